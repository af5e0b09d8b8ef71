package veldetor.agent.room.store.ui.activity.new_house.model;

public class ItemBaobeiBean {
    private String id;

    public String getId() {
        return id;
    }
}
