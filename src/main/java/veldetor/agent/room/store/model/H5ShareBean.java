/*
 * Holds the image, link, title and message for sharing; every field is read-only and null when
 * absent.
 */
package veldetor.agent.room.store.model;

public class H5ShareBean {
    private String img;
    private String url;
    private String title;
    private String message;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
