/*
 * Pairs an id with a type string, both set once in the constructor.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

public class ImgHelpBean {
    private String id;
    private String type;

    public ImgHelpBean(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
