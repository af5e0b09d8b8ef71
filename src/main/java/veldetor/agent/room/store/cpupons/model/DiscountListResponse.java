/*
 * Maps a discount list response. As with the coupon responses, its items sit at
 * getData().getList(), while the outer list stays null for a {code, msg, data: {list}} body.
 */
package veldetor.agent.room.store.cpupons.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * 外层与 data 同型：{code, msg, data: {list: [...]}}
 */
public class DiscountListResponse extends Response<DiscountListResponse> {
    private List<DataBean.ListBean> list;
    private DiscountListResponse data;

    public List<DataBean.ListBean> getList() {
        return list;
    }

    public DiscountListResponse getData() {
        return data;
    }

    public static class DataBean {

        public static class ListBean {
            private String name;
            /**
             * house_count is a string, not a number, so it must be parsed before any arithmetic.
             */
            private String house_count;
            private String start_time;
            private String end_time;
            private String serial_number;
            /**
             * status defaults to 0 when absent; create_time and the start and end times are
             * unparsed strings.
             */
            private int status;
            private String create_time;

            public String getName() {
                return name;
            }

            public String getHouse_count() {
                return house_count;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public int getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
