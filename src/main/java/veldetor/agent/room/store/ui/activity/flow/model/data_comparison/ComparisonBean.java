/*
 * Response subtype whose payload is a Comparison holding the total, kuaishou and douyin Total
 * values.
 */
package veldetor.agent.room.store.ui.activity.flow.model.data_comparison;

import veldetor.agent.room.store.data.Response;

public class ComparisonBean extends Response {
    private Comparison data;

    public Comparison getData() {
        return data;
    }

    public void setData(Comparison data) {
        this.data = data;
    }
}
