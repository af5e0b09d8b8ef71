/*
 * Holds one list row read from JSON with string id, name, mobile and create_time, bound by
 * BaobeiListAdapter; it has no setters, so only the parser fills it.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public class ItemBaobeiBean {
    private String id;
    private String name;
    private String mobile;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreate_time() {
        return create_time;
    }
}
