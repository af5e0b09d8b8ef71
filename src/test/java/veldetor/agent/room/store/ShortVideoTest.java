/*
 * Exercises the short-video features end to end through ShellSteps. dashboard() signs up a new
 * user, opens the workbench tab and clicks its short-video image to reach
 * FlowMatrixAuthorizationActivity, and most tests plant answers with server.put before tapping.
 * Publishing builds VideoPreviewActivity directly from a temp file, after douyinAuthorised has
 * recorded a platform authorisation through the backend. The slideshow tests start
 * SyntheticVideoActivity from intent extras and read private fields by reflection where the screen
 * shows nothing. upload() posts files so that planted listings can point at addresses the server
 * serves. Several tests compare GlobalObserverHelper observer counts taken before a screen opens
 * with the counts after it is destroyed, so a screen that stays subscribed fails them.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import veldetor.agent.room.store.ui.activity.flow.FlowMatrixAuthorizationActivity;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.flow.ui.CloudVideoListActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.DataComparisonDetailsActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.SyntheticVideoActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoDetailsActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoPlayActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoListActivity;
import veldetor.agent.room.store.ui.activity.flow.ui.VideoPreviewActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.fragment.gonzuotai.GonzuotaiFragment;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.view.SelectedAudioDialog;

/** The short-video dashboard, comparison, videos, publishing, slideshows and platform authorisation. */
public class ShortVideoTest extends ShellSteps {

    /** From the start to the workbench's short-video entry (a new user has role 1). */
    private FlowMatrixAuthorizationActivity dashboard(String phone) {
        MainActivity tabs = newUserAtTabs(phone, "周九");
        tap(tabs, R.id.yuekan);
        // After the tab is selected, the workbench fragment is found among the tabs' fragments and
        // its image is clicked; if no fragment matches, nothing is clicked and the instanceof
        // assertion below fails.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof GonzuotaiFragment) f.getView().findViewById(R.id.home_liuliang_image).performClick();
        }
        Screens.settle();
        Activity next = next(tabs);
        assertTrue(next instanceof FlowMatrixAuthorizationActivity);
        // The second settle lets the dashboard's first loads finish before the screen is handed
        // back.
        Screens.settle();
        return (FlowMatrixAuthorizationActivity) next;
    }

    @Test
    public void dashboardAndComparison() {
        FlowMatrixAuthorizationActivity flow = dashboard("13700000001");
        String shown = Screens.text(flow.getWindow().getDecorView());
        // The check passes if the text contains browse or if the browse view exists, so in
        // practice it checks that the dashboard laid out its figure views.
        assertTrue(shown, shown.contains("browse") || flow.findViewById(R.id.browse) != null);
        // a video's figures as the two platforms report them, summed per platform
        server.put("video", "{\"video_id\":\"V9\",\"title\":\"样板间\",\"store_serial_number\":\"S1\",\"children\":[{\"platform\":\"douyin\",\"view_count\":5,\"like_count\":2},"
                + "{\"platform\":\"kuaishou\",\"view_count\":3}]}");
        // Each platform tab shows the counts of its own child entry. The first tab gives views 5
        // and likes 2. The second entry has no like_count, so likes must read 0 and must not keep
        // the previous 2.
        tap(flow, R.id.douyin);
        // The figures arrive asynchronously, so the test polls both text views until they match.
        Screens.waitFor(() -> "5".equals(text(flow, R.id.browse)) && "2".equals(text(flow, R.id.fabulous)));
        tap(flow, R.id.kuaishou);
        Screens.waitFor(() -> "3".equals(text(flow, R.id.browse)) && "0".equals(text(flow, R.id.fabulous)));
        // the same sums over the videos of the picked store
        tap(flow, R.id.tv_toolbar_other);
        Screens.settle();
        // The store picker is a popup window, not a dialog, so it is reached as the application's
        // latest popup; 本店 is chosen, then queding confirms.
        View stores = shadowOf(flow.getApplication()).getLatestPopupWindow().getContentView();
        withText(stores, "本店").performClick();
        stores.findViewById(R.id.queding).performClick();
        // the store's figures of the open tab arrive first, so that they do not overwrite the Douyin tab's
        Screens.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        tap(flow, R.id.douyin);
        // With the picked store, the first tab still reads 5, because the store holds only the one
        // planted video; the toolbar now shows the store's name.
        Screens.waitFor(() -> "本店".equals(text(flow, R.id.tv_toolbar_other)) && "5".equals(text(flow, R.id.browse)));
        tap(flow, R.id.data_comparison_details);
        assertTrue(next(flow) instanceof DataComparisonDetailsActivity);
    }

    /** The preview of a phone video, as VideoListActivity opens it. */
    private VideoPreviewActivity preview() throws Exception {
        // createTempFile gives an empty but existing file. Its path and a size of 10 go into the
        // same extras that VideoListActivity passes, so the preview opens without the phone's
        // picker.
        java.io.File video = java.io.File.createTempFile("video", ".mp4");
        Intent intent = new Intent().putExtra("video_path", video.getPath()).putExtra("size", 10L);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        Screens.settle();
        return preview;
    }

    /** The platform's answer to the authorisation (its web page on a phone without the app) reaches the backend. */
    private static void douyinAuthorised() {
        // blockingFirst waits for the call to answer, so the authorisation is recorded before any
        // later screen asks which platforms are bound.
        Api.getInstance().authorization("douyin", "code1").blockingFirst();
    }

    /** Publishes a phone video to Douyin; answers the dashboard it returns to. */
    private Activity publish(String title) throws Exception {
        // The authorisation comes first and the preview is built after it, the same order that
        // publishPhoneVideo uses for its second preview.
        douyinAuthorised();
        VideoPreviewActivity preview = preview();
        ((TextView) preview.findViewById(R.id.video_title)).setText(title);
        // Publishing answers asynchronously, so the success toast is polled; next then returns the
        // screen the preview started on success.
        tap(preview, R.id.create_video_share);
        Screens.waitFor(() -> "发布成功！".equals(toast()));
        return next(preview);
    }

    @Test
    public void publishPhoneVideo() throws Exception {
        FlowMatrixAuthorizationActivity flow = dashboard("13700000002");
        tap(flow, R.id.promotion_video_tv);
        // The promotion button shows a source-picking dialog, and its phone-video button starts
        // the video list.
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.btn_selected_phone_video).performClick();
        Screens.settle();
        // The upload observer count is taken before the list opens, so the count after destroy
        // shows whether the list removed its observer.
        int observers = GlobalObserverHelper.video_upload.countObservers();
        // The returned controller lets the test take the list through pause, stop and destroy
        // itself, as leaving with back would.
        ActivityController<Activity> listed = RentHouseJobsTest.opened(flow, () -> { });
        Activity list = listed.get();
        assertTrue(list instanceof VideoListActivity);
        // none picked
        tap(list, R.id.upload_video);
        assertEquals("请选择视频！", toast());
        // left with back, it no longer listens for uploads
        listed.pause().stop().destroy();
        assertEquals(observers, GlobalObserverHelper.video_upload.countObservers());

        // Publishing checks its input in order: an empty title first, then no platform chosen,
        // then a platform without authorisation, which brings up a dialog.
        VideoPreviewActivity preview = preview();
        ((TextView) preview.findViewById(R.id.video_title)).setText("");
        tap(preview, R.id.create_video_share);
        assertEquals("标题不能为空", toast());
        ((TextView) preview.findViewById(R.id.video_title)).setText("阳光花园两居");
        tap(preview, R.id.create_video_share);
        assertEquals("请选择平台！", toast());
        // a platform not yet authorised
        tap(preview, R.id.kuaishou);
        assertNotNull(inDialog("当前平台暂未授权"));

        douyinAuthorised();
        // A fresh preview is built after authorising. tv_select is tapped twice: the first tap
        // unticks the agreement, so 请同意用户协议 shows, and the second ticks it again so the publish
        // goes through.
        VideoPreviewActivity again = preview();
        ((TextView) again.findViewById(R.id.video_title)).setText("阳光花园两居");
        tap(again, R.id.tv_select);
        tap(again, R.id.create_video_share);
        assertEquals("请同意用户协议！", toast());
        tap(again, R.id.tv_select);
        tap(again, R.id.create_video_share);
        Screens.waitFor(() -> "发布成功！".equals(toast()));
        assertTrue(next(again) instanceof FlowMatrixAuthorizationActivity);
    }

    @Test
    public void videosOpenPlayDelete() throws Exception {
        dashboard("13700000003");
        // publish returns the dashboard the preview went back to, whose embedded list of latest
        // videos must then hold exactly the published one.
        Activity flow = publish("翠湖小区三居");
        RecyclerView latest = flow.findViewById(R.id.cloud_video_list_fragment).findViewById(R.id.recycler_view);
        Screens.waitFor(() -> latest.getAdapter().getItemCount() == 1);
        assertNotNull(withText(latest, "翠湖小区三居"));
        int observers = GlobalObserverHelper.video_upload.countObservers();
        tap(flow, R.id.see_all);
        ActivityController<Activity> seeAll = RentHouseJobsTest.opened(flow, () -> { });
        Activity all = seeAll.get();
        assertTrue(all instanceof CloudVideoListActivity);
        Screens.waitFor(() -> withText(all.getWindow().getDecorView(), "翠湖小区三居") != null);
        // left with back, the full list no longer listens for uploads
        seeAll.pause().stop().destroy();
        assertEquals(observers, GlobalObserverHelper.video_upload.countObservers());

        // The dashboard row opens the details screen, where a just-published video shows 审核中 and a
        // play count of 0 for the platform.
        latest.getChildAt(0).performClick();
        Activity details = next(flow);
        assertTrue(details instanceof VideoDetailsActivity);
        Screens.waitFor(() -> "翠湖小区三居".equals(((TextView) details.findViewById(R.id.house_title)).getText().toString()));
        assertEquals("审核中", ((TextView) details.findViewById(R.id.douyin)).getText().toString());
        assertEquals("0", ((TextView) details.findViewById(R.id.douyin_bofang)).getText().toString());
        tap(details, R.id.bofang);
        // getNextStartedActivity also removes the intent from the queue, so a later next(details)
        // will not see it; VideoPlayActivity is then built from that intent to check that it
        // starts up.
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_path"), play.getStringExtra("video_path").contains("/files/"));
        Robolectric.buildActivity(VideoPlayActivity.class, play).setup();

        // Deleting finishes the details screen, and the dashboard's list must drop to zero,
        // showing that it reloads after the delete.
        tap(details, R.id.del_video);
        Screens.waitFor(() -> "删除成功".equals(toast()));
        assertTrue(details.isFinishing());
        Screens.waitFor(() -> latest.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theDashboardPreviewOfFiveVideosReloadsAfterADelete() throws Exception {
        // Five videos are planted before the dashboard opens, so its first page already holds
        // five.
        for (int i = 1; i <= 5; i++) server.put("video", "{\"id\":\"7" + i + "\",\"title\":\"视频" + i + "\"}");
        FlowMatrixAuthorizationActivity flow = dashboard("13700000007");
        RecyclerView latest = flow.findViewById(R.id.cloud_video_list_fragment).findViewById(R.id.recycler_view);
        // page 1 holds five: the preview shows four
        Screens.waitFor(() -> latest.getAdapter().getItemCount() == 4);
        // A layout 2000 pixels tall makes the rows exist as children, so the first can be clicked;
        // its title is kept to check later that it has gone.
        latest.measure(0, 0);
        latest.layout(0, 0, 1080, 2000);
        String gone = ((TextView) latest.getChildAt(0).findViewById(R.id.house_title)).getText().toString();
        latest.getChildAt(0).performClick();
        Activity details = next(flow);
        // The delete is clicked directly, and the test then polls for the success toast.
        details.findViewById(R.id.del_video).performClick();
        Screens.waitFor(() -> "删除成功".equals(toast()));
        // back on the dashboard, its next frame lays the preview out while page 1 reloads
        latest.requestLayout();
        latest.measure(0, 0);
        latest.layout(0, 0, 1080, 2000);
        // After the reload, four rows must show again: page 1 now holds 5 - 1 = 4, all of them fit
        // the preview, and none may carry the deleted title.
        Screens.waitFor(() -> latest.getAdapter().getItemCount() == 4 && withText(latest, gone) == null);
    }

    @Test
    public void authorisationList() throws Exception {
        FlowMatrixAuthorizationActivity flow = dashboard("13700000004");
        View root = flow.getWindow().getDecorView();
        // A new user's dashboard lists both platforms, with at least one offering 去绑定.
        Screens.waitFor(() -> withText(root, "抖音") != null && withText(root, "去绑定") != null);
        assertNotNull(withText(root, "快手"));
        douyinAuthorised();
        // Both observer counts are taken before a second dashboard is built, so destroying that
        // one must bring them back.
        int observers = GlobalObserverHelper.anth_url.countObservers();
        int uploads = GlobalObserverHelper.video_upload.countObservers();
        ActivityController<FlowMatrixAuthorizationActivity> reopened = Robolectric.buildActivity(FlowMatrixAuthorizationActivity.class).setup();
        FlowMatrixAuthorizationActivity again = reopened.get();
        View root2 = again.getWindow().getDecorView();
        // The rebuilt dashboard reads the authorisation made just before and shows 已绑定，可重新绑定,
        // while a remaining platform still offers 去绑定.
        Screens.waitFor(() -> withText(root2, "已绑定，可重新绑定") != null);
        ((View) withText(root2, "去绑定").getParent()).performClick();
        Screens.settle();
        Activity page = next(again);
        assertTrue(page instanceof H5Activity);
        // the stand-in's plain page of the platform
        String served = new OkHttpClient().newCall(new Request.Builder().url(page.getIntent().getStringExtra("pageUrl")).build()).execute().body().string();
        assertTrue(served, served.contains("<title>快手授权</title>"));
        // the dashboard left with back no longer listens for the platforms' answers
        reopened.pause().stop().destroy();
        assertEquals(observers, GlobalObserverHelper.anth_url.countObservers());
        assertEquals(uploads, GlobalObserverHelper.video_upload.countObservers());
    }

    /** Taps the view with this text in whichever shown dialog holds it (a progress dialog may be on top). */
    private static void tapInShownDialog(String text) {
        // Several dialogs can be shown at once, so the wait checks every shown dialog for one that
        // is showing and holds the text.
        Screens.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && withText(d.getWindow().getDecorView(), text) != null));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? withText(d.getWindow().getDecorView(), text) : null;
            if (v != null) {
                // a list row takes the tap on its whole item
                for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                    if (p.getParent() instanceof RecyclerView) v = p;
                }
                v.performClick();
                break;
            }
        }
        Screens.settle();
    }

    @Test
    public void slideshowFromListingPhotos() {
        newUserAtTabs("13700000005", "吴十");
        // Three photos are planted, two under 客厅 and one with an empty type; the adapter count of
        // 3 means each URL becomes one row.
        server.put("ershoufang", "{\"serial_number\":\"ES9\",\"house_title\":\"阳光花园\",\"images\":"
                + "[{\"type\":\"客厅\",\"url\":[\"a.jpg\",\"b.jpg\"]},{\"type\":\"\",\"url\":[\"c.jpg\"]}]}");
        Intent intent = new Intent().putExtra("house_flag", "ershoufang").putExtra("serial_number_quarters", "ES9")
                .putExtra("select_house_name", "阳光花园");
        SyntheticVideoActivity make = Robolectric.buildActivity(SyntheticVideoActivity.class, intent).setup().get();
        RecyclerView photos = make.findViewById(R.id.recycle_view);
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 3);
        // Synthesis checks the track before anything else, so with no track picked it stops with a
        // toast.
        tap(make, R.id.btn_synthetic_video);
        assertEquals("请选择一首背景乐", toast());
        // the stored tracks carry no file here: the phone's player gets a one-second track for them
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The picker is opened, the track 轻快 is tapped in whichever dialog lists it, and the
        // choice is confirmed.
        tap(make, R.id.txt_selected_audio);
        tapInShownDialog("轻快");
        tapInShownDialog("确定");
        tap(make, R.id.btn_synthetic_video);
        assertEquals("请完善图片文字", toast());
        // delete photos down to the last one, which stays
        for (int n = 3; n >= 1; n--) {
            photos.measure(0, 0);
            photos.layout(0, 0, 2000, 400);
            photos.getChildAt(0).findViewById(R.id.img_del).performClick();
            Screens.settle();
        }
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("最少保留一张图片", toast());
    }

    @Test
    public void slideshowSaysSoWhenItsTrackCannotBeFetched() throws Exception {
        newUserAtTabs("13700000007", "王十二");
        // The photo is uploaded first, so the listing points at an address the server really
        // serves.
        server.put("ershoufang", "{\"serial_number\":\"ES7\",\"house_title\":\"翠湖小区\",\"images\":[{\"type\":\"客厅\",\"url\":[\""
                + upload("room.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4YWODFTEMLQkAZZlQAVIPr1MAAAAASUVORK5CYII=")) + "\"]}]}");
        // the track's host is down: nothing listens on its port
        int down;
        // Binding port 0 gets a free port from the system; closing the socket at once leaves that
        // port with nothing listening, so fetching the track fails to connect.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            down = socket.getLocalPort();
        }
        server.put("audio", "{\"name\":\"海风\",\"audio_name\":\"海风\",\"is_defaults\":1,\"id\":\"9\",\"url\":\"http://localhost:" + down + "/sea.mp3\"}");
        Intent intent = new Intent().putExtra("house_flag", "ershoufang").putExtra("serial_number_quarters", "ES7")
                .putExtra("select_house_name", "翠湖小区")
                .putExtra("select_house_synthetic_video", "{\"serial_number\":\"ES7\",\"house_title\":\"翠湖小区\",\"house_tag\":[]}");
        SyntheticVideoActivity make = Robolectric.buildActivity(SyntheticVideoActivity.class, intent).setup().get();
        RecyclerView photos = make.findViewById(R.id.recycle_view);
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        // Synthesis needs a track, so the test waits until the track list's answer has set
        // selectedAudio before tapping.
        defaultTrackPicked(make);
        tap(make, R.id.btn_synthetic_video);
        Screens.waitFor(() -> "音频下载失败".equals(toast()));
        // After the failure, the latest dialog must no longer be showing, so no dialog is left on
        // top of the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTrackPreviewStopsWhenThePickerIsClosedByBack() throws Exception {
        newUserAtTabs("13700000007", "王十二");
        server.put("ershoufang", "{\"serial_number\":\"ES7\",\"house_title\":\"阳光花园\",\"images\":[{\"type\":\"客厅\",\"url\":[\"a.jpg\"]}]}");
        Intent intent = new Intent().putExtra("house_flag", "ershoufang").putExtra("serial_number_quarters", "ES7")
                .putExtra("select_house_name", "阳光花园");
        SyntheticVideoActivity make = Robolectric.buildActivity(SyntheticVideoActivity.class, intent).setup().get();
        // The empty data source gets a one-second track, so the preview player can start and
        // isPlaying can become true.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(1000, 0));
        tap(make, R.id.txt_selected_audio);
        tapInShownDialog("轻快");
        // The player is a private field of the picker, and the picker is a private field of the
        // screen, so both are reached by reflection to watch playback.
        Field picker = SyntheticVideoActivity.class.getDeclaredField("selectedAudioDialog");
        Field player = SelectedAudioDialog.class.getDeclaredField("mediaPlayer");
        picker.setAccessible(true);
        player.setAccessible(true);
        MediaPlayer preview = (MediaPlayer) player.get(picker.get(make));
        Screens.waitFor(preview::isPlaying);
        // Each showing dialog gets onBackPressed, as the back key would give it; after that, the
        // player must have left the STARTED state.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.onBackPressed();
        Screens.settle();
        assertTrue(shadowOf(preview).getState() != ShadowMediaPlayer.State.STARTED);
    }

    /** Uploads a file to the backend stand-in, as the app's upload screens do, and answers the address it serves it at. */
    private String upload(String name, byte[] data) throws Exception {
        // A multipart form with a single file part is posted with the logged-in user's token, and
        // the address is read from data.image in the JSON answer.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), data)).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + server.port()
                + "/common/image_upload/uploadImages?token=" + UserBean.nativeToken).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("image").getAsString();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void slideshowReachesThePreviewWithItsVideo() throws Exception {
        newUserAtTabs("13700000006", "郑十一");
        byte[] photo = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4YWODFTEMLQkAZZlQAVIPr1MAAAAASUVORK5CYII=");
        server.put("ershoufang", "{\"serial_number\":\"ES8\",\"house_title\":\"翠湖小区\",\"images\":[{\"type\":\"客厅\",\"url\":[\""
                + upload("room.png", photo) + "\"]}]}");
        // The track is uploaded as a three-byte body. The media info registered next, for the path
        // under the listing's serial number where the download lands, is what gives the track its
        // duration.
        server.put("audio", "{\"name\":\"海风\",\"audio_name\":\"海风\",\"is_defaults\":1,\"id\":\"9\",\"url\":\""
                + upload("sea.mp3", new byte[]{'I', 'D', '3'}) + "\"}");
        // the phone's player reads the downloaded track as three seconds, the share of one picture
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DownFileUtils.getExternalStoragePath() + "fdt_personal/ES8/temp/海风.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent().putExtra("house_flag", "ershoufang").putExtra("serial_number_quarters", "ES8")
                .putExtra("select_house_name", "翠湖小区")
                .putExtra("select_house_synthetic_video", "{\"serial_number\":\"ES8\",\"house_title\":\"翠湖小区\",\"house_tag\":[]}");
        SyntheticVideoActivity make = Robolectric.buildActivity(SyntheticVideoActivity.class, intent).setup().get();
        RecyclerView photos = make.findViewById(R.id.recycle_view);
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        defaultTrackPicked(make);
        // Synthesis downloads the track, builds the video and starts the preview. The test polls
        // started() and then checks that the preview's video_path names an existing file.
        tap(make, R.id.btn_synthetic_video);
        Screens.waitFor(() -> started(make));
        VideoPreviewActivity preview = next(make);
        assertTrue(new File(preview.getIntent().getStringExtra("video_path")).isFile());
    }

    /** Waits for the track list's answer, which picks the default track; the screen shows nothing of it. */
    static void defaultTrackPicked(SyntheticVideoActivity make) throws Exception {
        // IllegalAccessException from Field.get is rethrown unchecked, so a reflection failure
        // ends the wait with an error and is not read as "not yet picked".
        Field audio = SyntheticVideoActivity.class.getDeclaredField("selectedAudio");
        audio.setAccessible(true);
        Screens.waitFor(() -> {
            try {
                return audio.get(make) != null;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
