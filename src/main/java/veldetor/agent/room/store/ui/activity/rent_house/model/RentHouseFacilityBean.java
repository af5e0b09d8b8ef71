/*
 * Holds one facility entry: a title, an icon Drawable, an int selection flag and an optional text
 * value, set through either constructor and then read or changed through plain accessors.
 */
package veldetor.agent.room.store.ui.activity.rent_house.model;

import android.graphics.drawable.Drawable;

//租房房源配置
public class RentHouseFacilityBean {

    String title;//title 名称
    Drawable mDrawable;//图标
    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Kept as an int rather than a boolean, so any int value is accepted; nothing here limits it
     * to two states.
     */
    int isSelector;//是否选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getmDrawable() {
        return mDrawable;
    }

    public void setmDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    public int getIsSelector() {
        return isSelector;
    }

    public void setIsSelector(int isSelector) {
        this.isSelector = isSelector;
    }

    public RentHouseFacilityBean(String title, Drawable mDrawable, int isSelector, String value) {
        this.title = title;
        this.mDrawable = mDrawable;
        this.isSelector = isSelector;
        this.value = value;
    }

    /**
     * Leaves value null. Because two constructors are declared, Java supplies no no-argument one,
     * so every instance goes through one of these two.
     */
    public RentHouseFacilityBean(String title, Drawable mDrawable, int isSelector) {
        this.title = title;
        this.mDrawable = mDrawable;
        this.isSelector = isSelector;
    }
}
