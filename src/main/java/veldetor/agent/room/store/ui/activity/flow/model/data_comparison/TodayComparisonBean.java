/*
 * Response subtype whose payload, a nested DataBean, holds three integer counters: day_share,
 * day_pv and day_uv.
 */
package veldetor.agent.room.store.ui.activity.flow.model.data_comparison;

import veldetor.agent.room.store.data.Response;

public class TodayComparisonBean extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload type. Its fields are public ints, so counters that were never set read as 0,
     * and other code can use the fields without the accessors.
     */
    public static class DataBean {

        public int day_share;
        public int day_pv;
        public int day_uv;

        public int getDay_share() {
            return day_share;
        }

        public void setDay_share(int day_share) {
            this.day_share = day_share;
        }

        public int getDay_pv() {
            return day_pv;
        }

        public void setDay_pv(int day_pv) {
            this.day_pv = day_pv;
        }

        public int getDay_uv() {
            return day_uv;
        }

        public void setDay_uv(int day_uv) {
            this.day_uv = day_uv;
        }
    }
}
