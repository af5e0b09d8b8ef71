/*
 * Generic callback that hands over one item of type T together with its position.
 */
package veldetor.agent.room.store.ui.activity.flow.interfaceListener;

public interface OnItemInterface<T> {
    void onItem(T data, int index);
}
