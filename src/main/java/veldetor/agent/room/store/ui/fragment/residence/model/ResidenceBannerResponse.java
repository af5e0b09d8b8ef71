/*
 * Nests a data object holding a list of image entries, each with its own list of URL strings.
 * Reaching one URL goes through getData, then getImages, then getUrl, and any step can return
 * null.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class ResidenceBannerResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ImagesBean> images;

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private List<String> url;

            public List<String> getUrl() {
                return url;
            }
        }
    }
}
