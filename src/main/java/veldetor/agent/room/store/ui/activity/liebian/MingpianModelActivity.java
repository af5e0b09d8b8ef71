/*
 * Reuses ChoicenessModelActivity's grid and single selection, but swaps in its own adapter, the
 * "mingpian" template list and a submit that sends the choice through Api.addMingpianModel instead
 * of returning it in an extra.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.ui.activity.wode.adapter.MingpianModelAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 名片模板选择：保存选中的模板后以 RESULT_OK 返回，调用方重新读取用户信息。
 */
public class MingpianModelActivity extends ChoicenessModelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already bound the views, set the parent's title and started the load,
        // so this line only overwrites the title.
        super.onCreate(savedInstanceState);
        toolbarTitle.setText("选择名片模板");
    }

    @Override
    protected BaseQuickAdapter<ImgModelBean.DataBean.ListBean, BaseViewHolder> newAdapter(List<ImgModelBean.DataBean.ListBean> list) {
        return new MingpianModelAdapter(R.layout.item_rili_model, list);
    }

    @Override
    protected Observable<ImgModelBean> loadModels() {
        return Api.getInstance().getShareModel("mingpian");
    }

    @Override
    protected void submit(int selectId) {
        // The screen closes only when the request answers with code 0. On any other code or on an
        // error it stays open, so the user can pick again and resubmit. The result intent carries
        // no extras.
        Api.getInstance().addMingpianModel(selectId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }
}
