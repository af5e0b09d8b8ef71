package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.wode.AddSecondHouseDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.MyDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.NewYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.RentYuekanDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.SecondYuekanDetailsActivity;
import veldetor.agent.room.store.ui.fragment.liebian.KeyuanActivity;

/** Viewing orders: create one (each missing item refused), then my viewings and one order's steps. */
public class DaikanJobsTest extends ShellSteps {

    void loggedIn() {
        newUserAtTabs("13800000066", "带看店");
    }

    static MyDaikanActivity myViewings() {
        MyDaikanActivity daikan = Robolectric.buildActivity(MyDaikanActivity.class).setup().get();
        Screens.settle();
        return daikan;
    }

    /** The "全部" page's rows. */
    static RecyclerView allRows(MyDaikanActivity daikan) {
        return daikan.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_daikan);
    }

    /** How many orders the rows show, all rows laid out (the page is short). */
    static int orders(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 20000);
        return Screens.text(rows).split("约看】", -1).length - 1;
    }

    static void tapOrder(RecyclerView rows, int position) {
        orders(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    static void submitRefused(Activity form, String message) {
        tap(form, R.id.tv_submit);
        assertEquals(message, toast());
    }

    /** A client's booking as the client's app sends it (no screen of this app makes one). */
    static void clientBooks(server.BackendServer server, String path, String name, String jiesong) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + server.port() + path + "?token=" + UserBean.nativeToken)
                .post(new FormBody.Builder().add("serial_number", "ES1").add("name", name).add("mobile", "13700000077")
                        .add("kanfang_time", "2024-6-1").add("jiesong", jiesong).build()).build()).execute().close();
    }

    @Test
    public void addSecondHandViewingOrderThenListed() throws Exception {
        loggedIn();
        MyDaikanActivity daikan = myViewings();
        // "全部" plus the second-hand module the setup switched on.
        assertEquals(2, ((ViewPager) daikan.findViewById(R.id.vp_house_list)).getAdapter().getCount());
        tap(daikan, R.id.tv_submit);
        tapInDialog("二手房带看");
        AddSecondHouseDaikanActivity add = next(daikan);
        Screens.settle();
        submitRefused(add, "请选择客户预约时间");
        tap(add, R.id.tv_sqsj);
        tapInDialog("确定");
        tap(add, R.id.tv_yysk);
        tapInDialog("确定");
        submitRefused(add, "请选择客户完成时间");
        tap(add, R.id.tv_wcsk);
        tapInDialog("确定");
        submitRefused(add, "请输入客户名称");
        type(add, R.id.et_name, "赵看房");
        submitRefused(add, "请输入客户手机号");
        type(add, R.id.et_phone, "13700000066");
        submitRefused(add, "请选择房源");
        tap(add, R.id.tv_select_house);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // The listing picker (ChoicenessSecondHouseListActivity) answers with the chosen listings: a published one.
        java.util.HashMap<String, String> house = new java.util.HashMap<>();
        house.put("total_price", "120");
        house.put("jianzhu_area", "98");
        String serial = veldetor.agent.room.store.utils.net.Api.getInstance().pushErshoufang(house).blockingFirst().getData().getSerial_number();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(AddSecondHouseDaikanActivity.STARTACTIVITYFORTESULT_FLAG, "[\"" + serial + "\"]"));
        assertEquals("查看已选房源", ((TextView) add.findViewById(R.id.tv_select_house)).getText().toString());
        submitRefused(add, "请上传约看图片");
        tap(add, R.id.iv_upload);
        RentHouseJobsTest.pickPhoto(add);
        Screens.waitFor(() -> "约看图片（ 1/1）".equals(((TextView) add.findViewById(R.id.tv_img_num)).getText().toString()));
        type(add, R.id.ed_residue, "客户下午到");
        tap(add, R.id.tv_submit);
        Screens.waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        RecyclerView rows = allRows(myViewings());
        Screens.waitFor(() -> Screens.text(rows).contains("【二手房约看】"));
        assertTrue(Screens.text(rows).contains("待确认"));
        // the picked listing's total and unit price (120万 over 98㎡)
        assertTrue(Screens.text(rows).contains("120万元") && Screens.text(rows).contains("12245元/m²"));
    }

    @Test
    public void viewingStepsPickupCompleteCancelAndTabs() throws Exception {
        loggedIn();
        // the booked project has an address of its own, which is not the pickup address
        server.put("xinfang", "{\"serial_number_quarters\":\"ES1\",\"name\":\"云栖新城\",\"address\":\"云栖路1号\",\"danjia\":\"30000\"}");
        clientBooks(server, "/xinfang/yuekan/add", "接送客户", "1");
        clientBooks(server, "/yuekan/yuekan/add", "完成客户", "0");
        clientBooks(server, "/yuekan/yuekan/add", "取消客户", "0");
        MyDaikanActivity daikan = myViewings();
        RecyclerView rows = allRows(daikan);
        Screens.waitFor(() -> orders(rows) == 3);

        // Newest first: the pickup address must be confirmed (not empty) before the viewing can be completed.
        tapOrder(rows, 2);
        NewYuekanDetailsActivity pickup = next(daikan);
        Screens.settle();
        TextView action = pickup.findViewById(R.id.tv_commint);
        Screens.waitFor(() -> "确定接送地点".equals(action.getText().toString()));
        assertEquals("云栖新城", ((TextView) pickup.findViewById(R.id.tv_house_title)).getText().toString());
        tap(pickup, R.id.ll_commint);
        assertEquals("请先填写接送地点", toast());
        type(pickup, R.id.et_jsdd, "  ");
        tap(pickup, R.id.ll_commint);
        assertEquals("请先填写接送地点", toast());
        type(pickup, R.id.et_jsdd, "望京地铁站A口");
        tap(pickup, R.id.ll_commint);
        assertEquals("已确认接送地点", toast());
        Screens.waitFor(() -> "完成看房".equals(action.getText().toString()));
        assertFalse(pickup.findViewById(R.id.et_jsdd).isEnabled());

        // Complete after confirming; the client has not rated it yet.
        tapOrder(rows, 1);
        SecondYuekanDetailsActivity done = next(daikan);
        Screens.settle();
        assertEquals("待确认", ((TextView) done.findViewById(R.id.tv_status)).getText().toString());
        tap(done, R.id.ll_commint);
        tapInDialog("确定");
        assertEquals("看房成功", toast());
        Screens.waitFor(() -> "已完成".equals(((TextView) done.findViewById(R.id.tv_status)).getText().toString()));
        tap(done, R.id.ll_commint);
        assertEquals("您的客户还没有评价哦", toast());

        // Cancel with a reason; an empty reason is refused.
        tapOrder(rows, 0);
        SecondYuekanDetailsActivity cancel = next(daikan);
        Screens.settle();
        tap(cancel, R.id.ll_cancle);
        tapInDialog("确定");
        assertEquals("取消原因不能为空", toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_residue)).setText("客户改期");
        tapInDialog("确定");
        assertEquals("成功取消看房申请", toast());
        Screens.waitFor(() -> "客户改期".equals(((TextView) cancel.findViewById(R.id.tv_qxyy)).getText().toString()));
        assertEquals("已取消", ((TextView) cancel.findViewById(R.id.tv_status)).getText().toString());

        // Unfinished and finished tabs.
        MyDaikanActivity again = myViewings();
        RecyclerView unfinished = allRows(again);
        Screens.waitFor(() -> orders(unfinished) == 1);
        tap(again, R.id.tv_ywc);
        Screens.waitFor(() -> orders(unfinished) == 2);
        assertTrue(Screens.text(unfinished).contains("已完成") && Screens.text(unfinished).contains("已取消"));

        // A finished order the client has rated (in the client's app): 查看评价 shows the rating.
        server.put("yuekan", "{\"yuekan_serial_number\":\"YU8\",\"house_type\":\"ershoufang\",\"type\":2,\"status\":3,"
                + "\"wancheng\":1,\"pingjia_score\":\"4.5\",\"pingjia_text\":\"讲解很细致\"}");
        SecondYuekanDetailsActivity rated = Robolectric.buildActivity(SecondYuekanDetailsActivity.class,
                new Intent().putExtra("yuekan_serial_number", "YU8")).setup().get();
        Screens.waitFor(() -> "查看评价".equals(((TextView) rated.findViewById(R.id.tv_commint)).getText().toString()));
        tap(rated, R.id.ll_commint);
        assertTrue(inDialog("讲解很细致") != null && inDialog("好") != null);

        // A rental's viewing order shows the monthly rent, as its list row does.
        server.put("zufang", "{\"serial_number\":\"ZF7\",\"house_title\":\"整租一居\",\"zujin\":\"3600\"}");
        server.put("yuekan", "{\"yuekan_serial_number\":\"YU7\",\"house_type\":\"zufang\",\"type\":2,\"status\":0,\"serial_number\":\"ZF7\"}");
        RentYuekanDetailsActivity rental = Robolectric.buildActivity(RentYuekanDetailsActivity.class,
                new Intent().putExtra("yuekan_serial_number", "YU7")).setup().get();
        Screens.waitFor(() -> "整租一居".equals(((TextView) rental.findViewById(R.id.tv_house_title)).getText().toString()));
        assertEquals("3600元/月", ((TextView) rental.findViewById(R.id.tv_house_price)).getText().toString());
    }

    /** The connection drops as the second page of my viewings is asked for. */
    @Test
    public void viewingsPageLostToTheNetworkLoadsOnRetry() throws Exception {
        loggedIn();
        for (int i = 1; i <= 12; i++) {
            server.put("yuekan", "{\"yuekan_serial_number\":\"YP" + i + "\",\"house_type\":\"ershoufang\",\"type\":2,\"status\":0,\"wancheng\":2}");
        }
        RecyclerView rows = allRows(myViewings());
        String backend = System.getProperty("api.base_url");
        System.setProperty("api.base_url", "http://localhost:1/");
        // the second page is lost: the list end says so, and a tap there loads that page once the connection is back
        Screens.waitFor(() -> orders(rows) == 10 && Screens.text(rows).contains("加载失败，点击重试"));
        System.setProperty("api.base_url", backend);
        rows.findViewHolderForAdapterPosition(10).itemView.performClick();
        Screens.waitFor(() -> orders(rows) == 12);
    }

    /** The workbench as the app shows it after a start: logged in, the 工作台 tab. */
    static MainActivity workbench() {
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        tap(tabs, R.id.yuekan);
        return tabs;
    }

    @Test
    public void workbenchToDosAreTheOpenOrdersOfMineWithMoreFromTwo() throws Exception {
        loggedIn();
        clientBooks(server, "/yuekan/yuekan/add", "待办一", "0");
        clientBooks(server, "/yuekan/yuekan/add", "待办二", "0");
        server.put("yuekan", "{\"yuekan_serial_number\":\"YU9\",\"house_type\":\"ershoufang\",\"type\":2,\"status\":\"0\",\"personnel_serial_number\":\"P9\"}");
        MainActivity tabs = workbench();
        Screens.waitFor(() -> tabs.findViewById(R.id.ll_daiban).getVisibility() == android.view.View.VISIBLE
                && Screens.text(tabs.findViewById(R.id.rv_daiban)).contains("待确认"));
        // two of mine (the colleague's is not my to-do): one shows, 更多 reaches the other
        assertEquals(android.view.View.VISIBLE, tabs.findViewById(R.id.tv_daikan_more).getVisibility());
        // a viewing row: 查看 opens the screen of the order's own kind (second-hand)
        RecyclerView rows = tabs.findViewById(R.id.rv_daiban);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_chakan).performClick();
        assertTrue(next(tabs) instanceof SecondYuekanDetailsActivity);

        clientBooks(server, "/yuekan/yuekan/add", "待办三", "0");
        MainActivity again = workbench();
        Screens.waitFor(() -> again.findViewById(R.id.tv_daikan_more).getVisibility() == android.view.View.VISIBLE);
        tap(again, R.id.tv_daikan_more);
        assertTrue(next(again) instanceof veldetor.agent.room.store.ui.activity.wode.Daikandindan_GenjintixinActivity);

        // a customer whose next follow-up is today comes first, as a follow-up row: 拨打 dials the customer, 详情 opens the customer
        CustomerJobsTest.addCustomer(Robolectric.buildActivity(KeyuanActivity.class).setup().get(), "跟进客户", "13912340008");
        String due = CustomerJobsTest.followUp(CustomerJobsTest.openCustomer("跟进客户(13912340008)"), "约了周日看房");
        MainActivity third = workbench();
        RecyclerView followUp = third.findViewById(R.id.rv_daiban);
        Screens.waitFor(() -> Screens.text(followUp).contains("跟进客户(13912340008)"));
        assertTrue(Screens.text(followUp).contains("待跟进时间：" + due) && Screens.text(followUp).contains("未带看"));
        followUp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_call).performClick();
        tapInDialog("拨打");
        assertEquals("tel:13912340008", shadowOf(third).getNextStartedActivity().getDataString());
        followUp.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_user_detail).performClick();
        assertTrue(next(third) instanceof veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity);
    }
}
