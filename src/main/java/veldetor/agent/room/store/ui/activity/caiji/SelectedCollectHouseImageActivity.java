/*
 * Shows the images passed in the intent extra "images" in a three-column grid and lets the user
 * pick from them through SelectedCollectHouseImageAdapter. The extras "isMainImage" and
 * "selectedtImages" decide whether one image or many can be picked and which images are already
 * used elsewhere. Both are read before the grid is built, because the adapter takes them in its
 * constructor. The submit button sends the adapter's result back to the caller under
 * "selectedImage" with RESULT_OK and closes the screen.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.caiji.adapter.SelectedCollectHouseImageAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.ArrayList;

public class SelectedCollectHouseImageActivity extends BaseActivity {


  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycle_view)
  RecyclerView recyclerView;
  @BindView(R.id.btn_submit)
  Button btnSubmit;


  /**
   * Created in initRecyclerView(); the submit click reads the picks from it.
   */
  SelectedCollectHouseImageAdapter imageListAdapter;
  boolean isMainImage;
  /**
   * The empty list is replaced in onCreate by the caller's list. If the extra is absent,
   * getStringArrayListExtra leaves this field null.
   */
  ArrayList<String> selectedtImages= new ArrayList<>();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    setContentView(R.layout.activity_selected_collect_house_image);
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    ButterKnife.bind(this);

    // Defaults to false, so a caller that omits the extra gets multi-pick mode.
    isMainImage = getIntent().getBooleanExtra("isMainImage", false);
    selectedtImages = getIntent().getStringArrayListExtra("selectedtImages");

    // initRecyclerView() must run after the two extras above are read, or the adapter would get
    // the default values.
    initToolbar();
    initRecyclerView();

    btnSubmit.setOnClickListener(view -> {
      Intent intent = new Intent();
      // In main-image mode this holds the one pick, or nothing before a pick. Otherwise it holds
      // every item whose select flag is set.
      intent.putExtra("selectedImage", imageListAdapter.getImagesInfos());
      // The result is set before finish(), so the caller's result callback receives this intent
      // together with RESULT_OK.
      setResult(Activity.RESULT_OK,intent);
      finish();
    });


  }

  /**
   * Empty on purpose: this screen does no loading, so the base class's dialog calls do nothing
   * here.
   */
  @Override
  public void showLoadingDialog(String msg) {

  }

  @Override
  public void dismissLoadingDialog(String msg) {

  }

  private void initToolbar() {
    initToolbarNav(toolbar);
    toolbarTitle.setText("确认信息");
  }


  private void initRecyclerView() {
    // The cast is unchecked; the adapter keeps this same list and turns the select flags on its
    // items on or off.
    ArrayList<UploadimgBean.DataBean> images = (ArrayList<UploadimgBean.DataBean>) getIntent().getSerializableExtra("images");
    // Three columns, so for example seven images take three rows with one cell in the last row.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    imageListAdapter = new SelectedCollectHouseImageAdapter(this, images, isMainImage,selectedtImages);
    recyclerView.setAdapter(imageListAdapter);
  }

}
