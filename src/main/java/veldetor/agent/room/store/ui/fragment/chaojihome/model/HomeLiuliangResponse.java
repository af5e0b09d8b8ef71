package veldetor.agent.room.store.ui.fragment.chaojihome.model;

import veldetor.agent.room.store.data.Response;

public class HomeLiuliangResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String douyin;
        private String kuaishou;

        public String getDouyin() {
            return douyin;
        }

        public String getKuaishou() {
            return kuaishou;
        }
    }
}
