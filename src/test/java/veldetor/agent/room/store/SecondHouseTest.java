/*
 * Drives the second-hand listing screens end to end under Robolectric, against the local test
 * server that the inherited `server` field points at. Most tests first publish a house through
 * `Api` and then open one screen with its serial in the "serial_number" extra. `Screens.settle` or
 * `Screens.waitFor` then pump the main looper until the network answers have been applied. A
 * screen started by another is built from the recorded intent, and a result is passed back by hand
 * with `receiveResult`. Assertions read toasts, dialog texts, view texts and list rows.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.gonfangchi.GonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.HouseMessageActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.ObtainHouseNameActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity2;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity3;
import veldetor.agent.room.store.ui.activity.second_house.AddSecondOwnerActivity;
import veldetor.agent.room.store.ui.activity.second_house.AllHouseStateActitity;
import veldetor.agent.room.store.ui.activity.second_house.ChangeFaburenActivity;
import veldetor.agent.room.store.ui.activity.second_house.ChangeWeihurenActivity;
import veldetor.agent.room.store.ui.activity.second_house.DaikanNumActivity;
import veldetor.agent.room.store.ui.activity.second_house.EditorHouseGenjinActivity;
import veldetor.agent.room.store.ui.activity.second_house.GenjinListActivity;
import veldetor.agent.room.store.ui.activity.second_house.GuanlianPeoeleActivity;
import veldetor.agent.room.store.ui.activity.second_house.RevocationHouseActivity;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.second_house.FaburenFragment;
import veldetor.agent.room.store.ui.fragment.second_house.WeihurenFragment;
import veldetor.agent.room.store.utils.net.Api;

/** Second-hand listings: the publish wizard and its draft, the detail and its actions, staff, owner, follow-ups, visits, share. */
public class SecondHouseTest extends ShellSteps {

    /** Logs a new agent in through the start screens and publishes one house through the app's own Api (region by ids, as the wizard sends it). */
    private String publishedHouse() {
        // Defaults to the agent's own listing, which the detail treats as one's own: the pool
        // button shows and the bottom action reads "编辑跟进记录" instead of a favourite label.
        return publishedHouse(true);
    }

    /** The same house, published as the agent's own or (mine false) as another agent's. */
    private String publishedHouse(boolean mine) {
        // A fresh login precedes every publish, so the listing's publisher is always the agent
        // created here unless overridden below.
        newUserAtTabs("13900000009", "二手房店");
        HashMap<String, String> map = new HashMap<>();
        // Price 120 and area 98 are the inputs of the unit price asserted in the detail test,
        // floor 20 of 24 gives "高楼层/24层", and the region ids come back as "广东省/深圳市/南山区" in the
        // edit wizard.
        String[][] fields = {{"house_name", "阳光小区"}, {"house_title", "阳光小区南北通透三居"}, {"total_price", "120"},
                {"jianzhu_area", "98"}, {"lat", "40.62"}, {"lng", "109.93"}, {"province_id", "44"}, {"city_id", "4403"},
                {"district_id", "440302"}, {"room", "3室"}, {"hall", "1厅"}, {"toilet", "1卫"}, {"orientation", "南"},
                {"zhuangxiuleixing", "精装"}, {"floor", "20"}, {"total_floor", "24"}};
        for (String[] f : fields) map.put(f[0], f[1]);
        // Naming another staff serial as publisher makes the listing someone else's, which turns
        // the detail's bottom action into the favourite toggle.
        if (!mine) map.put("personnel_serial_number", "P900");
        // `blockingFirst` holds the test thread until the first answer arrives, so the serial is
        // known before any screen opens.
        return Api.getInstance().pushErshoufang(map).blockingFirst().getData().getSerial_number();
    }

    /**
     * Every screen opened this way reads the house from the "serial_number" extra; settling right
     * after setup lets its first requests land before the test looks at it.
     */
    private static <T extends Activity> T open(Class<T> screen, String serial) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.settle();
        return activity;
    }

    /** The house tab's "+" popup, second-hand entry; answers the wizard it starts (after the resume prompt, if any). */
    private static ActivityController<PushErshoufangActivity1> wizardFromTabs(MainActivity tabs, String resume) {
        // The "+" button opens a popup rather than a dialog, so the entry is clicked on the
        // popup's content view.
        tap(tabs, R.id.img_add_house);
        popup().findViewById(R.id.tv_esf).performClick();
        Screens.settle();
        // A leftover draft raises a resume prompt first; passing null means none is expected and
        // nothing is tapped.
        if (resume != null) tapInDialog(resume);
        // The wizard may be started only after the prompt or a request is answered, so the next
        // started intent is polled for instead of read at once.
        Screens.waitFor(() -> started(tabs));
        // The wizard is built from the exact intent the tabs recorded, keeping any extras the tabs
        // added.
        ActivityController<PushErshoufangActivity1> c = Robolectric.buildActivity(PushErshoufangActivity1.class,
                shadowOf(tabs).getNextStartedActivity()).setup();
        Screens.settle();
        return c;
    }

    /** The popup window shown last. */
    private static View popup() {
        // Reads the most recently shown popup window, so it must be called right after the tap
        // that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The detail's "更多操作" popup entry with this id. */
    private static void more(SecondHouseActivity detail, int id) {
        // The toolbar's "更多操作" button is polled until visible before it is tapped; tapping earlier
        // would find no popup to read.
        Screens.waitFor(() -> detail.findViewById(R.id.tv_toolbar_other).getVisibility() == View.VISIBLE);
        tap(detail, R.id.tv_toolbar_other);
        popup().findViewById(id).performClick();
        Screens.settle();
    }

    private static String shown(Activity screen) {
        // Reads the whole window, dialogs excluded, starting at the decor view so the toolbar
        // texts are included.
        return Screens.text(screen.getWindow().getDecorView());
    }

    /** The staff screen's tab of this kind (publisher or maintainers). */
    private static View staffTab(GuanlianPeoeleActivity staff, Class<? extends Fragment> kind) {
        // Tabs are fragments of the staff screen's own manager; the first fragment of the
        // requested class wins, and the test fails if the tab is absent.
        for (Fragment f : staff.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) return f.getView();
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Step 3: the main photo, a cancelled confirm, then confirm; answers after the confirming dialog's button was tapped. */
    private static void mainPhotoAndConfirm(PushErshoufangActivity3 s3, boolean tickMaintainer) throws Exception {
        // Confirming without a main photo must be refused before any dialog appears.
        tap(s3, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        // Only the main-photo slot of this recycler takes the picked photo; `pickPhoto` then
        // answers the picker.
        RentHouseJobsTest.tapMainPhotoSlot(s3, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s3);
        // a cancelled confirm keeps the whole draft for the next one
        tap(s3, R.id.ll_commint);
        tapInDialog("取消");
        tap(s3, R.id.ll_commint);
        // The confirm dialog's first checkbox is ticked only on a first publish; the edit path
        // passes false and leaves it as shown.
        if (tickMaintainer) first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CheckBox.class).performClick();
        tapInDialog("继续发布");
    }

    @Test
    public void publishThroughTheWizardAndResumeTheDraft() throws Exception {
        // A different mobile from `publishedHouse` keeps this agent's draft apart from those of
        // other tests.
        MainActivity tabs = newUserAtTabs("13900000019", "二手房店");
        tap(tabs, R.id.xiaoxi);
        ActivityController<PushErshoufangActivity1> c1 = wizardFromTabs(tabs, null);
        PushErshoufangActivity1 s1 = c1.get();
        // Step one checks the community first, so an empty form reports only the community error.
        tap(s1, R.id.btn_login);
        assertEquals("您的小区信息有误请重新填写", toast());
        tap(s1, R.id.id_city_ll);
        // Accepting the region dialog unchanged takes its first entries; the search below then
        // finds "金鹰" there and the form reads "东城金鹰小区".
        tapInDialog("确定"); // the first district, 东城区
        tap(s1, R.id.id_house_ll);
        // The community search is started for a result, so the search screen is built from that
        // intent and its result is delivered back by hand.
        Intent search = shadowOf(s1).getNextStartedActivityForResult().intent;
        ObtainHouseNameActivity finder = Robolectric.buildActivity(ObtainHouseNameActivity.class, search).setup().get();
        type(finder, R.id.id_et_seek, "金鹰");
        RecyclerView found = finder.findViewById(R.id.id_obtain_house_recycle);
        // Search results come from the server, so the rows are awaited before the first is tapped.
        Screens.waitFor(() -> found.getAdapter().getItemCount() > 0);
        tapRow(found, 0);
        shadowOf(s1).receiveResult(search, shadowOf(finder).getResultCode(), shadowOf(finder).getResultIntent());
        tap(s1, R.id.id_floot_ll);
        // Floor 12 over a total of 6 must be refused; 12 over 18 is accepted and shown as
        // "12层/共18层".
        inDialog("12层").performClick();
        inDialog("共6层").performClick();
        tapInDialog("确定");
        assertEquals("所在楼层不能大于总楼层，请重新选择", toast());
        tap(s1, R.id.id_floot_ll);
        inDialog("12层").performClick();
        inDialog("共18层").performClick();
        tapInDialog("确定");
        assertEquals("12层/共18层", text(s1, R.id.id_floot_tv));
        type(s1, R.id.id_jianzhu_area, "89");
        // An inner area of 95 against a building area of 89 is refused; 75 passes that check,
        // leaving only the general "请完善信息" for the fields still empty.
        type(s1, R.id.id_taonei_area, "95");
        tap(s1, R.id.btn_login);
        assertEquals("套内面积应小于建筑面积", toast());
        type(s1, R.id.id_taonei_area, "75");
        tap(s1, R.id.btn_login);
        assertEquals("请完善信息", toast());
        // Tearing the first wizard down without publishing leaves an unfinished draft for the next
        // start to offer.
        c1.pause().stop().destroy();

        // the unfinished draft is offered again and restores the form
        c1 = wizardFromTabs(tabs, "确定");
        s1 = c1.get();
        assertEquals("东城金鹰小区", ((TextView) s1.findViewById(R.id.id_house_tv)).getText().toString());
        assertEquals("75", ((EditText) s1.findViewById(R.id.id_taonei_area)).getText().toString());
        tap(s1, R.id.id_shuxing_ll);
        tapInDialog("确定");
        tap(s1, R.id.id_oritation_ll);
        tapInDialog("确定");
        // Row 0 of the estate-warrant list is the photo slot; the picked photo completes step
        // one's required fields.
        tapRow(s1.findViewById(R.id.id_estate_warrant), 0);
        RentHouseJobsTest.pickPhoto(s1);
        tap(s1, R.id.btn_login);

        // `forward` moves from one step to the screen it starts, keeping the controller so
        // lifecycle calls stay possible.
        ActivityController<PushErshoufangActivity2> c2 = RentHouseJobsTest.forward(c1);
        PushErshoufangActivity2 s2 = c2.get();
        tap(s2, R.id.ll_commint);
        // Step two checks title, then price, then decoration type, one refusal per tap in that
        // order.
        assertEquals("请输入标题", toast());
        type(s2, R.id.id_biaoti_num, "阳光花园精装三居");
        tap(s2, R.id.ll_commint);
        assertEquals("请输入价格", toast());
        type(s2, R.id.id_jiage_num, "260");
        tap(s2, R.id.ll_commint);
        assertEquals("请选择装修类型", toast());
        tap(s2, R.id.id_zhuangxiu_ll);
        tapInDialog("确定");
        tap(s2, R.id.id_fwjs_ll);
        // The description writer is started for a result, like the community search, and answered
        // the same way.
        Intent text = shadowOf(s2).getNextStartedActivityForResult().intent;
        HouseMessageActivity writer = Robolectric.buildActivity(HouseMessageActivity.class, text).setup().get();
        type(writer, R.id.ed_residue, "南北通透，采光好");
        tap(writer, R.id.btn_login);
        shadowOf(s2).receiveResult(text, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        tap(s2, R.id.ll_commint);

        ActivityController<PushErshoufangActivity3> c3 = RentHouseJobsTest.forward(c2);
        PushErshoufangActivity3 s3 = c3.get();
        // Ticking the maintainer box in the final confirm is part of this first publish; the edit
        // path below leaves it unticked.
        mainPhotoAndConfirm(s3, true);
        Screens.waitFor(() -> "发布成功".equals(toast()));
        // A successful publish closes step three and starts the listing screen read next.
        assertTrue(s3.isFinishing());

        Activity list = next(s3);
        RecyclerView rows = first(list.getWindow().getDecorView(), RecyclerView.class);
        // Each poll measures and lays the list out by hand so its adapter binds rows into the view
        // tree that `Screens.text` walks.
        Screens.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 10000);
            return Screens.text(rows).contains("阳光花园精装三居");
        });
        // the row's 户型 comes from the picked rooms
        assertTrue(Screens.text(rows), Screens.text(rows).contains(" | 1室1厅1卫 | "));
        // published: the next start offers no draft
        c3.pause().stop();
        // Starting the wizard again after a publish must raise no resume prompt; the popup path is
        // repeated without `wizardFromTabs` because that helper would go on to build a wizard.
        tap(tabs, R.id.img_add_house);
        popup().findViewById(R.id.tv_esf).performClick();
        Screens.settle();
        assertNull(inDialog("上次发布房源未完成，是否继续"));
    }

    @Test
    public void detailShowsThePublishedHouseItsFiguresAndItsAgent() {
        SecondHouseActivity detail = open(SecondHouseActivity.class, publishedHouse());
        // Both title and price are awaited because the detail fills its fields from an answer that
        // arrives after setup.
        Screens.waitFor(() -> shown(detail).contains("阳光小区南北通透三居") && shown(detail).contains("120万"));
        // the layout and the unit price come from the sent rooms and price/area (1200000 / 98)
        assertEquals("3室1厅1卫", text(detail, R.id.id_hall_room));
        // 1200000 yuan over 98 ㎡ is about 12244.9, shown rounded as 12245.
        assertEquals("12245元/㎡", text(detail, R.id.id_price_utit));
        assertEquals("高楼层/24层", text(detail, R.id.id_house_floor));
        // one's own listing: the pool button shows and the action edits follow-ups
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_fab).getVisibility());
        assertEquals("编辑跟进记录", text(detail, R.id.tv_shouchang));
        RecyclerView groups = detail.findViewById(R.id.rv_related_personnel);
        // The related-staff list nests a people list per group; the outer row must be bound before
        // its inner recycler can be read.
        Screens.waitFor(() -> groups.findViewHolderForAdapterPosition(0) != null);
        RecyclerView people = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_gropu_people);
        Screens.waitFor(() -> people.getChildCount() > 0);
        // The agent's own name comes from the shop name given at login, and a colleague of the
        // same shop is labelled "门店：本店".
        assertTrue(Screens.text(people), Screens.text(people).contains("二手房店") && Screens.text(people).contains("门店：本店"));
    }

    @Test
    public void detailOpenedAgainForAnotherHouseShowsThatHouse() {
        String first = publishedHouse();
        HashMap<String, String> map = new HashMap<>();
        map.put("house_title", "翠湖花园精装两居");
        map.put("lat", "40.62");
        map.put("lng", "109.93");
        // A second house with only a title and coordinates is enough to tell the two details
        // apart.
        String second = Api.getInstance().pushErshoufang(map).blockingFirst().getData().getSerial_number();
        ActivityController<SecondHouseActivity> c = Robolectric.buildActivity(SecondHouseActivity.class,
                new Intent().putExtra("serial_number", first)).setup();
        Screens.waitFor(() -> shown(c.get()).contains("阳光小区南北通透三居"));
        // the detail is single-task: opening it for another house hands the open screen the new intent
        c.newIntent(new Intent().putExtra("serial_number", second));
        Screens.waitFor(() -> shown(c.get()).contains("翠湖花园精装两居"));
    }

    @Test
    public void editFromTheDetailOpensTheFilledWizard() throws Exception {
        String serial = publishedHouse();
        SecondHouseActivity detail = open(SecondHouseActivity.class, serial);
        // "tv_bj" is the edit entry of the more popup; it starts the wizard filled from the
        // listing instead of from a draft.
        more(detail, R.id.tv_bj);
        Screens.waitFor(() -> started(detail));
        ActivityController<PushErshoufangActivity1> c1 = Robolectric.buildActivity(PushErshoufangActivity1.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        Screens.settle();
        PushErshoufangActivity1 s1 = c1.get();
        // Opened from the detail, the wizard titles itself "编辑房源" and loads the listing's stored
        // values, not a draft.
        assertEquals("编辑房源", ((TextView) s1.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("阳光小区", ((TextView) s1.findViewById(R.id.id_house_tv)).getText().toString());
        assertEquals("广东省/深圳市/南山区", text(s1, R.id.id_city_tv));
        tap(s1, R.id.btn_login);
        ActivityController<PushErshoufangActivity2> c2 = RentHouseJobsTest.forward(c1);
        PushErshoufangActivity2 s2 = c2.get();
        assertEquals("阳光小区南北通透三居", ((EditText) s2.findViewById(R.id.id_biaoti_num)).getText().toString());
        type(s2, R.id.id_biaoti_num, "阳光小区降价三居");
        tap(s2, R.id.ll_commint);
        ActivityController<PushErshoufangActivity3> c3 = RentHouseJobsTest.forward(c2);
        mainPhotoAndConfirm(c3.get(), false);
        // Editing reports "编辑成功" rather than "发布成功", and a freshly opened detail shows the changed
        // title.
        Screens.waitFor(() -> "编辑成功".equals(toast()));
        SecondHouseActivity again = open(SecondHouseActivity.class, serial);
        assertTrue(shown(again), shown(again).contains("阳光小区降价三居"));
    }

    @Test
    public void favouriteThenUnfavourite() {
        // Another agent's listing is used because only then does the bottom action act as the
        // favourite toggle.
        SecondHouseActivity detail = open(SecondHouseActivity.class, publishedHouse(false));
        TextView label = detail.findViewById(R.id.tv_shouchang);
        // the label comes with the favourite state, a request of its own
        Screens.waitFor(() -> "收藏".equals(label.getText().toString()));
        // Each tap flips the state on the server; the label follows only after the toast of that
        // answer.
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "收藏成功".equals(toast()));
        assertEquals("已收藏", label.getText().toString());
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "已取消收藏".equals(toast()));
        assertEquals("收藏", label.getText().toString());
    }

    @Test
    public void shelveThenUnshelveAfterConfirming() {
        SecondHouseActivity detail = open(SecondHouseActivity.class, publishedHouse());
        // "tv_xj" toggles the listing: the first confirm takes it down, the second puts it back,
        // and a third opening asks to take it down again.
        more(detail, R.id.tv_xj);
        assertNotNull(inDialog("确认下架"));
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
        more(detail, R.id.tv_xj);
        assertNotNull(inDialog("确认上架"));
        tapInDialog("确定");
        more(detail, R.id.tv_xj);
        assertNotNull(inDialog("确认下架"));
    }

    @Test
    public void ownerIsRefusedWithoutNameOrPhoneAndShownWhenReopened() {
        String serial = publishedHouse();
        // The owner form requires a name, then a phone; each refusal is a toast and the screen
        // stays open.
        AddSecondOwnerActivity owner = open(AddSecondOwnerActivity.class, serial);
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主姓名", toast());
        type(owner, R.id.et_name, "王先生");
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主电话", toast());
        type(owner, R.id.et_phone1, "13811112222");
        tap(owner, R.id.tv_submit);
        // Submitting with both fields saves and closes the form, and reopening it for the same
        // serial shows the saved owner.
        Screens.waitFor(owner::isFinishing);

        AddSecondOwnerActivity again = open(AddSecondOwnerActivity.class, serial);
        assertEquals("王先生", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13811112222", ((EditText) again.findViewById(R.id.et_phone1)).getText().toString());
    }

    @Test
    public void publicPoolNeedsBothAmountsAndTheListingMovesOutAgain() {
        String serial = publishedHouse();
        GonfangchiBiliActivity bili = open(GonfangchiBiliActivity.class, serial);
        // Both reward amounts are required, the house provider's before the customer provider's.
        tap(bili, R.id.id_submit);
        assertEquals("请填写房源提供者金额", toast());
        type(bili, R.id.ed_fangyuan_tg, "3000");
        tap(bili, R.id.id_submit);
        assertEquals("请填写客源提供者金额", toast());
        type(bili, R.id.et_keyuan_tg, "2000");
        tap(bili, R.id.id_submit);
        tapInDialog("确定");
        assertTrue(bili.isFinishing());

        SecondHouseActivity detail = open(SecondHouseActivity.class, serial);
        // The detail shows the customer-provider amount, 2000, as the reward for a pooled listing.
        Screens.waitFor(() -> shown(detail).contains("获2000元佣金奖励"));
        // On a pooled listing the pool button asks to take it out; after that the same button
        // starts the reward form again.
        tap(detail, R.id.iv_fab);
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
        tap(detail, R.id.iv_fab);
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("GonfangchiBiliActivity"));
    }

    @Test
    public void publisherChangeNeedsOnePickAndTheNewPublisherShows() {
        // A second staff member is put on the server before publishing, so the publisher picker
        // can list "魏同事".
        server.put("user", "{\"mobile\":\"13900000039\",\"name\":\"魏同事\",\"juese\":1,\"personnel_serial_number\":\"P639\",\"module_info\":[]}");
        String serial = publishedHouse();
        ChangeFaburenActivity change = open(ChangeFaburenActivity.class, serial);
        tap(change, R.id.tv_submit);
        assertEquals("请选择发布人", toast());
        RentHouseJobsTest.tapPerson(change.findViewById(R.id.rv_faburen), "魏同事");
        tap(change, R.id.tv_submit);
        Screens.waitFor(() -> "修改成功".equals(toast()));
        assertTrue(change.isFinishing());
        // The new publisher is checked on the staff screen's publisher tab, read after that screen
        // has settled.
        View publisher = staffTab(open(GuanlianPeoeleActivity.class, serial), FaburenFragment.class);
        Screens.waitFor(() -> Screens.text(publisher).contains("魏同事"));
    }

    @Test
    public void maintainersTakeSeveralPicks() throws Exception {
        String serial = publishedHouse();
        OkHttpClient http = new OkHttpClient();
        String base = "http://localhost:" + server.port();
        // A second agent is registered over plain HTTP by asking for a code and logging in with
        // the code the server issued, so the maintainer picker lists two people.
        http.newCall(new Request.Builder().url(base + "/common/mcode/getmcode")
                .post(new FormBody.Builder().add("mobile", "13900000029").build()).build()).execute().close();
        http.newCall(new Request.Builder().url(base + "/login/mobile_login/mobilelogin").post(new FormBody.Builder()
                .add("mobile", "13900000029").add("mcode", server.lastCode("13900000029")).build()).build()).execute().close();

        GuanlianPeoeleActivity staff = open(GuanlianPeoeleActivity.class, serial);
        Fragment maintainers = null;
        for (Fragment f : staff.getSupportFragmentManager().getFragments()) if (f instanceof WeihurenFragment) maintainers = f;
        // The maintainers tab's own submit button starts the maintainer picker from the staff
        // screen.
        maintainers.getView().findViewById(R.id.tv_submit).performClick();
        ChangeWeihurenActivity change = next(staff);
        Screens.settle();
        tap(change, R.id.tv_submit);
        assertEquals("请选择维护人", toast());
        RecyclerView people = change.findViewById(R.id.rv_faburen);
        // Both agents are awaited before the picks, since the picker accepts several rows at once
        // and the test taps rows 0 and 1.
        Screens.waitFor(() -> people.getAdapter().getItemCount() == 2);
        tapRow(people, 0);
        tapRow(people, 1);
        tap(change, R.id.tv_submit);
        Screens.waitFor(() -> "添加成功".equals(toast()));
        assertTrue(change.isFinishing());
        // one maintainer per picked agent, each under their own name
        View list = staffTab(open(GuanlianPeoeleActivity.class, serial), WeihurenFragment.class);
        // Each picked agent shows under their own name: one under the shop name given at login,
        // the other under their mobile.
        Screens.waitFor(() -> Screens.text(list).contains("二手房店") && Screens.text(list).contains("13900000029"));
    }

    @Test
    public void followUpRefusesMissingFieldsAndTheNewOneShowsFirst() throws Exception {
        String serial = publishedHouse();
        GenjinListActivity list = open(GenjinListActivity.class, serial);
        tap(list, R.id.ll_ed_genjin_start);
        EditorHouseGenjinActivity editor = next(list);
        Screens.settle();
        // The follow-up form checks its category, then its method, then its text, one refusal per
        // submit.
        tap(editor, R.id.tv_submit);
        assertEquals("请选择跟进内容分类", toast());
        tapRow(editor.findViewById(R.id.rv_genjinneiron), 0);
        tap(editor, R.id.tv_submit);
        assertEquals("请选择跟进方式", toast());
        tapRow(editor.findViewById(R.id.rv_genjinfangshi), 0);
        tap(editor, R.id.tv_submit);
        assertEquals("请填写跟进内容", toast());
        type(editor, R.id.feed_back_text, "业主同意降价");
        // Row 0 of the upload list is the add slot; after a pick the adapter holds the photo plus
        // that slot, hence a count of 2.
        tapRow(editor.findViewById(R.id.rv_upload_img), 0);
        RentHouseJobsTest.pickPhoto(editor);
        RecyclerView photos = editor.findViewById(R.id.rv_upload_img);
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        tap(editor, R.id.tv_submit);
        Screens.waitFor(() -> "提交成功".equals(toast()));
        assertTrue(editor.isFinishing());

        GenjinListActivity again = open(GenjinListActivity.class, serial);
        RecyclerView rows = again.findViewById(R.id.rv_genjin);
        Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && Screens.text(rows.findViewHolderForAdapterPosition(0).itemView).contains("跟进内容：业主同意降价"));
        // the picked photo shows in the row
        RecyclerView photosShown = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_genjin_img);
        // The saved follow-up keeps one photo, with no add slot in the list shown.
        assertEquals(1, photosShown.getAdapter().getItemCount());
    }

    @Test
    public void visitsPageAndOneVisitorsVisitsShow() throws Exception {
        String serial = publishedHouse();
        OkHttpClient http = new OkHttpClient();
        // Twelve visits are posted: numbers 1 and 2 share 13700000001, and from 3 on each has its
        // own number, for example 13700001003 for i = 3.
        for (int i = 1; i <= 12; i++) {
            http.newCall(new Request.Builder().url("http://localhost:" + server.port() + "/yuekan/yuekan/add?token=" + UserBean.nativeToken)
                    .post(new FormBody.Builder().add("serial_number", serial).add("name", "客户" + i)
                            .add("mobile", i <= 2 ? "13700000001" : "1370000" + (1000 + i)).build()).build()).execute().close();
        }
        // a visit of an earlier year counts in 全部 alone
        server.put("yuekan", "{\"serial_number\":\"" + serial + "\",\"house_type\":\"ershoufang\",\"mobile\":\"13700000099\",\"create_time\":\"2024-05-01 09:00:00\"}");
        AllHouseStateActitity visits = open(AllHouseStateActitity.class, serial);
        RecyclerView rows = visits.findViewById(R.id.rv_house_state);
        // the header names the listing and counts its visits of the last 7 and 30 days and all
        Screens.waitFor(() -> "13".equals(text(visits, R.id.tv_zon_num)));
        assertEquals("120万元 12 12 阳光小区 | 3室1厅1卫 | 南", text(visits, R.id.tv_price) + " " + text(visits, R.id.tv_qitian_num) + " "
                + text(visits, R.id.tv_sanshitian_num) + " " + text(visits, R.id.tv_location));
        // The list is laid out tall enough that the repeat visitor's row is bound before it is
        // searched for.
        Screens.waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 20000);
            return Screens.text(rows).contains("客户：13700000001");
        });
        View visitor = null;
        // The last matching row is kept; the visitor's two visits are expected to share one row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.text(rows.getChildAt(i)).contains("客户：13700000001")) visitor = rows.getChildAt(i);
        }
        visitor.findViewById(R.id.tv_daikan_num).performClick();
        DaikanNumActivity one = next(visits);
        // the visitor's newest visit heads the page, with that visitor's two visits of this listing
        Screens.waitFor(() -> shown(one).contains("客户2(13700000001)"));
        // Visits 1 and 2 share the visitor's mobile, so the page counts two, headed by 客户2 as the
        // newer.
        assertEquals("带看2次", text(one, R.id.toolbar_title));
    }

    @Test
    public void shareBoardOffersPlatformsAndCustomButtonsAndAPublicListingTakesACustomer() {
        String serial = publishedHouse(false);
        SecondHouseActivity detail = open(SecondHouseActivity.class, serial);
        tap(detail, R.id.ll_fenxiang);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // The share board is an item dialog whose entries mix sharing platforms with the app's own
        // buttons, found by their texts.
        String items = java.util.Arrays.toString(shadowOf(board).getItems());
        assertTrue(items, items.contains("微信") && items.contains("房产日历") && items.contains("房产短评"));
        shadowOf(board).clickOnItem(java.util.Arrays.asList(shadowOf(board).getItems()).indexOf("房产日历"));
        Intent calendar = shadowOf(detail).getNextStartedActivity();
        assertTrue(calendar.getComponent().getClassName().endsWith("RiliHouseCheckedActivity"));
        // The calendar entry passes the listing's serial under "jingxuanfangyuan".
        assertEquals(serial, calendar.getStringExtra("jingxuanfangyuan"));

        // The listing is pooled directly through `Api` with amounts 3000 and 2000, skipping the
        // reward form.
        Api.getInstance().addGongfangchi(serial, 1, "", "", "3000", "2000").blockingFirst();
        SecondHouseActivity pool = Robolectric.buildActivity(SecondHouseActivity.class,
                new Intent().putExtra("serial_number", serial).putExtra("public_house_type", 1)).setup().get();
        Screens.waitFor(() -> "提供意向客源".equals(((TextView) pool.findViewById(R.id.tv_fenxiang)).getText().toString()));
        tap(pool, R.id.ll_fenxiang);
        Screens.waitFor(() -> "提供客源成功".equals(toast()));
    }

    @Test
    public void revocationTakesReasonsAndOtherAsksForText() {
        // The reasons screen is built without any extra; its list and counter work locally.
        RevocationHouseActivity revoke = Robolectric.buildActivity(RevocationHouseActivity.class).setup().get();
        RecyclerView reasons = revoke.findViewById(R.id.rl_revication);
        tapRow(reasons, 0);
        // Row 6 is the "other" reason; ticking it adds a text box, and rows 0 and 6 may both be
        // ticked.
        tapRow(reasons, 6);
        EditText other = revoke.findViewById(R.id.feed_back_text);
        assertNotNull(other);
        other.setText("搬家");
        // Two characters of the fifty allowed, so "2/50".
        assertEquals("2/50", ((TextView) revoke.findViewById(R.id.feed_back_count)).getText().toString());
        tapRow(reasons, 6);
        // Unticking "other" removes the text box from the view tree.
        assertNull(revoke.findViewById(R.id.feed_back_text));
    }
}
