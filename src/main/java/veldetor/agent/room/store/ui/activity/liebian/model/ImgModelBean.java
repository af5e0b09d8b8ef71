/*
 * Template list response with code, msg and data.list of entries holding template_id,
 * template_title and image. The show flag on each entry is the one mutable field; the template
 * screens flip it so that a single entry is drawn as selected.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

import java.util.List;

public class ImgModelBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private boolean show;
            private int template_id;
            private String template_title;
            private String image;

            /**
             * This constructor sets only show and image, leaving template_id at 0 and
             * template_title null.
             */
            public ListBean(boolean show, String image) {
                this.show = show;
                this.image = image;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public int getTemplate_id() {
                return template_id;
            }

            public String getTemplate_title() {
                return template_title;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
