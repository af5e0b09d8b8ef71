/*
 * Drives the app's marketing tools end to end under Robolectric. Each test signs up a fresh user
 * at the main tabs and seeds records by posting forms to the local test server with that user's
 * token. It then opens a tool, either by tapping its tile on the tabs or by building the activity
 * directly with the extras a house picker would hand it. Form screens are probed by submitting
 * again and again, filling one more field each round and reading the toast that names the next
 * missing field. Pickers go through pickFirst, which replays the picker's result into its caller.
 * Outcomes are read from dialogs, ShareAction log lines, stored share records, the clipboard,
 * saved files and observer counts.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import veldetor.agent.room.store.cpupons.ui.CouponsPlatformListActivity;
import veldetor.agent.room.store.cpupons.ui.DiscountNewHouseActivity;
import veldetor.agent.room.store.cpupons.ui.DiscountPosterActivity;
import veldetor.agent.room.store.cpupons.ui.MeCouponsListActivity;
import veldetor.agent.room.store.cpupons.ui.PosterActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessHouseActivity;
import veldetor.agent.room.store.ui.activity.houselist.SelectedGoodHouseTabActivity;
import veldetor.agent.room.store.ui.activity.information.InformationDetailsActivity;
import veldetor.agent.room.store.ui.activity.liebian.ChoicenessHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.DuanpinHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.H5JingxuanHouseActivity;
import veldetor.agent.room.store.ui.activity.liebian.JiugonggeHouseCheckActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.liebian.MingpianModelActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.liebian.ZixunListActivity;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.ui.activity.poster.PosterListActivity;
import veldetor.agent.room.store.ui.fragment.wode.WodeFragment;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

/** Marketing tools, from the tabs. */
public class MarketingToolsTest extends ShellSteps {

    /** The list row that holds this view. */
    private static View row(View v) {
        // Climbs the parent chain until the direct parent is the RecyclerView, so a label deep
        // inside an item resolves to the item view the adapter attached its click listener to. The
        // view must sit inside a RecyclerView: otherwise the climb runs past the root and throws.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Waits until the list has attached at least one child and returns child 0, the topmost
     * laid-out row. That is adapter position 0 only while the list is unscrolled.
     */
    private static View firstRow(Activity screen, int listId) {
        RecyclerView rv = screen.findViewById(listId);
        Screens.waitFor(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    /**
     * The tile is looked up by its label. The first poster's dialog must show the signed-up name
     * and phone, joined by one space.
     */
    @Test
    public void platformPostersAndADetail() {
        MainActivity tabs = newUserAtTabs("13800001601", "海报");
        // Tapping before the tile is found would throw, because the code below treats a null from
        // withText as not there yet.
        Screens.waitFor(() -> withText(tabs.getWindow().getDecorView(), "海报获客") != null);
        row(withText(tabs.getWindow().getDecorView(), "海报获客")).performClick();
        Activity posters = next(tabs);
        assertTrue(posters instanceof PosterListActivity);
        RecyclerView rv = posters.findViewById(R.id.recycle_view);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() >= 2);

        firstRow(posters, R.id.recycle_view).performClick();
        // The null check comes first, since getLatestDialog returns null until any dialog has been
        // shown.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("海报 13800001601", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
        tapInDialog("关闭");
    }

    /** The 我的 tab's view (the marketing tab has views of the same ids). */
    private static View meTab(MainActivity tabs) {
        // Returns the view of the first WodeFragment the fragment manager holds, or null if that
        // tab has not been created yet. That is why the test taps R.id.me before calling it.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof WodeFragment) return f.getView();
        }
        return null;
    }

    /**
     * The QR code loads after the tab shows, so the test waits for it. Submitting with no template
     * must give a toast. After a pick, the chosen image must end up both in the saved user and on
     * the card.
     */
    @Test
    public void cardShowsItsQrCodeAndThePickedTemplate() {
        MainActivity tabs = newUserAtTabs("13800001602", "名片");
        tap(tabs, R.id.me);
        ImageView qr = meTab(tabs).findViewById(R.id.iv_qr_code);
        Screens.waitFor(() -> qr.getDrawable() != null);
        tap(tabs, R.id.tv_change_mingpian);
        Activity picker = next(tabs);
        assertTrue(picker instanceof MingpianModelActivity);

        tap(picker, R.id.tv_submit);
        assertEquals("请选择模板", toast());

        firstRow(picker, R.id.rv_model).performClick();
        Screens.settle();
        tap(picker, R.id.tv_submit);
        Screens.waitFor(picker::isFinishing);
        // Robolectric does not pass a finished activity's result to its caller, so the test
        // replays the picker's own intent and result code into the tabs by hand. The data is null
        // because the tabs read the pick from the saved user instead.
        shadowOf(tabs).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), null);
        RecyclerView models = picker.findViewById(R.id.rv_model);
        // Adapter data index 0 is the item behind child 0 tapped above, as long as the list has
        // not scrolled.
        String picked = ((ImgModelBean.DataBean.ListBean) ((BaseQuickAdapter<?, ?>) models.getAdapter()).getData().get(0)).getImage();
        // Parses the user JSON kept in SharedPreUtils with Gson and waits until its template image
        // matches the picked one.
        Screens.waitFor(() -> picked.equals(new Gson().fromJson(SharedPreUtils.getInstance(tabs).getUser(), UserBean.class).getMingpian_muban_image()));
        ImageView card = meTab(tabs).findViewById(R.id.iv_bg);
        // The card counts as updated once its drawable no longer comes from the default resource
        // liebian_mp_bg1.
        Screens.waitFor(() -> shadowOf(card.getDrawable()).getCreatedFromResId() != R.drawable.liebian_mp_bg1);
    }

    /** Posts a form to the backend stand-in with the logged-in token, as the app's own screens would. */
    void post(String path, String... form) throws Exception {
        // Form arguments come in name, value pairs. For example, post(path, "a", "1", "b", "2")
        // adds a=1 and b=2. An odd count makes form[i + 1] run past the end and throw.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // The call is synchronous, so the record exists before the next step. Closing the response
        // releases the connection.
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + server.port() + path + "?token="
                + UserBean.nativeToken).post(body.build()).build()).execute().close();
    }

    /** A new user with second-hand listings ES1.. in 深圳 (each with the given photos), at the tabs. */
    MainActivity withListings(String phone, int count, String images) throws Exception {
        // Listings get serials ES1 to ESn and titles 阳光1居 to 阳光n居, all with city_id 4403, which
        // the pickers later show under 深圳市. For count 2 that gives ES1/阳光1居 and ES2/阳光2居. The
        // images argument is sent as given, a JSON string such as "[]" for none.
        MainActivity tabs = newUserAtTabs(phone, "营销");
        for (int i = 1; i <= count; i++) {
            post("/ershoufang/publish_sale/save", "serial_number", "ES" + i, "house_title", "阳光" + i + "居",
                    "house_name", "阳光花园", "total_price", "100", "images", images, "city_id", "4403");
        }
        return tabs;
    }

    /** The screen a house picker hands the picks to. */
    static <T extends Activity> T handed(Class<T> type, String picks) {
        // Defaults the house flag to ershoufang, the second-hand listings that withListings
        // creates.
        return handed(type, picks, "ershoufang");
    }

    static <T extends Activity> T handed(Class<T> type, String picks, String houseFlag) {
        // The picks travel as one string, comma-separated when there are several (for example
        // "ES1,ES2"). setup() runs create, start and resume, and settle lets the screen's loads
        // finish before the caller acts.
        T screen = Robolectric.buildActivity(type, new Intent().putExtra("jingxuanfangyuan", picks)
                .putExtra("house_flag", houseFlag)).setup().get();
        Screens.settle();
        return screen;
    }

    /** Taps a row of a list, laid out tall enough to hold it. */
    static void tapRow(Activity screen, int listId, int position) {
        // Looks the list up by id and passes it with the adapter position to tapLaidOutRow.
        tapLaidOutRow(screen.findViewById(listId), position);
    }

    /** Picks the first row of a picker screen the caller opened and hands its result back. */
    static void pickFirst(Activity caller, int listId) {
        // The order matters. The row tap and the submit must come before reading the result code
        // and intent, because submit is what sets them. receiveResult then runs the caller's
        // result handling, which Robolectric would not trigger on its own, and settle lets the
        // caller redraw with the pick.
        Activity picker = next(caller);
        tapRow(picker, listId, 0);
        tap(picker, R.id.tv_submit);
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void curatedPageRefusesMissingTitleAndTemplateThenOpensAndShares() throws Exception {
        // Two 深圳 listings plus one with city_id 1101 titled 北京1居, so the city switch can be seen
        // to drop a listing.
        MainActivity tabs = withListings("13800001603", 2, "[]");
        post("/ershoufang/publish_sale/save", "serial_number", "ES9", "house_title", "北京1居", "total_price", "100", "city_id", "1101");
        // 精选好房 opens on the first city; picking 深圳市 reloads the list with that city's listings
        row(withText(tabs.getWindow().getDecorView(), "精选好房")).performClick();
        SelectedGoodHouseTabActivity picker = next(tabs);
        View houses = picker.findViewById(R.id.container);
        // The picker opens on its first city, so only 北京1居 is expected to show at first.
        Screens.waitFor(() -> shown(houses).contains("北京1居"));
        // laid out at the window's size, the picker's first row shows below its filter bar
        RecyclerView rows = houses.findViewById(R.id.id_room_recycle);
        // Forces a fresh layout at the window's size before checking that the first row has a
        // visible on-screen rectangle.
        rows.requestLayout();
        Screens.settle();
        assertTrue(rows.getChildCount() > 0 && rows.getChildAt(0).getGlobalVisibleRect(new Rect()));
        tap(picker, R.id.tv_city);
        // Row 3 of the city popup's list is the one the next assertion shows to read 深圳市.
        tapLaidOutRow(shadowOf(picker.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_city), 3);
        assertEquals("深圳市", text(picker, R.id.tv_city));
        // Waits for both the new city's listing to appear and the old one to vanish, so a
        // half-refreshed list cannot pass.
        Screens.waitFor(() -> shown(houses).contains("阳光2居") && !shown(houses).contains("北京1居"));
        // Rows 0 and 1 are both picked, which gives the title 已选2套房源 below.
        tapLaidOutRow(houses.findViewById(R.id.id_room_recycle), 0);
        tapLaidOutRow(houses.findViewById(R.id.id_room_recycle), 1);
        tap(picker, R.id.tv_submit);
        ChoicenessHouseCheckedActivity page = next(picker);
        assertEquals("已选2套房源", text(page, R.id.toolbar_title));
        Screens.waitFor(() -> Screens.text(page.findViewById(R.id.id_room_recycle)).contains("阳光2居"));
        // The page checks the title before the template, as the two toasts in a row show.
        tap(page, R.id.id_submit);
        assertEquals("请输入标题", toast());
        type(page, R.id.et_name, "本周精选");
        tap(page, R.id.id_submit);
        assertEquals("请先选择模板", toast());
        tap(page, R.id.tv_select_model);
        pickFirst(page, R.id.rv_model);
        tap(page, R.id.id_submit);
        // Waits until the page has started its next activity, which here is the H5 page.
        Screens.waitFor(() -> started(page));
        Activity h5 = next(page);
        assertTrue(h5 instanceof H5JingxuanHouseActivity);
        assertTrue(h5.getIntent().getStringExtra("serial_number").length() > 0);
        // Fetches the URL the WebView last loaded straight from the server and checks the served
        // HTML for the typed title and both picked listings.
        String served = new OkHttpClient().newCall(new Request.Builder().url(shadowOf((WebView) h5.findViewById(R.id.web_view))
                .getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(served, served.contains("<title>本周精选</title>") && served.contains("阳光1居") && served.contains("阳光2居"));
        tap(h5, R.id.iv_toolbar_other);
        Screens.waitFor(() -> inDialog("微信") != null);
        // Item 0 of the share chooser is the WeChat entry found above. The share is checked
        // through its log line, which carries the page URL extra and the title.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Screens.waitFor(() -> !ShadowLog.getLogsForTag("ShareAction").isEmpty());
        assertEquals("share to WEIXIN: UMWeb(" + h5.getIntent().getStringExtra("pageUrl") + ", 本周精选)", ShadowLog.getLogsForTag("ShareAction").get(0).msg);
    }

    @Test
    public void housePickerWithoutTheNewHousePagePicksACity() throws Exception {
        withListings("13800001609", 1, "[]");
        // set up for second-hand business only, the picker holds no new-house page
        ChoicenessHouseActivity picker = Robolectric.buildActivity(ChoicenessHouseActivity.class,
                new Intent().putExtra(LiebianFlag.LIEBIAN_TYPE, "rili")).setup().get();
        Screens.waitFor(() -> "北京市".equals(text(picker, R.id.tv_city)));
        tap(picker, R.id.tv_city);
        tapLaidOutRow(shadowOf(picker.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_city), 3);
        assertEquals("深圳市", text(picker, R.id.tv_city));
        Screens.waitFor(() -> shown(picker.findViewById(R.id.vp_house_list)).contains("阳光1居"));
    }

    @Test
    public void reviewPosterRefusesEachMissingItemThenShowsThePoster() throws Exception {
        withListings("13800001604", 1, "[]");
        DuanpinHouseCheckedActivity form = handed(DuanpinHouseCheckedActivity.class, "ES1");
        // The review poster checks its fields in a fixed order: title, then description, then
        // template, then QR code choice.
        tap(form, R.id.id_submit);
        assertEquals("请输入自定义标题", toast());
        type(form, R.id.et_title, "好房点评");
        tap(form, R.id.id_submit);
        assertEquals("请输入描述", toast());
        type(form, R.id.et_msg, "南北通透的两居");
        tap(form, R.id.id_submit);
        assertEquals("请选择模板", toast());
        tap(form, R.id.tv_select_model);
        pickFirst(form, R.id.rv_model);
        tap(form, R.id.id_submit);
        assertEquals("请选择自定义二维码", toast());
        tap(form, R.id.tv_qr_code);
        // Chooses the listing QR code option, then confirms the dialog. The chosen label then
        // shows on the QR code field.
        tapInDialog("房源二维码");
        tapInDialog("确定");
        assertEquals("房源二维码", text(form, R.id.tv_qr_code));
        tap(form, R.id.id_submit);
        // The finished poster is recognised by the dialog containing the typed description.
        Screens.waitFor(() -> inDialog("南北通透的两居") != null);
    }

    /** The type and item of the last share the backend stand-in made. */
    String lastShare() throws Exception {
        // Returns the last record that the server stored under "share", or throws if none exists.
        List<JsonObject> shares = stored("share");
        JsonObject last = shares.get(shares.size() - 1);
        // JsonElement.toString keeps JSON quotes, so the result reads "zufang_details"
        // "serial_number"="ZF1" with the quotes included. A missing key prints as null.
        return last.get("type") + " " + last.get("relevance_field") + "=" + last.get("relevance_value");
    }

    @Test
    public void rentalReviewPosterAsksForTheRentalsQrCode() throws Exception {
        // The rental goes through the zufang endpoint and is handed over with house_flag zufang.
        // The stored share must then point at zufang_details by serial number.
        newUserAtTabs("13800001610", "营销");
        post("/zufang/publish_rent/save", "serial_number", "ZF1", "house_title", "江景一居", "zujin", "3000", "city_id", "4403");
        DuanpinHouseCheckedActivity form = handed(DuanpinHouseCheckedActivity.class, "ZF1", "zufang");
        type(form, R.id.et_title, "好房点评");
        type(form, R.id.et_msg, "临江的一居");
        tap(form, R.id.tv_select_model);
        pickFirst(form, R.id.rv_model);
        tap(form, R.id.tv_qr_code);
        tapInDialog("房源二维码");
        tapInDialog("确定");
        tap(form, R.id.id_submit);
        Screens.waitFor(() -> inDialog("临江的一居") != null);
        assertEquals("\"zufang_details\" \"serial_number\"=\"ZF1\"", lastShare());
    }

    @Test
    public void calendarPosterTakesDateTemplateAndCaptionThenShowsTheDoublePoster() throws Exception {
        withListings("13800001605", 2, "[]");
        RiliHouseCheckedActivity form = handed(RiliHouseCheckedActivity.class, "ES1,ES2");
        // The calendar poster checks date, title, template, caption and QR code, in that order.
        tap(form, R.id.id_submit);
        assertEquals("请选择时间", toast());
        tap(form, R.id.tv_time);
        // Confirming the date dialog as it opens is enough to get past the date check.
        tapInDialog("确定");
        tap(form, R.id.id_submit);
        assertEquals("请输入自定义标题", toast());
        type(form, R.id.et_title, "五月日历");
        tap(form, R.id.id_submit);
        assertEquals("请选择模板", toast());
        tap(form, R.id.tv_select_model);
        pickFirst(form, R.id.rv_model);
        tap(form, R.id.id_submit);
        assertEquals("请选择文案", toast());
        tap(form, R.id.tv_select_wenan);
        // The caption picker uses the same list id, rv_model, as the template picker, so pickFirst
        // serves both.
        pickFirst(form, R.id.rv_model);
        tap(form, R.id.id_submit);
        assertEquals("请选择自定义二维码", toast());
        tap(form, R.id.tv_qr_code);
        // Here the QR dialog is confirmed without choosing an option, and that still gets past the
        // check. The rental test below does choose 房源二维码.
        tapInDialog("确定");
        tap(form, R.id.id_submit);
        Screens.settle();
        // The dialog is recognised by the first caption's text, the same text the nine-grid test
        // later reads.
        Screens.waitFor(() -> inDialog("南北通透，采光好，欢迎咨询。") != null);
    }

    @Test
    public void rentalCalendarPosterAsksForTheRentalsQrCode() throws Exception {
        newUserAtTabs("13800001611", "营销");
        post("/zufang/publish_rent/save", "serial_number", "ZF1", "house_title", "江景一居", "zujin", "3000", "city_id", "4403");
        RiliHouseCheckedActivity form = handed(RiliHouseCheckedActivity.class, "ZF1", "zufang");
        tap(form, R.id.tv_time);
        tapInDialog("确定");
        type(form, R.id.et_title, "五月日历");
        tap(form, R.id.tv_select_model);
        pickFirst(form, R.id.rv_model);
        tap(form, R.id.tv_select_wenan);
        pickFirst(form, R.id.rv_model);
        tap(form, R.id.tv_qr_code);
        tapInDialog("房源二维码");
        tapInDialog("确定");
        tap(form, R.id.id_submit);
        Screens.waitFor(() -> inDialog("南北通透，采光好，欢迎咨询。") != null);
        assertEquals("\"zufang_details\" \"serial_number\"=\"ZF1\"", lastShare());
    }

    @Test
    public void nineGridRefusesATenthImageAndCopiesTheCaption() throws Exception {
        StringBuilder urls = new StringBuilder();
        String photo = "\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4YWODFTEMLQkAZZlQAVIPr1MAAAAASUVORK5CYII=\"";
        // Joins ten copies of the same inline image, putting a comma before every entry after the
        // first.
        for (int i = 1; i <= 10; i++) urls.append(i == 1 ? "" : ",").append(photo);
        // The images field is a JSON array holding one object whose url array holds the ten
        // photos.
        withListings("13800001606", 1, "[{\"url\":[" + urls + "]}]");
        JiugonggeHouseCheckActivity grid = handed(JiugonggeHouseCheckActivity.class, "ES1");
        Screens.settle();
        // The grid's adapter holds 11 items for the ten photos, so the wait ends only once every
        // row has arrived.
        Screens.waitFor(() -> ((RecyclerView) grid.findViewById(R.id.id_room_recycle)).getAdapter().getItemCount() == 11);
        // the photos and the QR code load meanwhile and change the rows' heights: each tap follows its own layout
        RecyclerView photos = grid.findViewById(R.id.id_room_recycle);
        for (int i = 1; i <= 9; i++) {
            // measure(0, 0) passes UNSPECIFIED for both sides. The 100000-pixel-tall layout
            // attaches every row, so findViewByPosition returns a view instead of null for rows
            // that would be off screen.
            photos.measure(0, 0);
            photos.layout(0, 0, 1080, 100000);
            photos.getLayoutManager().findViewByPosition(i).performClick();
            Screens.settle();
        }
        // After taps on positions 1 to 9, the toast reports the nine-image cap.
        assertEquals("最多保存9张图片", toast());
        tap(grid, R.id.tv_select_model);
        pickFirst(grid, R.id.rv_model);
        assertEquals("南北通透，采光好，欢迎咨询。", text(grid, R.id.tv_content));
        // Grants both storage permissions so the submit can write the images without a permission
        // prompt.
        shadowOf(grid.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(grid, R.id.id_submit);
        Screens.waitFor(() -> inDialog("您可以打开朋友圈粘贴文字， 按顺序选取发布图片！") != null);
        assertEquals("成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_img_succes)).getText().toString());
        // The saved images must land in the img folder of external storage, nine files there,
        // matching the cap.
        File saved = new File(Environment.getExternalStorageDirectory(), "img");
        Screens.waitFor(() -> saved.list() != null && saved.list().length == 9);
        ClipboardManager clip = (ClipboardManager) grid.getSystemService(Context.CLIPBOARD_SERVICE);
        // The caption chosen above is also copied to the clipboard for pasting.
        assertEquals("南北通透，采光好，欢迎咨询。", clip.getText().toString());
    }

    @Test
    public void articlesSearchOpenAttachAListingAndShare() throws Exception {
        MainActivity tabs = withListings("13800001607", 1, "[]");
        row(withText(tabs.getWindow().getDecorView(), "文章获客")).performClick();
        Activity list = next(tabs);
        assertTrue(list instanceof ZixunListActivity);
        RecyclerView rv = list.findViewById(R.id.rv_news);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() >= 2);
        tap(list, R.id.iv_toolbar_other);
        // The search screen is started for a result. The test feeds back RESULT_OK with the search
        // extra 公积金, as that screen would.
        Intent seek = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(seek, Activity.RESULT_OK, new Intent().putExtra("search", "公积金"));
        Screens.waitFor(() -> Screens.text(rv).contains("公积金贷款新规解读") && !Screens.text(rv).contains("本月楼市成交回暖"));
        // a pull to refresh keeps the search
        first(list.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        Screens.settle();
        assertTrue(Screens.text(rv), Screens.text(rv).contains("公积金贷款新规解读") && !Screens.text(rv).contains("本月楼市成交回暖"));
        tapRow(list, R.id.rv_news, 0);
        Activity article = next(list);
        assertTrue(article instanceof InformationDetailsActivity);
        Screens.waitFor(() -> text(article, R.id.txt_web_title).equals("公积金贷款新规解读"));
        tap(article, R.id.tv_add_house);
        Intent pick = shadowOf(article).getNextStartedActivityForResult().intent;
        // Returns a picked listing as house_flag plus select_house JSON. The page shows its
        // total_price of 100 as 100万元.
        shadowOf(article).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("house_flag", "ershoufang")
                .putExtra("select_house", "{\"serial_number\":\"ES1\",\"house_title\":\"阳光1居\",\"total_price\":\"100\"}"));
        assertEquals("阳光1居", text(article, R.id.txt_house_title));
        assertEquals("100万元", text(article, R.id.txt_house_price));
        tap(article, R.id.iv_toolbar_other);
        Screens.waitFor(() -> inDialog("微信") != null);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Screens.waitFor(() -> !ShadowLog.getLogsForTag("ShareAction").isEmpty());
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // The shared URL must point at a numbered HTML file under /files on localhost, on any
        // port, and carry the article title.
        assertTrue(shared, shared.matches("share to WEIXIN: UMWeb\\(http://localhost:\\d+/files/\\d+\\.html, 公积金贷款新规解读\\)"));
    }

    @Test
    public void couponPosterNeedsATemplateAndDiscountsOfferPostersAndHouses() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001608", "卡券");
        row(withText(tabs.getWindow().getDecorView(), "优惠券")).performClick();
        Activity coupons = next(tabs);
        Screens.waitFor(() -> Screens.text(coupons.findViewById(R.id.recycle_view)).contains("满100减20"));
        RecyclerView rv = coupons.findViewById(R.id.recycle_view);
        // Laying the list out tall attaches every row, so the loop sees each row's generate_poster
        // button. The last visible one wins, and at least one must be visible, or open stays null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        View open = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View b = rv.getChildAt(i).findViewById(R.id.generate_poster);
            if (b != null && b.getVisibility() == View.VISIBLE) open = b;
        }
        open.performClick();
        PosterActivity poster = next(coupons);
        Screens.settle();
        assertEquals("满减券", text(poster, R.id.coupons_title));
        tap(poster, R.id.create_image_poster);
        // the missing template is told once the QR code's answer is in
        Screens.waitFor(() -> "请选择模版！".equals(toast()));
        tapRow(poster, R.id.recycler_view, 0);
        tap(poster, R.id.create_image_poster);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // once the template has loaded, the amount, its unit, the rule and the name are placed over it
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitFor(() -> ((ImageView) sheet.findViewById(R.id.img)).getDrawable() != null);
        // Idles the main looper another 500 ms after the template image loads, so the texts placed
        // over it are in place before the poster is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The expected dump lists each filled view as id: text, one per line: amount 20, unit 元,
        // rule, then coupon name.
        assertEquals("poster_images_money: 20\ndiscount_or_money: 元\nposter_images_money_tips: （满100可用）\nposter_name: 满100减20\n",
                Screens.text(sheet.findViewById(R.id.poster_layout)));

        // the backend's staff make a second discount, of 9.5折: the newest, first in the list
        server.put("zhekou", "{\"name\":\"国庆限时折扣\",\"zheval\":9.5,\"house_count\":\"1\",\"start_time\":\"2024-10-01\",\"end_time\":\"2024-10-07\",\"serial_number\":\"ZK2\",\"status\":2}");
        row(withText(tabs.getWindow().getDecorView(), "限时折扣")).performClick();
        Activity discounts = next(tabs);
        Screens.waitFor(() -> Screens.text(discounts.findViewById(R.id.recycle_view)).contains("五一限时折扣"));
        // findViewById returns the first create_poster in the list, the row of the newest discount
        // ZK2, as the title check confirms.
        discounts.findViewById(R.id.create_poster).performClick();
        DiscountPosterActivity dPoster = next(discounts);
        Screens.settle();
        assertEquals("国庆限时折扣", text(dPoster, R.id.activity_title));
        // the houses the backend's staff joined to this discount (a project this agent published), not another's
        String mine = NewHouseJobsTest.project("国庆折扣楼盘");
        post("/xinfang/residential_quarters/edit", "serial_number_quarters", mine, "zhekou_serial_number", "ZK2");
        server.put("xinfang", "{\"name\":\"五一折扣楼盘\",\"serial_number_quarters\":\"XF8\",\"zhekou_serial_number\":\"ZK1\"}");
        // Again the first row's button, so the houses screen is opened for ZK2, as the intent
        // extra check confirms.
        discounts.findViewById(R.id.more_discount_house).performClick();
        DiscountNewHouseActivity houses = next(discounts);
        assertEquals("ZK2", houses.getIntent().getStringExtra("discount_serial_number"));
        Screens.waitFor(() -> Screens.text(houses.getWindow().getDecorView()).contains("国庆折扣楼盘"));
        assertTrue(!Screens.text(houses.getWindow().getDecorView()).contains("五一折扣楼盘"));
        // the row reads its discount and its area
        assertEquals("9.5折", text(houses, R.id.discount_number));
        // The location text must end with the built area part " | 建面89㎡".
        assertTrue(text(houses, R.id.tv_location), text(houses, R.id.tv_location).endsWith(" | 建面89㎡"));
    }

    @Test
    public void discountHousesShowTheDiscountAsSet() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001612", "八七折");
        // the backend's staff make a discount of 8.7折 and join a project of this agent to it
        server.put("zhekou", "{\"name\":\"双十一折扣\",\"zheval\":8.7,\"house_count\":\"1\",\"start_time\":\"2024-11-01\",\"end_time\":\"2024-11-11\",\"serial_number\":\"ZK7\",\"status\":2}");
        post("/xinfang/residential_quarters/edit", "serial_number_quarters", NewHouseJobsTest.project("双十一楼盘"), "zhekou_serial_number", "ZK7");
        row(withText(tabs.getWindow().getDecorView(), "限时折扣")).performClick();
        Activity discounts = next(tabs);
        Screens.waitFor(() -> Screens.text(discounts.findViewById(R.id.recycle_view)).contains("双十一折扣"));
        discounts.findViewById(R.id.more_discount_house).performClick();
        DiscountNewHouseActivity houses = next(discounts);
        Screens.waitFor(() -> Screens.text(houses.getWindow().getDecorView()).contains("双十一楼盘"));
        assertEquals("8.7折", text(houses, R.id.discount_number));
    }

    @Test
    public void myCouponsCountUseOneAndPlatformCoupons() {
        MainActivity tabs = newUserAtTabs("13800001609", "我的券");
        // a second customer claims the coupon on its page
        server.put("kaquan_lingqu", "{\"serial_number\":\"LQ3\",\"kaquan_serial_number\":\"KQ1\",\"mobile\":\"13900000003\",\"status\":\"unused\",\"quan_type\":\"jian\",\"is_zuofei\":1,\"is_shiyong\":1}");
        tap(tabs, R.id.me);
        tap(tabs, R.id.me_coupons);
        MeCouponsListActivity mine = next(tabs);
        Screens.waitFor(() -> text(mine, R.id.unused_text).equals("未处理（2）"));
        assertEquals("已处理（1）", text(mine, R.id.used_text));
        RecyclerView rv = first(mine.findViewById(R.id.view_pager), RecyclerView.class);
        Screens.waitFor(() -> MeAreaJobsTest.shown(rv).contains("13900000001") && Screens.text(rv).contains("13900000003"));
        // Using the first unprocessed claim moves it to processed, so the count goes from 1 to 2
        // and 13900000003 leaves the unprocessed list.
        rv.getChildAt(0).findViewById(R.id.use).performClick();
        Screens.settle();
        assertEquals("操作成功！", toast());
        Screens.waitFor(() -> text(mine, R.id.used_text).equals("已处理（2）") && !MeAreaJobsTest.shown(rv).contains("13900000003"));
        // a voided coupon is processed too: counted and listed with the used
        rv.getChildAt(0).findViewById(R.id.invalid).performClick();
        Screens.waitFor(() -> text(mine, R.id.used_text).equals("已处理（3）"));
        // Counts the used_load observers before opening a second coupon screen, so the count after
        // its destroy shows whether that screen unregistered.
        int observers = GlobalObserverHelper.used_load.countObservers();
        org.robolectric.android.controller.ActivityController<MeCouponsListActivity> reopened = Robolectric.buildActivity(MeCouponsListActivity.class).setup();
        MeCouponsListActivity again = reopened.get();
        androidx.viewpager.widget.ViewPager pages = again.findViewById(R.id.view_pager);
        Screens.waitFor(() -> pages.getAdapter() != null);
        // instantiateItem with position 1 returns the pager's second page, the processed list. Its
        // view holds that list's RecyclerView.
        RecyclerView done = first(((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView(), RecyclerView.class);
        Screens.waitFor(() -> MeAreaJobsTest.shown(done).contains("13900000001") && Screens.text(done).contains("13900000003"));
        // the used and the voided coupon each show the time it was done
        assertEquals(Screens.text(done), 3, Screens.text(done).split("coupons_used_time_value: " + java.time.LocalDate.now(), -1).length);
        // left again, it no longer listens for coupon changes
        reopened.pause().stop().destroy();
        assertEquals(observers, GlobalObserverHelper.used_load.countObservers());
        tap(mine, R.id.tv_toolbar_other);
        Activity platform = next(mine);
        assertTrue(platform instanceof CouponsPlatformListActivity);
        // The platform list may or may not have rows, so either a phone number or the empty-state
        // text ends the wait.
        Screens.waitFor(() -> Screens.text(platform.getWindow().getDecorView()).contains("13900000001")
                || Screens.text(platform.getWindow().getDecorView()).contains("暂无数据"));
    }
}
