/*
 * Holds a response with a numeric code, a message and a list of DataBean entries. Everything is
 * read through getters because the class has no setters.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import java.util.List;

public class MendianGroupListBean {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each list entry pairs a name with its group id, both stored as strings.
     */
    public static class DataBean {
        private String name;
        private String group_id;

        public String getName() {
            return name;
        }

        public String getGroup_id() {
            return group_id;
        }
    }
}
