/*
 * Holds one category entry created by a single constructor call. Name, open flag, id and key keep
 * their constructor values, while the value alone can be replaced later through setCategoryValue.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

public class LocalResidenceList {
    private String categoryName;
    private boolean categoryOpen;
    private String categoryValue;
    private int categoryId;
    private String categoryKey;

    /**
     * Takes the value before the open flag, unlike the field order above, so positional callers
     * must follow this signature rather than the declarations.
     */
    public LocalResidenceList(String categoryName, String categoryValue, boolean categoryOpen, int categoryId, String categoryKey) {
        this.categoryName = categoryName;
        this.categoryValue = categoryValue;
        this.categoryOpen = categoryOpen;
        this.categoryId = categoryId;
        this.categoryKey = categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isCategoryOpen() {
        return categoryOpen;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    /**
     * Replaces only the value; the name and the open flag stay as first constructed.
     */
    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }
}
