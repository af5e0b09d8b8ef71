/*
 * Fetches statistics for a date range and lays them out as a grid with one column per returned
 * entry. Each of the three public loaders checks the dates and starts one of three requests. The
 * response list goes to setData with a type code: 0 for the store and group lists, 3 for the
 * personnel list. setData reads the user's module settings to decide which row sections exist. It
 * then fills titleLayout with clickable name cells and addDataRecyclerView with a matching value
 * column per entry, while loadDisposable tracks the request so onDestroyView can cancel it.
 */
package veldetor.agent.room.store.ui.activity.statistics.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.data.MyDataActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.statistics.StatisticsActivity;
import veldetor.agent.room.store.ui.activity.statistics.adapter.StatisticsListCategoryAdapter;
import veldetor.agent.room.store.ui.activity.statistics.model.StatisticsModelReponse;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 店铺统计列表
 */
public class StatisticsListFragment extends BaseFragment {

    /**
     * Receives one name cell per entry. It is emptied and refilled on each setData call, and each
     * cell is 300 px wide, the same as each value column, so a name sits above its own column.
     */
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;

    /**
     * Receives one vertical column of value cells per entry, in the same order as the names in
     * titleLayout. setData empties it before adding new columns, so a reload replaces the grid
     * rather than appending to it.
     */
    @BindView(R.id.recycler_view_add)
    LinearLayout addDataRecyclerView;
    //点击店铺名称是否进入店铺统计
    public boolean isClick;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StatisticsListCategoryAdapter statisticsListCategoryAdapter;
    /**
     * Shared by all three request methods. Each new request overwrites it without touching the
     * previous one, so onDestroyView can cancel only the most recently started request.
     */
    private Disposable loadDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen here on the inflated view so that the annotated fields are set
        // before onViewCreated and any later setData call use them.
        View inflate = inflater.inflate(R.layout.fragment_statistics_list, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built once per view from the hosting activity and the current user, and
        // setData never touches it. The default LinearLayoutManager gives a vertical list.
        statisticsListCategoryAdapter = new StatisticsListCategoryAdapter(getActivity(),user);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(statisticsListCategoryAdapter);
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed only while a request is still running. The dialog was opened in
        // doOnSubscribe, and once the subscription is disposed neither callback will close it.
        // Disposing also stops setData from running against views that no longer exist.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            closeProgressDialog();
        }
        super.onDestroyView();
    }

    /**
     * Requests the store list for the date range, and its result is drawn with type 0. Tapping a
     * store name can therefore open the store's own statistics when isClick is true.
     */
    private void loadData(String startTime, String endTime){
        loadDisposable = Api.getInstance().getStore(startTime, endTime)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs on the thread that calls subscribe, because doOnSubscribe sits
                        // below subscribeOn, so the dialog opens before any network work starts.
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                    // An empty string closes the dialog without a toast. observeOn(mainThread)
                    // just above keeps this callback, and the view building in setData, on the
                    // main thread.
                    dismissLoadingDialog("");
                    setData(reponse.getData(),0);
                }, e -> {
                    // Any failure is turned into a message by ExceptionHelper. The dialog is
                    // closed and the message is toasted, and the grid keeps whatever it showed
                    // before.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void personnel(String startTime,String endTime){
        //管理人员统计  个人经纪人统计
        String serial_number = "";
        // CHAOJI sends an empty serial number, so the request is not scoped to a store. Every
        // other role is limited to the user's own store. The fourth argument is always empty.
        if (user.getJuese() == UserBean.CHAOJI) {
            //统帅  默认不传
            serial_number = "";
        } else {
            //管理级统计
            serial_number = user.getStore_serial_number();
        }
        // The returned people list is drawn with type 3. A name tap opens a person's data page
        // instead of store statistics.
        loadDisposable = Api.getInstance().getPersonnel(startTime, endTime, serial_number, "")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                    dismissLoadingDialog("");
                    // Type 3 makes the name cells open MyDataActivity for entries that carry a
                    // personnel serial number.
                    setData(reponse.getData(),3);
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    /**
     * Requests statistics for the group given by id and draws them with type 0, the same click
     * rules as the store list.
     */
    private void getGroup(String startTime,String endTime,String id){
        UserBean userBean = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        loadDisposable = Api.getInstance().getGroup(startTime, endTime,id)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                    dismissLoadingDialog("");
                    // Type 0 again: name cells lead to StatisticsActivity only when isClick is
                    // set.
                    setData(reponse.getData(),0);
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }


    /**
     * Rebuilds the whole grid from data, one name cell and one value column per element in list
     * order. It first derives four module flags from the user, then adds sections to each column
     * whose presence depends on those flags. Every section starts with an unstriped spacer cell,
     * followed by value cells striped by a running index. An empty list clears both containers and
     * adds nothing.
     */
    private void setData( List<StatisticsModelReponse.DataBeanX> data,int type){
        boolean xinfang = false;
        boolean zufang = false;
        boolean ershoufang = false;
        boolean office_building = false;
        // With no module info, all four flags stay false. Only the customer, store metric, reward,
        // shared-customer and other sections are then drawn.
        List<GetUserInfoBean.DataBean.ModuleInfo> module_info = user.getModule_info();
        if (module_info != null) {
            // A flag is true only if its entry's display is exactly "on". If the same value
            // appears twice, the later entry wins, because each case overwrites the flag.
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                // Values other than the four listed match no case and are ignored.
                switch (moduleInfo.getValue()){
                    case "xinfang":  //新房
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")){
                            xinfang = true;
                        }else{
                            xinfang = false;
                        }

                        break;
                    case "zufang":  //租房
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")){
                            zufang = true;
                        }else{
                            zufang = false;
                        }
                        break;
                    case "ershoufang":  //二手房
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")){
                            ershoufang = true;
                        }else{
                            ershoufang = false;
                        }
                        break;
                    case "office_building":  //写字楼
                        if (TextUtils.equals(moduleInfo.getDisplay(), "on")){
                            office_building = true;
                        }else{
                            office_building = false;
                        }
                        break;
                }

            }
        }

        //设置店铺名称
        titleLayout.removeAllViews();
        // Builds one name cell per entry. Index i here must match index i in the column loop
        // below, because names and columns line up only by position.
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(getActivity());
            int paddingInPixels = 300;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(paddingInPixels,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            textView.setText(data.get(i).getStore_name());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(lp);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.origin));
            // The click listener needs an effectively final copy of the loop index to look up its
            // own entry when tapped.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For the personnel list, an entry with an empty personnel serial number does
                    // nothing on tap. The store_name field is passed on as the person's display
                    // name.
                    if (type == 3) {
                        //店铺员工列表统计 点击跳转到个人信息页面
                        if (!StringUtil.isEmpty(data.get(finalI).getPersonnel_serial_number())) {
                            startActivity(new Intent(getActivity(), MyDataActivity.class)
                                    .putExtra("personnel_serial_number",data.get(finalI).getPersonnel_serial_number())
                                    .putExtra("type","other")
                                    .putExtra("name",data.get(finalI).getStore_name())
                            );
                        }
                    }
                    // Store-level drill-down needs both a type 0 list and isClick. With isClick
                    // false, store names in type 0 lists do nothing on tap, and type 3 names never
                    // reach this branch.
                    if (type == 0 && isClick) {
                        //获取店铺内数据统计
                        startActivity(new Intent(getActivity(), StatisticsActivity.class)
                                .putExtra("number",data.get(finalI).getStore_serial_number())
                        );
                    }
                }
            });
            titleLayout.addView(textView);
        }


        //设置店铺数据
        addDataRecyclerView.removeAllViews();
        // Builds one value column per entry, in the same order as the name cells, so column i sits
        // under name i.
        for (int i =0 ;i<data.size();i++){
            // Inflating with a null parent drops the root layout attributes from the XML. Width is
            // therefore set explicitly on the inner layout, and every cell added below gets the
            // parent's default layout params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_data_2, null);
            LinearLayout linearLayout = view.findViewById(R.id.layout_category_data);
            int paddingInPixels = 300;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(paddingInPixels,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // The 300 px width matches the name cells above so that each column stays aligned with
            // its name.
            linearLayout.setLayoutParams(lp);
//----------------开始标题和数据重叠
            //行序号，用于交替背景色
            int index = 0;
            // The housing section appears if any of the new, second-hand or rental modules is on.
            // It holds up to five cells: new entries for new, second-hand and rental, then
            // maintained counts for second-hand and rental.
            if (ershoufang||xinfang||zufang){
                // Spacer cell for the section break. It gets no background colour and does not
                // advance index, so striping carries on unbroken across sections.
                linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
                if (xinfang){
                    View xinfanginfo = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xinfanginfo,index);
                    index++;
                    ((TextView)xinfanginfo.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinfang_xinzengluru_num()+"");
                    linearLayout.addView(xinfanginfo);
                }
                if (ershoufang){
                    View ershoufanginfo = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(ershoufanginfo,index);
                    index++;
                    ((TextView)ershoufanginfo.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinzengluru_num()+"");
                    linearLayout.addView(ershoufanginfo);
                }
                if (zufang){
                    View zufanginfo = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(zufanginfo,index);
                    index++;
                    ((TextView)zufanginfo.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinzengluru_num_zufang()+"");
                    linearLayout.addView(zufanginfo);
                }
                if (ershoufang){
                    View ershoufanginfo = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(ershoufanginfo,index);
                    index++;
                    ((TextView)ershoufanginfo.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinzengweihu_num()+"");
                    linearLayout.addView(ershoufanginfo);
                }
                if (zufang){
                    View zufanginfo = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(zufanginfo,index);
                    index++;
                    ((TextView)zufanginfo.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinzengweihu_num_zufang()+"");
                    linearLayout.addView(zufanginfo);
                }
            }
            // Office section: a spacer plus two cells, new entries and then maintained count.
            if (office_building){
                //写字楼
                linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
                View duolouView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                setBackgroundColor(duolouView,index);
                index++;
                ((TextView)duolouView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinzengluru_num_office_building()+"");
                linearLayout.addView(duolouView);

                View duoweihuView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                setBackgroundColor(duoweihuView,index);
                index++;
                ((TextView)duoweihuView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXinzengweihu_num_office_building()+"");
                linearLayout.addView(duoweihuView);
            }
            //----------------客户跟进标题和数据重叠
            linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));

            // The customer section is always drawn: total customers, then followed-up customers.
            // Example: with only the rental module on, the housing section uses index 0 and 1, so
            // these two cells get index 2 (white) and 3 (text_tv_bg).
            View addkehuView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(addkehuView,index);
            index++;
            ((TextView)addkehuView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getCustomer_num()+"");
            linearLayout.addView(addkehuView);

            View updatekehuView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(updatekehuView,index);
            index++;
            ((TextView)updatekehuView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getGenjin_customer_num()+"");
            linearLayout.addView(updatekehuView);

            //----------------集客标题和数据重叠
            if (ershoufang||xinfang||zufang) {
                // The visit section needs at least one of the three housing modules. It shows
                // appointment counts per enabled type, then viewing counts per enabled type, then
                // the total viewing count. With all three types on, that is 3 + 3 + 1 = 7 cells.
                linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
                if (xinfang) {
                    View xxinfangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xxinfangView, index);
                    index++;
                    ((TextView) xxinfangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getYuekan_num_group().getXinfang() + "");
                    linearLayout.addView(xxinfangView);
                }
                if (ershoufang) {
                    View xxinfangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xxinfangView, index);
                    index++;
                    ((TextView) xxinfangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getYuekan_num_group().getErshoufang() + "");
                    linearLayout.addView(xxinfangView);
                }
                if (zufang) {
                    View xxinfangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xxinfangView, index);
                    index++;
                    ((TextView) xxinfangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getYuekan_num_group().getZufang() + "");
                    linearLayout.addView(xxinfangView);
                }
                // From here the cells read the daikan group instead of the yuekan group, in the
                // same xinfang, ershoufang, zufang order.
                if (xinfang) {
                    View xxinfangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xxinfangView, index);
                    index++;
                    ((TextView) xxinfangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getDaikan_num_group().getXinfang() + "");
                    linearLayout.addView(xxinfangView);
                }
                if (ershoufang) {
                    View xxinfangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xxinfangView, index);
                    index++;
                    ((TextView) xxinfangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getDaikan_num_group().getErshoufang() + "");
                    linearLayout.addView(xxinfangView);
                }
                if (zufang) {
                    View xxinfangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                    setBackgroundColor(xxinfangView, index);
                    index++;
                    ((TextView) xxinfangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getDaikan_num_group().getZufang() + "");
                    linearLayout.addView(xxinfangView);
                }

                //带客
                View daikehuView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                // The total is added whenever the section is drawn, even if only one housing
                // module is on.
                setBackgroundColor(daikehuView, index);
                index++;
                ((TextView) daikehuView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getDaikan_num() + "");
                linearLayout.addView(daikehuView);
            }
            //----------------店铺指标标题和数据重叠
            linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
            //分享
            View fenxiangView = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            // The store metric section is always drawn: share, view and visitor counts, in that
            // order.
            setBackgroundColor(fenxiangView,index);
            index++;
            ((TextView)fenxiangView.findViewById(R.id.category_tv)).setText(data.get(i).getData().getFenxiang_num()+"");
            linearLayout.addView(fenxiangView);
            //浏览
            View liulanview = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(liulanview,index);
            index++;
            ((TextView)liulanview.findViewById(R.id.category_tv)).setText(data.get(i).getData().getLiulan_num()+"");
            linearLayout.addView(liulanview);
            //访客
            View fangkeview = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(fangkeview,index);
            index++;
            ((TextView)fangkeview.findViewById(R.id.category_tv)).setText(data.get(i).getData().getFangke_num()+"");
            linearLayout.addView(fangkeview);
            //----------------悬赏标题和数据重叠
            linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
            //悬赏
            View xuanshang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            // The reward section is always drawn with five counts: all, valid, closed, settled and
            // invalid.
            setBackgroundColor(xuanshang,index);
            index++;
            ((TextView)xuanshang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getXuanshang_num()+"");
            linearLayout.addView(xuanshang);


            //有效悬赏
            View youxiaoxuanshang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(youxiaoxuanshang,index);
            index++;
            ((TextView)youxiaoxuanshang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getYouxiao_xuanshang_num()+"");
            linearLayout.addView(youxiaoxuanshang);

            //成交悬赏
            View chengjiaoxuanshang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(chengjiaoxuanshang,index);
            index++;
            ((TextView)chengjiaoxuanshang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getChengjiao_xuanshang_num()+"");
            linearLayout.addView(chengjiaoxuanshang);

            //结算悬赏
            View jiesuanxuanshang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(jiesuanxuanshang,index);
            index++;
            ((TextView)jiesuanxuanshang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getJiesuan_xuanshang_num()+"");
            linearLayout.addView(jiesuanxuanshang);

            //无效悬赏
            View wuxiaoxuanshang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(wuxiaoxuanshang,index);
            index++;
            ((TextView)wuxiaoxuanshang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getWuxiao_xuanshang_num()+"");
            linearLayout.addView(wuxiaoxuanshang);
            // The shared-housing section depends only on the second-hand and rental modules, so
            // new-home-only users never see it. It holds four counts: total, provided, valid
            // provided and invalid provided.
            if (ershoufang||zufang){

                //----------------共房标题和数据重叠
                linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
                //共房
                View gongfang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                setBackgroundColor(gongfang,index);
                index++;
                ((TextView)gongfang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getGongfang_num()+"");
                linearLayout.addView(gongfang);

                //提供共房
                View tugongfang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                setBackgroundColor(tugongfang,index);
                index++;
                ((TextView)tugongfang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getTigong_gongfang_num()+"");
                linearLayout.addView(tugongfang);

                //有效提供共房
                View youxiaotugongfang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                setBackgroundColor(youxiaotugongfang,index);
                index++;
                ((TextView)youxiaotugongfang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getYouxiao_tigong_gongfang_num()+"");
                linearLayout.addView(youxiaotugongfang);

                //无效提供共房
                View wuxiaotugongfang = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
                setBackgroundColor(wuxiaotugongfang,index);
                index++;
                ((TextView)wuxiaotugongfang.findViewById(R.id.category_tv)).setText(data.get(i).getData().getWuxiao_tigong_gongfang_num()+"");
                linearLayout.addView(wuxiaotugongfang);
            }
            //----------------共客标题和数据重叠
            linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));
            //共客
            View gongke = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            // The shared-customer section is always drawn, with the same four-count pattern as
            // shared housing.
            setBackgroundColor(gongke,index);
            index++;
            ((TextView)gongke.findViewById(R.id.category_tv)).setText(data.get(i).getData().getGongke_num()+"");
            linearLayout.addView(gongke);
            //提供共客
            View tugongke = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(tugongke,index);
            index++;
            ((TextView)tugongke.findViewById(R.id.category_tv)).setText(data.get(i).getData().getTigong_gongke_num()+"");
            linearLayout.addView(tugongke);
            //有效提供共客
            View youtugongke = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(youtugongke,index);
            index++;
            ((TextView)youtugongke.findViewById(R.id.category_tv)).setText(data.get(i).getData().getYouxiao_tigong_gongke_num()+"");
            linearLayout.addView(youtugongke);
            //无效提供共客
            View wutugongke = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(wutugongke,index);
            index++;
            ((TextView)wutugongke.findViewById(R.id.category_tv)).setText(data.get(i).getData().getWuxiao_tigong_gongke_num()+"");
            linearLayout.addView(wutugongke);
            //----------------其他标题和数据重叠
            linearLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null));

            View dianhuanview = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_list_category_2, null);
            setBackgroundColor(dianhuanview,index);
            index++;
            // A store phone count of zero falls back to the dianhua count. Any non-zero store
            // count is shown instead. Example: a store count of 0 with a dianhua count of 7 shows
            // "7", while a store count of 3 shows "3".
            if (data.get(i).getData().getStore_phone_num()==0){
                ((TextView)dianhuanview.findViewById(R.id.category_tv)).setText(data.get(i).getData().getDianhua_num()+"");
            }else{
                ((TextView)dianhuanview.findViewById(R.id.category_tv)).setText(data.get(i).getData().getStore_phone_num()+"");
            }

            // With all four modules on, a column ends up with 33 value cells (5+2+2+7+3+5+4+4+1)
            // and 9 spacers, so 42 children in all.
            linearLayout.addView(dianhuanview);

            //------------------最后
            addDataRecyclerView.addView(view);

        }
    }

    /**
     * Stripes by parity of the running row index: even rows are white and odd rows use text_tv_bg.
     * For example, 0 is white, 1 is text_tv_bg and 2 is white.
     */
    private void setBackgroundColor(View view ,int i){
        if (i%2==0){
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }else{
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.text_tv_bg));
        }
    }

    /**
     * Opens the progress dialog and shows no text.
     */
    @Override
    public void showLoadingDialog(String str){
        showProgressDialog();
    }

    /**
     * Always closes the progress dialog first. A non-empty message is then shown as a toast,
     * prefixed with a request-failed notice, while the success path passes an empty string to
     * close silently.
     */
    @Override
    public void dismissLoadingDialog(String str){
        closeProgressDialog();
        // An empty message means success, so no toast is shown.
        if (str.length() > 0) {
            ToastUtils.show("请求失败, " + str);
        }
    }

    /**
     * Does nothing unless both dates are non-empty. Otherwise it starts the store list request,
     * which is drawn with type 0.
     */
    public void load(String startTime, String endTime,String id) {
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)){
            return;
        }
        loadData(startTime,endTime);
    }

    /**
     * Does nothing unless both dates are non-empty. Otherwise it starts the personnel request,
     * whose store scope comes from the user's role.
     */
    public void loadPersonnel(String startTime, String endTime,String id){
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)){
            return;
        }
        personnel(startTime,endTime);
    }

    /**
     * Does nothing unless both dates are non-empty. Otherwise it forwards the dates and id to the
     * group request.
     */
    public void loadGroup(String startTime,String endTime ,String id){
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)){
            return;
        }
        getGroup(startTime,endTime,id);
    }

    /**
     * Sets the isClick field. It only changes how name taps behave in type 0 lists, and grids
     * drawn earlier pick up the new value on their next tap, because each listener reads the field
     * when clicked.
     */
    public void setClcik(boolean isClick){
        this.isClick = isClick;
    }
}
