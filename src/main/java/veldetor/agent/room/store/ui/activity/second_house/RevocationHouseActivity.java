/*
 * Lets the user pick one or more reasons for taking a listing off sale. It shows a fixed list of
 * reason rows, and tapping a row toggles its checked flag and updates two side lists, one of ids
 * and one of texts. When the "其他" row is checked, an input box with a length counter is added
 * below the list as a footer, and it is removed again when that row is unchecked. The cancel view
 * closes the screen. The complete view checks the selected texts and the input before going
 * further.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.second_house.adapter.RevocationHouseAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.ReasonsHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤销原因选择
 */
public class RevocationHouseActivity extends BaseActivity {

    private static final String TAG = "RevocationJiaoyiActivit";
    /**
     * The rows shown by the adapter. Each row has an id, a text, and an isShow flag that marks it
     * as checked.
     */
    private List<ReasonsHouseBean> lableList = new ArrayList<>();
    /**
     * Membership is toggled by id presence, not by the row's checked flag: a tap adds the id if it
     * is absent and removes it if it is present.
     */
    private List<String> lableListId = new ArrayList<>();
    /**
     * Read by the complete handler's guard to find out which reasons are currently checked.
     */
    private List<String> lableListContent = new ArrayList<>();

    private RevocationHouseAdapter revocationHouseAdapter;
    /**
     * This counter and the editText below it belong to the footer layout inflated in initRecycle,
     * not to the activity layout, so they are found through that view rather than bound by
     * ButterKnife.
     */
    private TextView backCount;
    private EditText editText;   //输入框
    @BindView(R.id.rl_revication)
    RecyclerView rlRevication;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_revocation_house);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initRecycle();
    }

    private void initToolbar() {
        toolbarTitle.setText("是否取消出售房源");
        tvTitle.setText("请选择取消出售原因（可多选）：");
        initToolbarNav(toolbar);
    }

    private void initRecycle() {
        rlRevication.setLayoutManager(new LinearLayoutManager(this));
        // Six identical reason rows are added first and "其他" is added last, as row 7, so it always
        // sits at position 6.
        for (int i = 0; i < 6; i++) {
            lableList.add(new ReasonsHouseBean("0", "不想售卖了"));
        }
        lableList.add(new ReasonsHouseBean("0", "其他"));
        revocationHouseAdapter = new RevocationHouseAdapter(R.layout.item_revication_house, lableList);
        rlRevication.setAdapter(revocationHouseAdapter);
        // Inflated once with no parent and reused every time the footer is added or removed.
        // Because the same instance is reused, typed text survives unchecking and checking "其他"
        // again.
        View contentview = LayoutInflater.from(this).inflate(R.layout.layout_input, null, false);
        editText = (EditText) contentview.findViewById(R.id.feed_back_text);
        backCount = (TextView) contentview.findViewById(R.id.feed_back_count);

        revocationHouseAdapter.setOnItemClickListener((adapter, view, position) -> {
            lableList.get(position).setShow(!lableList.get(position).isShow());
            // Only the tapped row is redrawn, which is enough because no other row's flag changes.
            adapter.notifyItemChanged(position);
            if (lableListId.indexOf(lableList.get(position).getId()) == -1) {
                lableListId.add(lableList.get(position).getId());
            } else {
                lableListId.remove(lableList.get(position).getId());
            }
            // Text follows the row's checked state, one entry per checked row, so each of the
            // same-text rows adds and removes its own entry.
            if (lableList.get(position).isShow()) {
                lableListContent.add(lableList.get(position).getText());
            } else {
                lableListContent.remove(lableList.get(position).getText());
            }
            // The footer follows the "其他" row's new state: it is added when the row becomes
            // checked and removed when it becomes unchecked. Taps on other rows leave it as it is.
            if (lableList.get(position).getText().equals("其他") && lableList.get(position).isShow()) {
                revocationHouseAdapter.addFooterView(contentview);
            } else if (lableList.get(position).getText().equals("其他") && !lableList.get(position).isShow()) {
                revocationHouseAdapter.removeFooterView(contentview);

            }

        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 50, for example "12/50" after twelve
                // characters.
                backCount.setText(editText.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This is an empty override, so calls to show or dismiss the loading dialog have no effect on
     * this screen.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String exception) {

    }

    @OnClick({R.id.id_cancle, R.id.tv_complete})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the clicked view's id selects the branch.
        switch (view.getId()) {
            case R.id.id_cancle:
                RevocationHouseActivity.this.finish();
                break;
            case R.id.tv_complete:
                // For example, if only "其他" is checked and the box is empty, the handler returns
                // at this point. If "其他" and another reason are both checked, the size is 2 and
                // this guard does not apply.
                if (lableListContent.size() == 1 && lableListContent.indexOf("其他") != -1 && TextUtils.isEmpty(editText.getText().toString())) {
                    return;
                }
                if (lableListContent.size() > 0) {
                }
                break;
            default:
                break;
        }
    }
}
