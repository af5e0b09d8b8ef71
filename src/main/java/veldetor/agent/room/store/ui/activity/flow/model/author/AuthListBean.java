/*
 * Response subtype whose payload is an AppAuthList; FlowMatrixAuthorizationService reads its list
 * to store flags and set icons.
 */
package veldetor.agent.room.store.ui.activity.flow.model.author;

import veldetor.agent.room.store.data.Response;

public class AuthListBean extends Response {

    private AppAuthList data;

    public AppAuthList getData() {
        return data;
    }

    public void setData(AppAuthList data) {
        this.data = data;
    }
}
