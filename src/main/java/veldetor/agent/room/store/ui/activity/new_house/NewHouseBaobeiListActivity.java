/*
 * Shows the new-house report list screen: three tabs (valid, soon expiring, expired), each paging
 * to its own fragment, plus either a toolbar action or a submit button depending on the user's
 * role. onCreate binds the views, reads the serial_number_quarters and houseName extras, then
 * builds the toolbar, the tabs and the pager in that order. The serial_number_quarters id is the
 * shared state: the report-days request, the submit button's Intent and the public getter all use
 * it.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.new_house.BaobeiFragment1;
import veldetor.agent.room.store.ui.fragment.new_house.BaobeiFragment2;
import veldetor.agent.room.store.ui.fragment.new_house.BaobeiFragment3;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.EditNumberDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewHouseBaobeiListActivity extends BaseActivity {

    private String houseName;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Tab titles in page order. Entry i labels mFragmentList entry i, so both lists must be filled
     * in the same order.
     */
    List<String> mTitlesList = new ArrayList<>();
    /**
     * Id taken from the launching Intent. getStringExtra gives null when the extra is absent, and
     * that null is then passed on to the API call and to the next screen.
     */
    private String serial_number_quarters;
    private List<BaseFragment> mFragmentList = new ArrayList<>();


    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    /**
     * Returns the id captured in onCreate, so it is null before onCreate has run.
     */
    public String getSerial_number_quarters() {
        return serial_number_quarters;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_new_house_baobei_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white),true);
        // Binding must come before the init methods below, because they dereference the bound view
        // fields.
        unbinder = ButterKnife.bind(this);
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        houseName = getIntent().getStringExtra("houseName");
        // initTabLayout runs before initViewPager, which later attaches the pager to this same tab
        // layout.
        initToolbar();
        initTabLayout();
        initViewPager();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新房报备");
           // The CHAOJI role gets the "set report days" toolbar action and loses the submit button. Every
           // other role value shows submit and leaves the toolbar action as the layout defines it.
           if(user.getJuese() == UserBean.CHAOJI){
               tvToolbarOther.setVisibility(View.VISIBLE);
               tvToolbarOther.setText("设置报备天数");
               tvToolbarOther.setTextColor(getResources().getColor(R.color.origin));
               tvSubmit.setVisibility(View.GONE);
           }else{
               tvSubmit.setVisibility(View.VISIBLE);
           }
        // Opens a number dialog prefilled with 30. On confirm, the entered text s is sent to
        // changeBaobeiDay together with serial_number_quarters. The request is subscribed on the
        // io scheduler and its result is handled on the main thread. Code 0 shows a success toast,
        // any other code goes to StateUtils.codeAnalysis, and a thrown error is turned into a
        // message by ExceptionHelper.
        tvToolbarOther.setOnClickListener(view -> {
            new EditNumberDialog(this).builder()
                    .setTitle("请设置报备天数")
                    .setHint("请输入天数")
                    .setMsg("30")
                    .setNegativeButton("取消", view1 -> {

                    })
                    .setPositiveButton("确定", s -> Api.getInstance().changeBaobeiDay(serial_number_quarters,s)
                            .compose(RxScheduler.observableTransformer())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Runs at subscription time, before the request result
                                    // arrives.
                                    showLoadingDialog("编辑报备");
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                dismissLoadingDialog("");
                                if (bean.getCode() == 0) {
                                    ToastUtils.show("设置成功");
                                } else {
                                    StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                                }
                            }, error -> {
                                dismissLoadingDialog(ExceptionHelper.handleException(error));
                            })).show();
        });

    }

    private void initViewPager() {
        mTitlesList.add("有效");
        mTitlesList.add("即将失效");
        mTitlesList.add("已失效");


        // Fragment order must match the titles above: page 0 valid, page 1 soon expiring, page 2
        // expired.
        mFragmentList.add(BaobeiFragment1.newInstance());
        mFragmentList.add(BaobeiFragment2.newInstance());
        mFragmentList.add(BaobeiFragment3.newInstance());


        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                supportFragmentManager, mFragmentList, mTitlesList);
        vpHouseList.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current one alive. With three pages, the middle tab
        // keeps all three in memory, while the first or last tab keeps two.
        vpHouseList.setOffscreenPageLimit(1);
        // Links the tabs to the pager so that swiping a page moves the tab highlight.
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Tapping tab n shows page n. The positions match because tabs and pages share one
                // order.
                vpHouseList.setCurrentItem(pos);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initTabLayout() {
        // Adds the same three labels in the same order as mTitlesList.
        tablayout.addTab(tablayout.newTab().setText("有效"));
        tablayout.addTab(tablayout.newTab().setText("即将失效"));
        tablayout.addTab(tablayout.newTab().setText("已失效"));
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Opens the add-report screen, passing on the same id this screen was launched with.
        startActivity(new Intent(this, AddBaoebeiActivity.class)
                .putExtra("serial_number_quarters", serial_number_quarters));
    }
}
