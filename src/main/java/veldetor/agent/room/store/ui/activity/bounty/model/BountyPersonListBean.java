/*
 * Holds a response of code, message and a list of person entries, each entry made of seven String
 * fields that are read through getters only.
 */
package veldetor.agent.room.store.ui.activity.bounty.model;

import java.io.Serializable;
import java.util.List;

public class BountyPersonListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only this entry class is Serializable; the response and DataBean are not, so an entry
         * can go through Java serialization on its own but the whole response cannot.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String personnel_name;
            private String touxiang_image;
            private String mobile;
            private String store_name;
            private String create_time;
            /**
             * A String rather than a number, so checks against particular state values are string
             * comparisons made by callers.
             */
            private String clue_state;

            public String getId() {
                return id;
            }

            public String getPersonnel_name() {
                return personnel_name;
            }

            public String getTouxiang_image() {
                return touxiang_image;
            }

            public String getMobile() {
                return mobile;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getClue_state() {
                return clue_state;
            }
        }
    }
}
