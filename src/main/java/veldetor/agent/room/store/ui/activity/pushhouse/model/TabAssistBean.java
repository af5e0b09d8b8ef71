/*
 * Pairs a tab title with a show flag: the title is fixed at construction, while setShow can change
 * the flag later.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

public class TabAssistBean {
    private boolean show;
    private String title;

    public TabAssistBean(String title, boolean show) {
        this.title = title;
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }
}
