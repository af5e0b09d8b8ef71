package veldetor.agent.room.store.ui.activity.rent_house;

import io.reactivex.Observable;

import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.OwnerBean;
import veldetor.agent.room.store.ui.activity.second_house.AddSecondOwnerActivity;
import veldetor.agent.room.store.utils.net.Api;

/**
 * Screen for the owner (landlord) of the rental named by the "serial_number" extra.
 * Same form as AddSecondOwnerActivity, sent to the rental routes.
 */
public class AddRentOwnerActivity extends AddSecondOwnerActivity {

    @Override
    protected Observable<OwnerBean> getOwner(String serial_number) {
        return Api.getInstance().getRentOwner(serial_number);
    }

    @Override
    protected Observable<CommonBean> addOwner(String serial_number, String name, String mobile, String spare_mobile, String remarks) {
        return Api.getInstance().addRentOwner(serial_number, name, mobile, spare_mobile, remarks);
    }
}
