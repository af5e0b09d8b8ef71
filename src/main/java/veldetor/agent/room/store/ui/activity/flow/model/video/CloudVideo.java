/*
 * Holds a single int id, which reads 0 if never assigned.
 */
package veldetor.agent.room.store.ui.activity.flow.model.video;

public class CloudVideo {
    private int id;

    public int getId() {
        return id;
    }
}
