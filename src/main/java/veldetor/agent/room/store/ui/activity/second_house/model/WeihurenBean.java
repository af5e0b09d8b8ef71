/*
 * Read-only envelope whose DataBean list reuses FaburenBean.DataBean, so getData().getList() can
 * feed PeopleAdapter2 or PeopleChangeListAdapter2 directly.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import java.util.List;

public class WeihurenBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<FaburenBean.DataBean> list;

        public List<FaburenBean.DataBean> getList() {
            return list;
        }
    }
}
