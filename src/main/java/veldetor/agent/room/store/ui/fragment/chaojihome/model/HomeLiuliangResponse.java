/*
 * Adds to the shared Response base a data object holding two Total values, douyin and kuaishou. It
 * reuses the Total type from the flow data_comparison model, so changes to that class reshape this
 * response.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.model;

import veldetor.agent.room.store.data.Response;
import veldetor.agent.room.store.ui.activity.flow.model.data_comparison.Total;

public class HomeLiuliangResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Total douyin;
        private Total kuaishou;

        public Total getDouyin() {
            return douyin;
        }

        public Total getKuaishou() {
            return kuaishou;
        }
    }
}
