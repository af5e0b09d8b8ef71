/*
 * Mutable option used as a selectable entry: display text, a selected flag and two id fields,
 * valueId and valueIdString. The two ids are kept apart, and every field is set and read through
 * plain accessors.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

public class ResidenceSelectCategoryItem {
    private String valueText;
    /**
     * Defaults to false, so a new item starts unselected until setSelect(true) is called.
     */
    private boolean select;
    private String valueIdString;
    /**
     * Independent of valueIdString; setting one leaves the other untouched.
     */
    private String valueId;

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getValueIdString() {
        return valueIdString;
    }

    public void setValueIdString(String valueIdString) {
        this.valueIdString = valueIdString;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
