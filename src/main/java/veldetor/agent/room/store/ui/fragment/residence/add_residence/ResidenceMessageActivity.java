/*
 * Edits five free-text descriptions of a residence and returns them to the caller as a string
 * list. The caller may pass a prefill list under "list_message" and a per-field character cap
 * under "maxLenth", which defaults to 500. Entry i of that list goes into the i-th editor, and the
 * i-th counter shows the current length over the cap. Views must be bound before the editor and
 * counter arrays are built. The confirm button sends all five texts back in editor order.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import veldetor.agent.room.store.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ResidenceMessageActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.highlights)
    EditText highlights;
    @BindView(R.id.highlights_num)
    TextView highlightsNum;
    @BindView(R.id.facilities)
    EditText facilities;
    @BindView(R.id.ed_residue_num)
    TextView residuNum;
    @BindView(R.id.advantage)
    EditText advantage;
    @BindView(R.id.ed_advantage_num)
    TextView advantageNum;
    @BindView(R.id.service)
    EditText service;
    @BindView(R.id.ed_service_num)
    TextView serviceNum;
    @BindView(R.id.parking_lot)
    EditText parkingLot;
    @BindView(R.id.ed_parking_lot_num)
    TextView parkingLotNum;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    /**
     * Its value is the same literal used as the result extra key when the texts are returned.
     */
    public static final String STARTHOUSEMESSAGE = "HOUSEMESSAGEFLAG";
    /**
     * Character cap for each editor, enforced by a LengthFilter and shown as the denominator of
     * every counter.
     */
    private int maxLenth;
    /**
     * Parallel to textViews: the editor at index i drives the counter at index i.
     */
    private EditText[] editTexts;
    private TextView[] textViews;
    /**
     * Holds the prefill on entry and is refilled with the five texts on confirm. It is always an
     * ArrayList, which the cast in the click handler relies on.
     */
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_residence_message);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        maxLenth =  getIntent().getIntExtra("maxLenth",500);
        // Built after ButterKnife.bind, so the arrays hold the bound views rather than nulls.
        editTexts = new EditText[]{highlights, facilities, advantage, service, parkingLot};
        textViews = new TextView[]{highlightsNum, residuNum, advantageNum, serviceNum, parkingLotNum};
        list = getIntent().getStringArrayListExtra("list_message");
        // A missing extra leaves the editors empty and gives the click handler a list to refill.
        if(list ==null){
            list = new ArrayList<>();
        }
        if(list!=null&&list.size()>0){
            for (int i = 0; i<list.size(); i++){
                // Entries StringUtil reports as empty are skipped, so their editor and counter
                // keep the layout's defaults until the user types.
                if(StringUtil.isEmpty(list.get(i))){
                    continue;
                }
                editTexts[i].setText(list.get(i));
                editTexts[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
                // Set by hand because the text watchers are only attached later, in initLisener. A
                // 12-character entry with the default cap shows "12/500".
                textViews[i].setText(list.get(i).length()+"/"+maxLenth);
            }
        }
        initToolbar();
        initLisener();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("描述");
    }

    private void initLisener() {
        // Rebuilds the list from scratch so it holds exactly five entries in editor order, empty
        // strings included. It then hands the list back with RESULT_OK and closes the screen.
        btnLogin.setOnClickListener(v -> {
            list.clear();
            for(int i = 0; i<editTexts.length;i++){
                list.add(editTexts[i].getText().toString());
            }
            this.setResult(RESULT_OK,new Intent().putStringArrayListExtra("HOUSEMESSAGEFLAG", (ArrayList<String>) list));
            finish();
        });
        for (int i = 0; i < editTexts.length; i++) {
            // Copied into a final local so the anonymous watcher can index the matching counter.
            final int finalI = i;
            // Applied to every editor, including ones left empty in onCreate, so input is
            // truncated at maxLenth.
            editTexts[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Recomputes the counter from the editor's full content after every change, so
                    // pasting and deleting are counted the same way as typing.
                    textViews[finalI].setText(editable.length()+"/"+maxLenth);
                }
            });
        }
    }

    @Override
    public void showLoadingDialog(String tip) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String tip) {
        closeProgressDialog();
        if(tip.length()>0){
            ToastUtils.show("请求失败"+tip);
        }
    }
}
