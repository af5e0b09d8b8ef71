/*
 * Describes one image by its path and title, plus a selection flag that starts as false.
 */
package veldetor.agent.room.store.ui.activity.flow.model.image;

public class ImagesInfo {
    private String iamgePath;
    private String imageTitle;
    private boolean isSelect;

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getIamgePath() {
        return iamgePath;
    }

    public void setIamgePath(String iamgePath) {
        this.iamgePath = iamgePath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The boolean accessors are named isSelect and setSelect, after the field isSelect, rather
     * than following a get/set pattern.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

}
