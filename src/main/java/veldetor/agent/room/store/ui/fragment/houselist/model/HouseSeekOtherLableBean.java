/*
 * Grid cell for a multi-type adapter, either a group header or an option, as chosen by itemType.
 * DataServer builds headers as type 1 spanning 3 columns and options as type 2 spanning 1. In
 * both, itemTag holds the group's key.
 */
package veldetor.agent.room.store.ui.fragment.houselist.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HouseSeekOtherLableBean implements MultiItemEntity {
    private boolean show;
    private int spanSize;
    private String itemTag;
    private String id;
    private String filterContent;
    private int itemType;

    /**
     * Everything except show is fixed here. show starts false, so a new cell is unselected.
     */
    public HouseSeekOtherLableBean(int itemType, int spanSize, String filterContent, String id, String itemTag) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.filterContent = filterContent;
        this.id = id;
        this.itemTag = itemTag;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getItemTag() {
        return itemTag;
    }

    public String getId() {
        return id;
    }

    public String getFilterContent() {
        return filterContent;
    }

    public int getItemType() {
        return itemType;
    }
}
