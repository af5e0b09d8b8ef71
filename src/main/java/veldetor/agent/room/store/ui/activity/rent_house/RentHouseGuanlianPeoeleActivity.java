package veldetor.agent.room.store.ui.activity.rent_house;

import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.second_house.GuanlianPeoeleActivity;
import veldetor.agent.room.store.ui.fragment.rent_house.RentFaburenFragment;
import veldetor.agent.room.store.ui.fragment.rent_house.RentWeihurenFragment;

/**
 * Hosts the staff tabs for the rental passed in the "serial_number" extra; same screen as
 * GuanlianPeoeleActivity with the rental pages.
 */
public class RentHouseGuanlianPeoeleActivity extends GuanlianPeoeleActivity {

    @Override
    protected BaseFragment newFaburenFragment() {
        return RentFaburenFragment.newInstance();
    }

    @Override
    protected BaseFragment newWeihurenFragment() {
        return RentWeihurenFragment.newInstance();
    }
}
