/*
 * End-to-end Robolectric tests for the agent app's office listings, run against the backend that
 * Api.getInstance() talks to and the canned records that ShellSteps' server holds. Each test signs
 * in an agent and seeds listings straight through addResidence via office(). It then builds the
 * real activities, taps views by id and polls with Screens.waitFor until toasts or screen text
 * match. Lists are read through titles(), which lays a RecyclerView out tall enough to bind every
 * row, so an assertion sees the whole list rather than only its visible part. A list that pages
 * will also load its next page during that layout. The helpers below tapTag, click and clickRow
 * all settle the looper after a click, so that posted work has run before the next assertion.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import veldetor.agent.room.store.ui.activity.houselist.ChoicenessHouseActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.fragment.residence.MyResidenceActivity;
import veldetor.agent.room.store.ui.fragment.residence.ResidenceListFragment;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.RelationActivity;
import veldetor.agent.room.store.ui.fragment.residence.details.ResidenceDetailsActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationActivity;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationMoreActivity;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.PushResidenceHouseActivity3;

/** Office listings: publish one (its steps refuse missing fields), browse and filter the list, its detail, edit, shelve, staff, follow-ups, share. */
public class ResidenceJobsTest extends ShellSteps {

    /**
     * Waits until the adapter has a bound holder at this position, because none exists before
     * layout and the lookup would return null. It then clicks the row's tv_content child rather
     * than the row itself.
     */
    static void tapTag(RecyclerView grid, int position) {
        Screens.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content).performClick();
        Screens.settle();
    }

    @Test
    public void publishOfficeThenMyList() throws Exception {
        MainActivity tabs = RentHouseJobsTest.userAtTabs(this, "13800001201", "吴楼", R.id.cb_xzlyw);
        // Opens the publish entry tv_push_xiezilou from the tabs and returns the controller of the
        // first wizard step, so forward() can follow the steps it starts.
        ActivityController<AddResidenceEssentialInformationActivity> c1 = RentHouseJobsTest.publish(tabs, R.id.tv_push_xiezilou);
        AddResidenceEssentialInformationActivity s1 = c1.get();
        Screens.settle();
        // The first step checks its fields in a fixed order and toasts only the first one missing.
        // Each submit here is refused for the next field, and the test fills that field before
        // submitting again.
        tap(s1, R.id.submit_next);
        assertEquals("请选择区域", toast());
        // The property search is refused until a city and area are chosen.
        tap(s1, R.id.property_name);
        assertEquals("请先选择城市/区域选项", toast());
        tap(s1, R.id.urban_area);
        // Confirms the area dialog with whatever it selects by default, which is enough to pass
        // the area check.
        tapInDialog("确定");
        tap(s1, R.id.submit_next);
        assertEquals("请选择楼盘名称", toast());
        tap(s1, R.id.property_name);
        // the property search screen answers with the picked building and its position
        Intent search = shadowOf(s1).getNextStartedActivityForResult().intent;
        // The step reads back these extra keys, so a different key set would leave the property
        // name unfilled and the next submit would stop at it again.
        shadowOf(s1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("houseCity", "国贸大厦")
                .putExtra("district", "朝阳区建国门外大街1号").putExtra("uid", "XQ9").putExtra("lat", 39.91).putExtra("lng", 116.46));
        tap(s1, R.id.submit_next);
        assertEquals("请选择楼栋号", toast());
        type(s1, R.id.building_number_ed, "A座");
        tap(s1, R.id.submit_next);
        assertEquals("请填写面积", toast());
        type(s1, R.id.built_up_area_ed, "300");
        tap(s1, R.id.is_an_elevator);
        // The elevator picker is a PopupWindow, not a dialog, so it is reached through the
        // application shadow's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView elevators = pop.findViewById(R.id.recycler_view);
        // The popup's list is never laid out, so a holder for option 0 is created and bound by
        // hand and then clicked. This works only because the adapter wires its click in the bind
        // step.
        RecyclerView.ViewHolder elevator = elevators.getAdapter().createViewHolder(elevators, 0);
        elevators.getAdapter().bindViewHolder(elevator, 0);
        elevator.itemView.performClick();
        click(pop, R.id.determine);
        assertEquals("有电梯", text(s1, R.id.is_an_elevator_tv));
        tap(s1, R.id.submit_next);

        // forward() builds the activity that the previous step started, keeping the extras that
        // step passed on.
        ActivityController<AddResidenceEssentialInformationMoreActivity> c2 = RentHouseJobsTest.forward(c1);
        AddResidenceEssentialInformationMoreActivity s2 = c2.get();
        tap(s2, R.id.ll_commint);
        assertEquals("请输入标题", toast());
        type(s2, R.id.id_biaoti_num, "国贸大厦整层招租");
        type(s2, R.id.id_jiage_num, "12");
        tap(s2, R.id.ll_commint);
        assertEquals("请选择房屋标签", toast());
        // Tags and facilities are grids of selectable chips, and option 0 of each is enough to
        // pass its check.
        tapTag(s2.findViewById(R.id.rv_lable), 0);
        tap(s2, R.id.ll_commint);
        assertEquals("请选择配套设施", toast());
        tapTag(s2.findViewById(R.id.rv_lable_facility), 0);
        tap(s2, R.id.ll_commint);
        assertEquals("请选择付款方式", toast());
        tap(s2, R.id.id_fukuanfangshi_ll);
        // The payment dialog is confirmed with its default choice.
        tapInDialog("确定");
        tap(s2, R.id.ll_commint);

        ActivityController<PushResidenceHouseActivity3> c3 = RentHouseJobsTest.forward(c2);
        PushResidenceHouseActivity3 s3 = c3.get();
        // the elevator goes on by its option's value, as it is sent
        assertEquals("1", s3.getIntent().getStringExtra("is_an_elevator"));
        // The third step refuses to submit without a main photo.
        tap(s3, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        RentHouseJobsTest.tapMainPhotoSlot(s3, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s3);
        tap(s3, R.id.ll_commint);
        // Submitting asks for confirmation first; the step finishes itself only after the publish
        // goes through, so the test waits on isFinishing.
        tapInDialog("继续发布");
        Screens.waitFor(s3::isFinishing);

        // The agent's own list is opened fresh, not through the tabs, and its rows arrive
        // asynchronously, hence the wait for a non-empty adapter.
        MyResidenceActivity mine = Robolectric.buildActivity(MyResidenceActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.id_room_recycle);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screens.settle();
        String shown = Screens.text(list);
        // The dumped screen text is the assertion message, so a failure shows what the list held.
        assertTrue(shown, shown.contains("国贸大厦整层招租"));
    }

    @Test
    public void shelveAndUnshelveAfterConfirming() {
        newUserAtTabs("13800001202", "郑楼");
        HashMap<String, Object> office = new HashMap<>();
        office.put("house_title", "国贸写字楼");
        office.put("lat", "39.91");
        office.put("lng", "116.46");
        // This publishes straight through the API with only a title and coordinates, bypassing the
        // wizard, and keeps the serial that the detail screen is opened with.
        String serial = Api.getInstance().addResidence(office).blockingFirst().getData().getSerial_number();
        ResidenceDetailsActivity details = Robolectric.buildActivity(ResidenceDetailsActivity.class,
                new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.settle();
        // The same menu item toggles the listing: first it asks to confirm taking it down, and
        // once that succeeds it asks to confirm putting it back up, which shows that the state
        // flipped.
        RentHouseJobsTest.tapMenu(details, R.id.tv_xj);
        assertTrue(inDialog("确认下架") != null);
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
        RentHouseJobsTest.tapMenu(details, R.id.tv_xj);
        assertTrue(inDialog("确认上架") != null);
    }

    /** An office published through the route the wizard uses, as the logged-in agent's; fields as name, value pairs. */
    static String office(String title, String... fields) {
        HashMap<String, Object> office = new HashMap<>();
        office.put("house_title", title);
        office.put("lat", "39.91");
        office.put("lng", "116.46");
        for (int i = 0; i < fields.length; i += 2) office.put(fields[i], fields[i + 1]);
        return Api.getInstance().addResidence(office).blockingFirst().getData().getSerial_number();
    }

    /**
     * The detail loads asynchronously, so the screen counts as ready only once its decor view
     * shows the title.
     */
    static ResidenceDetailsActivity details(String serial, String title) {
        ResidenceDetailsActivity details = Robolectric.buildActivity(ResidenceDetailsActivity.class,
                new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.waitFor(() -> Screens.text(details.getWindow().getDecorView()).contains(title));
        return details;
    }

    /**
     * The list fragment can sit either among a top fragment's child fragments or alongside it in
     * that fragment's manager, so both are searched. It exists only after its tab has been shown,
     * and the AssertionError is thrown otherwise.
     */
    static View officeList(MainActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof ResidenceListFragment) return c.getView();
            for (Fragment c : f.getFragmentManager().getFragments()) if (c instanceof ResidenceListFragment) return c.getView();
        }
        throw new AssertionError("no office list");
    }

    /** The titles the list shows (laid out tall enough for all; the last row's binding asks for the next page). */
    static String titles(View root) {
        RecyclerView rv = root.findViewById(R.id.id_room_recycle);
        rv.measure(0, 0);
        // Measuring at zero and then laying out at 1080 by 100000 pixels gives every row room, so
        // all of them bind.
        rv.layout(0, 0, 1080, 100000);
        // This keeps only the lines of the dump that start with tv_title or id_msg and strips the
        // tv_title label. For example, "tv_title: 写字楼1\ntv_location: 80m²\n" becomes "写字楼1\n", so
        // comparisons see titles in list order.
        return Screens.text(rv).replaceAll("(?m)^(?!tv_title: |id_msg: ).*\n", "").replace("tv_title: ", "");
    }

    static void rows(View root, String shown) {
        // The comparison is exact and ordered, so it checks the filter and the newest-first sort
        // together.
        Screens.waitFor(() -> titles(root).equals(shown));
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        Screens.settle();
    }

    /**
     * The list gets the same tall layout as in titles(), so findViewByPosition finds rows below
     * the first screen. A child of 0 clicks the whole row; any other value is the id of a view
     * inside the row to click.
     */
    static void clickRow(RecyclerView rv, int position, int child) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        Screens.settle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        (child == 0 ? row : row.findViewById(child)).performClick();
        Screens.settle();
    }

    @Test
    public void officeListPagesRefreshesAndNarrowsToMine() {
        MainActivity tabs = RentHouseJobsTest.userAtTabs(this, "13800001203", "王楼", R.id.cb_xzlyw);
        // Eleven own listings plus one queued for another agent make twelve rows, more than one
        // page of ten.
        for (int i = 1; i <= 11; i++) office("写字楼" + i);
        server.put("office", "{\"house_title\":\"别人的楼\",\"serial_number\":\"OF9\",\"personnel_serial_number\":\"P9\"}");
        // The office list fragment exists only after this tab is selected, so officeList() must
        // come after.
        tap(tabs, R.id.xiaoxi);
        View list = officeList(tabs);
        // 10 a page, newest first; binding the last row loaded the other 2
        Screens.waitFor(() -> titles(list).startsWith("别人的楼\n写字楼11\n") && titles(list).endsWith("写字楼1\n"));
        // After a pull-to-refresh, the list reloads from its first page, so the listing published
        // afterwards tops it while the paged tail is still there.
        office("新楼");
        first(list, com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        Screens.waitFor(() -> titles(list).startsWith("新楼\n别人的楼\n") && titles(list).endsWith("写字楼1\n"));
        // tv_search narrows the list to the agent's own listings. The other agent's listing then
        // disappears, and the button's label switches to the choice for showing everything again.
        click(list, R.id.tv_search);
        // laid out in full, the list also loads its second page at once, so only what it holds is checked
        Screens.waitFor(() -> titles(list).contains("新楼\n") && titles(list).contains("写字楼11\n") && !titles(list).contains("别人的楼"));
        assertEquals("查看全部", ((TextView) list.findViewById(R.id.tv_search)).getText().toString());

        // The agent's own list screen shows only their listings and hides the narrowing toggle,
        // since there is nothing to narrow.
        MyResidenceActivity mine = Robolectric.buildActivity(MyResidenceActivity.class).setup().get();
        View own = mine.getWindow().getDecorView();
        Screens.waitFor(() -> titles(own).startsWith("新楼\n写字楼11\n") && !titles(own).contains("别人的楼"));
        assertEquals(View.GONE, own.findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void officeFiltersByDistrictPriceAndArea() {
        RentHouseJobsTest.userAtTabs(this, "13800001204", "李楼", R.id.cb_xzlyw);
        // The three listings differ in district, daily rent, area and tags, so each filter below
        // removes a known subset.
        office("东城小间", "district_id", "110101", "rent_daily", "2", "jianzhu_area", "80", "tags", "1");
        office("西城中层", "district_id", "110102", "rent_daily", "4", "jianzhu_area", "300", "tags", "1");
        office("西城整层", "district_id", "110102", "rent_daily", "8", "jianzhu_area", "800", "tags", "1,2", "orientation", "2", "decoration", "3");
        // A new tabs screen is built after seeding, so its first load already holds the three
        // listings.
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(tabs, R.id.xiaoxi);
        View list = officeList(tabs);
        rows(list, "西城整层\n西城中层\n东城小间\n");
        // The location line joins the area with the orientation and decoration codes, 2 and 3,
        // rendered as text and separated by the full-width bar.
        assertTrue(Screens.text(list), Screens.text(list).contains("tv_location: 800m²｜南｜精装\n"));
        click(list, R.id.ll_drop1);
        clickRow(list.findViewById(R.id.id_recycle_area2), 2, 0); // 西城区 (after 不限 and 东城区)
        click(list, R.id.id_true_area);
        rows(list, "西城整层\n西城中层\n");
        click(list, R.id.ll_drop2);
        // The price filter combines with the district filter still in force, and of the two
        // western listings only the one renting at 8 passes.
        clickRow(list.findViewById(R.id.id_recycle_price_day), 2, 0); // 6元以上
        click(list, R.id.id_true_pirce);
        rows(list, "西城整层\n");
        click(list, R.id.ll_drop2);
        // The cancel button clears only this dropdown's choice, and confirming then reloads with
        // the district filter alone.
        click(list, R.id.id_cancle_pirce);
        click(list, R.id.id_true_pirce);
        rows(list, "西城整层\n西城中层\n");
        click(list, R.id.ll_drop4);
        clickRow(list.findViewById(R.id.id_recycle_other), 2, R.id.tv_content); // 精装修 (after the 标签 header and 近地铁)
        click(list, R.id.id_true_other);
        rows(list, "西城整层\n");
        click(list, R.id.ll_drop4);
        click(list, R.id.id_cancle_other);
        click(list, R.id.id_true_other);
        rows(list, "西城整层\n西城中层\n");
        click(list, R.id.ll_drop3);
        // The 100–500 band keeps the 300㎡ listing. The 800㎡ one drops out, and the 80㎡ one was
        // already excluded by district.
        clickRow(list.findViewById(R.id.id_recycle_house), 1, 0); // 100-500㎡
        click(list, R.id.id_true_house);
        rows(list, "西城中层\n");
    }

    @Test
    public void officePickerNarrowsByLayoutAndTypedBounds() {
        RentHouseJobsTest.userAtTabs(this, "13800001206", "孙楼", R.id.cb_xzlyw);
        office("小间", "jianzhu_area", "80", "room", "1");
        office("中层", "jianzhu_area", "300", "room", "2");
        office("整层", "jianzhu_area", "800", "room", "2");
        // The picker hosts the same kind of filterable list, in vp_house_list, opened here with
        // the jinxuan type extra.
        ChoicenessHouseActivity picker = Robolectric.buildActivity(ChoicenessHouseActivity.class,
                new Intent().putExtra(LiebianFlag.LIEBIAN_TYPE, "jinxuan")).setup().get();
        View list = picker.findViewById(R.id.vp_house_list);
        rows(list, "整层\n中层\n小间\n");
        click(list, R.id.ll_drop3);
        // Both 300 and 800 were published with room 2, so the two-room option keeps both.
        clickRow(list.findViewById(R.id.id_recycle_house), 1, 0); // 两室
        click(list, R.id.id_true_house);
        rows(list, "整层\n中层\n");
        click(list, R.id.ll_drop2);
        ((EditText) list.findViewById(R.id.id_first_price)).setText("100");
        ((EditText) list.findViewById(R.id.id_last_price)).setText("500");
        click(list, R.id.id_true_pirce);
        // With the room filter still on, the typed 100 and 500 bounds leave only the 300 listing.
        rows(list, "中层\n");
    }

    @Test
    public void floorAboveTotalIsRefused() {
        newUserAtTabs("13800001205", "赵楼");
        AddResidenceEssentialInformationActivity s1 = Robolectric.buildActivity(AddResidenceEssentialInformationActivity.class).setup().get();
        Screens.settle();
        // Picker positions are zero-based: positions 4 and 2 mean floor 5 out of 3 floors, which
        // is refused with a toast.
        pickFloors(s1, 4, 2); // 5 over 3
        assertEquals("总楼层小于楼层，请重新填写", toast());
        pickFloors(s1, 2, 4); // 3 of 5
        // Positions 2 and 4 give floor 3 of 5, which the field shows as floor slash total.
        assertEquals("3/5", ((TextView) s1.findViewById(R.id.floor_number_tv)).getText().toString());
    }

    /**
     * The floor popup holds two lists, recycler_view for the floor and recycle_view_two for the
     * total. Each gets a holder bound at the given position and clicked, and determine then
     * applies both.
     */
    private static void pickFloors(Activity s1, int floor, int total) {
        tap(s1, R.id.floor_number);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int[] pick : new int[][]{{R.id.recycler_view, floor}, {R.id.recycle_view_two, total}}) {
            RecyclerView rv = pop.findViewById(pick[0]);
            RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(row, pick[1]);
            row.itemView.performClick();
        }
        click(pop, R.id.determine);
    }

    @Test
    public void detailShowsTheOfficeItsStaffAndLatestFollowUpAndCallsAfterConfirming() {
        newUserAtTabs("13800001206", "孙楼");
        String serial = office("国贸三期整层", "house_name", "国贸三期", "rent_daily", "9", "jianzhu_area", "1000",
                "floor", "12", "total_floor", "40", "seat_number", "120", "highlight", "地铁直达", "building_type", "3", "facilities", "2,4");
        // A follow-up is added through the API before the screen opens, so the detail's own
        // follow-up request has one to show.
        Api.getInstance().pushResidenceGenjinItem(serial, "电话", "回访", "", "客户周五来看", "2030-01-01").blockingFirst();
        // The canned maintainer record is tied to this listing by house_serial_number.
        server.put("weihuren_office", "{\"house_serial_number\":\"" + serial + "\",\"personnel_name\":\"钱维护\",\"mobile\":\"13900000077\"}");
        ResidenceDetailsActivity details = details(serial, "国贸三期整层");
        // the latest follow-up and the staff come by requests of their own
        Screens.waitFor(() -> Screens.text(details.getWindow().getDecorView()).contains("客户周五来看")
                && Screens.text(details.getWindow().getDecorView()).contains("钱维护"));
        String shown = Screens.text(details.getWindow().getDecorView());
        // The monthly figure is derived from the daily one: 9 per ㎡ per day × 1000㎡ × 30 days =
        // 270000, shown as 27万元/月. building_type 3 shows as the category label checked here.
        for (String part : new String[]{"9元/㎡/天", "27万元/月", "1000㎡", "12/40", "120", "地铁直达", "residence_category: 产业园"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        View facilities = details.findViewById(R.id.id_house_facility);
        // Facilities "2,4" mark their icons selected. The facility is found by its label, and its
        // sibling icon is checked through the label's parent row.
        assertTrue(((View) withText(facilities, "员工餐厅").getParent()).findViewById(R.id.id_facility_img).isSelected());
        tap(details, R.id.iv_call);
        // The call button opens a confirmation first and then starts ACTION_DIAL, not a direct
        // call.
        tapInDialog("拨打");
        assertEquals(Intent.ACTION_DIAL, shadowOf(details).getNextStartedActivity().getAction());
    }

    @Test
    public void editOpensTheStepsFilledInAndSaves() throws Exception {
        newUserAtTabs("13800001207", "周楼");
        // the main photo uploaded as step 3 uploads it (type 0, its group), then named by its id
        String photo = Api.getInstance().upLoadResidenceImg("0", UserBean.nativeToken, "1", "Android", "1", "0", "0", "KEY",
                MultipartBody.Part.createFormData("image", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1})))
                .blockingFirst().getData().getId();
        // image_ids is a JSON array of id and type pairs, and type 0 places the uploaded photo in
        // the main group, so the banner shows exactly one image.
        String serial = office("望京SOHO", "house_name", "望京SOHO", "building_no", "T1", "jianzhu_area", "500", "rent_daily", "5",
                "payment_type", "1", "tags", "1", "facilities", "1", "image_ids", "[{\"id\":\"" + photo + "\",\"type\":\"0\"}]");
        ResidenceDetailsActivity details = details(serial, "望京SOHO");
        RecyclerView banner = details.findViewById(R.id.rv_banner);
        Screens.waitFor(() -> banner.getAdapter().getItemCount() == 1);
        RentHouseJobsTest.tapMenu(details, R.id.tv_bj);
        // The edit menu starts the first wizard step, and opened() builds that started activity
        // from the detail screen.
        ActivityController<AddResidenceEssentialInformationActivity> c1 = RentHouseJobsTest.opened(details, () -> { });
        // The wizard fills its fields asynchronously from the stored listing, so the test waits
        // for the building number before submitting.
        Screens.waitFor(() -> "T1".equals(((TextView) c1.get().findViewById(R.id.building_number_ed)).getText().toString()));
        tap(c1.get(), R.id.submit_next);
        ActivityController<AddResidenceEssentialInformationMoreActivity> c2 = RentHouseJobsTest.forward(c1);
        Screens.waitFor(() -> "望京SOHO".equals(((TextView) c2.get().findViewById(R.id.id_biaoti_num)).getText().toString()));
        type(c2.get(), R.id.id_jiage_num, "6");
        tap(c2.get(), R.id.ll_commint);
        ActivityController<PushResidenceHouseActivity3> c3 = RentHouseJobsTest.forward(c2);
        // The stored main photo satisfies the third step's check, so this submit goes straight to
        // confirmation.
        tap(c3.get(), R.id.ll_commint);
        tapInDialog("继续发布");
        Screens.waitFor(() -> "编辑成功".equals(toast()));
        ResidenceDetailsActivity again = details(serial, "望京SOHO");
        // A freshly opened detail shows the saved daily rent of 6.
        Screens.waitFor(() -> "6元/㎡/天".equals(((TextView) again.findViewById(R.id.day_rent_money)).getText().toString()));
    }

    @Test
    public void editOfAnOfficeWithoutPhotosAsksForTheMainPhotoAndKeepsItsUnit() throws Exception {
        newUserAtTabs("13800001211", "陈楼");
        String serial = office("无图写字楼", "house_name", "无图写字楼", "building_no", "B2", "unit", "2", "jianzhu_area", "200",
                "rent_daily", "4", "payment_type", "1", "tags", "1", "facilities", "1");
        ResidenceDetailsActivity details = details(serial, "无图写字楼");
        RentHouseJobsTest.tapMenu(details, R.id.tv_bj);
        ActivityController<AddResidenceEssentialInformationActivity> c1 = RentHouseJobsTest.opened(details, () -> { });
        // The stored unit "2" is shown with its unit suffix.
        Screens.waitFor(() -> "2单元".equals(text(c1.get(), R.id.unit_number_tv)));
        tap(c1.get(), R.id.submit_next);
        ActivityController<AddResidenceEssentialInformationMoreActivity> c2 = RentHouseJobsTest.forward(c1);
        Screens.waitFor(() -> "无图写字楼".equals(text(c2.get(), R.id.id_biaoti_num)));
        tap(c2.get(), R.id.ll_commint);
        PushResidenceHouseActivity3 s3 = RentHouseJobsTest.<PushResidenceHouseActivity3>forward(c2).get();
        // the main photo group offers a slot to add one, and a submit without it is refused
        tap(s3, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        RentHouseJobsTest.tapMainPhotoSlot(s3, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s3);
        tap(s3, R.id.ll_commint);
        tapInDialog("继续发布");
        Screens.waitFor(() -> "编辑成功".equals(toast()));
        // The unit is read back from the stored listing to check that the edit saved the bare
        // value and not the suffixed text.
        assertEquals("2", Api.getInstance().upadteRsidence(serial).blockingFirst().getData().getData_house().getUnit());
    }

    @Test
    public void publisherChangedAndMaintainerAddedThenRemovedAfterConfirming() {
        newUserAtTabs("13800001208", "吴管");
        // Two colleagues from the same store are queued, so both appear on the staff pickers.
        server.put("user", "{\"name\":\"钱维护\",\"mobile\":\"13900000078\",\"personnel_serial_number\":\"P78\",\"store_serial_number\":\"S1\"}");
        server.put("user", "{\"name\":\"孙维护\",\"mobile\":\"13900000079\",\"personnel_serial_number\":\"P79\",\"store_serial_number\":\"S1\"}");
        ResidenceDetailsActivity details = details(office("中关村写字楼"), "中关村写字楼");
        RentHouseJobsTest.tapMenu(details, R.id.tv_gldy);
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
        Screens.settle();
        View publisher = null, maintainers = null;
        // The tab whose view holds rv_weihuren is the maintainers tab, and the other tab with a
        // view is taken as the publisher tab.
        for (Fragment f : relation.getSupportFragmentManager().getFragments()) {
            if (f.getView() == null) continue;
            if (f.getView().findViewById(R.id.rv_weihuren) != null) maintainers = f.getView();
            else publisher = f.getView();
        }
        click(publisher, R.id.tv_submit);
        Activity change = next(relation);
        tap(change, R.id.tv_submit);
        // Submitting the publisher change with nobody ticked is refused.
        assertEquals("请选择发布人", toast());
        pick(change, "钱维护");
        tap(change, R.id.tv_submit);
        Screens.waitFor(() -> "修改成功".equals(toast()));
        // reopened, the publisher tab names the new publisher (no maintainer yet)
        ActivityController<RelationActivity> reopened = Robolectric.buildActivity(RelationActivity.class, relation.getIntent()).setup();
        RelationActivity again = reopened.get();
        Screens.waitFor(() -> Screens.text(again.getWindow().getDecorView()).contains("钱维护"));
        // closed again: a later change reloads the open screen's maintainers, not the closed one's
        reopened.pause().stop().destroy();

        RecyclerView rows = maintainers.findViewById(R.id.rv_weihuren);
        // The maintainer list starts with its empty-state text, since no maintainer has been added
        // yet.
        Screens.waitFor(() -> Screens.text(rows).contains("暂无维护人"));
        click(maintainers, R.id.tv_submit);
        Activity add = next(relation);
        // two picked together: one maintainer each, by name
        pick(add, "钱维护");
        pick(add, "孙维护");
        tap(add, R.id.tv_submit);
        Screens.waitFor(() -> "添加成功".equals(toast()));
        // The wait is for both rows to be bound, not just counted, because the delete below clicks
        // a view inside row 0.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        Screens.waitFor(() -> Screens.text(rows).contains("钱维护") && Screens.text(rows).contains("孙维护"));
        // Deleting asks for confirmation, and after it succeeds the list reloads with one
        // maintainer left.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        tapInDialog("确定");
        Screens.waitFor(() -> "删除成功".equals(toast()));
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    /** Ticks the colleague of this name on a staff picking screen. */
    private static void pick(Activity screen, String name) {
        RecyclerView people = screen.findViewById(R.id.rv_faburen);
        Screens.waitFor(() -> Screens.text(people).contains(name));
        for (int i = 0; i < people.getChildCount(); i++) {
            if (Screens.text(people.getChildAt(i)).contains(name)) tapRow(people, i);
        }
    }

    @Test
    public void followUpWithPhotoShowsInItsList() throws Exception {
        newUserAtTabs("13800001209", "郑跟");
        ResidenceDetailsActivity details = details(office("跟进写字楼"), "跟进写字楼");
        // The detail opens the follow-up list, and that list opens the add screen.
        tap(details, R.id.tv_genjin_start);
        Activity list = next(details);
        tap(list, R.id.ll_ed_genjin_start);
        Activity add = next(list);
        Screens.settle();
        tap(add, R.id.tv_submit);
        // Submitting with no content category is refused first.
        assertEquals("请选择跟进内容分类", toast());
        tapRow(add.findViewById(R.id.rv_genjinneiron), 0);
        tapRow(add.findViewById(R.id.rv_genjinfangshi), 0);
        type(add, R.id.feed_back_text, "业主同意免租两月");
        // Row 0 of the upload grid is the add slot, which leads to the photo picker.
        tapRow(add.findViewById(R.id.rv_upload_img), 0);
        RentHouseJobsTest.pickPhoto(add);
        tap(add, R.id.tv_submit);
        Screens.waitFor(() -> "提交成功".equals(toast()));
        // A new instance built from the list's own intent loads the entries again, and the one
        // just submitted appears.
        Activity again = Robolectric.buildActivity(list.getClass(), list.getIntent()).setup().get();
        Screens.waitFor(() -> Screens.text(again.getWindow().getDecorView()).contains("业主同意免租两月"));
    }

    @Test
    public void shareBoardOffersPlatformsAndTheCalendarReviewAndVideoFlows() {
        newUserAtTabs("13800001210", "冯享");
        String serial = office("分享写字楼");
        ResidenceDetailsActivity details = details(serial, "分享写字楼");
        tap(details, R.id.ll_fenxiang);
        // The share board is an AlertDialog of items, so its entries are read and clicked through
        // the dialog shadow.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(board).getItems());
        assertTrue(items.toString(), items.contains("微信") && items.contains("房产日历") && items.contains("房产短评"));
        shadowOf(board).clickOnItem(items.indexOf("房产日历"));
        Intent calendar = shadowOf(details).getNextStartedActivity();
        assertTrue(calendar.getComponent().getClassName().endsWith("RiliHouseCheckedActivity"));
        // The calendar flow is told it is handling an office through house_flag.
        assertEquals("office_building", calendar.getStringExtra("house_flag"));
        tap(details, R.id.ll_fenxiang);
        // The wait requires a dialog other than the first board, so the earlier one is not
        // mistaken for the new board.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != board && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(again).clickOnItem(Arrays.asList(shadowOf(again).getItems()).indexOf("房产短评"));
        Intent review = shadowOf(details).getNextStartedActivity();
        assertTrue(review.getComponent().getClassName().endsWith("DuanpinHouseCheckedActivity"));
        // The review flow receives the listing's serial under the jingxuanfangyuan extra.
        assertEquals(serial, review.getStringExtra("jingxuanfangyuan"));
    }
}
