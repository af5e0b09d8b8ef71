/*
 * Builds a portrait slideshow video with background music from a property listing's photos, then
 * opens the finished file in a preview screen. onCreate fetches the photo list for the listing
 * kind named in the intent and a default track; the user can then reorder, delete and retitle
 * photos and edit the overall title. Tapping the build button starts a chain in which each step is
 * launched from the previous step's finish callback: download up to ten photos as numbered JPEGs,
 * download the audio and fit it to three seconds per photo, encode the photos into a clip, scale
 * and pad it to 1080×1920, overlay rendered title images, and mux the audio in. All steps share
 * tempDir, appDir, serial_number_quarters and houseImagePathList, so they must run in that order,
 * and a failing step ends the chain with a toast.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flow.adapter.HouseImageListAdapter;
import veldetor.agent.room.store.ui.activity.flow.model.image.ImagesInfo;
import veldetor.agent.room.store.ui.activity.flow.model.video.AudioBean;
import veldetor.agent.room.store.utils.CommonImageLoader;
import veldetor.agent.room.store.utils.DensityUtils;
import veldetor.agent.room.store.utils.DownFileUtils;
import veldetor.agent.room.store.utils.DownloadFileOperator;
import veldetor.agent.room.store.utils.FileUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PupEditHouseTitleOperation;
import veldetor.agent.room.store.view.SelectedAudioDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SyntheticVideoActivity extends BaseActivity {

    private static final String TAG = "SyntheticVideoActivity";

    @BindView(R.id.img_preview)
    ImageView imgPreview;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_synthetic_video)
    Button btnSyntheticVideo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.txt_selected_audio)
    TextView txtSelectedAudio;
    @BindView(R.id.txt_house_title)
    TextView txtHouseTitle;
    @BindView(R.id.txt_image_title)
    TextView txtImageTitle;
    @BindView(R.id.txt_house_title_hint)
    TextView txtHouseTitleHint;
    private HouseImageListAdapter adapter;
    /**
     * Photo currently shown in the large preview; the delete handler compares image paths against
     * it to pick a neighbour when the shown photo is removed.
     */
    private ImagesInfo selectedImageInfo;
    /**
     * Position in imageInfoList of the photo being fetched; it advances on both success and
     * failure, so it counts attempts rather than saved files.
     */
    private int downloadIndex = 0;
    /**
     * One map per photo saved to disk, in save order, with keys width, height, path and index (the
     * photo's position in imageInfoList); its size also drives the file numbering, the audio
     * length and the title overlays.
     */
    private List<Map<String, Object>> houseImagePathList = new ArrayList<>();
    private String serial_number_quarters;
    private String houseName;
    /**
     * Working photo list shown in the strip; after dragging, its order is the order in which
     * photos are downloaded and appear in the video.
     */
    private List<ImagesInfo> imageInfoList = new ArrayList<>();
    /**
     * Output folder for the listing; the final video lands here as serial_number_quarters.mp4, and
     * tempDir below it holds all intermediate files.
     */
    private String appDir = "";
    private String tempDir = "";
    /**
     * -1 while the edit box is editing the overall title, otherwise the position of the photo
     * whose title is being edited; the toolbar done handler branches on it.
     */
    private int editImageIndex = -1;
    private SelectedAudioDialog selectedAudioDialog;
    /**
     * Set either by the default pick in getMusicList or by the track dialog; the build button
     * refuses to start while it is null.
     */
    private AudioBean.DataBean.ListBean selectedAudio;
    int imageIndex = 0;
    /**
     * Width in video pixels of the rendered overall title; getHouseTitle writes it and
     * setVideoText reads it to centre the title, so getHouseTitle must run first.
     */
    int videoTitleWidth = 0;
    private MyHandler myHandler;
    /**
     * Holds the activity through a weak reference so queued messages do not keep a destroyed
     * activity reachable; each handled message opens the preview via playVideo, and onDestroy
     * clears its queue.
     */
    public static class MyHandler extends Handler {

        private WeakReference<SyntheticVideoActivity> mWeakReference;

        public MyHandler(SyntheticVideoActivity activity) {
            mWeakReference = new WeakReference<> (activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            mWeakReference.get().playVideo();
        }
    }

    /**
     * Binds views, starts the photo and track requests and installs every click handler; no video
     * work starts until the build button is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_synthetic_video);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black_deep), true);
        ButterKnife.bind(this);
        initToolbar();
        initRecyclerView();
        getMusicList();
        imgPreview.getLayoutParams().width = DensityUtils.getScreenWidth();
        // The height is the screen width divided by 1.779, which keeps the preview close to the
        // 1080×608 frame that each photo is resized to.
        imgPreview.getLayoutParams().height = (int) (DensityUtils.getScreenWidth() / 1.779f);
        myHandler = new MyHandler(this);
        // Thread pool that runs the audio download off the main thread; it is shut down in
        // onDestroy.
        downloadExecutorService = Executors.newCachedThreadPool();

        //获取选中的房源类型
        String house_flag = getIntent().getStringExtra("house_flag");
        //获取房源名称
        houseName = getIntent().getStringExtra("select_house_name");
        // Every branch builds the same folder layout (external storage, fdt_personal, the listing
        // serial, then temp) and differs only in the endpoint queried; a flag that matches no case
        // leaves both folders empty and loads no photos.
        switch (house_flag) {
            case "xinfang":
                serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
                appDir = DownFileUtils.getExternalStoragePath() + "fdt_personal/" + serial_number_quarters + "/";
                tempDir = appDir + "temp/";
                getNewBannerImgData(serial_number_quarters);
                break;
            case "ershoufang":
                serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
                appDir = DownFileUtils.getExternalStoragePath() + "fdt_personal/" + serial_number_quarters + "/";
                tempDir = appDir + "temp/";
                getSecondBannerImgData(serial_number_quarters);
                break;
            case "zufang":
                serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
                appDir = DownFileUtils.getExternalStoragePath() + "fdt_personal/" + serial_number_quarters + "/";
                tempDir = appDir + "temp/";
                getRentBannerImgData(serial_number_quarters);
                break;
            case "office_building":
                serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
                appDir = DownFileUtils.getExternalStoragePath() + "fdt_personal/" + serial_number_quarters + "/";
                tempDir = appDir + "temp/";
                getResidenceBannerImgData(serial_number_quarters);
                break;
        }
        // Creates the temp folder up front so that later saves have somewhere to write.
        FileUtils.checkAndMakeDir(tempDir);
        btnSyntheticVideo.setOnClickListener(v -> {
            // dismissLoadingDialog is called here only for its toast, since no dialog is open yet.
            if (selectedAudio == null) {
                dismissLoadingDialog("请选择一首背景乐");
                return;
            }
            if (imageInfoList.size() > 0) {
                boolean complete = true;
                // Only the first ten photos need a title, because the download step stops after
                // ten saved photos; with twelve photos, for example, an empty title on the
                // eleventh does not block the build.
                for (int i = 0; i < imageInfoList.size(); i++) {
                    if (i < 10) {
                        if (TextUtils.isEmpty(imageInfoList.get(i).getImageTitle())) {
                            complete = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!complete) {
                    ToastUtils.show("请完善图片文字");
                    return;
                }
                showProgressDialog();
                downloadIndex = 0;
                houseImagePathList.clear();
                // Wipes the previous run's output and intermediates and then recreates temp, so
                // stale numbered JPEGs cannot slip into the %02d input pattern of the encoding
                // step.
                FileUtils.deleteDir(appDir);
                FileUtils.checkAndMakeDir(tempDir);
                // Starts the chain; downloadImage calls itself for each next photo and eventually
                // starts the audio step.
                downloadImage(imageInfoList.get(downloadIndex).getIamgePath());
            } else {
                dismissLoadingDialog("该房源暂无图片");
            }
        });
        // The dialog's callback replaces the default track chosen by getMusicList.
        selectedAudioDialog = new SelectedAudioDialog(this, audio -> selectedAudio = audio).builder();
        txtSelectedAudio.setOnClickListener(v -> selectedAudioDialog.show());
        PupEditHouseTitleOperation popupWindow = new PupEditHouseTitleOperation(this, txtHouseTitle, txtHouseTitleHint);
        // Option 0 opens the edit box prefilled with the current overall title; option 1 clears
        // the title and shows the hint instead.
        popupWindow.setOperationClickListener((pop, index, txtTitle, hintTitle) -> {
            pop.dismiss();
            if (index == 0) {
                editImageIndex = -1;
                editTitle.setVisibility(View.VISIBLE);
                editTitle.setText(txtTitle.getText().toString());
                editTitle.setFocusable(true);
                editTitle.setFocusableInTouchMode(true);
                // The overall title is capped at 30 characters, while photo titles are capped at
                // 20 in onClickEditTitle.
                editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                editTitle.setSelection(editTitle.getText().toString().length());
                // The delay lets the edit box become visible and focusable before the soft
                // keyboard is requested.
                editTitle.postDelayed(new Runnable() {
                    public void run() {
                        showInput(editTitle);
                    }
                }, 100);//延时弹出键盘
                hintTitle.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                // The toolbar done label replaces the build button while editing, so a build
                // cannot start while an edit is still uncommitted.
                tvToolbarOther.setVisibility(View.VISIBLE);
                btnSyntheticVideo.setVisibility(View.GONE);
            } else if (index == 1) {
                txtTitle.setText("");
                txtTitle.setVisibility(View.GONE);
                editTitle.setVisibility(View.GONE);
                hintTitle.setVisibility(View.VISIBLE);
                tvToolbarOther.setVisibility(View.GONE);
                btnSyntheticVideo.setVisibility(View.VISIBLE);
            }
        });
        txtHouseTitle.setOnClickListener(v -> popupWindow.showAsDropDown(v));
        // Tapping the hint starts a fresh, empty edit of the overall title.
        txtHouseTitleHint.setOnClickListener(v -> {
            editImageIndex = -1;
            editTitle.setVisibility(View.VISIBLE);
            editTitle.setText("");
            editTitle.requestFocus();
            editTitle.setFocusable(true);
            editTitle.setFocusableInTouchMode(true);
            editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            editTitle.postDelayed(new Runnable() {
                public void run() {
                    showInput(editTitle);
                }
            }, 100);//延时弹出键盘
            v.setVisibility(View.GONE);
            txtHouseTitle.setVisibility(View.GONE);
            tvToolbarOther.setVisibility(View.VISIBLE);
            btnSyntheticVideo.setVisibility(View.GONE);
        });
    }

    private void initToolbar() {
        initToolbarNavWhite(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.black_deep));
        toolbarTitle.setText("视频合成");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        tvToolbarOther.setText("完成");
        tvToolbarOther.setTextColor(getResources().getColor(R.color.white));
        // Done commits the edit box content. With editImageIndex -1 the text becomes the overall
        // title, and an empty text restores the hint. Otherwise the text is stored as that photo's
        // title and its strip cell is refreshed.
        tvToolbarOther.setOnClickListener(v -> {
            tvToolbarOther.setVisibility(View.GONE);
            btnSyntheticVideo.setVisibility(View.VISIBLE);
            hideInput();
            if (editImageIndex == -1) {
                if (editTitle.getText().toString().isEmpty()) {
                    txtHouseTitleHint.setVisibility(View.VISIBLE);
                    txtHouseTitle.setVisibility(View.GONE);
                    editTitle.setVisibility(View.GONE);
                } else {
                    txtHouseTitleHint.setVisibility(View.GONE);
                    txtHouseTitle.setVisibility(View.VISIBLE);
                    editTitle.setVisibility(View.GONE);
                    txtHouseTitle.setText(editTitle.getText().toString());
                }
            } else {
                editTitle.setVisibility(View.GONE);
                if (txtHouseTitle.getText().toString().isEmpty()) {
                    txtHouseTitleHint.setVisibility(View.VISIBLE);
                    txtHouseTitle.setVisibility(View.GONE);
                } else {
                    txtHouseTitleHint.setVisibility(View.GONE);
                    txtHouseTitle.setVisibility(View.VISIBLE);
                }
                // Writes into imageInfoList, which the title check in the build handler and
                // getImageTitles read later.
                imageInfoList.get(editImageIndex).setImageTitle(editTitle.getText().toString());
                adapter.notifyItemChanged(editImageIndex);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // Starts empty; showData fills it once the photo data arrives.
        adapter = new HouseImageListAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new HouseImageListAdapter.OnItemClickListener() {
            @Override
            public void onClickDelImage(int position) {
                // At least one photo must stay, so the pipeline always has an image to encode.
                if (imageInfoList.size() <= 1) {
                    ToastUtils.show("最少保留一张图片");
                    return;
                }
                // When the previewed photo is removed, the preview moves to a neighbour: the next
                // one if it was first, otherwise the previous one. For example, deleting position
                // 3 while it is shown selects position 2.
                if (TextUtils.equals(imageInfoList.get(position).getIamgePath(), selectedImageInfo.getIamgePath())) {
                    if (position == 0) {
                        selectedImageInfo = imageInfoList.get(position + 1);
                    } else {
                        selectedImageInfo = imageInfoList.get(position - 1);
                    }
                    txtImageTitle.setText(selectedImageInfo.getImageTitle());
                    CommonImageLoader.getInstance().loadImage(imgPreview, selectedImageInfo.getIamgePath());
                }
                // The removal comes after the neighbour is chosen, so position+1 and position-1
                // still refer to the old list.
                imageInfoList.remove(position);
                adapter.setData(imageInfoList);
            }

            @Override
            public void onClickImage(ImagesInfo bean) {
                selectedImageInfo = bean;
                txtImageTitle.setText(bean.getImageTitle());
                CommonImageLoader.getInstance().loadImage(imgPreview, bean.getIamgePath());
            }

            @Override
            public void onClickEditTitle(int position) {
                editImageIndex = position;
                editTitle.setText(imageInfoList.get(position).getImageTitle());
                editTitle.setVisibility(View.VISIBLE);
                editTitle.requestFocus();
                editTitle.setFocusable(true);
                editTitle.setFocusableInTouchMode(true);
                editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                editTitle.setSelection(editTitle.getText().toString().length());
                editTitle.postDelayed(new Runnable() {
                    public void run() {
                        showInput(editTitle);
                    }
                }, 100);//延时弹出键盘
                txtHouseTitleHint.setVisibility(View.GONE);
                txtHouseTitle.setVisibility(View.GONE);
                tvToolbarOther.setVisibility(View.VISIBLE);
                btnSyntheticVideo.setVisibility(View.GONE);
            }
        });

        // Drag-only helper: it has horizontal drag flags and no swipe flags, and dragging starts
        // on long press.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                Log.i(TAG, "getMovementFlags");
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder) {
                Log.i(TAG, "onMove");
                adapter.notifyItemMoved(viewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
                // Swapping the backing list keeps imageInfoList in the on-screen order, which is
                // the order used for the download and the video.
                Collections.swap(imageInfoList, viewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                Log.i(TAG, "onSwiped");
            }

            @Override
            public boolean isLongPressDragEnabled() {
                Log.i(TAG, "isLongPressDragEnabled");
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After a drop, the adapter is given the reordered list again.
                adapter.setData(imageInfoList);
                Log.i(TAG, "clearView");
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    //获取数据 新房
    private void getNewBannerImgData(String serial_number_quarters) {
        // Requests the photo groups for this listing; a code of 0 means success, and any other
        // code goes to StateUtils. Each group has a type and a list of URLs, and every URL becomes
        // one ImagesInfo whose title starts as its group's type, so a group of three URLs yields
        // three photos with the same default title.
        Api.getInstance().getNewImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog("");
                    if (result.getCode() == 0) {
                        for (int i = 0; i < result.getData().getImages().size(); i++) {
                            List<String> imageUrl = result.getData().getImages().get(i).getUrl();
                            for (int j = 0; j < imageUrl.size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(imageUrl.get(j));
                                info.setImageTitle(result.getData().getImages().get(i).getType());
                                imageInfoList.add(info);
                            }
                        }
                        // Populates the preview and the strip only after the whole list is built.
                        showData(houseName);
                    } else {
                        StateUtils.codeAnalysis(this, result.getCode(), result.getMsg());
                    }
                }, e -> dismissLoadingDialog("请求异常:" + ExceptionHelper.handleException(e)));
    }

    //获取数据 二手房
    private void getSecondBannerImgData(String serial_number_quarters) {
        // Same flow as getNewBannerImgData, against the resale endpoint.
        Api.getInstance().getSecondImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog("");
                    if (result.getCode() == 0) {
                        for (int i = 0; i < result.getData().getImages().size(); i++) {
                            List<String> imageUrl = result.getData().getImages().get(i).getUrl();
                            for (int j = 0; j < imageUrl.size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(imageUrl.get(j));
                                info.setImageTitle(result.getData().getImages().get(i).getType());
                                imageInfoList.add(info);
                            }
                        }
                        showData(houseName);
                    } else {
                        StateUtils.codeAnalysis(this, result.getCode(), result.getMsg());
                    }
                }, e -> dismissLoadingDialog("请求异常:" + ExceptionHelper.handleException(e)));

    }

    //获取数据 租房
    private void getRentBannerImgData(String serial_number_quarters) {
        // Same flow as getNewBannerImgData, against the rental endpoint.
        Api.getInstance().getRemtImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog("");
                    if (result.getCode() == 0) {
                        for (int i = 0; i < result.getData().getImages().size(); i++) {
                            List<String> imageUrl = result.getData().getImages().get(i).getUrl();
                            for (int j = 0; j < imageUrl.size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(imageUrl.get(j));
                                info.setImageTitle(result.getData().getImages().get(i).getType());
                                imageInfoList.add(info);
                            }
                        }
                        showData(houseName);
                    } else {
                        StateUtils.codeAnalysis(this, result.getCode(), result.getMsg());
                    }
                }, e -> dismissLoadingDialog("请求异常:" + ExceptionHelper.handleException(e)));
    }

    //获取数据 写字楼
    private void getResidenceBannerImgData(String serial_number_quarters) {
        // Same flow as getNewBannerImgData, against the office-building endpoint.
        Api.getInstance().getResidenceImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog("");
                    if (result.getCode() == 0) {
                        for (int i = 0; i < result.getData().getImages().size(); i++) {
                            List<String> imageUrl = result.getData().getImages().get(i).getUrl();
                            for (int j = 0; j < imageUrl.size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(imageUrl.get(j));
                                info.setImageTitle(result.getData().getImages().get(i).getType());
                                imageInfoList.add(info);
                            }
                        }
                        showData(houseName);
                    } else {
                        StateUtils.codeAnalysis(this, result.getCode(), result.getMsg());
                    }
                }, e -> dismissLoadingDialog("请求异常:" + ExceptionHelper.handleException(e)));
    }

    /**
     * Shows the first photo and its title in the preview, sets the overall title to the listing
     * name from the intent and hands the list to the strip; selectedImageInfo starts as that first
     * photo.
     */
    private void showData(String houseName) {
        selectedImageInfo = imageInfoList.get(0);
        txtHouseTitle.setText(houseName);
        txtImageTitle.setText(imageInfoList.get(0).getImageTitle());
        //图片显示
        Glide.with(SyntheticVideoActivity.this).load(imageInfoList.get(0).getIamgePath()).into(imgPreview);
        adapter.setData(imageInfoList);
    }

    /**
     * Fetches one photo through the image loader and, from its callbacks, either fetches the next
     * one or starts the audio step, forming a sequential loop driven by downloadIndex.
     */
    private void downloadImage(String iamgePath) {
        Log.i(TAG, "下载图片：" + iamgePath);
        // Drops any existing query string and appends a resize request for a 1080×608 fill, so
        // every saved frame arrives at the same size; a URL ending in a.jpg?v=2, for example,
        // keeps only the part before the question mark.
        String url = iamgePath.split("\\?")[0] + "?x-oss-process=image/resize,m_fill,h_608,w_1080,limit_0";
        CommonImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                // A failed photo is skipped without being saved, so it leaves no gap in the file
                // numbering.
                downloadIndex++;
                // This cap counts attempts, not saved photos. When a failure reaches the end of
                // the list or the tenth attempt, the chain ends with the failure reason and no
                // video is made.
                if ((downloadIndex < imageInfoList.size()) && (downloadIndex < 10)) {
                    downloadImage(imageInfoList.get(downloadIndex).getIamgePath());
                } else {
                    dismissLoadingDialog(failReason.toString());
                }
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                FileUtils.checkAndMakeDir(tempDir);
                // Files are named by how many photos are already saved, zero-padded below ten:
                // 00.jpg for the first and 09.jpg for the tenth. This matches the %02d pattern and
                // the 00.jpg name used by syntheticVideoByImage.
                String filePath = tempDir + (houseImagePathList.size() < 10 ? "0" + houseImagePathList.size() : houseImagePathList.size()) + ".jpg";
                FileUtils.saveBitmapFile(bitmap, filePath);
                Map<String, Object> houseImage = new HashMap<>();
                houseImage.put("width", bitmap.getWidth());
                houseImage.put("height", bitmap.getHeight());
                houseImage.put("path", filePath);
                // Stores the source position so that getImageTitles finds the right title even
                // after skipped failures shift the numbering; if photo 1 fails, for example,
                // 01.jpg holds photo 2 with index 2.
                houseImage.put("index", downloadIndex);
                houseImagePathList.add(houseImage);
                downloadIndex++;
                // Stops at the end of the list or after ten saved photos.
                if ((downloadIndex < imageInfoList.size()) && (houseImagePathList.size() < 10)) {
                    downloadImage(imageInfoList.get(downloadIndex).getIamgePath());
                } else {
                    dismissLoadingDialog("");
                    //下载完成后
                    imageIndex = 0;
                    //下载好音频文件后开始操作合成视频
                    downloadAudioFile(selectedAudio);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                // Cancellation only closes the dialog, which ends the chain.
                dismissLoadingDialog("");
            }
        });
    }

    private void syntheticVideoByImage1() {
        showLoadingDialog("");
        if (houseImagePathList.size() > 0) {
            //第一步根据图片生成3秒视频
            String cmd1 = "";
            if (imageIndex < 10) {
                cmd1 = "ffmpeg -i " + (tempDir + "0" + imageIndex + ".jpg") + " -vcodec mpeg4 -y -r 0.33 -t 3 " + (tempDir + serial_number_quarters + imageIndex + "_1.mp4");
            } else {
                cmd1 = "ffmpeg -i " + (tempDir + imageIndex + ".jpg") + " -vcodec mpeg4 -y -r 0.33 -t 3 " + (tempDir + serial_number_quarters + imageIndex + "_1.mp4");
            }
            String[] cut1 = cmd1.split(" ");
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(cut1)
                    .subscribe(new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            imageIndex += 1;
                            if (imageIndex >= houseImagePathList.size()) {
                                dismissLoadingDialog("完成");
                            } else {
                                syntheticVideoByImage();
                            }

                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            showLoadingDialog("");
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(String message) {
                            dismissLoadingDialog(message);
                        }
                    });
        } else {
            dismissLoadingDialog("暂无房源图片");
        }
    }


    private void syntheticVideoByVideo() {
        //第二步根据将生成的视频进行拼接
        String cmd2 = "ffmpeg -i concat:";
        for (int i = 0; i < houseImagePathList.size(); i++) {
            cmd2 = cmd2 + (tempDir + imageIndex + "_1.mp4") + "|";
        }
        cmd2 = cmd2.substring(0, cmd2.length() - 1);
        cmd2 = cmd2 + " -c copy " + (tempDir + "_temp.mp4");
        String[] cut2 = cmd2.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cut2)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        dismissLoadingDialog("完成");
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }


    /**
     * Encodes the saved JPEGs into serial_1.mp4 and then calls setVideoScale; it is reached only
     * from mp3toaac, so the audio is ready before any video work starts.
     */
    private void syntheticVideoByImage() {
        Log.i(TAG, "开始拼接图片");
        showLoadingDialog("");
        if (houseImagePathList.size() > 0) {
            // An input rate of 0.33 frames per second shows each JPEG for about three seconds,
            // matching the three seconds per photo that the audio was fitted to. The fps=3 filter
            // resamples to three output frames per second, and %02d reads 00.jpg, 01.jpg and so on
            // in order until a number is missing.
            String cmd = "ffmpeg -r 0.33 -i " + tempDir + "%02d.jpg -vf fps=3 -vcodec libx264 " + tempDir + serial_number_quarters + "_1.mp4 -y";
            if (houseImagePathList.size() == 1) {//图片数量只有一张的情况
                // With one photo, 00.jpg is looped instead and the output is cut at three seconds
                // by -t 3, giving a single three-second slot encoded at 608x1080.
                cmd = "ffmpeg -r 1 -loop 1 -i " + tempDir + "00.jpg -pix_fmt yuv420p -vcodec libx264 -b:v 600k -r:v 25 -preset medium -crf 30 -s " + 608 + "x" + 1080 + " -vframes 250 -r 1 -t 3 " + tempDir + serial_number_quarters + "_1.mp4 -y";
            }
            // Every command is split on spaces into arguments, so no path in it may contain a
            // space.
            String[] cut = cmd.split(" ");
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(cut)
                    .subscribe(new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            // Next step: resize and pad.
                            setVideoScale();
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            showLoadingDialog("");
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(String message) {
                            dismissLoadingDialog(message);
                        }
                    });
        } else {
            dismissLoadingDialog("找不到图片文件");
        }
    }

    /**
     * 视频从2秒开始渐隐，4秒开始渐显
     */
    private void zoompanVideo() {
        String cmd = "ffmpeg -i " + tempDir + "_1.mp4 ";
        cmd += "-vf ";
        cmd += "fade=t=out:st=2:d=1:alpha=1;fade=t=in:st=4:d=1:alpha=1";
        cmd += " -y " + tempDir + "_2.mp4";
        String[] cut = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cut)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        dismissLoadingDialog("完成");
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }

    private void setVideoScale() {
        Log.i(TAG, "调整视频尺寸");
        String mediainfo1 = RxFFmpegInvoke.getInstance().getMediaInfo(tempDir + serial_number_quarters + "_1.mp4");
        String[] iWHInfo = mediainfo1.split(";");
        int image_w = 0;
        int image_h = 0;
        if (iWHInfo != null) {
            for (int i = 0; i < iWHInfo.length; i++) {
                String[] whInfo = iWHInfo[i].split("=");
                if (whInfo != null) {
                    if (TextUtils.equals(whInfo[0], "videostream_codecpar_width")) {
                        image_w = Integer.parseInt((whInfo[1] == null) ? "0" : whInfo[1]);
                    }
                    if (TextUtils.equals(whInfo[0], "videostream_codecpar_height")) {
                        image_h = Integer.parseInt((whInfo[1] == null) ? "0" : whInfo[1]);
                    }
                    if ((image_w > 0) && (image_h > 0)) {
                        break;
                    }
                }
            }
        }


        //zoom：宽,高
        String cmd3 = "ffmpeg -y -i " + (tempDir + serial_number_quarters + "_1.mp4")
                + " -vf scale=" + 1080 + ":" + 608 + "" //尺寸
                + ",pad=" + 1080 + ":" + 1920 + ":0:656:black" //竖屏效果
                + " " + tempDir + serial_number_quarters + "_2.mp4";
        // scale makes the clip 1080×608, then pad places it on a 1080×1920 black canvas at y=656.
        // That offset is (1920−608)/2, so the clip is centred vertically and its band spans y 656
        // to 1264.
        String[] argv = cmd3.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(argv)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // Next step: burn in the titles.
                        setVideoText(608);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }

    //设置文字
    private File getHouseTitle() {
        // Renders the overall title view to a JPEG sized for the 1080-wide video. The width is the
        // view's share of the screen mapped onto 1080 pixels: on a 720-wide screen, a 360-wide
        // view gives 1080/(720/360)=540, and the bitmap scale v is 540/360=1.5. The width is also
        // kept in videoTitleWidth for centring.
        videoTitleWidth = (int) (1080 / ((float) DensityUtils.getScreenWidth() / txtHouseTitle.getWidth()));
        float v = videoTitleWidth / (float) txtHouseTitle.getWidth();
        Bitmap bitmap = FileUtils.getViewBitmap(txtHouseTitle, v);
        File file = new File(tempDir, "house_title.jpg");
        // Deletes an old render so the saved file comes from this run.
        if (file.exists()) {
            file.delete();
        }
        FileUtils.saveBitmapFile(bitmap, file.getAbsolutePath());
        return file;
    }

    //图片标题
    private List<Map<String, Object>> getImageTitles() {
        // Renders one title image per saved photo by reusing the on-screen title view: it sets the
        // text, snapshots the view scaled to video width and writes image_title_i.jpg. The
        // returned list holds each width and path in houseImagePathList order.
        List<Map<String, Object>> imageTitleList = new ArrayList<>();
        for (int i = 0; i < houseImagePathList.size(); i++) {
            // Only the saved images, at most 10, get a title file, matching the 10-image cap used
            // when downloading.
            if (i == 10) {
                break;
            }
            // Uses the stored source index rather than i, because skipped downloads make the two
            // differ.
            ImagesInfo imageInfo = imageInfoList.get((int) houseImagePathList.get(i).get("index"));
            // An empty title is replaced by a single space so that the view still renders.
            txtImageTitle.setText(TextUtils.isEmpty(imageInfo.getImageTitle()) ? " " : imageInfo.getImageTitle());
            // Also loads the matching photo into the preview while its title is rendered.
            Glide.with(SyntheticVideoActivity.this).load(imageInfo.getIamgePath()).into(imgPreview);
            int imageTitleWidth = (int) (1080 / ((float) DensityUtils.getScreenWidth() / txtImageTitle.getWidth()));
            float v = imageTitleWidth / (float) txtImageTitle.getWidth();
            Bitmap bitmap = FileUtils.getViewBitmap(txtImageTitle, v);
            String fileName = String.format("image_title_%s.jpg", (i + ""));
            File file = new File(tempDir, fileName);
            if (file.exists()) {
                file.delete();
            }
            FileUtils.saveBitmapFile(bitmap, file.getAbsolutePath());

            Map<String, Object> imageTitleMap = new HashMap<>();
            imageTitleMap.put("width", imageTitleWidth);
            imageTitleMap.put("imageTitle", file.getAbsolutePath());
            imageTitleList.add(imageTitleMap);
        }
        return imageTitleList;
    }


    /**
     * 给视频设置文字
     */
    private void setVideoText(int videoHeight) {
        Log.i(TAG, "给视频设置文字");
        // getHouseTitle runs before houseX is computed because it sets videoTitleWidth; a 540-wide
        // title, for example, gives houseX = (1080−540)/2 = 270.
        File houseTitle = getHouseTitle();
        int houseX = (1080 - videoTitleWidth) / 2;
        List<Map<String, Object>> imageTitles = getImageTitles();
        // Input 0 is the padded clip, input 1 is the overall title, and inputs 2 onward are the
        // photo titles in order.
        String cmd5 = "ffmpeg -y -i " + tempDir + serial_number_quarters + "_2.mp4" + " -i " + houseTitle.getAbsolutePath() + " ";
        for (int i = 0; i < imageTitles.size(); i++) {
            Map<String, Object> map = imageTitles.get(i);
            cmd5 = cmd5 + "-i " + map.get("imageTitle") + " ";
        }
        // The first overlay puts the overall title at y=300, above the video band that starts at
        // 656. In a filter chain without labels, each later overlay takes the previous result and
        // the next unused input, so the i-th overlay below pairs with the i-th photo title.
        cmd5 = cmd5 + "-filter_complex overlay=x=" + houseX + ":y=" + 300;
        if (imageTitles.size() > 1) {
            for (int i = 0; i < houseImagePathList.size(); i++) {
                Map<String, Object> imageTitleMap = imageTitles.get(i);
                int imageTitleWidth = (int) imageTitleMap.get("width");
                int imageX = (1080 - imageTitleWidth) / 2;
                int imageY = 1400;
                int mod = houseImagePathList.size() * 3;
                // The x expression places title i only while the time modulo the total length lies
                // strictly between 3i and 3(i+1), and yields NAN otherwise; with 4 photos, for
                // example, mod is 12 and title 1 applies for 3<t<6. On the 1080-wide frame,
                // W-w-imageX equals imageX, so the title is centred. The commas are escaped so
                // they stay inside the expression instead of separating filters.
                cmd5 = cmd5 + ",overlay=x=if(gt(mod(t\\," + mod + ")\\," + (i * 3) + ")*lt(mod(t\\," + (houseImagePathList.size() * 3) + ")\\," + ((i + 1) * 3) + ")\\,W-w-" + imageX + "\\,NAN):y=" + imageY;
            }
        } else {
            // With one photo, its title stays for the whole clip at y=1400, below the band that
            // ends at 1264.
            int imageTitleWidth = (int) imageTitles.get(0).get("width");
            int imageX = (1080 - imageTitleWidth) / 2;
            int imageY = 1400;
            cmd5 = cmd5 + ",overlay=x=" + imageX + ":y=" + imageY;
        }
        String cmd = cmd5 + " " + tempDir + serial_number_quarters + "_3.mp4";
        String[] cut = cmd.split(" ");
        try {

            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(cut)
                    .subscribe(new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            dismissLoadingDialog("");
                            // Last video step: mux in the AAC file that mp3toaac produced earlier.
                            syntheticVideoByBGM(tempDir + "bgmtemp.aac");

                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            showLoadingDialog("");
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(String message) {
                            dismissLoadingDialog(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in onCreate; downloadAudioFile submits to it.
     */
    private ExecutorService downloadExecutorService;

    /**
     * 下载音频
     */
    private void downloadAudioFile(AudioBean.DataBean.ListBean listBean) {
        // Downloads the chosen track into tempDir, measures it and fits it to the slideshow length
        // before encoding starts.
        Log.i(TAG, "下载音频文件");
        showLoadingDialog("下载音频文件");
        // Spaces in the track name become underscores because the path is later placed in ffmpeg
        // commands that are split on spaces.
        DownloadFileOperator fileOperator = new DownloadFileOperator(listBean.getUrl(), tempDir, listBean.getAudio_name().replace(" ", "_") + ".mp3");
        fileOperator.setDownloadCallback(new DownloadFileOperator.DownloadCallback() {
            @Override
            public void onDownloadFinish(int progress, String fileName, String downloadPath) {
                // A null path signals a failed download and ends the chain.
                if (downloadPath == null) {
                    dismissLoadingDialog("音频下载失败");
                    return;
                }
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mediaPlayer.setDataSource(downloadPath);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The duration comes back in milliseconds, and integer division truncates it to
                // whole seconds; 14.8 seconds, for example, counts as 14.
                int amountDuration = mediaPlayer.getDuration() / 1000;
                mediaPlayer.release();
                Log.i(TAG, "audioDuration = " + amountDuration);

                // The target length is three seconds per saved photo, at most thirty; five photos,
                // for example, need 15 seconds.
                int duration = 0;
                if (houseImagePathList.size() > 10) {
                    duration = 3 * 10;
                } else if (houseImagePathList.size() <= 10) {
                    duration = 3 * houseImagePathList.size();
                }
                // Longer tracks are cut, shorter ones are extended by concatenating the file with
                // itself, and an exact match goes straight to conversion.
                if (amountDuration > duration) {
                    clipAudio(downloadPath, duration);
                } else if (amountDuration < duration) {
                    mergeAudio(downloadPath, downloadPath, duration);
                } else {
                    mp3toaac(downloadPath);
                }
            }

            @Override
            public void onProgressChange(int progress) {

            }
        });
        // Runs on a pool thread; the callback result drives the rest of the chain.
        downloadExecutorService.submit(fileOperator);
    }

    //拼接音频
    private void mergeAudio(String mAudioPath1, String mAudioPath2, int duration) {
        // Concatenates the two inputs into bgmtemp_merge.mp3, repeating until the result is at
        // least the target length, and then clips or converts it. For example, a 7-second track
        // with a 15-second target gives 7+7=14, which is still short, so the next round gives
        // 7+14=21, which is then clipped to 15.
        Log.i(TAG, "拼接音频文件");
        // concat with n=2 joins audio only (v=0, a=1) into label a, and -map [a] writes just that
        // stream.
        String cmd = "ffmpeg -y -i " + mAudioPath1 + " -i " + mAudioPath2 + " -filter_complex [0:0][1:0]concat=n=2:v=0:a=1[a] -map [a] " + tempDir + "bgmtemp_merge.mp3";
        String[] cut = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cut)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        int tempAudioDuration = 0;
                        MediaPlayer tempMediaPlayer = new MediaPlayer();
                        try {
                            tempMediaPlayer.setDataSource(tempDir + "bgmtemp_merge.mp3");
                            tempMediaPlayer.prepare();
                            tempAudioDuration = tempMediaPlayer.getDuration() / 1000;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        tempMediaPlayer.release();
                        if (tempAudioDuration > duration) {
                            clipAudio(tempDir + "bgmtemp_merge.mp3", duration);
                        } else if (tempAudioDuration == duration) {
                            mp3toaac(tempDir + "bgmtemp_merge.mp3");
                        } else {
                            // The merged file is renamed first so that the next round can read it
                            // without also writing to the same path.
                            File mergeInput = new File(tempDir + "bgmtemp_prev.mp3");
                            new File(tempDir + "bgmtemp_merge.mp3").renameTo(mergeInput);
                            // The first input stays the original track, so each round adds one
                            // track length.
                            mergeAudio(mAudioPath1, mergeInput.getAbsolutePath(), duration);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }

    //裁切音频
    private void clipAudio(String mAudioPath, int duration) {
        // Builds two-digit seconds for the -to timestamp: 6 becomes 06 and 30 stays 30. The target
        // is at most 30, so the seconds field is enough.
        String cmd1;
        if (duration > 9) {
            cmd1 = String.valueOf(duration);
        } else {
            cmd1 = "0" + duration;
        }
        Log.i(TAG, "裁切音频文件， 时长：" + cmd1);
        // Stream copy (-c copy) cuts the audio without re-encoding and writes bgmtemp_clip.mp3.
        String cmd = "ffmpeg -i " + mAudioPath + " -ss 00:00:00 -to 00:00:" + cmd1 + " -c copy " + tempDir + "bgmtemp_clip.mp3 -y";
        Log.i(TAG, "裁切音频文件语句：" + cmd);
        String[] cut = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cut)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        mp3toaac(tempDir + "bgmtemp_clip.mp3");
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }

    /**
     * Re-encodes the fitted track to AAC at 128 kbit/s, 16 kHz, stereo, under the fixed name
     * bgmtemp.aac that setVideoText passes on later; when this finishes, the video steps start.
     */
    private void mp3toaac(String audioPath) {
        Log.i(TAG, "转换音频文件 mp3 to aac");
        String cmd = "ffmpeg -i " + audioPath + " -acodec aac -strict experimental -ab 128k -ar 16k -ac 2 -y " + tempDir + "bgmtemp.aac";
        String[] cut = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cut)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        syntheticVideoByImage();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }

    /**
     * 给视频增加配乐
     * <p>
     * ffmpeg -i SampleVideo_1280x720_mb.mp4 -i ~/Music/七里香.mp3 -vcodec copy -acodec copy MiTVHomeVideo3.mp4
     */

    private void syntheticVideoByBGM(String audioPath) {
        // Copies the titled video and the AAC track unchanged into appDir as
        // serial_number_quarters.mp4, the path that playVideo checks.
        Log.i(TAG, "给视频增加音频文件");
        String cmd = "ffmpeg -i " + tempDir + serial_number_quarters + "_3.mp4 " +
                "-i " + audioPath + " " +
                "-vcodec copy -acodec copy " +
                appDir + serial_number_quarters + ".mp4";
        String[] cut = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cut)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        dismissLoadingDialog("完成");
                        // Opens the preview once the output has been written.
                        playVideo();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        dismissLoadingDialog(message);
                    }
                });
    }

    private String videoPath;

    private void playVideo() {
        // Same path that the muxing step writes. The intermediates in tempDir are deleted only if
        // the output exists, and the listing selection and flag from this screen's intent are
        // forwarded along with the path.
        videoPath = appDir + serial_number_quarters + ".mp4";
        if (new File(videoPath).exists()) {
            FileUtils.deleteDir(tempDir);
            Log.i(TAG, "videoPath = " + videoPath);
            Intent intent = new Intent(SyntheticVideoActivity.this, VideoPreviewActivity.class);
            intent.putExtra("select_house_synthetic_video", getIntent().getStringExtra("select_house_synthetic_video"));
            intent.putExtra("house_flag", getIntent().getStringExtra("house_flag"));
            intent.putExtra("video_path", videoPath);
            startActivity(intent);
        } else {
            ToastUtils.show("文件不存在。");
        }
    }

    /**
     * The text argument is ignored; this only shows the progress dialog, which the ffmpeg progress
     * callbacks call repeatedly.
     */
    @Override
    public void showLoadingDialog(String info) {
        showProgressDialog();
    }

    /**
     * Closes the progress dialog and toasts any non-empty text; every step reports its errors this
     * way, and a few checks use it to show messages when no dialog is open.
     */
    @Override
    public void dismissLoadingDialog(String info) {
        closeProgressDialog();
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.show(info);
        }
    }

    private void getMusicList() {
        // Requests page 1 with 100 tracks and keeps the last one flagged as default (is_defaults
        // == 1); errors are ignored, which leaves selectedAudio null until the user picks a track.
        Api.getInstance().getAudioList(1, 100)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    for (AudioBean.DataBean.ListBean listBean : result.getData().getList()) {
                        if (listBean.getIs_defaults() == 1) {
                            selectedAudio = listBean;
                        }
                    }
                }, e -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets an already submitted audio download finish but accepts no new tasks.
        downloadExecutorService.shutdown();
        if (myHandler != null) {
            // Drops any pending messages so the weakly held activity is not called after it is
            // destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

}
