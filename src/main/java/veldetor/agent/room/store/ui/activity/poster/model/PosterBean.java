package veldetor.agent.room.store.ui.activity.poster.model;

public class PosterBean {

    public static class DataBean {

        public static class ListBean {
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
