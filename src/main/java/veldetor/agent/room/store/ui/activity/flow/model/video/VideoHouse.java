/*
 * Plain holder of display fields for a listing attached to a video: a title, an image, a list of
 * tags and four more strings. Each field has a getter and a setter that store or return the value
 * unchanged.
 */
package veldetor.agent.room.store.ui.activity.flow.model.video;

import java.util.List;

public class VideoHouse {
    private String houseTile;
    private String houseImage;
    /**
     * Stays null until setHouseTag is called. The setter stores the list reference it receives and
     * getHouseTag returns that same reference, so changes the caller makes to that list later show
     * through here.
     */
    private List<String> houseTag;
    private String zujin;
    private String huxingCategory;
    private String category;
    private String houseNumber;

    public String getHouseTile() {
        return houseTile;
    }

    public void setHouseTile(String houseTile) {
        this.houseTile = houseTile;
    }

    public String getHouseImage() {
        return houseImage;
    }

    public void setHouseImage(String houseImage) {
        this.houseImage = houseImage;
    }

    public void setHouseTag(List<String> houseTag) {
        this.houseTag = houseTag;
    }

    public String getZujin() {
        return zujin;
    }

    public void setZujin(String zujin) {
        this.zujin = zujin;
    }

    public String getHuxingCategory() {
        return huxingCategory;
    }

    public void setHuxingCategory(String huxingCategory) {
        this.huxingCategory = huxingCategory;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }
}
