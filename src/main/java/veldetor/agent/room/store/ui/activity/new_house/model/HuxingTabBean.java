/*
 * Holds one house-type tab for HuxingTypeAdapter: a type label fixed at construction and a mutable
 * select flag that drives its highlight.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public class HuxingTabBean {
    private boolean select;
    private String type;

    public HuxingTabBean(String type, boolean select) {
        this.type = type;
        this.select = select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public String getType() {
        return type;
    }
}
