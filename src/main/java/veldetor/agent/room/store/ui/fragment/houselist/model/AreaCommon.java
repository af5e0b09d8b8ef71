/*
 * Immutable id and name pair whose id is always held as a String.
 */
package veldetor.agent.room.store.ui.fragment.houselist.model;

public class AreaCommon {
    private String id;
    private String name;

    public AreaCommon(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Converts a numeric id so that, for example, 12 becomes "12", matching the String
     * constructor.
     */
    public AreaCommon(int id, String name) {
        this(String.valueOf(id), name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
