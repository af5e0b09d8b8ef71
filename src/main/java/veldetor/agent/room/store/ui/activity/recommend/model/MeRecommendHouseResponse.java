/*
 * Wraps a list of recommended house entries in the data part of a Response, whose other members
 * come from that base class. Each entry carries a status number, a house title, bili_fangyuan,
 * jine_fangyuan and a serial_number.
 */
package veldetor.agent.room.store.ui.activity.recommend.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class MeRecommendHouseResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Being an int, it reads 0 until set, while the String fields beside it read null
             * until set.
             */
            private int status;
            private String house_title;
            private String bili_fangyuan;
            private String jine_fangyuan;
            private String serial_number;

            public int getStatus() {
                return status;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getBili_fangyuan() {
                return bili_fangyuan;
            }

            public String getJine_fangyuan() {
                return jine_fangyuan;
            }

            public String getSerial_number() {
                return serial_number;
            }
        }
    }
}
