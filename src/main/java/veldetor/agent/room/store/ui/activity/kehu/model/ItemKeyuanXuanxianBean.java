/*
 * Option entry for a picker. show_value is the label, returned by getPickerViewText; value is the
 * underlying value; show is a flag callers can toggle.
 */
package veldetor.agent.room.store.ui.activity.kehu.model;

import com.contrarywind.interfaces.IPickerViewData;

public class ItemKeyuanXuanxianBean implements IPickerViewData {
    private String value;
    private boolean show;
    private String show_value;
    /**
     * id has no constructor parameter or setter, so every object built here returns null from
     * getId.
     */
    private String id;

    public ItemKeyuanXuanxianBean(String show_value, String value, boolean show) {
        this.show_value = show_value;
        this.value = value;
        this.show = show;
    }

    /**
     * Leaves show false.
     */
    public ItemKeyuanXuanxianBean(String show_value, String value) {
        this.show_value = show_value;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getShow_value() {
        return show_value;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return show_value;
    }
}
