/*
 * Response holder with code, msg and data.list of InformationDataBean entries, each of which
 * chooses its own row layout.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

import java.util.List;

public class NewsListBean {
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
        private List<InformationDataBean> list;

        public List<InformationDataBean> getList() {
            return list;
        }
    }
}
