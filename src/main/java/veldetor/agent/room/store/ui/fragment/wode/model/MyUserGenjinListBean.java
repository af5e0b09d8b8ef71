/*
 * Holds a parsed reply as a code, a message and a data object whose list has one entry per record,
 * each with nick_name, mobile, genjin_type, remarks, next_genjin_time, create_time and
 * follow_images. Only getters are defined, so parsing sets the private fields by reflection. A key
 * the reply lacks leaves its field at the Java default, null or 0.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import java.util.List;

public class MyUserGenjinListBean {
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
            private String nick_name;
            private String mobile;
            private String genjin_type;
            private String remarks;
            private String next_genjin_time;
            private String create_time;
            /**
             * Image entries are plain strings, and the list is null rather than empty when the key
             * is absent.
             */
            private List<String> follow_images;

            public String getNick_name() {
                return nick_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getGenjin_type() {
                return genjin_type;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getNext_genjin_time() {
                return next_genjin_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getFollow_images() {
                return follow_images;
            }
        }
    }
}
