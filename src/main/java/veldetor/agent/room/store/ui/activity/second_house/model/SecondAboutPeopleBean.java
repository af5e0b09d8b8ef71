/*
 * Read-only holder whose DataBean list carries ItemAboutPeopleBean.ListBean, the element type
 * PeopleAdapter binds, so getData().getList() can go straight to that adapter once it is checked
 * for null.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;

import java.util.List;

public class SecondAboutPeopleBean {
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
        private List<ItemAboutPeopleBean.ListBean> list;

        public List<ItemAboutPeopleBean.ListBean> getList() {
            return list;
        }
    }
}
