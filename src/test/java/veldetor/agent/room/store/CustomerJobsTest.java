package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import veldetor.agent.room.store.ui.activity.gonfangchi.GonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.gongfang_gongke.GongFang_Gongke_Activity;
import veldetor.agent.room.store.ui.activity.gonkechi.GonkechiBiliActivity;
import veldetor.agent.room.store.ui.activity.kehu.AddKeyuanActivity;
import veldetor.agent.room.store.ui.activity.kehu.AllKehuGenjinActivity;
import veldetor.agent.room.store.ui.activity.kehu.EditorUserGenjinActivity;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.activity.kehu.UpdateKeyuanActivity;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.Daikandindan_GenjintixinActivity;
import veldetor.agent.room.store.ui.activity.wode.MyGongfang_GongkeActivity;
import veldetor.agent.room.store.ui.activity.wode.MyGongfangchiDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.MyGongkechiDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseGenjin_KeyuanGenjinActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.GongkeDetailsActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.GongkeUserListActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.MyGongkeListActivity;
import veldetor.agent.room.store.ui.fragment.liebian.KeyuanActivity;
import veldetor.agent.room.store.ui.fragment.wode.MyGenjinUserActivity;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

/** Customers, follow-ups, the public customer pool, my pool customers, workbench to-dos. */
public class CustomerJobsTest extends ShellSteps {

    /** My customers as the workbench opens them, for a user who went through login and setup. */
    KeyuanActivity myCustomers() {
        newUserAtTabs("13800000013", "客源店");
        KeyuanActivity customers = Robolectric.buildActivity(KeyuanActivity.class).setup().get();
        Screens.settle();
        return customers;
    }

    /** Adds a customer through AddKeyuanActivity; each check refuses its missing item with its toast. */
    static void addCustomer(KeyuanActivity customers, String name, String phone) {
        customers.findViewById(R.id.tv_submit).performClick();
        AddKeyuanActivity add = next(customers);
        Screens.settle();
        tap(add, R.id.tv_submit);
        assertEquals("请填写客户姓名", toast());
        type(add, R.id.et_name, name);
        // "男" is ticked from the start and the single choice never clears, so the sex check passes.
        tapRow(add.findViewById(R.id.rv_sex), 1);
        type(add, R.id.et_phone, "1380");
        tap(add, R.id.tv_submit);
        assertEquals("手机号格式错误", toast());
        type(add, R.id.et_phone, phone);
        tap(add, R.id.tv_submit);
        assertEquals("请选择城市", toast());
        tap(add, R.id.tv_select_dengji);
        tapInDialog("A意向强烈");
        tapInDialog("确定");
        tap(add, R.id.tv_city);
        tapInDialog("确定");
        tap(add, R.id.tv_submit);
        Screens.waitFor(add::isFinishing);
    }

    @Test
    public void addCustomerThenListDetailAndFollowUp() {
        // a store clerk (role 2), as the shop's staff entered the agent: their customer list has the search
        server.put("user", "{\"mobile\":\"13800000013\",\"name\":\"13800000013\",\"juese\":2,\"personnel_serial_number\":\"P13\","
                + "\"store_serial_number\":\"S1\",\"shop_serial_number\":\"SH1\",\"store_name\":\"本店\",\"module_info\":[]}");
        KeyuanActivity customers = myCustomers();
        addCustomer(customers, "王客户", "13912345678");

        // The list reloads on return (pull to refresh) and shows the new customer.
        KeyuanActivity again = Robolectric.buildActivity(KeyuanActivity.class).setup().get();
        Screens.settle();
        RecyclerView list = again.findViewById(R.id.rv_keyuan);
        Screens.waitFor(() -> Screens.text(list).contains("王客户(13912345678)"));
        assertTrue(Screens.text(list).contains("录入时间：" + new veldetor.agent.room.store.utils.TimeStatus().getToDay()));
        assertTrue(Screens.text(list).contains("未带看"));
        // a search by part of the phone (the search screen answers the term)
        again.findViewById(R.id.iv_toolbar_other).performClick();
        Intent seek = shadowOf(again).getNextStartedActivityForResult().intent;
        shadowOf(again).receiveResult(seek, Activity.RESULT_OK, new Intent().putExtra("search", "2345"));
        Screens.settle();
        assertTrue(Screens.text(list).contains("王客户(13912345678)"));

        tapRow(list, 0);
        KehuDetailsActivity detail = next(again);
        Screens.settle();
        Screens.waitFor(() -> Screens.text(detail.getWindow().getDecorView()).contains("王客户"));
        // the options as the form showed them: 女 ticked, the picked rank, the preset source and status by name
        assertEquals("女", text(detail, R.id.tv_xb));
        assertEquals("A意向强烈", text(detail, R.id.tv_khdj));
        assertEquals("电话", text(detail, R.id.tv_khly));
        assertEquals("未带看", text(detail, R.id.tv_khzt));

        // A follow-up: method and content are required, then it shows as the latest one.
        String next = followUp(detail, "约了周六看房");
        assertTrue(Screens.text(detail.getWindow().getDecorView()).contains("跟进内容：约了周六看房"));
        assertEquals("下次跟进时间：" + next, text(detail, R.id.tv_gj_next_time));
        assertEquals("跟进方式：电话", text(detail, R.id.tv_gengjin_fangshi));

        // All follow-ups of this customer.
        tap(detail, R.id.tv_genjin_start);
        AllKehuGenjinActivity all = next(detail);
        Screens.settle();
        View rows = all.findViewById(R.id.rv_genjin);
        Screens.waitFor(() -> Screens.text(rows).contains("跟进内容：约了周六看房"));
        assertEquals("王客户", ((android.widget.TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void closedCustomerListLetsGoOfTheCustomerChannel() {
        server.put("user", "{\"mobile\":\"13800000013\",\"name\":\"13800000013\",\"juese\":2,\"personnel_serial_number\":\"P13\","
                + "\"store_serial_number\":\"S1\",\"shop_serial_number\":\"SH1\",\"store_name\":\"本店\",\"module_info\":[]}");
        newUserAtTabs("13800000013", "客源店");
        int before = GlobalObserverHelper.me_source_customers.countObservers();
        ActivityController<KeyuanActivity> customers = Robolectric.buildActivity(KeyuanActivity.class).setup();
        Screens.settle();
        assertEquals(before + 1, GlobalObserverHelper.me_source_customers.countObservers());
        customers.pause().stop().destroy();
        assertEquals(before, GlobalObserverHelper.me_source_customers.countObservers());
    }

    @Test
    public void managersAllCustomersTabKeepsItsListOnRotation() {
        newUserAtTabs("13800000022", "客源店");
        // a colleague's customer: of the manager's two tabs only 全部客源 lists it
        server.put("customer", "{\"customer_number\":\"KH22\",\"nick_name\":\"同事客户\",\"mobile\":\"13912340022\",\"personnel_serial_number\":\"P99\"}");
        ActivityController<KeyuanActivity> screen = Robolectric.buildActivity(KeyuanActivity.class).setup();
        screen.recreate();
        Screens.settle();
        ViewPager pages = screen.get().findViewById(R.id.vp_house_list);
        RecyclerView all = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.rv_keyuan);
        Screens.waitFor(() -> Screens.text(all).contains("同事客户(13912340022)"));
        // a customer added there reloads the tab, which still lists the colleague's one beside it
        addCustomer(screen.get(), "新客户", "13912340023");
        Screens.waitFor(() -> Screens.text(all).contains("新客户(13912340023)"));
        assertTrue(laidOut(all), laidOut(all).contains("同事客户(13912340022)"));
    }

    @Test
    public void editingACustomerKeepsItsSavedOptions() {
        newUserAtTabs("13800000021", "客源店");
        // a customer saved as 女, rank A, status 已带看, source 网络 and with a remark: an edit that changes nothing keeps them
        server.put("customer", "{\"customer_number\":\"KH21\",\"nick_name\":\"老客户\",\"sex\":\"2\",\"mobile\":\"13912340021\",\"rank\":\"A\","
                + "\"customer_status\":\"20\",\"source_name\":\"30\",\"yixiangquyu\":\"北京市 北京市 东城区\",\"remarks\":\"周末看房\"}");
        Intent open = new Intent().putExtra("customer_number", "KH21").putExtra("type", 0);
        KehuDetailsActivity detail = Robolectric.buildActivity(KehuDetailsActivity.class, open).setup().get();
        Screens.waitFor(() -> "老客户".equals(text(detail, R.id.tv_khxm)));
        tap(detail, R.id.update);
        UpdateKeyuanActivity edit = next(detail);
        Screens.waitFor(() -> "老客户".equals(text(edit, R.id.et_name)) && ((RecyclerView) edit.findViewById(R.id.rv_yixiang)).getAdapter() != null);
        tap(edit, R.id.tv_submit);
        Screens.waitFor(edit::isFinishing);
        KehuDetailsActivity again = Robolectric.buildActivity(KehuDetailsActivity.class, open).setup().get();
        Screens.waitFor(() -> "老客户".equals(text(again, R.id.tv_khxm)));
        assertEquals("A意向强烈", text(again, R.id.tv_khdj));
        assertEquals("已带看", text(again, R.id.tv_khzt));
        assertEquals("网络", text(again, R.id.tv_khly));
        assertEquals("女", text(again, R.id.tv_xb));
        assertEquals("周末看房", text(again, R.id.tv_bz));
    }

    /** A follow-up by the first method (method and content each required) with a next date, back on the customer's detail; answers the date. */
    static String followUp(KehuDetailsActivity detail, String content) {
        tap(detail, R.id.ll_ed_genjin_start);
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityController<EditorUserGenjinActivity> editor = Robolectric.buildActivity(EditorUserGenjinActivity.class, edit).setup();
        Screens.settle();
        EditorUserGenjinActivity genjin = editor.get();
        tap(genjin, R.id.tv_submit);
        assertEquals("请选择跟进方式", toast());
        tapRow(genjin.findViewById(R.id.rv_genjinfangshi), 0);
        tap(genjin, R.id.tv_submit);
        assertEquals("请填写跟进内容", toast());
        type(genjin, R.id.feed_back_text, content);
        tap(genjin, R.id.tv_genjin_time);
        tapInDialog("确定");
        String next = text(genjin, R.id.tv_genjin_time);
        tap(genjin, R.id.tv_submit);
        Screens.waitFor(genjin::isFinishing);
        assertEquals("提交成功", toast());
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
        Screens.settle();
        return next;
    }

    /** A customer with one follow-up, from my customers. */
    void followedCustomer() {
        addCustomer(myCustomers(), "跟进客户", "13912340008");
        followUp(openCustomer("跟进客户(13912340008)"), "约了周日看房");
    }

    @Test
    public void workbenchToDosCallAndOpenCustomer() throws Exception {
        followedCustomer();
        HashMap<String, String> house = new HashMap<>();
        house.put("serial_number", "ES1");
        house.put("house_name", "翠湖花园");
        Api.getInstance().pushErshoufang(house).blockingFirst();
        DaikanJobsTest.clientBooks(server, "/yuekan/yuekan/add", "约看客户", "0");
        // a colleague's customer with a follow-up due: the colleague's reminder, not the user's
        server.put("customer", "{\"customer_number\":\"KH9\",\"nick_name\":\"同事客户\",\"mobile\":\"13912349999\",\"personnel_serial_number\":\"P99\"}");
        server.put("genjin_customer", "{\"customer_number\":\"KH9\",\"next_genjin_time\":\"2024-05-01\",\"personnel_serial_number\":\"P99\"}");
        Daikandindan_GenjintixinActivity todo = Robolectric.buildActivity(Daikandindan_GenjintixinActivity.class).setup().get();
        Screens.settle();
        java.util.List<androidx.fragment.app.Fragment> tabs = todo.getSupportFragmentManager().getFragments();
        RecyclerView orders = tabs.get(0).getView().findViewById(R.id.rv_daikan_order);
        Screens.waitFor(() -> Screens.text(orders).contains("待确认"));
        // the order's row is titled with its listing's name
        assertTrue(Screens.text(orders), Screens.text(orders).contains("翠湖花园"));
        RecyclerView reminders = tabs.get(1).getView().findViewById(R.id.rv_daikan_order);
        Screens.waitFor(() -> Screens.text(reminders).contains("跟进客户(13912340008)"));
        assertTrue(Screens.text(reminders).contains("未带看"));
        assertFalse(Screens.text(reminders), Screens.text(reminders).contains("同事客户"));

        tapRow(reminders, 0);
        reminders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_call).performClick();
        tapInDialog("拨打");
        Intent dial = shadowOf(todo).getNextStartedActivity();
        assertEquals("tel:13912340008", dial.getDataString());
        reminders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_user_detail).performClick();
        KehuDetailsActivity customer = next(todo);
        Screens.settle();
        Screens.waitFor(() -> "跟进客户".equals(((android.widget.TextView) customer.findViewById(R.id.tv_khxm)).getText().toString()));
    }

    @Test
    public void myCustomerFollowUpsByType() {
        followedCustomer();
        MyGenjinUserActivity mine = Robolectric.buildActivity(MyGenjinUserActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_genjin);
        Screens.waitFor(() -> Screens.text(rows).contains("跟进内容：约了周日看房"));
        // Only the second method ("面谈"): the phone follow-up is filtered out; reset shows it again.
        // the filter popup exists once its options have loaded; until then a tap shows nothing
        Screens.waitFor(() -> {
            tap(mine, R.id.ll_drop1);
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        android.widget.PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView chips = types.getContentView().findViewById(R.id.rv_house_genjin_saixuan);
        tapRow(chips, 1);
        types.getContentView().findViewById(R.id.id_true_other).performClick();
        Screens.waitFor(() -> !Screens.text(rows).contains("跟进内容"));
        tap(mine, R.id.ll_drop1);
        types.getContentView().findViewById(R.id.id_cancle_other).performClick();
        Screens.waitFor(() -> Screens.text(rows).contains("跟进内容：约了周日看房"));
    }

    @Test
    public void myCustomerFollowUpsPageOnAfterANetworkDrop() {
        newUserAtTabs("13800000018", "跟进店");
        server.put("customer", "{\"customer_number\":\"KH8\",\"nick_name\":\"翻页客户\",\"mobile\":\"13912340018\"}");
        for (int i = 1; i <= 11; i++) server.put("genjin_customer", "{\"customer_number\":\"KH8\",\"remarks\":\"第" + i + "次\"}");
        MyGenjinUserActivity mine = Robolectric.buildActivity(MyGenjinUserActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_genjin);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // the network drops as the list's end shows: the footer offers a retry, which loads the second page
        String url = System.getProperty("api.base_url");
        System.setProperty("api.base_url", "http://localhost:1/");
        Screens.waitFor(() -> laidOut(rows).contains("加载失败，点击重试"));
        System.setProperty("api.base_url", url);
        ((View) withText(rows, "加载失败，点击重试").getParent()).performClick();
        Screens.waitFor(() -> laidOut(rows).contains("没有更多了") && rows.getAdapter().getItemCount() == 12);
    }

    /** The texts of a list laid out tall enough for all its rows (the last row's binding asks for the next page). */
    static String laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        return Screens.text(rows);
    }

    @Test
    public void myPoolListingShowsWithItsDetails() {
        newUserAtTabs("13800000016", "公房店");
        HashMap<String, String> map = new HashMap<>();
        String[][] fields = {{"house_name", "阳光小区"}, {"house_title", "阳光小区南北三居"}, {"total_price", "120"}, {"jianzhu_area", "98"},
                {"room", "3"}, {"hall", "1"}, {"orientation", "南"}, {"lat", "40.62"}, {"lng", "109.93"}};
        for (String[] f : fields) map.put(f[0], f[1]);
        String serial = Api.getInstance().pushErshoufang(map).blockingFirst().getData().getSerial_number();
        // From the listing's detail into the public pool, with both amounts.
        SecondHouseActivity house = Robolectric.buildActivity(SecondHouseActivity.class, new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.settle();
        tap(house, R.id.iv_fab);
        GonfangchiBiliActivity bili = next(house);
        type(bili, R.id.ed_fangyuan_tg, "3000");
        type(bili, R.id.et_keyuan_tg, "2000");
        tap(bili, R.id.id_submit);
        tapInDialog("确定");

        // A colleague of the same store offers a customer to it from the public pool; a customer-pool offer names it too.
        phoneOf("13800000019");
        GongFang_Gongke_Activity pool = Robolectric.buildActivity(GongFang_Gongke_Activity.class).setup().get();
        Screens.settle();
        Screens.waitFor(() -> shown(pool.getWindow().getDecorView()).contains("阳光小区南北三居"));
        tapLaidOutRow(pool.findViewById(R.id.id_room_recycle), 0);
        SecondHouseActivity offered = next(pool);
        Screens.settle();
        tap(offered, R.id.ll_fenxiang);
        Screens.waitFor(() -> "提供客源成功".equals(toast()));
        Api.getInstance().tigonFangyuan("KH1", serial, "2").blockingFirst();

        phoneOf("13800000016");
        MyGongfang_GongkeActivity pools = Robolectric.buildActivity(MyGongfang_GongkeActivity.class).setup().get();
        RecyclerView rows = pools.findViewById(R.id.rv_gongfang);
        Screens.waitFor(() -> Screens.text(rows).contains("阳光小区南北三居"));
        assertTrue(Screens.text(rows), Screens.text(rows).contains("tv_name: 同事店(13800000019)\ntv_mendian: 门店:本店"));
        tapRow(rows, 0);
        MyGongfangchiDetailsActivity details = next(pools);
        Screens.waitFor(() -> "阳光小区南北三居".equals(text(details, R.id.tv_title)));
        assertEquals("120万元", text(details, R.id.tv_price));
        assertEquals("3室1厅 | 建面 98㎡ | 南 | 阳光小区", text(details, R.id.tv_location));
        // the one customer offer, with the colleague's name and store; a call dials the colleague; 无效 marks it
        RecyclerView offers = details.findViewById(R.id.rv_jjr_content);
        Screens.waitFor(() -> offers.getAdapter().getItemCount() > 0);
        assertEquals(1, offers.getAdapter().getItemCount());
        tapRow(offers, 0);
        assertTrue(Screens.text(offers), Screens.text(offers).contains("tv_name: 同事店\ntv_mendian: 门店：本店"));
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_call).performClick();
        tapInDialog("拨打");
        assertEquals("tel:13800000019", shadowOf(details).getNextStartedActivity().getDataString());
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bwwx).performClick();
        Screens.waitFor(() -> Screens.text(offers).contains("tv_status: 无效"));
    }

    /** The page of my house follow-ups with this title; answers its view once it is shown. */
    static View page(ViewPager pages, String title) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pages.getAdapter();
        int i = 0;
        while (!title.contentEquals(adapter.getPageTitle(i))) i++;
        pages.setCurrentItem(i);
        Screens.settle();
        return adapter.getItem(i).getView();
    }

    /** Ticks the popup chip at this position under the page's drop-down and confirms; -1 resets the filter. */
    static void filter(View page, int drop, int chip) {
        Screens.waitFor(() -> {
            page.findViewById(drop).performClick();
            Screens.settle();
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        if (chip < 0) {
            popup.findViewById(R.id.id_cancle_other).performClick();
        } else {
            tapRow(popup.findViewById(R.id.rv_house_genjin_saixuan), chip);
            popup.findViewById(R.id.id_true_other).performClick();
        }
        Screens.settle();
    }

    @Test
    public void myHouseFollowUpsByTypeWithFilters() {
        Activity main = smsLogin(openLogin(), "13800000017");
        Screens.waitFor(() -> started(main));
        Activity setup = next(main);
        tap(setup, R.id.cb_zfyw);
        tap(setup, R.id.cb_xzlyw);
        perfectInformation(setup, "跟进店");
        // the follow-up pages are made from the stored user's modules, which the tabs store once userinfo answers
        Screens.waitFor(CustomerJobsTest::storedModules);
        // one follow-up of each kind, by phone (type 1) about the listing (category 1)
        Api.getInstance().pushGenjinItem("E1", "1", "1", "", "二手跟进", "").blockingFirst();
        Api.getInstance().pushRentGenjinItem("Z1", "1", "1", "", "租房跟进", "").blockingFirst();
        Api.getInstance().pushResidenceGenjinItem("O1", "1", "1", "", "写字楼跟进", "").blockingFirst();

        MyHouseGenjin_KeyuanGenjinActivity mine = Robolectric.buildActivity(MyHouseGenjin_KeyuanGenjinActivity.class).setup().get();
        Screens.settle();
        ViewPager pages = mine.findViewById(R.id.vp_genjin_list2);
        View second = page(pages, "二手房");
        Screens.waitFor(() -> Screens.text(second.findViewById(R.id.rv_genjin)).contains("跟进内容：二手跟进"));
        assertTrue(Screens.text(second.findViewById(R.id.rv_genjin)).contains("跟进方式：电话"));
        assertFalse(Screens.text(second.findViewById(R.id.rv_genjin)).contains("租房跟进"));
        filter(second, R.id.ll_drop1, 1);
        Screens.waitFor(() -> !Screens.text(second.findViewById(R.id.rv_genjin)).contains("跟进内容"));
        filter(second, R.id.ll_drop1, -1);
        Screens.waitFor(() -> Screens.text(second.findViewById(R.id.rv_genjin)).contains("跟进内容：二手跟进"));

        View rent = page(pages, "租房");
        Screens.waitFor(() -> Screens.text(rent.findViewById(R.id.rv_genjin)).contains("跟进内容：租房跟进"));
        filter(rent, R.id.ll_drop2, 1);
        Screens.waitFor(() -> !Screens.text(rent.findViewById(R.id.rv_genjin)).contains("跟进内容"));

        View office = page(pages, "写字楼");
        Screens.waitFor(() -> Screens.text(office.findViewById(R.id.rv_genjin)).contains("跟进内容：写字楼跟进"));
        filter(office, R.id.ll_drop1, 0);
        assertTrue(Screens.text(office.findViewById(R.id.rv_genjin)).contains("跟进内容：写字楼跟进"));
        filter(office, R.id.ll_drop1, -1);
        filter(office, R.id.ll_drop1, 1);
        Screens.waitFor(() -> !Screens.text(office.findViewById(R.id.rv_genjin)).contains("跟进内容"));
    }

    @Test
    public void myHouseFollowUpsLeaveNoStaleRowsWhenAFilterFails() {
        newUserAtTabs("13800000020", "跟进店");
        Screens.waitFor(CustomerJobsTest::storedModules);
        Api.getInstance().pushGenjinItem("E1", "1", "1", "", "二手跟进", "").blockingFirst();
        MyHouseGenjin_KeyuanGenjinActivity mine = Robolectric.buildActivity(MyHouseGenjin_KeyuanGenjinActivity.class).setup().get();
        Screens.settle();
        View second = page(mine.findViewById(R.id.vp_genjin_list2), "二手房");
        RecyclerView rows = second.findViewById(R.id.rv_genjin);
        Screens.waitFor(() -> Screens.text(rows).contains("跟进内容：二手跟进"));
        // the network drops and a filter is picked: the emptied list shows no row that a tap could reach
        System.setProperty("api.base_url", "http://localhost:1/");
        filter(second, R.id.ll_drop1, 1);
        assertFalse(Screens.text(rows).contains("跟进内容"));
    }

    /** Another agent on their own phone: the last one logged out, this one logs in (the first time through setup). */
    void phoneOf(String mobile) {
        SharedPreUtils.getInstance(RuntimeEnvironment.getApplication()).removeUser();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the last phone left unopened
        }
        Activity main = smsLogin(openLogin(), mobile);
        // a returning agent's modules are stored by the tabs' user info; a new one sets them up first
        Screens.waitFor(() -> started(main) || storedModules());
        if (started(main)) perfectInformation(next(main), "同事店");
        Screens.waitFor(CustomerJobsTest::storedModules);
    }

    static boolean storedModules() {
        return String.valueOf(SharedPreUtils.getInstance(RuntimeEnvironment.getApplication()).getUser()).contains("\"module_info\":[{");
    }

    static RecyclerView pool(Activity[] screen) {
        screen[0] = Robolectric.buildActivity(GongkeUserListActivity.class).setup().get();
        Screens.settle();
        return screen[0].findViewById(R.id.id_room_recycle);
    }

    static KehuDetailsActivity openCustomer(String row) {
        KeyuanActivity customers = Robolectric.buildActivity(KeyuanActivity.class).setup().get();
        RecyclerView list = customers.findViewById(R.id.rv_keyuan);
        Screens.waitFor(() -> Screens.text(list).contains(row));
        tapRow(list, 0);
        KehuDetailsActivity detail = next(customers);
        Screens.settle();
        return detail;
    }

    /** Agent 13800000013 adds a customer and moves it into the pool with amounts (each missing amount refused). */
    void pooledCustomer(String name, String phone) {
        addCustomer(myCustomers(), name, phone);
        KehuDetailsActivity detail = openCustomer(name + "(" + phone + ")");
        tap(detail, R.id.iv_fab);
        Intent in = shadowOf(detail).getNextStartedActivityForResult().intent;
        GonkechiBiliActivity bili = Robolectric.buildActivity(GonkechiBiliActivity.class, in).setup().get();
        tap(bili, R.id.id_submit);
        assertEquals("请填写房源提供者金额比例", toast());
        type(bili, R.id.ed_fangyuan_tg, "3000");
        tap(bili, R.id.id_submit);
        assertEquals("请填写客源提供者金额比例", toast());
        type(bili, R.id.et_keyuan_tg, "2000");
        tap(bili, R.id.id_submit);
        tapInDialog("确定");
        assertTrue(bili.isFinishing());
    }

    /** A colleague finds the customer in the pool (with its reward), opens it and offers listings. */
    void offerListings(String colleague, String customer, int times) {
        phoneOf(colleague);
        Activity[] screen = new Activity[1];
        RecyclerView rows = pool(screen);
        Screens.waitFor(() -> Screens.text(rows).contains(customer));
        assertTrue(Screens.text(rows).contains("获3000元佣金奖励"));
        tapRow(rows, 0);
        GongkeDetailsActivity gongke = next(screen[0]);
        Screens.settle();
        assertEquals(View.VISIBLE, gongke.findViewById(R.id.tv_submit).getVisibility());
        for (int i = 1; i <= times; i++) {
            ShadowToast.reset();
            tap(gongke, R.id.tv_submit);
            Intent pick = shadowOf(gongke).getNextStartedActivityForResult().intent;
            // The listing picker (ChoicenessHouseActivity) answers with the listing chosen.
            shadowOf(gongke).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra("jingxuanfangyuan", "ER" + i).putExtra("house_flag", "ershoufang"));
            Screens.waitFor(() -> "提供房源成功".equals(toast()));
        }
    }

    @Test
    public void poolInWithAmountsColleagueOffersThenOut() {
        pooledCustomer("池客户", "13912340004");
        offerListings("13800000014", "池客户(13912340004)", 1);
        // the colleague's own customers hold none of the owner's
        KeyuanActivity theirs = Robolectric.buildActivity(KeyuanActivity.class).setup().get();
        Screens.settle();
        assertFalse(Screens.text(theirs.findViewById(R.id.rv_keyuan)).contains("池客户"));

        // Back on the owner's phone: the customer's own row opens its detail, whose button now moves it out.
        phoneOf("13800000013");
        Activity[] screen = new Activity[1];
        RecyclerView rows = pool(screen);
        Screens.waitFor(() -> Screens.text(rows).contains("池客户(13912340004)"));
        KehuDetailsActivity detail = openCustomer("池客户(13912340004)");
        tap(detail, R.id.iv_fab);
        assertEquals("操作成功", toast());
        assertFalse(Screens.text(pool(screen)).contains("池客户"));
    }

    @Test
    public void myPoolCustomerWithoutOffersStillOpensItsDetail() {
        pooledCustomer("池客户", "13912340006");
        MyGongkeListActivity mine = Robolectric.buildActivity(MyGongkeListActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_gongfang);
        Screens.waitFor(() -> Screens.text(rows).contains("池客户:13912340006"));
        ((View) withText(rows, "查看详情").getParent()).performClick();
        assertTrue(next(mine) instanceof MyGongkechiDetailsActivity);
    }

    @Test
    public void myPoolCustomerOffersMarkedDoneAndInvalid() {
        pooledCustomer("池客户", "13912340005");
        // the colleague works in the second store, as the shop's staff entered them
        server.put("user", "{\"mobile\":\"13800000015\",\"name\":\"13800000015\",\"juese\":1,\"personnel_serial_number\":\"P15\","
                + "\"store_serial_number\":\"S2\",\"shop_serial_number\":\"SH1\",\"store_name\":\"二店\",\"module_info\":[]}");
        offerListings("13800000015", "池客户(13912340005)", 2);

        phoneOf("13800000013");
        MyGongkeListActivity mine = Robolectric.buildActivity(MyGongkeListActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv_gongfang);
        Screens.waitFor(() -> Screens.text(rows).contains("池客户:13912340005"));
        assertTrue(Screens.text(rows).contains("(13800000015)"));
        ((View) withText(rows, "查看详情").getParent()).performClick();
        MyGongkechiDetailsActivity details = next(mine);
        RecyclerView offers = details.findViewById(R.id.rv_jjr_content);
        Screens.waitFor(() -> offers.getAdapter().getItemCount() == 2);
        // each offer names the store of the colleague who made it
        assertTrue(Screens.text(offers), Screens.text(offers).contains("门店：二店"));
        assertEquals("获2000元佣金奖励", ((android.widget.TextView) details.findViewById(R.id.tv_jiangli)).getText().toString());
        tapRow(offers, 0);
        // an offer calls the colleague who made it
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_call).performClick();
        tapInDialog("拨打");
        assertEquals("tel:13800000015", shadowOf(details).getNextStartedActivity().getDataString());
        offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wcgj).performClick();
        Screens.settle();
        assertEquals("操作成功", toast());
        offers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bwwx).performClick();
        Screens.settle();
        String shown = Screens.text(offers);
        assertTrue(shown, shown.indexOf("已完成") >= 0 && shown.indexOf("已完成") < shown.indexOf("无效"));
    }
}
