package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import veldetor.agent.room.store.ui.fragment.residence.MyResidenceActivity;
import veldetor.agent.room.store.ui.fragment.residence.details.ResidenceDetailsActivity;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationActivity;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationMoreActivity;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.PushResidenceHouseActivity3;

/** Issue 12: publish an office listing through the three steps (their checks refuse missing fields) and see it in "my office buildings"; shelve it. */
public class ResidenceJobsTest extends ShellSteps {

    static void tapTag(RecyclerView grid, int position) {
        Screens.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content).performClick();
        Screens.settle();
    }

    @Test
    public void publishOfficeThenMyList() throws Exception {
        MainActivity tabs = RentHouseJobsTest.userAtTabs(this, "13800001201", "吴楼", R.id.cb_xzlyw);
        ActivityController<AddResidenceEssentialInformationActivity> c1 = RentHouseJobsTest.publish(tabs, R.id.tv_push_xiezilou);
        AddResidenceEssentialInformationActivity s1 = c1.get();
        Screens.settle();
        tap(s1, R.id.submit_next);
        assertEquals("请选择区域", toast());
        tap(s1, R.id.property_name);
        assertEquals("请先选择城市/区域选项", toast());
        tap(s1, R.id.urban_area);
        tapInDialog("确定");
        tap(s1, R.id.submit_next);
        assertEquals("请选择楼盘名称", toast());
        tap(s1, R.id.property_name);
        // the property search screen answers with the picked building and its position
        Intent search = shadowOf(s1).getNextStartedActivityForResult().intent;
        shadowOf(s1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("houseCity", "国贸大厦")
                .putExtra("district", "朝阳区建国门外大街1号").putExtra("uid", "XQ9").putExtra("lat", 39.91).putExtra("lng", 116.46));
        tap(s1, R.id.submit_next);
        assertEquals("请选择楼栋号", toast());
        type(s1, R.id.building_number_ed, "A座");
        tap(s1, R.id.submit_next);
        assertEquals("请填写面积", toast());
        type(s1, R.id.built_up_area_ed, "300");
        tap(s1, R.id.submit_next);

        ActivityController<AddResidenceEssentialInformationMoreActivity> c2 = RentHouseJobsTest.forward(c1);
        AddResidenceEssentialInformationMoreActivity s2 = c2.get();
        tap(s2, R.id.ll_commint);
        assertEquals("请输入标题", toast());
        type(s2, R.id.id_biaoti_num, "国贸大厦整层招租");
        type(s2, R.id.id_jiage_num, "12");
        tap(s2, R.id.ll_commint);
        assertEquals("请选择房屋标签", toast());
        tapTag(s2.findViewById(R.id.rv_lable), 0);
        tap(s2, R.id.ll_commint);
        assertEquals("请选择配套设施", toast());
        tapTag(s2.findViewById(R.id.rv_lable_facility), 0);
        tap(s2, R.id.ll_commint);
        assertEquals("请选择付款方式", toast());
        tap(s2, R.id.id_fukuanfangshi_ll);
        tapInDialog("确定");
        tap(s2, R.id.ll_commint);

        ActivityController<PushResidenceHouseActivity3> c3 = RentHouseJobsTest.forward(c2);
        PushResidenceHouseActivity3 s3 = c3.get();
        tap(s3, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        RentHouseJobsTest.tapMainPhotoSlot(s3, R.id.id_img_recycle);
        RentHouseJobsTest.pickPhoto(s3);
        tap(s3, R.id.ll_commint);
        tapInDialog("继续发布");
        Screens.waitFor(s3::isFinishing);

        MyResidenceActivity mine = Robolectric.buildActivity(MyResidenceActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.id_room_recycle);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screens.settle();
        String shown = Screens.text(list);
        assertTrue(shown, shown.contains("国贸大厦整层招租"));
    }

    @Test
    public void shelveAndUnshelveAfterConfirming() {
        newUserAtTabs("13800001202", "郑楼");
        HashMap<String, Object> office = new HashMap<>();
        office.put("house_title", "国贸写字楼");
        office.put("lat", "39.91");
        office.put("lng", "116.46");
        String serial = Api.getInstance().addResidence(office).blockingFirst().getData().getSerial_number();
        ResidenceDetailsActivity details = Robolectric.buildActivity(ResidenceDetailsActivity.class,
                new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.settle();
        RentHouseJobsTest.tapMenu(details, R.id.tv_xj);
        assertTrue(inDialog("确认下架") != null);
        tapInDialog("确定");
        Screens.waitFor(() -> "操作成功".equals(toast()));
        RentHouseJobsTest.tapMenu(details, R.id.tv_xj);
        assertTrue(inDialog("确认上架") != null);
    }
}
