/*
 * Maps a list of received coupons. Each item pairs the holder record with a nested Kaquan_infoBean
 * that carries the coupon terms. As with the other coupon responses, items are read through
 * getData().getList().
 */
package veldetor.agent.room.store.cpupons.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * 外层与 data 同型：{code, msg, data: {list: [...]}}
 */
public class UnusedListResponse extends Response<UnusedListResponse> {
    private List<DataBean.ListBean> list;
    private UnusedListResponse data;

    public List<DataBean.ListBean> getList() {
        return list;
    }

    public UnusedListResponse getData() {
        return data;
    }

    public static class DataBean {

        public static class ListBean {
            /**
             * kaquan_info is null when the item has no such object, so guard it before reading its
             * terms.
             */
            private Kaquan_infoBean kaquan_info;
            private String mobile;
            private String create_time;
            private String start_time;
            private String end_time;
            private int status;
            /**
             * is_zuofei and is_shiyong are ints, not booleans. Gson will not read JSON true or
             * false into them, and both default to 0 when absent.
             */
            private int is_zuofei;
            private String serial_number;
            private int is_shiyong;
            /**
             * used_time stays a raw string and is null when absent.
             */
            private String used_time;

            public Kaquan_infoBean getKaquan_info() {
                return kaquan_info;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_zuofei() {
                return is_zuofei;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public int getIs_shiyong() {
                return is_shiyong;
            }

            public String getUsed_time() {
                return used_time;
            }

            public static class Kaquan_infoBean {
                private String quan_type;
                private double quan_type_value;
                /**
                 * require_money is an int here but a double in CouponsListResponse, so a
                 * fractional value in this payload fails to parse instead of being kept.
                 */
                private int require_money;

                public String getQuan_type() {
                    return quan_type;
                }

                public double getQuan_type_value() {
                    return quan_type_value;
                }

                public int getRequire_money() {
                    return require_money;
                }
            }
        }
    }
}
