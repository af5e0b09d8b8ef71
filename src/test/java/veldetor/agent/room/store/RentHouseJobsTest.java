/*
 * Drives the rental side of the app end to end under Robolectric against the test server behind
 * Api. It covers the three-step publish wizard and its refusals, the detail screen and its menu,
 * the owner form, favourites, shelving, the shared pool, follow-ups, staff changes, visits and
 * sharing. Screens reached by startActivity are not created by Robolectric on their own, so
 * `opened` and `forward` read the newest started intent and build that screen by hand. Direct Api
 * calls with blockingFirst seed rentals faster than the wizard, and each test logs in a fresh
 * phone first so rentals and staff belong to that user.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.gonfangchi.ZuGonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity2;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity3;
import veldetor.agent.room.store.ui.activity.rent_house.AddRentOwnerActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentChangeFaburenActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentChangeWeihurenActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseGuanlianPeoeleActivity;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.utils.net.Api;

/** Rentals: publish one through the three steps (their checks refuse missing fields) and find it; owner, favourite, shelve, pool, follow-ups. */
public class RentHouseJobsTest extends ShellSteps {

    /** The screen that this one started, created after this one went to the background (the wizard keeps its draft on pause). */
    static <T extends Activity> ActivityController<T> forward(ActivityController<? extends Activity> from) {
        // The origin is paused and stopped only after its outgoing intent is read, and before the
        // next screen is built.
        return opened(from.get(), () -> from.pause().stop());
    }

    /**
     * Turns the last screen `screen` started into a live controller, so one test can walk a chain
     * of screens the way a device would.
     */
    static <T extends Activity> ActivityController<T> opened(Activity screen, Runnable leave) {
        Screens.waitFor(() -> started(screen));
        Intent intent = null;
        // Drains the whole started-activity queue, so a later call never picks up an intent left
        // over from this step; intents with no component (implicit ones such as a dial) are
        // skipped.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && intent == null) intent = i; // newest first
        }
        // `leave` runs before the next screen is created, so the origin's pause or stop work is
        // done first, as in a real hand-off between activities.
        leave.run();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Built from the captured intent so its extras reach the new screen; setup() creates,
            // starts and resumes it.
            ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
            Screens.settle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user whose company also does this business line (a box of the first-run setup), at the five tabs. */
    static MainActivity userAtTabs(ShellSteps test, String phone, String name, int business) {
        // Logs in by SMS with a phone not used by the other tests, so the account starts empty.
        Activity main = test.smsLogin(openLogin(), phone);
        Screens.waitFor(() -> started(main));
        Activity setup = next(main);
        // `business` is the id of a checkbox on the first-run setup screen that `next(main)`
        // returned; ticking it before finishing makes the rental entries appear for this user.
        tap(setup, business);
        MainActivity tabs = (MainActivity) perfectInformation(setup, name);
        Screens.settle();
        return tabs;
    }

    /** The workbench's publish dialog: taps the entry and answers the first step of its wizard. */
    static <T extends Activity> ActivityController<T> publish(MainActivity tabs, int entry) {
        // The first tap switches to the workbench tab and the second opens the publish dialog,
        // whose entry `entry` is then clicked.
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.layout_input);
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // The tabs screen stays in place behind the wizard, so nothing needs to happen to it.
        return opened(tabs, () -> { });
    }

    /** Picks a photo from the gallery for the slot just tapped: the gallery answers with a small JPEG file. */
    static void pickPhoto(Activity screen) throws Exception {
        tapInDialog("相册");
        // The screen asked for a result, so the gallery request is read from the result queue
        // rather than the plain started queue.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 bitmap compressed at quality 90 gives a real, tiny JPEG, enough for code that
            // decodes or uploads the file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the request as the gallery would, with RESULT_OK and the file's Uri as data.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.settle();
    }

    /** The first image slot of the first photo group (the main photo) on a step-3 screen. */
    static void tapMainPhotoSlot(Activity screen, int groupsId) {
        RecyclerView groups = screen.findViewById(groupsId);
        // The photo groups bind after the screen loads, so the wait keeps the holder lookup below
        // from getting null.
        Screens.waitFor(() -> groups.findViewHolderForAdapterPosition(0) != null);
        // Each group row holds its own image-slot list; slot 0 of group 0 is where step 3 expects
        // the main photo.
        RecyclerView slots = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_img_little_recycle);
        tapRow(slots, 0);
    }

    @Test
    public void publishRentalThenListAndDetail() throws Exception {
        MainActivity tabs = userAtTabs(this, "13800001001", "周租", R.id.cb_zfyw);
        ActivityController<PushRentHouseActivity1> c1 = publish(tabs, R.id.tv_push_zufang);
        PushRentHouseActivity1 s1 = c1.get();
        Screens.settle();
        // The first submit on an empty form must be refused with the community-info toast.
        tap(s1, R.id.btn_login);
        assertEquals("您的小区信息有误请重新填写", toast());
        // The community picker refuses until a city/area has been chosen.
        tap(s1, R.id.id_house_ll);
        assertEquals("请先选择城市/区域选项", toast());
        tap(s1, R.id.id_city_ll);
        // Confirms the city dialog with its default choice.
        tapInDialog("确定");
        tap(s1, R.id.id_house_ll);
        // the community search screen answers with the picked community and its position
        Intent search = shadowOf(s1).getNextStartedActivityForResult().intent;
        shadowOf(s1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("houseCity", "阳光花园")
                .putExtra("uid", "XQ1").putExtra("lat", 39.92).putExtra("lng", 116.46));
        tap(s1, R.id.btn_login);
        assertEquals("请完善信息", toast());
        // Built area 89 with inner area 95 is meant to fail the check that inner area is smaller;
        // the step 1 form is then completed with the defaults of the property-type and orientation
        // dialogs.
        type(s1, R.id.id_jianzhu_area, "89");
        type(s1, R.id.id_taonei_area, "95");
        tap(s1, R.id.id_shuxing_ll);
        tapInDialog("确定");
        tap(s1, R.id.id_oritation_ll);
        tapInDialog("确定");
        tap(s1, R.id.btn_login);
        assertEquals("套内面积应小于建筑面积", toast());
        // 75 is below 89, so the area check passes and step 1 moves on to step 2.
        type(s1, R.id.id_taonei_area, "75");
        tap(s1, R.id.btn_login);

        ActivityController<PushRentHouseActivity2> c2 = forward(c1);
        PushRentHouseActivity2 s2 = c2.get();
        // Step 2 refuses missing fields one at a time, in order: title, price, decoration type,
        // facilities; each tap below fills only the field just refused.
        tap(s2, R.id.ll_commint);
        assertEquals("请输入标题", toast());
        type(s2, R.id.id_biaoti_num, "阳光花园精装两居");
        tap(s2, R.id.ll_commint);
        assertEquals("请输入价格", toast());
        type(s2, R.id.id_jiage_num, "4500");
        tap(s2, R.id.ll_commint);
        assertEquals("请选择装修类型", toast());
        tap(s2, R.id.id_zhuangxiu_ll);
        tapInDialog("确定");
        tap(s2, R.id.ll_commint);
        assertEquals("请选择配套设施", toast());
        RecyclerView tags = s2.findViewById(R.id.rv_lable);
        // The label list loads asynchronously; the wait keeps row 0 of the facility list from
        // being tapped before it exists.
        Screens.waitFor(() -> tags.getAdapter().getItemCount() > 0);
        tapRow(s2.findViewById(R.id.rv_lable_facility), 0);
        tap(s2, R.id.id_fukuanfangshi_ll);
        tapInDialog("确定");
        tap(s2, R.id.ll_commint);

        ActivityController<PushRentHouseActivity3> c3 = forward(c2);
        PushRentHouseActivity3 s3 = c3.get();
        // Step 3 refuses to publish with no main photo.
        tap(s3, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        tapMainPhotoSlot(s3, R.id.id_img_recycle);
        pickPhoto(s3);
        tap(s3, R.id.ll_commint);
        // The confirmation dialog must be accepted; the wait then needs the publish-success toast,
        // and step 3 must then be finishing.
        tapInDialog("继续发布");
        Screens.waitFor(() -> "发布成功".equals(toast()));
        assertTrue(s3.isFinishing());

        // Reads the list through the same Api the app uses; row 0 is expected to be the rental
        // just published.
        RentHouseListBean list = Api.getInstance().getRentHouseList(new HashMap<>()).blockingFirst();
        RentHouseListBean.DataBean.ListBean rental = list.getData().getList().get(0);
        assertEquals("阳光花园精装两居", rental.getHouse_title());

        // The detail screen takes only the serial number and loads the rest itself.
        RentHouseDetails details = Robolectric.buildActivity(RentHouseDetails.class,
                new Intent().putExtra("serial_number", rental.getSerial_number())).setup().get();
        Screens.waitFor(() -> Screens.text(details.getWindow().getDecorView()).contains("阳光花园精装两居"));
        String shown = Screens.text(details.getWindow().getDecorView());
        // 4500 from step 2 is shown as a monthly rent string.
        assertTrue(shown, shown.contains("4500元/月"));
        // the facility picked in step 2 (the first, 电视) is marked among the detail's facilities
        RecyclerView facilities = details.findViewById(R.id.id_house_facility);
        // Measuring unspecified and laying out 1080 by 10000 px makes the list create a view for
        // every facility, so withText can find both rows.
        facilities.measure(0, 0);
        facilities.layout(0, 0, 1080, 10000);
        assertTrue(((View) withText(facilities, "电视").getParent()).findViewById(R.id.id_facility_img).isSelected());
        assertFalse(((View) withText(facilities, "空调").getParent()).findViewById(R.id.id_facility_img).isSelected());
    }

    @Test
    public void recordRentalOwner() {
        newUserAtTabs("13800001002", "郑租");
        HashMap<String, String> rental = new HashMap<>();
        rental.put("house_title", "翠湖小区一居");
        // Seeds a rental with only a title through the Api, which is enough for the owner form
        // that needs its serial number.
        String serial = Api.getInstance().pushRentHouse(rental).blockingFirst().getData().getSerial_number();
        Intent open = new Intent().putExtra("serial_number", serial).putExtra("title", "翠湖小区一居");
        AddRentOwnerActivity owner = Robolectric.buildActivity(AddRentOwnerActivity.class, open).setup().get();
        Screens.settle();
        // The owner form refuses first with no name, then with no phone; it finishes once both are
        // given.
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主姓名", toast());
        type(owner, R.id.et_name, "王房东");
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主电话", toast());
        type(owner, R.id.et_phone1, "13900001111");
        tap(owner, R.id.tv_submit);
        Screens.waitFor(owner::isFinishing);

        // A second form opened with the same intent must come back filled, showing the owner was
        // stored against this serial number.
        AddRentOwnerActivity again = Robolectric.buildActivity(AddRentOwnerActivity.class, open).setup().get();
        Screens.waitFor(() -> "王房东".equals(((android.widget.EditText) again.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("13900001111", ((android.widget.EditText) again.findViewById(R.id.et_phone1)).getText().toString());
    }

    /** A rental published through the route the wizard uses, as the logged-in agent's own or (mine false) another agent's; answers its detail screen. */
    static RentHouseDetails rentalDetails(String title, boolean mine) {
        HashMap<String, String> rental = new HashMap<>();
        // The same field keys the wizard sends, so the detail screen has every value it renders,
        // such as rent, floor 2 of 6 and payment method.
        String[][] fields = {{"house_title", title}, {"zujin", "3200"}, {"lat", "39.92"}, {"lng", "116.46"},
                {"province_name", "北京市"}, {"city_name", "北京市"}, {"district_name", "朝阳区"},
                {"house_name", "阳光花园"}, {"jianzhu_area", "89"}, {"room", "2室"}, {"hall", "1厅"}, {"toilet", "1卫"},
                {"orientation", "南"}, {"zhuangxiuleixing", "精装"}, {"peitaosheshi", "wifi"}, {"zhifufangshi", "押一付三"},
                {"floor", "2"}, {"total_floor", "6"}};
        for (String[] f : fields) rental.put(f[0], f[1]);
        // P900 puts the rental under another agent; the colleague test later logs that serial in
        // as the same person.
        if (!mine) rental.put("personnel_serial_number", "P900");
        String serial = Api.getInstance().pushRentHouse(rental).blockingFirst().getData().getSerial_number();
        RentHouseDetails details = Robolectric.buildActivity(RentHouseDetails.class, new Intent().putExtra("serial_number", serial)).setup().get();
        // Waiting for the title ensures the detail request has finished before callers tap
        // anything.
        Screens.waitFor(() -> Screens.text(details.getWindow().getDecorView()).contains(title));
        return details;
    }

    /**
     * Opens the detail's toolbar popup and clicks one of its items; the popup is looked up through
     * the application shadow, as it belongs to no dialog.
     */
    static void tapMenu(Activity details, int item) {
        tap(details, R.id.tv_toolbar_other);
        shadowOf(details.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Screens.settle();
    }

    @Test
    public void favouriteThenShelveAfterConfirming() {
        newUserAtTabs("13800001003", "冯租");
        RentHouseDetails details = rentalDetails("别人的一居", false);
        // the button reads 收藏 once the favourite state has loaded
        Screens.waitFor(() -> "收藏".equals(((TextView) details.findViewById(R.id.tv_shouchang)).getText().toString()));
        // Two taps toggle the favourite: the first must report it added, the second removed.
        tap(details, R.id.ll_shouchang);
        Screens.waitFor(() -> "收藏成功".equals(toast()));
        tap(details, R.id.ll_shouchang);
        Screens.waitFor(() -> "已取消收藏".equals(toast()));

        // Shelving asks for confirmation first; after it succeeds, opening the same menu item must
        // now offer the re-shelve confirmation, so the state flipped.
        tapMenu(details, R.id.tv_xj);
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
        tapMenu(details, R.id.tv_xj);
        assertTrue(inDialog("确认上架") != null);
    }

    @Test
    public void poolWithCommissionThenOut() {
        newUserAtTabs("13800001004", "陈租");
        RentHouseDetails details = rentalDetails("公房两居", true);
        tap(details, R.id.iv_fab);
        // The pool button starts the commission screen for a result; that screen is built by hand
        // from the captured intent.
        Intent ratio = shadowOf(details).getNextStartedActivityForResult().intent;
        ZuGonfangchiBiliActivity pool = Robolectric.buildActivity(ZuGonfangchiBiliActivity.class, ratio).setup().get();
        // The commission form refuses first without the listing provider's amount, then without
        // the customer provider's; 500 and 300 satisfy it.
        tap(pool, R.id.id_submit);
        assertEquals("请填写房源提供者金额", toast());
        type(pool, R.id.ed_fangyuan_tg, "500");
        tap(pool, R.id.id_submit);
        assertEquals("请填写客源提供者金额", toast());
        type(pool, R.id.et_keyuan_tg, "300");
        tap(pool, R.id.id_submit);
        tapInDialog("确定");
        assertTrue(pool.isFinishing());
        // Robolectric does not pass results between screens built separately, so the pool screen's
        // result intent is handed back to the detail by hand.
        shadowOf(details).receiveResult(ratio, Activity.RESULT_OK, shadowOf(pool).getResultIntent());
        Screens.settle();

        // Once the rental is in the pool, the same button asks to remove it instead.
        tap(details, R.id.iv_fab);
        Screens.waitFor(() -> inDialog("确认移出公房池") != null);
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
    }

    @Test
    public void followUpWithPhotoShowsInList() throws Exception {
        newUserAtTabs("13800001005", "褚租");
        RentHouseDetails details = rentalDetails("跟进一居", true);
        // The follow-up list opens from the detail, and the add form opens from that list.
        tap(details, R.id.tv_genjin_start);
        Activity list = next(details);
        tap(list, R.id.ll_ed_genjin_start);
        Activity add = next(list);
        Screens.settle();
        // The add form refuses without a content category, then takes the first category, first
        // method, a note and one photo.
        tap(add, R.id.tv_submit);
        assertEquals("请选择跟进内容分类", toast());
        tapRow(add.findViewById(R.id.rv_genjinneiron), 0);
        tapRow(add.findViewById(R.id.rv_genjinfangshi), 0);
        type(add, R.id.feed_back_text, "房东同意降价两百");
        tapRow(add.findViewById(R.id.rv_upload_img), 0);
        pickPhoto(add);
        tap(add, R.id.tv_submit);
        Screens.waitFor(() -> "提交成功".equals(toast()));

        // A new list screen with the same class and intent reloads from the server, so the note
        // must come from the saved follow-up.
        Activity again = Robolectric.buildActivity(list.getClass(), list.getIntent()).setup().get();
        Screens.waitFor(() -> Screens.text(again.getWindow().getDecorView()).contains("房东同意降价两百"));
    }

    /** An agent of the store whose card the backend's staff already entered (a new login with this phone is this agent). */
    void agentWithCard(String phone, String name, String personnel) {
        // Puts a ready agent record on the test server, so a later login with this phone has a
        // name, staff serial, store and card image. The JSON is joined by hand, so values must not
        // contain quotes.
        server.put("user", "{\"mobile\":\"" + phone + "\",\"name\":\"" + name + "\",\"juese\":1,\"personnel_serial_number\":\""
                + personnel + "\",\"store_name\":\"本店\",\"jingjiren_image\":\"http://localhost/card.png\",\"module_info\":[]}");
    }

    static String shown(Activity screen) {
        return Screens.text(screen.getWindow().getDecorView());
    }

    @Test
    public void staffCallConfirmsThenDialsAndTheAgentCardOpens() {
        agentWithCard("13800001006", "卫租", "P600");
        newUserAtTabs("13800001006", "卫租");
        RentHouseDetails details = rentalDetails("看房一居", true);
        assertTrue(shown(details), shown(details).contains("押一付三"));
        // Floor 2 of a 6-floor building must be shown with the low-floor label and the floor
        // count.
        assertEquals("低楼层/6层", ((TextView) details.findViewById(R.id.id_house_floor)).getText().toString());
        // Staff rows are nested: each group row holds its own people list, and both bind after
        // load, hence the two waits.
        RecyclerView groups = details.findViewById(R.id.rv_related_personnel);
        Screens.waitFor(() -> groups.findViewHolderForAdapterPosition(0) != null);
        RecyclerView people = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_gropu_people);
        Screens.waitFor(() -> people.getChildCount() > 0);
        View agent = people.getChildAt(0);
        assertTrue(Screens.text(agent), Screens.text(agent).contains("门店：本店"));
        // Calling asks first with a dialog showing the agent's number; only after confirming is a
        // tel: intent started.
        agent.findViewById(R.id.iv_call).performClick();
        assertTrue(inDialog("13800001006") != null);
        tapInDialog("拨打");
        assertEquals("tel:13800001006", shadowOf(details).getNextStartedActivity().getDataString());
        // The card button must start the card screen with the card image URL in the extra.
        agent.findViewById(R.id.iv_mingpian).performClick();
        Intent card = shadowOf(details).getNextStartedActivity();
        assertEquals(JingjirenCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("http://localhost/card.png", card.getStringExtra("jingjirenKapian"));
        Activity cardScreen = Robolectric.buildActivity(JingjirenCardActivity.class, card).setup().get();
        Screens.settle();
        // Checks that the card image is laid out below the toolbar rather than under it.
        assertTrue(cardScreen.findViewById(R.id.jinjiren_card_img).getTop() >= cardScreen.findViewById(R.id.toolbar).getBottom());

        // a colleague with no card of their own: their listing's staff row offers none
        server.put("user", "{\"mobile\":\"13800001016\",\"name\":\"同事租\",\"personnel_serial_number\":\"P900\",\"store_name\":\"本店\"}");
        RentHouseDetails theirs = rentalDetails("同事的一居", false);
        RecyclerView theirGroups = theirs.findViewById(R.id.rv_related_personnel);
        Screens.waitFor(() -> theirGroups.findViewHolderForAdapterPosition(0) != null);
        RecyclerView theirPeople = theirGroups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_gropu_people);
        Screens.waitFor(() -> theirPeople.getChildCount() > 0 && Screens.text(theirPeople).contains("同事租"));
        theirPeople.getChildAt(0).findViewById(R.id.iv_mingpian).performClick();
        // With no card on record, the card button must show a toast instead of opening the card
        // screen.
        assertEquals("该经纪人未上传经纪人信息卡", toast());
    }

    @Test
    public void editFromTheDetailOpensTheFilledWizardAndTheChangeShows() throws Exception {
        newUserAtTabs("13800001007", "沈租");
        RentHouseDetails details = rentalDetails("待改一居", true);
        // The menu's edit item opens step 1 in edit mode, filled from the rental; the detail stays
        // behind it.
        tapMenu(details, R.id.tv_bj);
        ActivityController<PushRentHouseActivity1> c1 = opened(details, () -> { });
        PushRentHouseActivity1 s1 = c1.get();
        assertEquals("编辑房源", ((TextView) s1.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("阳光花园", ((TextView) s1.findViewById(R.id.id_house_tv)).getText().toString());
        // Step 1 is already complete, so submitting goes straight on to step 2, which must show
        // the stored title.
        tap(s1, R.id.btn_login);
        ActivityController<PushRentHouseActivity2> c2 = forward(c1);
        PushRentHouseActivity2 s2 = c2.get();
        assertEquals("待改一居", ((EditText) s2.findViewById(R.id.id_biaoti_num)).getText().toString());
        type(s2, R.id.id_biaoti_num, "已改一居");
        type(s2, R.id.id_jiage_num, "2900");
        tap(s2, R.id.ll_commint);
        ActivityController<PushRentHouseActivity3> c3 = forward(c2);
        PushRentHouseActivity3 s3 = c3.get();
        // Step 3 still needs a main photo in edit mode, so one is picked again.
        tapMainPhotoSlot(s3, R.id.id_img_recycle);
        pickPhoto(s3);
        tap(s3, R.id.ll_commint);
        tapInDialog("继续发布");
        Screens.waitFor(() -> "编辑成功".equals(toast()));
        // Reopening the detail with its first intent reloads the rental, which must show the new
        // title and rent.
        RentHouseDetails again = Robolectric.buildActivity(RentHouseDetails.class, details.getIntent()).setup().get();
        Screens.waitFor(() -> shown(again).contains("已改一居"));
        assertTrue(shown(again), shown(again).contains("2900元/月"));
    }

    /** The row of a people list that shows this name. */
    static void tapPerson(RecyclerView people, String name) {
        // Waits for the adapter and the name, then clicks every attached row whose text contains
        // the name, so a name on several rows clicks each.
        Screens.waitFor(() -> people.getAdapter() != null && Screens.text(people).contains(name));
        for (int i = 0; i < people.getChildCount(); i++) {
            if (Screens.text(people.getChildAt(i)).contains(name)) people.getChildAt(i).performClick();
        }
        Screens.settle();
    }

    @Test
    public void publisherAndMaintainersChangeThroughTheStaffScreen() {
        agentWithCard("13800001018", "魏同事", "P618");
        newUserAtTabs("13800001008", "蒋租");
        RentHouseDetails details = rentalDetails("换人一居", true);
        tapMenu(details, R.id.tv_gldy);
        ActivityController<RentHouseGuanlianPeoeleActivity> host = opened(details, () -> { });
        RentHouseGuanlianPeoeleActivity staff = host.get();
        // Fragment 0 is taken as the publisher page and fragment 1 as the maintainers page; their
        // views are kept so the waits below can read them later.
        View publisher = staff.getSupportFragmentManager().getFragments().get(0).getView();
        View maintainers = staff.getSupportFragmentManager().getFragments().get(1).getView();
        Screens.waitFor(() -> Screens.text(publisher).contains("蒋租"));

        publisher.findViewById(R.id.tv_submit).performClick();
        // The explicit type is needed because forward's result is used through get() with no
        // assignment to infer it from.
        RentChangeFaburenActivity change = RentHouseJobsTest.<RentChangeFaburenActivity>forward(host).get();
        // The publisher change refuses until someone is picked.
        tap(change, R.id.tv_submit);
        assertEquals("请选择发布人", toast());
        tapPerson(change.findViewById(R.id.rv_faburen), "魏同事");
        tap(change, R.id.tv_submit);
        Screens.waitFor(() -> "修改成功".equals(toast()));
        assertTrue(change.isFinishing());
        // `forward` paused and stopped the staff screen, so it is restarted and resumed; the
        // publisher page must then show the new publisher.
        host.restart().resume();
        Screens.waitFor(() -> Screens.text(publisher).contains("魏同事"));

        maintainers.findViewById(R.id.tv_submit).performClick();
        RentChangeWeihurenActivity add = RentHouseJobsTest.<RentChangeWeihurenActivity>forward(host).get();
        // Adding a maintainer refuses with none picked, then must report success and list the
        // colleague.
        tap(add, R.id.tv_submit);
        assertEquals("请选择维护人", toast());
        tapPerson(add.findViewById(R.id.rv_faburen), "魏同事");
        tap(add, R.id.tv_submit);
        Screens.waitFor(() -> "添加成功".equals(toast()));
        host.restart().resume();
        Screens.waitFor(() -> Screens.text(maintainers).contains("魏同事"));
    }

    @Test
    public void visitsPageAndOneVisitorsVisitsShow() {
        newUserAtTabs("13800001009", "韩租");
        RentHouseDetails before = rentalDetails("带看一居", true);
        Screens.waitFor(() -> before.findViewById(R.id.tv_fangwudontai_start).getVisibility() == View.GONE); // fewer than three visits
        String serial = before.getIntent().getStringExtra("serial_number");
        // Twelve visits; i % 4 == 1 holds for i = 1, 5 and 9, so those three share one phone, and
        // the others get 1370000 plus 1000 + i, e.g. i = 2 gives 13700001002. i % 9 + 1 keeps the
        // appended digit between 1 and 9.
        for (int i = 1; i <= 12; i++) {
            Api.getInstance().addRentHouseDaikanOrder("2024-05-0" + (i % 9 + 1) + " 10:00", "", i % 4 == 1 ? "13700000001" : "1370000" + (1000 + i),
                    serial, "", "客户" + i, "").blockingFirst();
        }
        // A new detail with the same intent reloads after the visits were added, and the visits
        // link must now be visible.
        RentHouseDetails details = Robolectric.buildActivity(RentHouseDetails.class, before.getIntent()).setup().get();
        Screens.waitFor(() -> details.findViewById(R.id.tv_fangwudontai_start).getVisibility() == View.VISIBLE);
        tap(details, R.id.tv_fangwudontai_start);
        Activity visits = next(details);
        RecyclerView rows = visits.findViewById(R.id.rv_house_state);
        Screens.waitFor(() -> {
            // Measure and layout run on each wait pass, so newly loaded rows are laid out; the
            // 20000 px height keeps every row attached.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 20000);
            return Screens.text(rows).contains("客户：13700001002"); // the second page came when the list reached its end
        });
        // Row 3 must be a shared-phone visitor, and the screen opened from its count must show
        // that visitor's three visits.
        View visitor = rows.getChildAt(3);
        assertTrue(Screens.text(visitor), Screens.text(visitor).contains("客户：13700000001"));
        visitor.findViewById(R.id.tv_daikan_num).performClick();
        Activity one = next(visits);
        Screens.waitFor(() -> shown(one).contains("客户9(13700000001)"));
        RecyclerView hers = one.findViewById(R.id.rv_daikan_num);
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) hers.getAdapter()).getData().size());
    }

    @Test
    public void shareBoardOpensTheCalendarAndAPublicRentalTakesACustomer() {
        newUserAtTabs("13800001010", "杨租");
        RentHouseDetails details = rentalDetails("分享一居", true);
        String serial = details.getIntent().getStringExtra("serial_number");
        tap(details, R.id.ll_fenxiang);
        // The share board is an AlertDialog of items; the calendar item is clicked by its index in
        // that list.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(board).clickOnItem(java.util.Arrays.asList(shadowOf(board).getItems()).indexOf("房产日历"));
        Intent calendar = shadowOf(details).getNextStartedActivity();
        // The calendar screen must get this rental's serial and the rental house flag.
        assertTrue(calendar.getComponent().getClassName().endsWith("RiliHouseCheckedActivity"));
        assertEquals(serial, calendar.getStringExtra("jingxuanfangyuan"));
        assertEquals("zufang", calendar.getStringExtra("house_flag"));

        RentHouseDetails others = rentalDetails("公房一居", false);
        // Puts another agent's rental into the pool with amounts 500 and 300 straight through the
        // Api.
        Api.getInstance().addRentGongfangchi(others.getIntent().getStringExtra("serial_number"), 1, "", "", "500", "300").blockingFirst();
        // The copied intent with public_house_type 2 opens the detail as a pool listing, where the
        // share button turns into offering a customer.
        RentHouseDetails pool = Robolectric.buildActivity(RentHouseDetails.class, new Intent(others.getIntent()).putExtra("public_house_type", 2)).setup().get();
        Screens.waitFor(() -> "提供意向客源".equals(((TextView) pool.findViewById(R.id.tv_fenxiang)).getText().toString()));
        tap(pool, R.id.ll_fenxiang);
        Screens.waitFor(() -> "提供客源成功".equals(toast()));
    }
}
