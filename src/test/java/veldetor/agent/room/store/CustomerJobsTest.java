package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import veldetor.agent.room.store.ui.activity.kehu.AddKeyuanActivity;
import veldetor.agent.room.store.ui.activity.kehu.AllKehuGenjinActivity;
import veldetor.agent.room.store.ui.activity.kehu.EditorUserGenjinActivity;
import veldetor.agent.room.store.ui.activity.kehu.KehuDetailsActivity;
import veldetor.agent.room.store.ui.fragment.liebian.KeyuanActivity;

/** Issue 13, jobs 1 to 3: add a customer (each missing item refused), find it in my list, open it, follow it up. */
public class CustomerJobsTest extends ShellSteps {

    static void tapRow(RecyclerView list, int position) {
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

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
        tap(add, R.id.tv_city);
        tapInDialog("确定");
        tap(add, R.id.tv_submit);
        Screens.waitFor(add::isFinishing);
    }

    @Test
    public void addCustomerThenListDetailAndFollowUp() {
        KeyuanActivity customers = myCustomers();
        addCustomer(customers, "王客户", "13912345678");

        // The list reloads on return (pull to refresh) and shows the new customer.
        KeyuanActivity again = Robolectric.buildActivity(KeyuanActivity.class).setup().get();
        Screens.settle();
        RecyclerView list = again.findViewById(R.id.rv_keyuan);
        Screens.waitFor(() -> Screens.text(list).contains("王客户(13912345678)"));

        tapRow(list, 0);
        KehuDetailsActivity detail = next(again);
        Screens.settle();
        assertTrue(Screens.text(detail.getWindow().getDecorView()).contains("王客户"));

        // A follow-up: method and content are required, then it shows as the latest one.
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
        type(genjin, R.id.feed_back_text, "约了周六看房");
        tap(genjin, R.id.tv_submit);
        Screens.waitFor(genjin::isFinishing);
        assertEquals("提交成功", toast());
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
        Screens.settle();
        assertTrue(Screens.text(detail.getWindow().getDecorView()).contains("跟进内容：约了周六看房"));

        // All follow-ups of this customer.
        tap(detail, R.id.tv_genjin_start);
        AllKehuGenjinActivity all = next(detail);
        Screens.settle();
        View rows = all.findViewById(R.id.rv_genjin);
        Screens.waitFor(() -> Screens.text(rows).contains("跟进内容：约了周六看房"));
        assertEquals("王客户", ((android.widget.TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
