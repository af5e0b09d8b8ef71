/*
 * Holds one page of platform posters: a response code, a message and a list whose items each carry
 * a serial number, a name, a creation time and an image. All fields are read-only.
 */
package veldetor.agent.room.store.ui.activity.poster.model;

import java.util.List;

public class PosterBean {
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
            /**
             * PosterListActivity passes this serial number to the details request when a grid cell
             * is tapped. It is the only item value used to look up a poster.
             */
            private String poster_serial_number;

            public String getPoster_serial_number() {
                return poster_serial_number;
            }

            private String poster_name;
            private String create_time;
            private String image;

            public String getPoster_name() {
                return poster_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
