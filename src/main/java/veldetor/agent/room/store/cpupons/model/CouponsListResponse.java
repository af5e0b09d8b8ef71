/*
 * Maps a coupon list response in the same self-nested shape as the other coupon responses. Items
 * live at getData().getList(), and the outer list is null unless the JSON repeats it at top level.
 * Each ListBean has getters only, so it is read-only after deserialization.
 */
package veldetor.agent.room.store.cpupons.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * 外层与 data 同型：{code, msg, data: {list: [...]}}
 */
public class CouponsListResponse extends Response<CouponsListResponse> {
    private List<DataBean.ListBean> list;
    private CouponsListResponse data;

    public List<DataBean.ListBean> getList() {
        return list;
    }

    public CouponsListResponse getData() {
        return data;
    }

    public static class DataBean {

        public static class ListBean {
            private String name;
            private String quan_type;
            /**
             * Both amounts are doubles that default to 0.0 when the JSON omits them, so a missing
             * value cannot be told apart from a real zero.
             */
            private double quan_type_value;
            private double require_money;
            /**
             * The counts and all four time fields are kept as raw strings; parse them before
             * comparing them or doing arithmetic.
             */
            private String lingqu_count;
            private String release_number;
            private String lingqu_start_time;
            private String lingqu_end_time;
            private String shiyong_start_time;
            private String shiyong_end_time;
            private String serial_number;
            /**
             * status is a plain int with no mapping here; an absent value reads as 0.
             */
            private int status;

            public String getName() {
                return name;
            }

            public String getQuan_type() {
                return quan_type;
            }

            public double getQuan_type_value() {
                return quan_type_value;
            }

            public double getRequire_money() {
                return require_money;
            }

            public String getLingqu_count() {
                return lingqu_count;
            }

            public String getRelease_number() {
                return release_number;
            }

            public String getLingqu_start_time() {
                return lingqu_start_time;
            }

            public String getLingqu_end_time() {
                return lingqu_end_time;
            }

            public String getShiyong_start_time() {
                return shiyong_start_time;
            }

            public String getShiyong_end_time() {
                return shiyong_end_time;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
