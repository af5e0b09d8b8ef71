package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import veldetor.agent.room.store.ui.activity.new_house.AddBaoebeiActivity;
import veldetor.agent.room.store.ui.activity.new_house.ChangeNewHouseWeihurenActivity;
import veldetor.agent.room.store.ui.activity.new_house.GuanlianNewHousePeoeleActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.activity.new_house.SlideshowRoomActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.AddHouseTypeActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.EditHouseTypeActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity2;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.net.Api;

/** Issue 11: new-house projects: publish, view, favourite, house types, maintainers and customer reports. */
public class NewHouseJobsTest extends ShellSteps {

    /** A project published through the route the wizard uses; answers its serial number. */
    static String project(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("address", "建国路1号");
        map.put("district_name", "朝阳区");
        map.put("lat", "39.9");
        map.put("lng", "116.4");
        map.put("danjia", "52000");
        map.put("status", "在售");
        return Api.getInstance().pueshNewHouse(map).blockingFirst().getData().getSerial_number_quarters();
    }

    static <T extends Activity> T open(Class<T> type, String serial) {
        T screen = Robolectric.buildActivity(type, new Intent().putExtra("serial_number_quarters", serial)).setup().get();
        Screens.settle();
        return screen;
    }

    @Test
    public void publishProjectRefusesMissingFieldsKeepsDraftAndPublishes() throws Exception {
        newUserAtTabs("13800011001", "新房");
        SharedPreUtils.getInstance(RuntimeEnvironment.getApplication()).saveHouseNew(new Gson().toJson(new PushNewHouseContentBean()));
        ActivityController<PushNewHouseActivity1> c1 = Robolectric.buildActivity(PushNewHouseActivity1.class).setup();
        PushNewHouseActivity1 s1 = c1.get();
        Screens.settle();
        tap(s1, R.id.btn_login);
        assertEquals("请输入小区名称", toast());
        type(s1, R.id.id_xiaoquname_num, "阳光新城");
        tap(s1, R.id.btn_login);
        assertEquals("请选择城市/区域", toast());
        tap(s1, R.id.id_city_ll);
        tapInDialog("确定");
        type(s1, R.id.id_xiaoqudizhi_num, "建国路1号");
        tap(s1, R.id.btn_login);
        assertEquals("请选择小区坐标", toast());
        tap(s1, R.id.tv_select_xiaoquzuobiao);
        Intent map = shadowOf(s1).getNextStartedActivityForResult().intent;
        shadowOf(s1).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("lat", 39.9).putExtra("lng", 116.4));
        tap(s1, R.id.btn_login);
        assertEquals("请选择物业类型", toast());
        tap(s1, R.id.id_wuyeleixing_ll);
        tapInDialog("确定");
        tap(s1, R.id.btn_login);
        assertEquals("请输入建筑面积", toast());
        type(s1, R.id.et_jianzhu_area, "12000");
        tap(s1, R.id.btn_login);
        assertEquals("请选择销售状态", toast());
        // the draft survives leaving the screen
        c1.pause().stop();
        PushNewHouseContentBean draft = new Gson().fromJson(SharedPreUtils.getInstance(s1).getHouseNew(), PushNewHouseContentBean.class);
        assertEquals("阳光新城", draft.getHouseName());
        c1.start().resume();
        tap(s1, R.id.id_xiaoshouzhuangtai_ll);
        tapInDialog("确定");
        tap(s1, R.id.btn_login);

        ActivityController<PushNewHouseActivity2> c2 = RentHouseJobsTest.forward(c1);
        PushNewHouseActivity2 s2 = c2.get();
        tap(s2, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        RentHouseJobsTest.tapMainPhotoSlot(s2, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s2);
        tap(s2, R.id.ll_commint);
        tapInDialog("继续发布");
        tapInDialog("添加户型");
        Intent types = shadowOf(s2).getNextStartedActivity();
        assertEquals(EditHouseTypeActivity.class.getName(), types.getComponent().getClassName());
        assertEquals("阳光新城", types.getStringExtra("houseName"));
        assertEquals("阳光新城", Api.getInstance().getNewHouseList(new HashMap<>()).blockingFirst().getData().getHouses().get(0).getName());
    }

    @Test
    public void viewProjectFavouriteAndSlideshow() {
        newUserAtTabs("13800011002", "看房");
        String serial = project("望京新苑");
        NewHouseActivity detail = open(NewHouseActivity.class, serial);
        Screens.waitFor(() -> Screens.text(detail.getWindow().getDecorView()).contains("望京新苑"));
        String shown = Screens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("52000元/m²"));
        assertTrue(shown, shown.contains("开盘:暂未开盘"));
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "收藏成功".equals(toast()));
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "已取消收藏".equals(toast()));

        SlideshowRoomActivity slides = Robolectric.buildActivity(SlideshowRoomActivity.class, new Intent()
                .putExtra("image_data", "[{\"type\":\"效果图\",\"url\":[\"a\",\"b\"]},{\"type\":\"实景图\",\"url\":[\"c\"]}]")).setup().get();
        Screens.settle();
        assertEquals("1/3", ((TextView) slides.findViewById(R.id.tv_num)).getText().toString());
        RentHouseJobsTest.tapRow(slides.findViewById(R.id.rv_title), 1);
        assertEquals("3/3", ((TextView) slides.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void houseTypeFormRefusesMissingFields() {
        newUserAtTabs("13800011003", "户型");
        String serial = project("东湖湾");
        EditHouseTypeActivity types = open(EditHouseTypeActivity.class, serial);
        tap(types, R.id.tv_add_house_type);
        Intent add = shadowOf(types).getNextStartedActivity();
        assertEquals(serial, add.getStringExtra("serial_number_quarters"));
        AddHouseTypeActivity form = Robolectric.buildActivity(AddHouseTypeActivity.class, add).setup().get();
        Screens.settle();
        tap(form, R.id.tv_complete);
        assertEquals("请输入户型名称", toast());
        type(form, R.id.id_huxing_name_num, "A户型");
        tap(form, R.id.tv_complete);
        assertEquals("请选择户型结构", toast());
    }

    @Test
    public void maintainersNoneRefusedThenAddedAndListed() {
        newUserAtTabs("13800011004", "维护");
        String serial = project("北苑家园");
        ChangeNewHouseWeihurenActivity pick = open(ChangeNewHouseWeihurenActivity.class, serial);
        tap(pick, R.id.tv_submit);
        assertEquals("请选择维护人", toast());
        RecyclerView stores = pick.findViewById(R.id.rv_faburen);
        Screens.waitFor(() -> stores.getAdapter().getItemCount() > 0);
        Screens.waitFor(() -> stores.findViewHolderForAdapterPosition(0) != null);
        RentHouseJobsTest.tapRow(stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_personnel), 0);
        tap(pick, R.id.tv_submit);
        Screens.waitFor(() -> "添加成功".equals(toast()));

        GuanlianNewHousePeoeleActivity list = open(GuanlianNewHousePeoeleActivity.class, serial);
        RecyclerView people = list.findViewById(R.id.rv_weihuren);
        Screens.waitFor(() -> people.getAdapter().getItemCount() == 1);
    }

    @Test
    public void customerReportRefusesMissingFields() {
        newUserAtTabs("13800011005", "报备");
        String serial = project("西山府");
        AddBaoebeiActivity add = open(AddBaoebeiActivity.class, serial);
        tap(add, R.id.ll_commint);
        assertEquals("请输入客户姓名", toast());
        type(add, R.id.et_name, "王五");
        tap(add, R.id.ll_commint);
        assertEquals("请输入客户手机号", toast());
        type(add, R.id.et_phone, "13900001111");
        type(add, R.id.et_card, "1101");
        tap(add, R.id.ll_commint);
        assertEquals("请输入客户身份证号", toast());
        type(add, R.id.et_card, "110101199001011234");
        tap(add, R.id.ll_commint);
        assertEquals("请选择意向户型", toast());
    }
}
