/*
 * Option with a name, an int id and a show flag; only show can change after construction, through
 * setShow.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

public class ItemSearchHouseGenjinBean {
    private boolean show;
    private String name;
    private int id;

    /**
     * The constructor lets options be built in code with their initial selection given up front.
     */
    public ItemSearchHouseGenjinBean(String name, int id, boolean show) {
        this.name = name;
        this.id = id;
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
