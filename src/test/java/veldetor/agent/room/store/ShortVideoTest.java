package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import veldetor.agent.room.store.ui.activity.flow.FlowMatrixAuthorizationActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.DataComparisonDetailsActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoListActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoPreviewActivity;

/** Issue 15: the short-video dashboard, comparison and publishing a phone video. */
public class ShortVideoTest extends ShellSteps {

    /** From the start to the workbench's short-video entry (a new user has role 1). */
    private FlowMatrixAuthorizationActivity dashboard(String phone) {
        MainActivity tabs = newUserAtTabs(phone, "周九");
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.home_liuliang_image);
        Activity next = next(tabs);
        assertTrue(next instanceof FlowMatrixAuthorizationActivity);
        Screens.settle();
        return (FlowMatrixAuthorizationActivity) next;
    }

    @Test
    public void dashboardAndComparison() {
        FlowMatrixAuthorizationActivity flow = dashboard("13700000001");
        String shown = Screens.text(flow.getWindow().getDecorView());
        assertTrue(shown, shown.contains("browse") || flow.findViewById(R.id.browse) != null);
        tap(flow, R.id.douyin);
        tap(flow, R.id.kuaishou);
        tap(flow, R.id.data_comparison_details);
        assertTrue(next(flow) instanceof DataComparisonDetailsActivity);
    }

    @Test
    public void publishPhoneVideoChecks() throws Exception {
        FlowMatrixAuthorizationActivity flow = dashboard("13700000002");
        tap(flow, R.id.promotion_video_tv);
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.btn_selected_phone_video).performClick();
        Screens.settle();
        Activity list = next(flow);
        assertTrue(list instanceof VideoListActivity);
        // none picked
        tap(list, R.id.upload_video);
        assertEquals("请选择视频！", toast());

        java.io.File video = java.io.File.createTempFile("v", ".mp4");
        Intent intent = new Intent().putExtra("video_path", video.getPath()).putExtra("size", 10L);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        Screens.settle();
        ((TextView) preview.findViewById(R.id.video_title)).setText("");
        tap(preview, R.id.create_video_share);
        assertEquals("标题不能为空", toast());
        // a platform not yet authorised
        tap(preview, R.id.kuaishou);
        assertNotNull(inDialog("当前平台暂未授权"));
    }
}
