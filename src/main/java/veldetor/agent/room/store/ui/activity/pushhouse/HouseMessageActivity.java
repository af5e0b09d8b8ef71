/*
 * A text-entry screen that edits one description and hands it back to the caller as an activity
 * result. onCreate reads the starting text, hint and character limit from the launching Intent. It
 * applies the limit as an input filter and shows a "typed/limit" counter, which a TextWatcher then
 * keeps current. The hint also serves as the toolbar title. The confirm button rejects empty input
 * with a toast; otherwise it returns the text under STARTHOUSEMESSAGE with RESULT_OK and finishes.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;

public class HouseMessageActivity extends BaseActivity {


    private static final String TAG = "HouseMessageActivity";
    /**
     * Key under which the returned Intent carries the edited text.
     */
    public static final String STARTHOUSEMESSAGE = "HOUSEMESSAGEFLAG";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ed_residue)
    EditText edResidue;
    @BindView(R.id.ed_residue_num)
    TextView edResidueNum;
    private String content;
    private String hint;
    private int maxLenth;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_house_message);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white),true);
        unbinder = ButterKnife.bind(this);
        content = getIntent().getStringExtra("str");
        hint = getIntent().getStringExtra("hint");
        // Defaults to 500 when the caller passes no "maxLenth" extra. This one value drives both
        // the length filter and the counter's denominator.
        maxLenth = getIntent().getIntExtra("maxLenth",500);
        Log.e(TAG, "maxLenth:" + maxLenth);
        edResidue.setHint(hint);
        // The filter is installed before setText below, so TextView's filtering also trims the
        // preset content. For example, with a limit of 10, a 15-character content shows 10
        // characters and the counter reads "10/10".
        edResidue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
        edResidue.setText(content);
        // The counter is set by hand here because the watcher is only attached later, in
        // initLisener, so the setText above does not update it.
        edResidueNum.setText(edResidue.getText().length() + "/"+maxLenth);
        initToolbar();
        initLisener();

    }

    /**
     * The toolbar shows the same hint string the caller passed for the input box.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText(hint);

    }


    private void initLisener() {

        btnLogin.setOnClickListener(view -> {
            // Only an empty box is rejected; text made of spaces alone passes and is returned as
            // typed.
            if (TextUtils.isEmpty(edResidue.getText().toString())){
                ToastUtils.show("请输入描述");
                return;
            }
            setResult(RESULT_OK,new Intent().putExtra(STARTHOUSEMESSAGE,edResidue.getText().toString()));
            finish();
        });

        edResidue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged sees the length after the edit, so typing the 12th character
                // shows "12/500" under the default limit.
                edResidueNum.setText(editable.length()+"/"+maxLenth);
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();

    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty msg just closes the progress dialog; any other text is appended to the failure
        // toast.
        if (msg.length()>0){
            ToastUtils.show("请求失败"+ msg);
        }

    }

}
