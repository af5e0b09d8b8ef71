/*
 * Shows a per-category search screen: the int extra under SEEK_FLAG picks one of eight type codes,
 * which sets the toolbar title and hint and chooses which SharedPreUtils string holds the
 * comma-separated search history. onCreate binds the views, builds the flow-laid-out tag list,
 * wires the Enter key and tag clicks, and then loads the history into the list field that the
 * adapter displays. seek() is the way out of the screen: it prepends the query to that type's
 * history, returns the query to the caller as the SEARCH extra with RESULT_OK, and finishes. An
 * empty query instead returns an empty string and, for four of the types, also notifies a global
 * observer. The clear control empties both the displayed tags and the stored history.
 */
package veldetor.agent.room.store.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.common.SearchHelper;
import veldetor.agent.room.store.utils.AppEnvironment;
import veldetor.agent.room.store.utils.FileUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//搜索
public class SeekActivity extends BaseActivity {
    private static final String TAG = "SeekActivity";
    /**
     * Intent extra key that carries the type code; callers should pass one of the constants below.
     */
    public static final String SEEK_FLAG = "seekType";
    /**
     * Result extra key under which the submitted query, or an empty string, comes back to the
     * caller.
     */
    public static final String SEARCH = "search";
    /**
     * Type codes compared against seekType; each one selects its own stored history string and
     * toolbar title.
     */
    public static final int XINGFANG = 10001;
    public static final int ERSHOUFANG = 10002;
    public static final int GONGFANGCHI = 10003;
    public static final int GONGKECHI = 10004;
    public static final int KEYUAN = 10005;
    public static final int ZIXUN = 10006;
    public static final int ZU_FANG = 10007;
    public static final int RESIDENCE = 10008;
    /**
     * Result Intent, rebuilt on every call to seek() before setResult.
     */
    Intent intent;
    /**
     * Backing list shared with liuShiAdapter. initData swaps in a new instance and hands it to the
     * adapter, so tag click positions index this field.
     */
    private List<String> list;
    private LiuShiAdapter liuShiAdapter;
    /**
     * Overwritten in onCreate from the launching Intent.
     */
    private int seekType = XINGFANG;
    private SearchHelper searchHelper;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_home_fragment_search)
    EditText tvHomeFragmentSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_biaoqian_liushi)
    RecyclerView idBiaoqianLiushi;
    @BindView(R.id.iv_colse)
    ImageView ivColse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_seek);
        StatusBarCompat.setStatusBarColor(SeekActivity.this,
                getResources().getColor(R.color.white), true);
        // Binding has to happen before the init calls below, which all touch bound views. The type
        // is read next with a default of 1, which matches no type code, so the switches then pick
        // nothing and the history stays empty.
        unbinder = ButterKnife.bind(this);
        //类型
        seekType = getIntent().getIntExtra(SEEK_FLAG, 1);
        searchHelper = new SearchHelper();
        // initToolbar needs seekType, and initRecycle must run before initLinear and initData
        // because both use liuShiAdapter.
        initToolbar();
        initRecycle();
        initLinear();
        initData();
    }

    /**
     * Loads the current type's history and splits it on commas. For example, "b,a," gives
     * ["b","a"] because split drops trailing empty strings. A null or empty stored value gives an
     * empty list.
     */
    private void initData() {
        String str;
        str = "";
        switch (seekType) {
            case XINGFANG:
                str = SharedPreUtils.getInstance(this).getXFMessage();
                break;
            case ERSHOUFANG:
                str = SharedPreUtils.getInstance(this).getESFMessage();
                break;
            case GONGFANGCHI:
                str = SharedPreUtils.getInstance(this).getGFCMessage();
                break;
            case GONGKECHI:
                str = SharedPreUtils.getInstance(this).getGKCMessage();
                break;
            case KEYUAN:
                str = SharedPreUtils.getInstance(this).getKYMessage();
                break;
            case ZIXUN:
                str = SharedPreUtils.getInstance(this).getZXessage();
                break;
            case ZU_FANG:
                str = SharedPreUtils.getInstance(this).getZFMessage();
                break;
            case RESIDENCE:
                str = SharedPreUtils.getInstance(this).getResidenceEssage();
                break;
        }
        // A new ArrayList wraps the split result so that later clear() calls work on a resizable
        // list.
        list = TextUtils.isEmpty(str) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(str.split(",")));
        liuShiAdapter.setNewData(list);
    }

    //搜索
    public boolean seek() {
        // Always returns true, so the Enter key listener reports the key event as consumed.
        String search = tvHomeFragmentSearch.getText().toString();
        // For an empty query the observers are still notified after finish(), since finish only
        // schedules the close. Only the four listed types have an observer; the other types just
        // return the empty result.
        if (TextUtils.isEmpty(search)) {
            Log.e(TAG, "homeSelect1:" + search);
            intent = new Intent();
            intent.putExtra(SEARCH, "");
            setResult(RESULT_OK, intent);
            finish();
            switch (seekType) {
                case XINGFANG:
                    GlobalObserverHelper.new_house.notifyObservers(search);
                    break;
                case ERSHOUFANG:
                    GlobalObserverHelper.two_house.notifyObservers(search);
                    break;
                case ZU_FANG:
                    GlobalObserverHelper.rent_house.notifyObservers(search);
                    break;
                case RESIDENCE:
                    GlobalObserverHelper.residence_house.notifyObservers(search);
                    break;
            }
            return true;
        }
        //搜索并保存
        switch (seekType) {
            // Each case prepends the new query to its stored string: "a" onto an empty store
            // becomes "a,", then "b" makes "b,a,". Nothing removes duplicates or limits the
            // length.
            case XINGFANG:
                String xfSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getXFMessage();
                SharedPreUtils.getInstance(this).saveXFMessage(xfSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case ERSHOUFANG:
                String esSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getESFMessage();
                SharedPreUtils.getInstance(this).saveESFMessage(esSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case GONGFANGCHI:
                String gfcSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getGFCMessage();
                SharedPreUtils.getInstance(this).saveGFCMessage(gfcSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case GONGKECHI:
                String gkcSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getGKCMessage();
                SharedPreUtils.getInstance(this).saveGKCMessage(gkcSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case KEYUAN:
                String kySearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getKYMessage();
                SharedPreUtils.getInstance(this).saveKYMessage(kySearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case ZIXUN:
                String zxSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getZXessage();
                SharedPreUtils.getInstance(this).saveZXessage(zxSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case ZU_FANG:
                String zfSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getZFMessage();
                SharedPreUtils.getInstance(this).saveZFMessage(zfSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case RESIDENCE:
                String rcSearch = search + "," + SharedPreUtils.getInstance(SeekActivity.this).getResidenceEssage();
                SharedPreUtils.getInstance(this).saveResidenceEssage(rcSearch);
                intent = new Intent();
                intent.putExtra(SEARCH, search);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        return true;
    }

    //软键盘 回车键
    private void initLinear() {
        // Only ACTION_DOWN triggers the search, so one Enter press submits once instead of again
        // on key-up. Other keys return false and reach the EditText as usual.
        tvHomeFragmentSearch.setOnKeyListener((view, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
               return seek();
            }
            return false;
        });
        // Tapping a history tag fills the box with that text and submits it, which prepends the
        // same text to the history again.
        liuShiAdapter.setOnItemClickListener((adapter, view, position) -> {
            tvHomeFragmentSearch.setText(list.get(position));
            seek();
        });
    }

    private void initRecycleDate() {
        List<Object> list = FileUtils.readList(seekType + "");
        if (list != null && list.size() > 0) {
            for (Object o : list) {
                if (o instanceof String) {
                    this.list.add((String) o);
                }
            }
        }
        liuShiAdapter.setNewData(this.list);
    }

    private void initRecycle() {
        // Creates an empty list and adapter up front so the listeners can attach; initData later
        // supplies the real data.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        list = new ArrayList<>();
        // Adds a dp_10 gap between the flowing tags.
        idBiaoqianLiushi.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));

        idBiaoqianLiushi.setLayoutManager(flowLayoutManager);
        liuShiAdapter = new LiuShiAdapter(R.layout.item_seek_lable, list);
        idBiaoqianLiushi.setAdapter(liuShiAdapter);
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        if (seekType == XINGFANG) {
            toolbarTitle.setText("新房");
        }
        if (seekType == ERSHOUFANG) {
            toolbarTitle.setText("二手房");
        }
        if (seekType == ZU_FANG) {
            toolbarTitle.setText("租房");
        }
        if (seekType == RESIDENCE) {
            toolbarTitle.setText("写字楼");
        }
        if (seekType == GONGFANGCHI) {
            toolbarTitle.setText("公房池");
        }
        if (seekType == GONGKECHI) {
            toolbarTitle.setText("公客池");
        }
        if (seekType == KEYUAN) {
            toolbarTitle.setText("客源");
            tvHomeFragmentSearch.setHint("搜索客户手机号");
        }
        if (seekType == ZIXUN) {
            toolbarTitle.setText("资讯");
            tvHomeFragmentSearch.setHint("搜索文章关键词");
        }
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /**
     * Receives clicks from the three views that the binding class wires to this method.
     */
    @OnClick({R.id.iv_colse, R.id.ll_clear, R.id.tv_seek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_colse:
                tvHomeFragmentSearch.setText("");
                break;
            case R.id.ll_clear:
                // Clears the same list instance the adapter holds, then resets it so the tags
                // disappear.
                list.clear();
                // Next it deletes a file named by the type code under ADVIEW_DOWNLOAD_PATH and
                // sets the type's stored string to empty, so initData shows nothing on the next
                // launch.
                liuShiAdapter.setNewData(list);
                //删除文件
                FileUtils.delete(new File(AppEnvironment.ADVIEW_DOWNLOAD_PATH + File.separator + seekType));
                switch (seekType) {
                    case XINGFANG:
                        SharedPreUtils.getInstance(this).saveXFMessage("");
                        break;
                    case ERSHOUFANG:
                        SharedPreUtils.getInstance(this).saveESFMessage("");
                        break;
                    case GONGFANGCHI:
                        SharedPreUtils.getInstance(this).saveGFCMessage("");
                        break;
                    case GONGKECHI:
                        SharedPreUtils.getInstance(this).saveGKCMessage("");
                        break;
                    case KEYUAN:
                        SharedPreUtils.getInstance(this).saveKYMessage("");
                        break;
                    case ZIXUN:
                        SharedPreUtils.getInstance(this).saveZXessage("");
                        break;
                    case ZU_FANG:
                        SharedPreUtils.getInstance(this).saveZFMessage("");
                        break;
                    case RESIDENCE:
                        SharedPreUtils.getInstance(this).saveResidenceEssage("");
                        break;
                }
                break;
            case R.id.tv_seek:
                // The search button follows the same path as pressing Enter.
                seek();
                break;
        }
    }
}
