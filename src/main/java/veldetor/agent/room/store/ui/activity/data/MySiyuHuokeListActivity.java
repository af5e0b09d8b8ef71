/*
 * Shows one list of visitor records from the visitor-analysis request, picking which of the
 * response's two lists to show from the "title" intent extra. onCreate binds the views, reads the
 * title, builds the RecyclerView around huokeList and then starts the request. The response
 * handler appends the chosen list to huokeList and hands it to the adapter. A row tap reads the
 * same list by position to fill the detail screen's extras. The loading-dialog overrides show a
 * progress dialog on subscribe and toast a failure text only when given a non-empty message.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataFenxiBean;
import veldetor.agent.room.store.ui.activity.wode.MyHuokeDetailActivity;
import veldetor.agent.room.store.ui.activity.wode.adapter.MyHuokeAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MySiyuHuokeListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_my_huoke)
    RecyclerView rvMyHuoke;

    /**
     * Created in initHuokeRecycle over huokeList, so adapter rows and list entries share
     * positions.
     */
    private MyHuokeAdapter adapter;
    private String title;

    /**
     * Backing list for the adapter; the click handler indexes it with the adapter position, so it
     * must hold the same entries the adapter shows.
     */
    List<MyHuokeListBean.DataBean.ListBean> huokeList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_huoke);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        // Used twice: as the toolbar text and, in getMyKehuData, to choose between the recent and
        // the most-visited list.
        title=getIntent().getStringExtra("title");
        initToolbarNav(toolbar);
        toolbarTitle.setText(title);


        // The adapter must exist before the response handler calls adapter.setNewData, so the list
        // is set up before the request starts.
        initHuokeRecycle();
        getMyKehuData();

    }

    private void getMyKehuData() {
        // doOnSubscribe shows the progress dialog when the request starts; observeOn moves both
        // result handlers to the main thread, where they touch views.
        Api.getInstance().getWxFangkeFenxi()
                .compose(RxScheduler.<SiyuDataFenxiBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("我的获客");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty message closes the dialog without a toast, because
                    // dismissLoadingDialog toasts only on non-empty text.
                    dismissLoadingDialog("");

                    // Code 0 is success; any other code goes with the server message to
                    // StateUtils.codeAnalysis and the list is left as it was.
                    if (bean.getCode() == 0) {
                        List<MyHuokeListBean.DataBean.ListBean> zuiduo = bean.getData().getZuiduo();
                        List<MyHuokeListBean.DataBean.ListBean> zuijin = bean.getData().getZuijin();

                        // Only the exact title "最近来访记录" shows the zuijin list; every other title
                        // shows zuiduo. A null list adds nothing and leaves the adapter unchanged.
                        if(title.equals("最近来访记录")){
                            if (zuijin != null) {
                                huokeList.addAll(zuijin);
                                adapter.setNewData(huokeList);
                            }
                        }else {
                            if (zuiduo!=null){
                                huokeList.addAll(zuiduo);
                                adapter.setNewData(huokeList);
                            }
                        }


                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // The text from ExceptionHelper is passed on, so a failed request closes the
                    // dialog and shows a toast when that text is non-empty.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initHuokeRecycle() {
        rvMyHuoke.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyHuokeAdapter(R.layout.item_my_huoke, huokeList);
        rvMyHuoke.setAdapter(adapter);
        // Opens the detail screen with the tapped entry's openid, head image URL, nickname and
        // create time, under the keys openid, headImg, name and creat_time.
        adapter.setOnItemClickListener((adapter, view, i) ->
                startActivity(new Intent(this, MyHuokeDetailActivity.class)
                        .putExtra("openid", huokeList.get(i).getOpenid())
                        .putExtra("headImg", huokeList.get(i).getHeadimgurl())
                        .putExtra("name", huokeList.get(i).getNickname())
                        .putExtra("creat_time",huokeList.get(i).getCreate_time())));
    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // The success path passes "", so the toast appears only for errors that carry text.
        if (msg.length() > 0) {
            ToastUtils.show("请求失败" + msg);
        }
    }


}
