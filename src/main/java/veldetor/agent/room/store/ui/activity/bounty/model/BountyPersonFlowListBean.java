/*
 * Holds a response of code, message and a list of entries, each carrying a state name and a
 * creation time, both read through getters only.
 */
package veldetor.agent.room.store.ui.activity.bounty.model;

import java.util.List;

public class BountyPersonFlowListBean {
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

        public static class ListBean {
            private String clue_state_name;
            /**
             * Kept as a String, so any date parsing or ordering by time is left to the caller.
             */
            private String create_time;

            public String getClue_state_name() {
                return clue_state_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
