/*
 * Holds a response with an int code, a message and a data wrapper around a BountyBean list;
 * nothing in these classes assigns any field.
 */
package veldetor.agent.room.store.ui.activity.bounty.model;

import java.util.List;

public class BountyListBean {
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
        private List<BountyBean> list;

        public List<BountyBean> getList() {
            return list;
        }
    }
}
