package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import veldetor.agent.room.store.AppTestBase;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.login.model.LoginBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseInfo;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;

/** The backend stand-in through the app's own Api: login by the printed code, and what one call writes another reads. */
public class BackendServerTest extends AppTestBase {

    private String login(String mobile) {
        assertEquals(0, Api.getInstance().getTmCode("login", mobile).blockingFirst().getCode());
        LoginBean ok = Api.getInstance().mobileLogin(mobile, server.lastCode(mobile)).blockingFirst();
        assertEquals(0, ok.getCode());
        UserBean.nativeToken = ok.getData().getToken();
        return UserBean.nativeToken;
    }

    @Test
    public void loginTakesOnlyThePrintedCodeAndLaterCallsNeedItsToken() {
        String mobile = "13800000001";
        UserBean.nativeToken = "";
        Api.getInstance().getTmCode("login", mobile).blockingFirst();
        LoginBean wrong = Api.getInstance().mobileLogin(mobile, server.lastCode(mobile) + "9").blockingFirst();
        assertNotEquals(0, wrong.getCode());
        assertFalse(wrong.getMsg().isEmpty());

        assertFalse(login(mobile).isEmpty());
        GetUserInfoBean me = Api.getInstance().getUserInfo().blockingFirst();
        assertEquals(0, me.getCode());
        assertEquals(mobile, me.getData().getMobile());
        assertTrue(me.getData().getModule_info().isEmpty());

        UserBean.nativeToken = "stale";
        assertEquals(StateUtils.TONKENGUOQI, Api.getInstance().getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void publishedRentHouseShowsInListAndDetail() {
        login("13800000002");
        HashMap<String, String> house = new HashMap<>();
        house.put("house_title", "南北通透两居");
        house.put("zujin", "3200");
        assertEquals(0, Api.getInstance().pushRentHouse(house).blockingFirst().getCode());

        HashMap<String, String> query = new HashMap<>();
        query.put("page", "1");
        query.put("limit", "10");
        RentHouseListBean list = Api.getInstance().getRentHouseList(query).blockingFirst();
        assertEquals(1, list.getData().getList().size());
        RentHouseListBean.DataBean.ListBean row = list.getData().getList().get(0);
        assertEquals("3200", row.getZujin());

        RentHouseInfo info = Api.getInstance().getRentHouseInfo(row.getSerial_number()).blockingFirst();
        assertEquals("南北通透两居", info.getData().getDetails().getHouse_title());
    }

    @Test
    public void beansSharedByRoutesParseEachRoutesAnswer() {
        login("13800000003");
        assertEquals(0, Api.getInstance().chaojiDataInitialization().blockingFirst().getCode());
        assertEquals(0, Api.getInstance().dataInitialization().blockingFirst().getCode());
        assertEquals(0, Api.getInstance().myData("2026-01-01", "2026-12-31", null, null).blockingFirst().getCode());
        assertEquals(0, Api.getInstance().myMendianData("2026-01-01", "2026-12-31", "S1").blockingFirst().getCode());
        assertEquals(0, Api.getInstance().myMendianData("2026-01-01", "2026-12-31").blockingFirst().getCode());
        assertEquals(0, Api.getInstance().myMendianGroupData("2026-01-01", "2026-12-31", "1").blockingFirst().getCode());
    }
}
