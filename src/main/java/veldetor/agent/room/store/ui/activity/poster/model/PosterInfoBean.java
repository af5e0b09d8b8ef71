/*
 * Holds a response whose data part describes one poster: a personnel name and mobile, the poster's
 * serial number and name, and an image string, each behind a plain getter and setter pair.
 */
package veldetor.agent.room.store.ui.activity.poster.model;

import veldetor.agent.room.store.data.Response;

import java.io.Serializable;

/**
 * Implements Serializable on top of Response, so an instance can be written with Java
 * serialization only while its data and every object it reaches are serializable too.
 */
public class PosterInfoBean extends Response implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing PosterInfoBean; it
     * must itself be Serializable or writing the outer object fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String personnel_name;
        private String personnel_mobile;
        private String poster_serial_number;
        private String poster_name;
        private String image;

        public String getPersonnel_name() {
            return personnel_name;
        }

        public void setPersonnel_name(String personnel_name) {
            this.personnel_name = personnel_name;
        }

        public String getPersonnel_mobile() {
            return personnel_mobile;
        }

        public void setPersonnel_mobile(String personnel_mobile) {
            this.personnel_mobile = personnel_mobile;
        }

        public String getPoster_serial_number() {
            return poster_serial_number;
        }

        public void setPoster_serial_number(String poster_serial_number) {
            this.poster_serial_number = poster_serial_number;
        }

        public String getPoster_name() {
            return poster_name;
        }

        public void setPoster_name(String poster_name) {
            this.poster_name = poster_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
