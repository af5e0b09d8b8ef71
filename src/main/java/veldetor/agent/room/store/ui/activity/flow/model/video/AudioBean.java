/*
 * Holds a data object wrapping a list of audio entries. Each entry has a name, a URL, an id, an
 * images string, an is_defaults int and a duration. Unlike the other responses here, it has no
 * code or msg field.
 */
package veldetor.agent.room.store.ui.activity.flow.model.video;

import java.util.List;

public class AudioBean {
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
            private String audio_name;
            private String url;
            private int is_defaults;
            private int duration;
            private String id;
            private String images;

            public String getAudio_name() {
                return audio_name;
            }

            public String getUrl() {
                return url;
            }

            public int getIs_defaults() {
                return is_defaults;
            }

            /**
             * duration has a setter but no getter, so it can be updated after parsing but not read
             * through this class.
             */
            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getId() {
                return id;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
