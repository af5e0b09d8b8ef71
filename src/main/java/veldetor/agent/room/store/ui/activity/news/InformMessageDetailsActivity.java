/*
 * Shows one notice. On creation it reads the "id" extra, asks Api for that notice's details and
 * puts the title, time and content into three text views. The request runs on an IO thread and its
 * result comes back on the main thread. A progress dialog opens at subscription and stays up until
 * the success branch or the error branch closes it.
 */
package veldetor.agent.room.store.ui.activity.news;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 消息详情: one notice, found by the "id" extra.
 */
public class InformMessageDetailsActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_message_details);
        initToolbarNav((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.toolbar_title)).setText("消息详情");
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        // The three views must be found before this call, because the result handler writes into
        // them. If the intent has no "id" extra, getStringExtra returns null and null is sent as
        // the id.
        getDetails(getIntent().getStringExtra("id"));
    }

    private void getDetails(String id) {
        Api.getInstance().getSysXiaoxiDetails(id)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 means success. Any other code goes with its message to
                    // StateUtils.codeAnalysis, and the views keep the text from the layout.
                    if (bean.getCode() == 0) {
                        tvTitle.setText(bean.getData().getTitle());
                        tvTime.setText(bean.getData().getCreate_time());
                        tvContent.setText(bean.getData().getContent());
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // An error also closes the dialog first, then toasts the text that
                    // ExceptionHelper derives from the throwable.
                    dismissLoadingDialog("");
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Both overrides ignore their String argument and only show or close BaseActivity's progress
     * dialog.
     */
    @Override
    public void showLoadingDialog(String content) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String content) {
        closeProgressDialog();
    }
}
