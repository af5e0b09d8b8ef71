/*
 * Read-only response holder: a code/msg envelope wraps DataBean, which in turn wraps a single
 * InfoBean of name, mobile, spare_mobile and remarks strings. Callers reach the details through
 * getData().getData(), and every field has a getter only.
 */
package veldetor.agent.room.store.ui.activity.rent_house.model;

public class OwnerBean {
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
        private InfoBean data;

        /**
         * This getData() and the outer one are both null when unset, so a chain such as
         * getData().getData().getName() needs a check at each level.
         */
        public InfoBean getData() {
            return data;
        }

        public static class InfoBean {
            private String name;
            private String mobile;
            private String spare_mobile;
            private String remarks;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSpare_mobile() {
                return spare_mobile;
            }

            public String getRemarks() {
                return remarks;
            }
        }
    }
}
