package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity2;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity3;
import veldetor.agent.room.store.ui.activity.rent_house.AddRentOwnerActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseDetails;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.utils.net.Api;

/** Issue 10, jobs 1, 2 and 7: publish a rental through the three steps (their checks refuse missing fields), then find it in the list and its detail. */
public class RentHouseJobsTest extends ShellSteps {

    /** The screen that this one started, created after this one went to the background (the wizard keeps its draft on pause). */
    static <T extends Activity> ActivityController<T> forward(ActivityController<? extends Activity> from) {
        Activity screen = from.get();
        Screens.waitFor(() -> started(screen));
        Intent intent = null;
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) intent = i;
        }
        from.pause().stop();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
            Screens.settle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tapRow(RecyclerView list, int position) {
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.settle();
    }

    /** Picks a photo from the gallery for the slot just tapped: the gallery answers with a small JPEG file. */
    static void pickPhoto(Activity screen) throws Exception {
        tapInDialog("相册");
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.settle();
    }

    /** The first image slot of the first photo group (the main photo) on a step-3 screen. */
    static void tapMainPhotoSlot(Activity screen, int groupsId) {
        RecyclerView groups = screen.findViewById(groupsId);
        Screens.waitFor(() -> groups.findViewHolderForAdapterPosition(0) != null);
        RecyclerView slots = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_img_little_recycle);
        tapRow(slots, 0);
    }

    @Test
    public void publishRentalThenListAndDetail() throws Exception {
        newUserAtTabs("13800001001", "周租");
        ActivityController<PushRentHouseActivity1> c1 = Robolectric.buildActivity(PushRentHouseActivity1.class).setup();
        PushRentHouseActivity1 s1 = c1.get();
        Screens.settle();
        tap(s1, R.id.btn_login);
        assertEquals("请完善信息", toast());
        tap(s1, R.id.id_house_ll);
        assertEquals("请先选择城市/区域选项", toast());
        tap(s1, R.id.id_city_ll);
        tapInDialog("确定");
        tap(s1, R.id.id_house_ll);
        // the community search screen answers with the picked community and its position
        Intent search = shadowOf(s1).getNextStartedActivityForResult().intent;
        shadowOf(s1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("houseCity", "阳光花园")
                .putExtra("uid", "XQ1").putExtra("lat", 39.92).putExtra("lng", 116.46));
        type(s1, R.id.id_jianzhu_area, "89");
        type(s1, R.id.id_taonei_area, "95");
        tap(s1, R.id.id_shuxing_ll);
        tapInDialog("确定");
        tap(s1, R.id.id_oritation_ll);
        tapInDialog("确定");
        tap(s1, R.id.btn_login);
        assertEquals("套内面积应小于建筑面积", toast());
        type(s1, R.id.id_taonei_area, "75");
        tap(s1, R.id.btn_login);

        ActivityController<PushRentHouseActivity2> c2 = forward(c1);
        PushRentHouseActivity2 s2 = c2.get();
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
        Screens.waitFor(() -> tags.getAdapter().getItemCount() > 0);
        tapRow(s2.findViewById(R.id.rv_lable_facility), 0);
        tap(s2, R.id.ll_commint);

        ActivityController<PushRentHouseActivity3> c3 = forward(c2);
        PushRentHouseActivity3 s3 = c3.get();
        tap(s3, R.id.ll_commint);
        assertEquals("必须上传主图", toast());
        tapMainPhotoSlot(s3, R.id.id_img_recycle);
        pickPhoto(s3);
        tap(s3, R.id.ll_commint);
        tapInDialog("继续发布");
        Screens.waitFor(() -> "发布成功".equals(toast()));
        assertTrue(s3.isFinishing());

        RentHouseListBean list = Api.getInstance().getRentHouseList(new HashMap<>()).blockingFirst();
        RentHouseListBean.DataBean.ListBean rental = list.getData().getList().get(0);
        assertEquals("阳光花园精装两居", rental.getHouse_title());

        RentHouseDetails details = Robolectric.buildActivity(RentHouseDetails.class,
                new Intent().putExtra("serial_number", rental.getSerial_number())).setup().get();
        Screens.waitFor(() -> Screens.text(details.getWindow().getDecorView()).contains("阳光花园精装两居"));
        String shown = Screens.text(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("4500元/月"));
    }

    @Test
    public void recordRentalOwner() {
        newUserAtTabs("13800001002", "郑租");
        HashMap<String, String> rental = new HashMap<>();
        rental.put("house_title", "翠湖小区一居");
        String serial = Api.getInstance().pushRentHouse(rental).blockingFirst().getData().getSerial_number();
        Intent open = new Intent().putExtra("serial_number", serial).putExtra("title", "翠湖小区一居");
        AddRentOwnerActivity owner = Robolectric.buildActivity(AddRentOwnerActivity.class, open).setup().get();
        Screens.settle();
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主姓名", toast());
        type(owner, R.id.et_name, "王房东");
        tap(owner, R.id.tv_submit);
        assertEquals("请输入业主电话", toast());
        type(owner, R.id.et_phone1, "13900001111");
        tap(owner, R.id.tv_submit);
        Screens.waitFor(owner::isFinishing);

        AddRentOwnerActivity again = Robolectric.buildActivity(AddRentOwnerActivity.class, open).setup().get();
        Screens.waitFor(() -> "王房东".equals(((android.widget.EditText) again.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("13900001111", ((android.widget.EditText) again.findViewById(R.id.et_phone1)).getText().toString());
    }
}
