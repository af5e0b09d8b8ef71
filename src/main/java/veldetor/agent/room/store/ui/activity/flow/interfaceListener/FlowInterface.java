/*
 * Callback pair for a request: one call when it starts, one when it fails.
 */
package veldetor.agent.room.store.ui.activity.flow.interfaceListener;

public interface FlowInterface {
    void onRequest();
    void onError(String msg);
}
