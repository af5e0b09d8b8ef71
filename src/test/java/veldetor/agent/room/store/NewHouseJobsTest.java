/*
 * Exercises the new-house project screens through Robolectric against the test server. It covers
 * publishing through the two-step wizard, editing and supplementing a project, favourites, house
 * types, shelving and sharing, maintainers and customer reports. Most tests seed a project with
 * project(), which posts fixed fields through Api and returns the serial that the screens take as
 * "serial_number_quarters". open() and loaded() then build a screen for that serial and wait on
 * it. Results between screens are relayed by hand: the test reads the started intent, builds the
 * target screen, and feeds its result back with receiveResult, in several cases through the
 * parcelled copies made by delivered().
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.new_house.AddBaoebeiActivity;
import veldetor.agent.room.store.ui.activity.new_house.BaobeiDetailsActivity;
import veldetor.agent.room.store.ui.activity.new_house.ChangeNewHouseWeihurenActivity;
import veldetor.agent.room.store.ui.activity.new_house.GuanlianNewHousePeoeleActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseBaobeiListActivity;
import veldetor.agent.room.store.ui.activity.new_house.NewHouseContentActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemBaobeiBean;
import veldetor.agent.room.store.ui.activity.new_house.SlideshowRoomActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.AddHouseTypeActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.AddKaipanTimeActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.CheckedHouseLableActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.EditHouseTypeActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity2;
import veldetor.agent.room.store.ui.activity.push_new_house.SupplementNewHouseDataActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.HouseMessageActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.net.Api;

/** New-house projects: publish, view, favourite, house types, maintainers and customer reports. */
public class NewHouseJobsTest extends ShellSteps {

    /** A project published through the route the wizard uses; answers its serial number. */
    static String project(String name) {
        // The fixed values feed later checks: unit price 52000 shows as "52000元/m²" on the detail,
        // and area 89 as "建面89㎡" in the calendar picker; blockingFirst waits for the single
        // response, so the serial is ready before any screen opens.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("address", "建国路1号");
        map.put("district_name", "朝阳区");
        map.put("lat", "39.9");
        map.put("lng", "116.4");
        map.put("danjia", "52000");
        map.put("jianzhu_area", "89");
        map.put("status", "在售");
        return Api.getInstance().pueshNewHouse(map).blockingFirst().getData().getSerial_number_quarters();
    }

    /**
     * Builds the screen with the serial as its only extra and runs it through setup, then settles
     * so its first requests can finish; callers that need loaded text still wait on a specific
     * view.
     */
    static <T extends Activity> T open(Class<T> type, String serial) {
        T screen = Robolectric.buildActivity(type, new Intent().putExtra("serial_number_quarters", serial)).setup().get();
        Screens.settle();
        return screen;
    }

    @Test
    public void publishProjectRefusesMissingFieldsKeepsDraftAndPublishes() throws Exception {
        newUserAtTabs("13800011001", "新房");
        // Stores an empty draft so the wizard starts from a blank bean.
        SharedPreUtils.getInstance(RuntimeEnvironment.getApplication()).saveHouseNew(new Gson().toJson(new PushNewHouseContentBean()));
        ActivityController<PushNewHouseActivity1> c1 = Robolectric.buildActivity(PushNewHouseActivity1.class).setup();
        PushNewHouseActivity1 s1 = c1.get();
        Screens.settle();
        // Each submit toasts about the first field still missing, so the test fills the fields in
        // the order the form checks them: name, city/region, coordinate, property type, area,
        // sales status.
        tap(s1, R.id.btn_login);
        assertEquals("请输入小区名称", toast());
        type(s1, R.id.id_xiaoquname_num, "阳光新城");
        tap(s1, R.id.btn_login);
        assertEquals("请选择城市/区域", toast());
        tap(s1, R.id.id_city_ll);
        // Confirming the picker dialog keeps its preset choice; the test never scrolls it.
        tapInDialog("确定");
        type(s1, R.id.id_xiaoqudizhi_num, "建国路1号");
        tap(s1, R.id.btn_login);
        assertEquals("请选择小区坐标", toast());
        tap(s1, R.id.tv_select_xiaoquzuobiao);
        // The coordinate picker is started for a result; the test answers it directly with lat and
        // lng extras and never runs that screen.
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
        tap(s1, R.id.id_xiaoqubiaoqian_ll);
        Intent asked = shadowOf(s1).getNextStartedActivityForResult().intent;
        // Built from a parcelled copy of the request; waiting for exactly three chips makes sure
        // the labels have loaded before rows 0 and 2 are picked, which the list row later shows as
        // 近地铁 and 现房.
        CheckedHouseLableActivity labels = Robolectric.buildActivity(CheckedHouseLableActivity.class, delivered(asked)).setup().get();
        RecyclerView chips = labels.findViewById(R.id.rv_lable);
        Screens.waitFor(() -> rows(chips) == 3);
        tapRow(chips, 0);
        tapRow(chips, 2);
        tap(labels, R.id.btn_login);
        // Returns the label screen's result code and a parcelled copy of its result intent to the
        // first step, as the system would.
        shadowOf(s1).receiveResult(asked, shadowOf(labels).getResultCode(), delivered(shadowOf(labels).getResultIntent()));
        tap(s1, R.id.btn_login);

        // RentHouseJobsTest.forward yields the controller of the second step that the first step's
        // submit started.
        ActivityController<PushNewHouseActivity2> c2 = RentHouseJobsTest.forward(c1);
        PushNewHouseActivity2 s2 = c2.get();
        // Submitting with no photo at all is refused with the main-photo toast.
        tap(s2, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        RentHouseJobsTest.tapMainPhotoSlot(s2, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s2);
        // a second photo in the second group (the estate)
        RecyclerView groups = s2.findViewById(R.id.id_img_recycle);
        // Measuring and laying the group list out very tall makes the second group's view holder
        // exist, so that its inner photo list can be tapped.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 100000);
        Screens.settle();
        tapRow(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_img_little_recycle), 0);
        RentHouseJobsTest.pickPhoto(s2);
        tap(s2, R.id.ll_commint);
        // The submit first asks to confirm with "继续发布", then offers "添加户型", which starts the
        // house-type screen with the project's name and new serial.
        tapInDialog("继续发布");
        tapInDialog("添加户型");
        Intent types = shadowOf(s2).getNextStartedActivity();
        assertEquals(EditHouseTypeActivity.class.getName(), types.getComponent().getClassName());
        assertEquals("阳光新城", types.getStringExtra("houseName"));
        String serial = types.getStringExtra("serial_number_quarters");
        // Row 0 of an unfiltered list is taken to be the project just published.
        NewHouseListBean.DataBean.HousesBean row = Api.getInstance().getNewHouseList(new HashMap<>()).blockingFirst().getData().getHouses().get(0);
        assertEquals("阳光新城", row.getName());
        // the list row: its main photo, labels and area, and no discount it has not
        assertTrue(row.getImage(), row.getImage().contains("/files/"));
        assertEquals(Arrays.asList("近地铁", "现房"), row.getXiaoqubiaoqian_name());
        // The area name carries the typed building area, 12000, as a string.
        assertEquals("12000", row.getArea_name());
        assertNull(row.getHouse_setting());

        // the detail: the picked labels by name, both photos in the banner, and the slideshow by photo group
        NewHouseActivity detail = loaded(serial, "阳光新城");
        RecyclerView banner = detail.findViewById(R.id.rv_banner);
        Screens.waitFor(() -> rows(banner) == 2);
        String tags = Screens.text(detail.findViewById(R.id.rv_lable));
        assertTrue(tags, tags.contains("在售") && tags.contains("近地铁") && tags.contains("现房") && !tags.contains("品牌房企"));
        tapRow(banner, 0);
        SlideshowRoomActivity slides = next(detail);
        Screens.settle();
        // The counter reads position/total: the first banner photo gives "1/2", and tapping the
        // second title, the estate group, jumps to "2/2".
        assertEquals("1/2", ((TextView) slides.findViewById(R.id.tv_num)).getText().toString());
        String titles = Screens.text(slides.findViewById(R.id.rv_title));
        // The main-photo group title must appear before the estate-rendering title.
        assertTrue(titles, titles.indexOf("主图图片") >= 0 && titles.indexOf("主图图片") < titles.indexOf("小区效果图"));
        tapRow(slides.findViewById(R.id.rv_title), 1);
        assertEquals("2/2", ((TextView) slides.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void viewProjectAndFavourite() {
        newUserAtTabs("13800011002", "看房");
        String serial = project("望京新苑");
        NewHouseActivity detail = open(NewHouseActivity.class, serial);
        Screens.waitFor(() -> Screens.text(detail.getWindow().getDecorView()).contains("望京新苑"));
        String shown = Screens.text(detail.getWindow().getDecorView());
        // The unit price comes from the danjia 52000 set in project(); no opening time was sent,
        // so the opening line reads "暂未开盘".
        assertTrue(shown, shown.contains("52000元/m²"));
        assertTrue(shown, shown.contains("开盘:暂未开盘"));
        // the button reads 收藏 once the favourite state (a request of its own) has loaded
        Screens.waitFor(() -> "收藏".equals(((TextView) detail.findViewById(R.id.tv_shouchang)).getText().toString()));
        // The same button toggles: the first tap adds the favourite, the second removes it, and
        // each is confirmed by its toast.
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "收藏成功".equals(toast()));
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "已取消收藏".equals(toast()));
    }

    /** The detail of a project once its name shows. */
    static NewHouseActivity loaded(String serial, String name) {
        NewHouseActivity detail = open(NewHouseActivity.class, serial);
        // Waiting on this field to equal the given name also makes sure an edited name has reached
        // the detail before the screen is returned.
        Screens.waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tv_house_name)).getText().toString()));
        return detail;
    }

    /** Opens the detail's "更多操作" popup; answers its content. */
    static View more(NewHouseActivity detail) {
        // Reads the application's latest popup window, so it must run right after the tap, before
        // any other popup opens.
        tap(detail, R.id.tv_toolbar_other);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void tapView(View view) {
        // Settles after the click so that any screen or dialog it starts is in place for the next
        // step.
        view.performClick();
        Screens.settle();
    }

    static int rows(RecyclerView list) {
        // Counts the BaseQuickAdapter's data list rather than getItemCount, so header and footer
        // rows are left out; any other adapter type fails the cast.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The intent as another screen receives it: the system hands on a copy of its extras, not the sender's objects. */
    static Intent delivered(Intent sent) {
        // Writes the intent into a parcel and rewinds it to position 0, because reading starts at
        // the current position. It then reads a new Intent from the start and recycles the parcel.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    // A screen on which the alias rows do not all fit below the form's fields.
    @Config(qualifiers = "h640dp")
    public void editProjectThenSupplementAliasesIntroRatesAndOpeningTimes() throws Exception {
        newUserAtTabs("13800011007", "补充");
        String serial = project("天通苑");
        NewHouseActivity detail = loaded(serial, "天通苑");
        // The "bj" item opens the first wizard step for editing; RentHouseJobsTest.opened yields
        // its controller, and the prefilled name shows the project was loaded.
        tapView(more(detail).findViewById(R.id.tv_bj));
        ActivityController<PushNewHouseActivity1> c1 = RentHouseJobsTest.opened(detail, () -> { });
        PushNewHouseActivity1 s1 = c1.get();
        Screens.settle();
        assertEquals("天通苑", ((TextView) s1.findViewById(R.id.id_xiaoquname_num)).getText().toString());
        type(s1, R.id.id_xiaoquname_num, "天通新苑");
        tap(s1, R.id.id_city_ll);
        tapInDialog("确定");
        tap(s1, R.id.id_wuyeleixing_ll);
        tapInDialog("确定");
        type(s1, R.id.et_jianzhu_area, "8000");
        tap(s1, R.id.btn_login);
        // The second step needs a main photo again before the edit can be submitted.
        PushNewHouseActivity2 s2 = RentHouseJobsTest.<PushNewHouseActivity2>forward(c1).get();
        RentHouseJobsTest.tapMainPhotoSlot(s2, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s2);
        tap(s2, R.id.ll_commint);
        tapInDialog("继续发布");
        Screens.waitFor(() -> "编辑成功".equals(toast()));

        NewHouseActivity edited = loaded(serial, "天通新苑");
        tapView(more(edited).findViewById(R.id.tv_bcxx));
        SupplementNewHouseDataActivity form = next(edited);
        Screens.settle();
        // The sixth tap on add-alias is refused with the five-alias toast, which leaves five rows
        // to fill.
        for (int i = 0; i < 6; i++) tap(form, R.id.tv_add_asname);
        assertEquals("最多设置五条别名", toast());
        RecyclerView names = form.findViewById(R.id.rv_as_name);
        for (int i = 0; i < 5; i++) {
            ((TextView) names.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_as_name)).setText("别名" + i);
        }
        tap(form, R.id.id_xqjs_ll);
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // Built from the request intent as is, with no parcelled copy, and its result intent is
        // returned as is too.
        Activity intro = Robolectric.buildActivity(HouseMessageActivity.class, asked).setup().get();
        type(intro, R.id.ed_residue, "近地铁的小区");
        tap(intro, R.id.btn_login);
        shadowOf(form).receiveResult(asked, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        // Row 1 of the area-label list is picked; the content screen later shows 塔楼 in its
        // building-type field.
        tapRow(form.findViewById(R.id.rv_area_lable), 1);
        type(form, R.id.et_lvhualv, "35%");
        type(form, R.id.et_ronjilv, "2.5");
        type(form, R.id.et_wuyefei, "3.8");
        tap(form, R.id.ll_kaipan_time);
        Intent times = shadowOf(form).getNextStartedActivityForResult().intent;
        AddKaipanTimeActivity kaipan = Robolectric.buildActivity(AddKaipanTimeActivity.class, delivered(times)).setup().get();
        RecyclerView rows = kaipan.findViewById(R.id.rv_xiaoshou_num);
        // Waits for the first opening-time row to be bound before tapping its time field;
        // confirming keeps the date dialog's preset and the row's text becomes "首开".
        Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time).performClick();
        tapInDialog("确定");
        ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_num)).setText("首开");
        tap(kaipan, R.id.btn_login);
        shadowOf(form).receiveResult(times, shadowOf(kaipan).getResultCode(), delivered(shadowOf(kaipan).getResultIntent()));
        tap(form, R.id.btn_login);
        Screens.waitFor(() -> "编辑成功".equals(toast()));

        // Takes both the serial and the house name; the five aliases come back joined by commas in
        // the order they were typed.
        NewHouseContentActivity more = Robolectric.buildActivity(NewHouseContentActivity.class,
                new Intent().putExtra("serial_number_quarters", serial).putExtra("house_name", "天通新苑")).setup().get();
        Screens.waitFor(() -> "别名0,别名1,别名2,别名3,别名4".equals(((TextView) more.findViewById(R.id.tv_as_name)).getText().toString()));
        assertEquals("近地铁的小区", ((TextView) more.findViewById(R.id.tv_house_msg)).getText().toString());
        assertEquals("35%", ((TextView) more.findViewById(R.id.tv_lvhualv)).getText().toString());
        assertEquals("塔楼", ((TextView) more.findViewById(R.id.tv_jianzhu_leixing)).getText().toString());
        assertEquals("3.8", ((TextView) more.findViewById(R.id.tv_wuyefei)).getText().toString());
        String opening = Screens.text(more.findViewById(R.id.rv_kaipan_time));
        // The (?s) flag lets .* cross the newlines in the dumped text, so the check finds a
        // tv_time line of the form year-month-day anywhere in it.
        assertTrue(opening, opening.contains("首开") && opening.matches("(?s).*tv_time: \\d{4}-\\d+-\\d+.*"));
    }

    @Test
    public void houseTypesListAddRefusingMissingFieldsAndEdit() throws Exception {
        newUserAtTabs("13800011003", "户型");
        String serial = project("东湖湾");
        NewHouseActivity detail = loaded(serial, "东湖湾");
        tapView(more(detail).findViewById(R.id.tv_hxgl));
        EditHouseTypeActivity types = next(detail);
        tap(types, R.id.tv_add_house_type);
        AddHouseTypeActivity form = next(types);
        Screens.settle();
        // The form checks name, structure, kitchen count, area, then the picture. The range 90 to
        // 80 passes the empty-area check but, once the picture is added, is refused as a wrong
        // range, so the range check comes last.
        tap(form, R.id.tv_complete);
        assertEquals("请输入户型名称", toast());
        type(form, R.id.id_huxing_name_num, "A户型");
        tap(form, R.id.tv_complete);
        assertEquals("请选择户型结构", toast());
        tap(form, R.id.id_huxing_jiegou_ll);
        tapInDialog("确定");
        tap(form, R.id.tv_complete);
        assertEquals("请选择厨房数量", toast());
        tap(form, R.id.id_chufang_ll);
        tapInDialog("确定");
        tap(form, R.id.tv_complete);
        assertEquals("请输入面积", toast());
        type(form, R.id.id_area_num, "90");
        type(form, R.id.id_area_num_max, "80");
        tap(form, R.id.tv_complete);
        assertEquals("请上传户型图片", toast());
        tapRow(form.findViewById(R.id.id_img_little_recycle), 0);
        RentHouseJobsTest.pickPhoto(form);
        tap(form, R.id.tv_complete);
        assertEquals("请填写正确面积范围！", toast());
        // With max 110 the range 90 to 110 passes, and the list later shows it as "90-110m²".
        type(form, R.id.id_area_num_max, "110");
        tap(form, R.id.tv_complete);
        Screens.waitFor(() -> "添加成功".equals(toast()));

        // A new list screen is built from the serial and waited on until it holds the one added
        // type.
        EditHouseTypeActivity list = open(EditHouseTypeActivity.class, serial);
        RecyclerView rows = list.findViewById(R.id.rv_house_type);
        Screens.waitFor(() -> rows(rows) == 1);
        String shown = Screens.text(rows);
        assertTrue(shown, shown.contains("A户型") && shown.contains("90-110m²"));
        tapRow(rows, 0);
        // Tapping the row opens the same form prefilled with the type, and saving it reports an
        // edit rather than an add.
        AddHouseTypeActivity edit = next(list);
        Screens.waitFor(() -> "A户型".equals(((TextView) edit.findViewById(R.id.id_huxing_name_num)).getText().toString()));
        type(edit, R.id.id_huxing_name_num, "B户型");
        tap(edit, R.id.tv_complete);
        Screens.waitFor(() -> "编辑成功".equals(toast()));
        EditHouseTypeActivity after = open(EditHouseTypeActivity.class, serial);
        Screens.waitFor(() -> Screens.text(after.findViewById(R.id.rv_house_type)).contains("B户型"));
        // the detail shows it under its room count, with its picture
        NewHouseActivity onDetail = loaded(serial, "东湖湾");
        Screens.waitFor(() -> Screens.text(onDetail.findViewById(R.id.rv_house_type_explain)).contains("B户型"));
        // An exact match: the room-count list holds a single row for the one house type.
        assertEquals("tv_huxin_type: 1室\n", Screens.text(onDetail.findViewById(R.id.rv_houser_type)));
    }

    @Test
    public void shelveThenShareThenUnshelve() {
        newUserAtTabs("13800011006", "上架");
        String serial = project("朝阳府");
        NewHouseActivity detail = loaded(serial, "朝阳府");
        // a new project is on the shelf: shown to the house picker, and the menu offers to take it off
        HashMap<String, String> shown = new HashMap<>();
        // Filtering with is_yincang "1" gives exactly one project, the one just created.
        shown.put("is_yincang", "1");
        assertEquals(1, Api.getInstance().getNewHouseList(shown).blockingFirst().getData().getHouses().size());
        View menu = more(detail);
        // One menu item toggles: it reads "确认下架" while the project is on the shelf and "确认上架" once
        // it is off, and each tap needs the dialog's confirmation.
        assertEquals("确认下架", ((TextView) menu.findViewById(R.id.tv_xj)).getText().toString());
        tapView(menu.findViewById(R.id.tv_xj));
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
        NewHouseActivity off = loaded(serial, "朝阳府");
        // Off the shelf the share bar is hidden; after shelving again it is visible and can be
        // tapped.
        assertEquals(View.GONE, off.findViewById(R.id.ll_fenxiang).getVisibility());
        menu = more(off);
        assertEquals("确认上架", ((TextView) menu.findViewById(R.id.tv_xj)).getText().toString());
        tapView(menu.findViewById(R.id.tv_xj));
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));

        NewHouseActivity shelved = loaded(serial, "朝阳府");
        assertEquals(View.VISIBLE, shelved.findViewById(R.id.ll_fenxiang).getVisibility());
        tap(shelved, R.id.ll_fenxiang);
        // The share board is an AlertDialog list; the wait holds until it is the latest dialog and
        // showing before its items are read.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(board).getItems());
        assertTrue(items.toString(), items.contains("微信") && items.contains("房产短评"));
        // Clicks the "房产日历" item by its index; the started picker must carry house_flag "xinfang".
        shadowOf(board).clickOnItem(items.indexOf("房产日历"));
        Intent calendar = shadowOf(shelved).getNextStartedActivity();
        assertEquals(RiliHouseCheckedActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("xinfang", calendar.getStringExtra("house_flag"));
        // the picked project as the list shows it: its area, and no discount it lacks
        View picked = Robolectric.buildActivity(RiliHouseCheckedActivity.class, calendar).setup().get().findViewById(R.id.id_room_recycle);
        Screens.waitFor(() -> MeAreaJobsTest.shown(picked).contains("建面89㎡"));
        assertTrue(MeAreaJobsTest.shown(picked), !MeAreaJobsTest.shown(picked).contains("减"));
        assertEquals(View.GONE, picked.findViewById(R.id.discount_layout).getVisibility());
    }

    @Test
    public void maintainersNoneRefusedThenAddedFilteredByStoreAndRemoved() {
        newUserAtTabs("13800011004", "维护");
        server.put("store", "{\"store_name\":\"二店\",\"store_serial_number\":\"S2\",\"id\":\"2\"}");
        server.put("user", "{\"name\":\"李同事\",\"mobile\":\"13900000031\",\"personnel_serial_number\":\"P31\",\"store_serial_number\":\"S1\",\"store_name\":\"本店\"}");
        server.put("user", "{\"name\":\"赵同事\",\"mobile\":\"13900000032\",\"personnel_serial_number\":\"P32\",\"store_serial_number\":\"S2\",\"store_name\":\"二店\"}");
        String serial = project("北苑家园");
        ChangeNewHouseWeihurenActivity pick = open(ChangeNewHouseWeihurenActivity.class, serial);
        // Submitting with nobody picked is refused.
        tap(pick, R.id.tv_submit);
        assertEquals("请选择维护人", toast());
        // one group a store, its agents by name; the first group opens by itself, the second on a tap;
        // one agent picked in each
        RecyclerView stores = pick.findViewById(R.id.rv_faburen);
        Screens.waitFor(() -> stores.getAdapter().getItemCount() == 2);
        // Tapping the laid-out second store row expands that group, so its agents are bound and
        // can be picked.
        tapLaidOutRow(stores, 1);
        String groups = Screens.text(stores);
        assertTrue(groups, groups.contains("本店(2)") && groups.contains("二店(1)") && groups.contains("李同事") && groups.contains("赵同事"));
        // Picks row 0 of the first group's agents and row 1 of the second's, one maintainer from
        // each store.
        tapRow(stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_personnel), 0);
        tapRow(stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_personnel), 1);
        tap(pick, R.id.tv_submit);
        Screens.waitFor(() -> "添加成功".equals(toast()));

        GuanlianNewHousePeoeleActivity list = open(GuanlianNewHousePeoeleActivity.class, serial);
        RecyclerView people = list.findViewById(R.id.rv_weihuren);
        Screens.waitFor(() -> rows(people) == 2);
        Screens.waitFor(() -> Screens.text(people).contains("李同事") && Screens.text(people).contains("赵同事"));
        // the detail's agents: the project's maintainers
        NewHouseActivity detail = loaded(serial, "北苑家园");
        RecyclerView agents = detail.findViewById(R.id.rv_related_personnel);
        Screens.waitFor(() -> rows(agents) == 1);
        // Lays the agents list out so its single row is bound before its text, holding both names
        // and the second store, is read.
        agents.measure(0, 0);
        agents.layout(0, 0, 1080, 2000);
        Screens.settle();
        assertTrue(Screens.text(agents), Screens.text(agents).contains("李同事") && Screens.text(agents).contains("赵同事")
                && Screens.text(agents).contains("门店：二店"));
        // the store filter: the second store's maintainer only
        // the filter popup exists once its stores have loaded (a request of its own); until then a tap shows nothing
        Screens.waitFor(() -> {
            tap(list, R.id.ll_drop1);
            android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 1 of the store list plus the confirm button narrows the list to one row; cancel on
        // the reopened popup restores both.
        tapRow(filter.findViewById(R.id.rv_house_genjin_saixuan), 1);
        tapView(filter.findViewById(R.id.id_true_other));
        Screens.waitFor(() -> rows(people) == 1);
        assertTrue(Screens.text(people).contains("赵同事"));
        // Reopening shows the same popup, whose content view captured above is reused.
        tap(list, R.id.ll_drop1);
        tapView(filter.findViewById(R.id.id_cancle_other));
        Screens.waitFor(() -> rows(people) == 2);
        // removal asks first
        tapRow(people, 0);
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        tapInDialog("确定");
        Screens.waitFor(() -> "删除成功".equals(toast()));
        assertEquals(1, rows(people));
        assertEquals(1, rows(open(GuanlianNewHousePeoeleActivity.class, serial).findViewById(R.id.rv_weihuren)));
    }

    @Test
    public void customerReportsAddRefusingMissingFieldsTabsDetailEditAndDays() throws Exception {
        newUserAtTabs("13800011005", "报备");
        String serial = project("西山府");
        // Added through Api so the report form's intended-type picker has "A户型" to offer.
        HashMap<String, String> type = new HashMap<>();
        type.put("name", "A户型");
        type.put("serial_number_quarters", serial);
        Api.getInstance().addHouseType(type).blockingFirst();
        Intent open = new Intent().putExtra("serial_number_quarters", serial).putExtra("houseName", "西山府");
        // This intent, carrying the serial and house name, is reused for later list screens and,
        // with an id added, for the edit form.
        NewHouseBaobeiListActivity reports = Robolectric.buildActivity(NewHouseBaobeiListActivity.class, open).setup().get();
        Screens.settle();
        // the project's days from the start: the preset of the days dialog
        assertEquals("报备有效期： 30天", ((TextView) open(AddBaoebeiActivity.class, serial).findViewById(R.id.tv_baobei_time)).getHint().toString());
        // role 1 sets the validity days
        tap(reports, R.id.tv_toolbar_other);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).setText("45");
        tapInDialog("确定");
        Screens.waitFor(() -> "设置成功".equals(toast()));

        AddBaoebeiActivity add = open(AddBaoebeiActivity.class, serial);
        assertEquals("报备有效期： 45天", ((TextView) add.findViewById(R.id.tv_baobei_time)).getHint().toString());
        // Checks run name, phone, ID number (the short "1101" is refused, the 18-character one
        // passes), intended type, area, then report time.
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
        tap(add, R.id.id_yixiang_ll);
        tapInDialog("确定");
        assertEquals("A户型", ((TextView) add.findViewById(R.id.id_yixiang_tv)).getText().toString());
        tap(add, R.id.ll_commint);
        assertEquals("请输入面积", toast());
        type(add, R.id.et_area, "89");
        tap(add, R.id.ll_commint);
        assertEquals("请选择报备时间", toast());
        tap(add, R.id.id_time_ll);
        tapInDialog("确定");
        tap(add, R.id.ll_commint);
        Screens.waitFor(() -> "添加成功".equals(toast()));

        // a new report is valid: listed under the first tab, not under "expiring"
        NewHouseBaobeiListActivity again = Robolectric.buildActivity(NewHouseBaobeiListActivity.class, open).setup().get();
        Screens.settle();
        List<Fragment> tabs = again.getSupportFragmentManager().getFragments();
        RecyclerView valid = tabs.get(0).getView().findViewById(R.id.rv_daikan);
        Screens.waitFor(() -> rows(valid) == 1);
        assertEquals(0, rows(tabs.get(1).getView().findViewById(R.id.rv_daikan)));
        assertTrue(Screens.text(valid).contains("王五  13900001111"));
        valid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_details).performClick();
        BaobeiDetailsActivity detail = next(again);
        Screens.waitFor(() -> "王五".equals(((TextView) detail.findViewById(R.id.tv_kehu_name)).getText().toString()));
        assertEquals("有效", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("45天", ((TextView) detail.findViewById(R.id.tv_youxiaoqi_time)).getText().toString());
        assertEquals("A户型", ((TextView) detail.findViewById(R.id.tv_yixiang_huxing)).getText().toString());
        // it ends the project's days after it was made
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date made = at.parse(((TextView) detail.findViewById(R.id.tv_baobei_time)).getText().toString());
        assertEquals(at.format(new Date(made.getTime() + 45 * 86400000L)), ((TextView) detail.findViewById(R.id.tv_end_time)).getText().toString());
        // role 1 does not edit from the detail; the edit form opens with the report's id
        assertEquals(View.GONE, detail.findViewById(R.id.ll_cancle).getVisibility());
        String id = ((BaseQuickAdapter<ItemBaobeiBean, ?>) valid.getAdapter()).getData().get(0).getId();
        AddBaoebeiActivity edit = Robolectric.buildActivity(AddBaoebeiActivity.class, new Intent(open).putExtra("id", id)).setup().get();
        Screens.waitFor(() -> "王五".equals(((TextView) edit.findViewById(R.id.et_name)).getText().toString()));
        type(edit, R.id.et_name, "王六");
        tap(edit, R.id.ll_commint);
        Screens.waitFor(() -> "编辑成功".equals(toast()));
        BaobeiDetailsActivity changed = Robolectric.buildActivity(BaobeiDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        Screens.waitFor(() -> "王六".equals(((TextView) changed.findViewById(R.id.tv_kehu_name)).getText().toString()));

        // a colleague's report, seen here: its agent row names the colleague, whom 拨打 dials
        String me = UserBean.nativeToken;
        Api.getInstance().getTmCode("1", "13800011008").blockingFirst();
        UserBean.nativeToken = Api.getInstance().mobileLogin("13800011008", server.lastCode("13800011008")).blockingFirst().getData().getToken();
        Api.getInstance().addBaobei("2030-01-01", "90", "110101199001015678", "13900002222", "赵六", "", serial).blockingFirst();
        UserBean.nativeToken = me;
        NewHouseBaobeiListActivity all = Robolectric.buildActivity(NewHouseBaobeiListActivity.class, open).setup().get();
        RecyclerView two = all.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_daikan);
        // Both reports are listed; row 0 is taken to be the colleague's, whose detail shows the
        // colleague's phone.
        Screens.waitFor(() -> rows(two) == 2);
        two.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_details).performClick();
        BaobeiDetailsActivity theirs = next(all);
        Screens.waitFor(() -> "13800011008".equals(text(theirs, R.id.tv_name)));
        tap(theirs, R.id.iv_call);
        tapInDialog("拨打");
        // Confirming "拨打" starts an intent whose data is the tel: URI of that phone.
        assertEquals("tel:13800011008", shadowOf(theirs).getNextStartedActivity().getDataString());
    }
}
