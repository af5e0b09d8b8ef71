/*
 * Response subtype whose payload is a single CloudVideo, read and replaced through the data
 * accessors.
 */
package veldetor.agent.room.store.ui.activity.flow.model.video;

import veldetor.agent.room.store.data.Response;

public class CloudVideoResponse extends Response {

    private CloudVideo data;

    public CloudVideo getData() {
        return data;
    }

    public void setData(CloudVideo data) {
        this.data = data;
    }
}
