/*
 * Response subtype that carries one video entry, of the same ListBean type the cloud video list
 * pages return. The data field is public, so code can read or set it without the accessors.
 */
package veldetor.agent.room.store.ui.activity.flow.model.cloud_video;

import veldetor.agent.room.store.data.Response;

public class VideoDetailsResponse extends Response {
    public CloudVideoListReponse.DataBean.ListBean data;

    public CloudVideoListReponse.DataBean.ListBean getData() {
        return data;
    }

    public void setData(CloudVideoListReponse.DataBean.ListBean data) {
        this.data = data;
    }
}
