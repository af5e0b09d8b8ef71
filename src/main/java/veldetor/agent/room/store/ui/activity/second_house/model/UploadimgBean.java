/*
 * Read-only envelope whose DataBean holds an id and an image string plus a select flag.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import java.io.Serializable;

public class UploadimgBean {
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
     * Implementing Serializable lets DataBean go into an Intent or Bundle as an extra; the outer
     * UploadimgBean does not implement it. DataBean, unlike the outer class, has setters for every
     * field and both a no-arg and an (id, image) constructor.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String image;
        private boolean select;

        public DataBean() {
        }

        public DataBean(String id, String image) {
            this.id = id;
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
