/*
 * Wraps one boolean check_state in a data object; if unset, it reads false and getData reads null.
 */
package veldetor.agent.room.store.ui.activity.caiji.model;

public class CheckCollectIsDetailsPage {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean check_state;

        public boolean isCheck_state() {
            return check_state;
        }
    }
}
