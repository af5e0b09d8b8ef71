/*
 * Holds a response with a code, a message and a nested DataBean of four string fields: house,
 * keyuan, yuekan and genjin.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.model;

public class TongjiBean {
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

    /**
     * Inside TongjiBean this nested DataBean hides the package's top-level DataBean, so the name
     * here never refers to the name/drawable pair.
     */
    public static class DataBean {
        private String house;
        private String keyuan;
        private String yuekan;
        private String genjin;

        public String getHouse() {
            return house;
        }

        public String getKeyuan() {
            return keyuan;
        }

        public String getYuekan() {
            return yuekan;
        }

        public String getGenjin() {
            return genjin;
        }
    }
}
