/*
 * Value holder for one item: a title, a number, and two ints named icon and click. The constructor
 * sets all four, and no setter changes them afterwards.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.model;

public class SameMonthData {
    private String title;
    private int number;
    private int icon;
    private int click;

    public SameMonthData(String title, int number, int icon, int click) {
        this.title = title;
        this.number = number;
        this.icon = icon;
        this.click = click;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public int getIcon() {
        return icon;
    }

    public int getClick() {
        return click;
    }
}
