/*
 * Callback that SildeshowTitleAdapter.setPosition calls with the newly selected index.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public interface SildeshowTitleInterface {
    void Listener(int position);
}
