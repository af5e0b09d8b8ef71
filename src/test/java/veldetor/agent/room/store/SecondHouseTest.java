package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import veldetor.agent.room.store.ui.activity.gonfangchi.GonfangchiBiliActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.second_house.AddSecondOwnerActivity;
import veldetor.agent.room.store.ui.activity.second_house.ChangeFaburenActivity;
import veldetor.agent.room.store.ui.activity.second_house.EditorHouseGenjinActivity;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.utils.net.Api;

/** Second-hand listings: the publish wizard's rules, the detail, favourites, the owner and the public pool. */
public class SecondHouseTest extends ShellSteps {

    /** Logs a new agent in through the start screens and publishes one house through the app's own Api. */
    private String publishedHouse() {
        newUserAtTabs("13900000009", "二手房店");
        HashMap<String, String> map = new HashMap<>();
        map.put("house_name", "阳光小区");
        map.put("house_title", "阳光小区南北通透三居");
        map.put("total_price", "120");
        map.put("jianzhu_area", "98");
        map.put("lat", "40.62");
        map.put("lng", "109.93");
        return Api.getInstance().pushErshoufang(map).blockingFirst().getData().getSerial_number();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, String serial) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.settle();
        return activity;
    }

    @Test
    public void wizardRefusesBadCommunityAndLargerInnerArea() {
        newUserAtTabs("13900000019", "二手房店");
        PushErshoufangActivity1 step1 = Robolectric.buildActivity(PushErshoufangActivity1.class).setup().get();
        Screens.settle();
        tap(step1, R.id.btn_login);
        assertEquals("您的小区信息有误请重新填写", toast());
        type(step1, R.id.id_taonei_area, "120");
        type(step1, R.id.id_jianzhu_area, "100");
        tap(step1, R.id.btn_login);
        assertEquals("套内面积应小于建筑面积", toast());
    }

    @Test
    public void detailShowsThePublishedHouse() {
        SecondHouseActivity detail = open(SecondHouseActivity.class, publishedHouse());
        String shown = Screens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("阳光小区南北通透三居"));
        assertTrue(shown, shown.contains("120万"));
    }

    @Test
    public void favouriteThenUnfavourite() {
        SecondHouseActivity detail = open(SecondHouseActivity.class, publishedHouse());
        TextView label = detail.findViewById(R.id.tv_shouchang);
        assertEquals("收藏", label.getText().toString());
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "收藏成功".equals(toast()));
        assertEquals("已收藏", label.getText().toString());
        tap(detail, R.id.ll_shouchang);
        Screens.waitFor(() -> "已取消收藏".equals(toast()));
        assertEquals("收藏", label.getText().toString());
    }

    @Test
    public void ownerIsRefusedWithoutNameOrPhoneAndShownWhenReopened() {
        String serial = publishedHouse();
        AddSecondOwnerActivity owner = open(AddSecondOwnerActivity.class, serial);
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主姓名", toast());
        type(owner, R.id.et_name, "王先生");
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主电话", toast());
        type(owner, R.id.et_phone1, "13811112222");
        tap(owner, R.id.tv_submit);
        Screens.waitFor(owner::isFinishing);

        AddSecondOwnerActivity again = open(AddSecondOwnerActivity.class, serial);
        assertEquals("王先生", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13811112222", ((EditText) again.findViewById(R.id.et_phone1)).getText().toString());
    }

    @Test
    public void publicPoolNeedsBothAmounts() {
        String serial = publishedHouse();
        GonfangchiBiliActivity bili = open(GonfangchiBiliActivity.class, serial);
        tap(bili, R.id.id_submit);
        assertEquals("请填写房源提供者金额", toast());
        type(bili, R.id.ed_fangyuan_tg, "3000");
        tap(bili, R.id.id_submit);
        assertEquals("请填写客源提供者金额", toast());
        type(bili, R.id.et_keyuan_tg, "2000");
        tap(bili, R.id.id_submit);
        tapInDialog("确定");
        assertTrue(bili.isFinishing());
    }

    @Test
    public void publisherChangeNeedsOnePick() {
        ChangeFaburenActivity change = open(ChangeFaburenActivity.class, publishedHouse());
        tap(change, R.id.tv_submit);
        assertEquals("请选择发布人", toast());
        RecyclerView people = change.findViewById(R.id.rv_faburen);
        Screens.waitFor(() -> people.getChildCount() > 0 && people.getAdapter().getItemCount() > 0);
        people.getChildAt(0).performClick();
        Screens.settle();
        tap(change, R.id.tv_submit);
        Screens.waitFor(() -> "修改成功".equals(toast()));
        assertTrue(change.isFinishing());
    }

    @Test
    public void followUpRefusesMissingCategory() {
        EditorHouseGenjinActivity editor = open(EditorHouseGenjinActivity.class, publishedHouse());
        tap(editor, R.id.tv_submit);
        assertEquals("请选择跟进内容分类", toast());
    }
}
