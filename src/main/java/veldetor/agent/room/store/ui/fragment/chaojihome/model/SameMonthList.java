/*
 * Groups SameMonthData items under a header with its own icon, title and number. The constructor
 * stores the given list reference as is, so later changes to that list, or a null passed in, show
 * through getData.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.model;

import java.util.List;

public class SameMonthList {
    private int icon;
    private String title;
    private int number;
    private List<SameMonthData> data;

    public SameMonthList(int icon, String title, int number, List<SameMonthData> data) {
        this.icon = icon;
        this.title = title;
        this.number = number;
        this.data = data;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public List<SameMonthData> getData() {
        return data;
    }
}
