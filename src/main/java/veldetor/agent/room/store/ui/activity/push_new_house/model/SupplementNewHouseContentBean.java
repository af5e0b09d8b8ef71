/*
 * Empty type: it has no fields, and its one constructor does nothing.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

public class SupplementNewHouseContentBean {

    public SupplementNewHouseContentBean() {
    }
}
