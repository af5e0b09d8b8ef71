/*
 * Shows a card image full screen beneath a toolbar. The status bar is made transparent, and the
 * toolbar gets a top margin equal to the status bar height so it sits below the bar rather than
 * under it. The image URL comes from the jingjirenKapian intent extra and is loaded with Glide.
 */
package veldetor.agent.room.store.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarTools;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.utils.FullActivityUtils;

public class JingjirenCardActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jinjiren_card_img)
    ImageView jinjirenCardImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_jingjiren_card);


        ButterKnife.bind(this);
        FullActivityUtils.setStatusBarFullTransparent(this);
        FullActivityUtils.setAndroidNativeLightStatusBar(this, true);
        initToolbarNavWhite(toolbar);

        // These params replace the toolbar's own: full width, wrapped height and only a top
        // margin, so a 24px status bar gives a 24px margin.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, StatusBarTools.getStatusBarHeight(this), 0, 0);
        toolbar.setLayoutParams(linearParams);

        String imgUrl = getIntent().getStringExtra("jingjirenKapian");
        Glide.with(this).load(imgUrl).into(jinjirenCardImg);

    }
    @Override
    public void showLoadingDialog(String msg) {

        showProgressDialog();

    }

    @Override
    public void dismissLoadingDialog(String msg) {

        closeProgressDialog();
        // msg must not be null, because length() is called on it.
        msg.length();

    }
}
