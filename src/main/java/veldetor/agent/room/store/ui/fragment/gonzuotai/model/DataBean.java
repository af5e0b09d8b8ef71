/*
 * Pairs a name with an int held as drawable; the constructor sets both, and they never change
 * afterwards.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.model;

public class DataBean {
    private String name;
    private int drawable;

    public DataBean(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
