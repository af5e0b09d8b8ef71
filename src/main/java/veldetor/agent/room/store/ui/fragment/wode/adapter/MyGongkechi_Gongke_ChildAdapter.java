/*
 * Binds each person in a MyGongfangListBean personnel list to a row with name and mobile, store
 * name, a Glide-loaded avatar, a call icon and a card icon. Tapping the call icon opens a
 * TakeOrderDialog titled with the mobile number. Confirming it opens the system dialer prefilled
 * with that number and then sends tigongKeyuan with the person's serial number through RxJava,
 * subscribed on the io scheduler and observed on the main thread. The card icon's image depends on
 * whether jingjiren_image has a value. Tapping the card icon either shows a toast or opens
 * JingjirenCardActivity with that value.
 */
package veldetor.agent.room.store.ui.fragment.wode.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangListBean;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyGongkechi_Gongke_ChildAdapter extends BaseQuickAdapter<MyGongfangListBean.DataBean.ListBeanX.ListBean, BaseViewHolder> {



    public MyGongkechi_Gongke_ChildAdapter(int layoutResId, @Nullable List<MyGongfangListBean.DataBean.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGongfangListBean.DataBean.ListBeanX.ListBean item) {
        // The name and number are shown as name(mobile), for example "Li(13800000000)" for name Li
        // and that mobile.
        helper.setText(R.id.tv_name, item.getName() + "(" + item.getMobile() + ")");
        helper.setText(R.id.tv_mendian, "门店:" + item.getStore_name());
        Glide.with(mContext).load(item.getTouxiang_image()).into((ImageView) helper.getView(R.id.iv_head));
        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built again on every tap, and item is the final parameter captured
                // from this bind, so the number shown and dialed is always the current row's
                // person.
                new TakeOrderDialog(mContext).builder().setTitle(item.getMobile()).setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //调用本地拨号
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri date = Uri.parse("tel:" + item.getMobile());
                                intent.setData(date);
                                mContext.startActivity(intent);
                                // The request goes out right after the dialer is started, whether
                                // or not the user then places the call; it is keyed by the
                                // person's serial number, not the mobile.
                                Api.getInstance().tigongKeyuan(item.getPersonnel_serial_number())
                                        .compose(RxScheduler.observableTransformer())
                                        .subscribeOn(Schedulers.io())
                                        .doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {

                                            }
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(commonBean -> {

                                        }, throwable -> {

                                        });
                            }
                        }).show();
            }
        });

        // The icon shows the mingpian drawable when StringUtil reports a non-empty card image and
        // no_agent_card otherwise; both branches set the image because the view may be recycled
        // from a row in the other state.
        if (!StringUtil.isEmpty(item.getJingjiren_image())) {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.mingpian);
        } else {
            ((ImageView) helper.getView(R.id.iv_mingpian)).setImageResource(R.drawable.no_agent_card);
        }
        // The card image value is read again at tap time. TextUtils.isEmpty treats null and ""
        // alike, so either one shows the toast. Any other value is passed to JingjirenCardActivity
        // under the jingjirenKapian key.
        helper.getView(R.id.iv_mingpian).setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.getJingjiren_image())) {
                ToastUtils.show("该经纪人未上传经纪人信息卡");
            } else {
                Intent   intent = new Intent(mContext, JingjirenCardActivity.class);
                intent.putExtra("jingjirenKapian", item.getJingjiren_image());
                mContext.startActivity(intent);
            }
        });
    }


}
