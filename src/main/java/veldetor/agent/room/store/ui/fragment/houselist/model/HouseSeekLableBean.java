/*
 * Selectable filter label with a fixed text and id. The show flag starts false and is the only
 * mutable field.
 */
package veldetor.agent.room.store.ui.fragment.houselist.model;

public class HouseSeekLableBean {
    private boolean show;
    private String id;
    private String filterContent;

    /**
     * The constructor takes the text first and the id second.
     */
    public HouseSeekLableBean(String filterContent, String id) {
        this.filterContent = filterContent;
        this.id = id;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getId() {
        return id;
    }

    public String getFilterContent() {
        return filterContent;
    }
}
