/*
 * Model of a reply that lists IM users, extending Response. Each user carries huanxin_username,
 * mobile and headimg as strings. There are getters only, so the values come from outside.
 */
package veldetor.agent.room.store.ui.fragment.message_core.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class ImUserResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if the reply has no list, so callers check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String huanxin_username;
            private String mobile;
            private String headimg;

            public String getHuanxin_username() {
                return huanxin_username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getHeadimg() {
                return headimg;
            }
        }
    }
}
