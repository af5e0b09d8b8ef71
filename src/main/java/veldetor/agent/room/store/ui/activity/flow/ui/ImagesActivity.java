/*
 * Shows the images of one listing in a three-column grid and turns them into a video when the
 * upload_video button is tapped. onCreate reads the listing serial and an integer type from the
 * launching intent, and initView uses type to pick one of four image endpoints. Each response is
 * flattened into ImagesInfo rows and handed to ImageListAdapter. A tap collects the adapter's
 * image paths and passes them to VideoHelper in two chained stages. When both stages succeed,
 * VideoPreviewActivity is opened with the output path and the four data extras taken from the
 * launching intent.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flow.adapter.ImageListAdapter;
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.model.image.ImagesInfo;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife, so any method that touches them must run after
 * ButterKnife.bind in onCreate.
 */
public class ImagesActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.upload_video)
    TextView uploadVideo;

    /**
     * Raw string extras from the launching intent; the preview launch in video reads the same four
     * keys again straight from getIntent.
     */
    private String newData;
    private String renData;
    private String secData;
    private String residenceData;

    /**
     * Listing serial sent to every image request, and the selector for which request initView
     * makes.
     */
    private String serial_number_quarters;
    private int type;
    private ImageListAdapter imageListAdapter;
    /**
     * Initial backing list given to the adapter; the response handlers build their own local lists
     * instead of filling this one.
     */
    private List<ImagesInfo> imagesInfos = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is added before the content view is set, and the status bar
        // colour is applied after it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_video_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);

        // These extras must be read before initView, which uses both; a missing type extra
        // defaults to 0.
        serial_number_quarters = getIntent().getStringExtra("serial_number_quarters");
        type = getIntent().getIntExtra("type", 0);

        newData = getIntent().getStringExtra("new_data");
        renData = getIntent().getStringExtra("ren_data");
        secData = getIntent().getStringExtra("sec_data");
        residenceData = getIntent().getStringExtra("residence_data");

        DouYinKuaishouAuthorFragment douYinKuaishouAuthorFragment = new DouYinKuaishouAuthorFragment();
        douYinKuaishouAuthorFragment.getAuthList();
        // Both init calls use injected views, so they stay after ButterKnife.bind.
        initToolbar();
        initView();
        uploadVideo.setText("生成视频");

    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageListAdapter = new ImageListAdapter(this, imagesInfos);
        recyclerView.setAdapter(imageListAdapter);
        // Type 1 loads new images, 2 second images, 3 Remt images and 4 residence images; any
        // other value, including the default 0, sends no request and leaves the grid empty.
        switch (type) {
            case 1:
                loadData();
                break;
            case 2:
                getSecondBannerData();
                break;
            case 3:
                getRentBannerData();
                break;
            case 4:
                getResidenceBannerData();
                break;
        }
    }

    /**
     * The four loaders run the same pipeline and differ only in the Api method called: the request
     * is subscribed on the io scheduler, its result is delivered on the main thread, and the
     * response then fills the grid.
     */
    private void getResidenceBannerData() {
        Api.getInstance().getResidenceImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 marks success; only then is the image payload read.
                    if (bean.getCode() == 0) {
                        List<BannerImageBean.DataBean.ImagesBean> images = bean.getData().getImages();
                        List<ImagesInfo> imagesInfos = new ArrayList<>();
                        // Flattens every URL of every image group in order, so groups holding 2
                        // and 3 URLs give 5 grid cells; each cell starts selected.
                        for (int i = 0; i < images.size(); i++) {
                            for (int j = 0; j < images.get(i).getUrl().size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(images.get(i).getUrl().get(j));
                                info.setSelect(true);
                                imagesInfos.add(info);
                            }
                        }
                        // Replaces the adapter's content with the freshly built list on the main
                        // thread.
                        imageListAdapter.setData(imagesInfos);

                    } else {
                        // Any non-zero code is passed with its message to StateUtils.codeAnalysis,
                        // and the grid keeps its previous content.
                        StateUtils.codeAnalysis(ImagesActivity.this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    // Network or parsing errors become a toast whose text comes from
                    // ExceptionHelper.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });

    }

    /**
     * Same pipeline as getResidenceBannerData, using the getRemtImageinfo endpoint for type 3.
     */
    private void getRentBannerData() {
        Api.getInstance().getRemtImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<BannerImageBean.DataBean.ImagesBean> images = bean.getData().getImages();
                        List<ImagesInfo> imagesInfos = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            for (int j = 0; j < images.get(i).getUrl().size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(images.get(i).getUrl().get(j));
                                info.setSelect(true);
                                imagesInfos.add(info);
                            }
                        }
                        imageListAdapter.setData(imagesInfos);

                    } else {
                        StateUtils.codeAnalysis(ImagesActivity.this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });

    }

    /**
     * Same pipeline as getResidenceBannerData, using the getSecondImageinfo endpoint for type 2.
     */
    private void getSecondBannerData() {
        Api.getInstance().getSecondImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<BannerImageBean.DataBean.ImagesBean> images = bean.getData().getImages();
                        List<ImagesInfo> imagesInfos = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            for (int j = 0; j < images.get(i).getUrl().size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(images.get(i).getUrl().get(j));
                                info.setSelect(true);
                                imagesInfos.add(info);
                            }
                        }
                        imageListAdapter.setData(imagesInfos);

                    } else {
                        StateUtils.codeAnalysis(ImagesActivity.this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Same pipeline as getResidenceBannerData, using the getNewImageinfo endpoint for type 1.
     */
    private void loadData() {

        Api.getInstance().getNewImageinfo(serial_number_quarters)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        List<BannerImageBean.DataBean.ImagesBean> images = bean.getData().getImages();
                        List<ImagesInfo> imagesInfos = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            for (int j = 0; j < images.get(i).getUrl().size(); j++) {
                                ImagesInfo info = new ImagesInfo();
                                info.setIamgePath(images.get(i).getUrl().get(j));
                                info.setSelect(true);
                                imagesInfos.add(info);
                            }
                        }
                        imageListAdapter.setData(imagesInfos);

                    } else {
                        StateUtils.codeAnalysis(ImagesActivity.this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    /**
     * Two stages run in order: VideoHelper.images first processes the given paths, and only its
     * success callback starts the encoding stage, so the preview screen is reached only when both
     * stages report success.
     */
    private void video(List<String> bannerList) {
        showLoadingDialog("正在创建...");
        try {
            new VideoHelper().images(ImagesActivity.this, bannerList, new VideoHelper.CallBack() {
                @Override
                public void onSuccess(String tag, String message) {
                    dismissLoadingDialog("");
                    // Input is read at 1 frame per second from numbered PNG files, and the output
                    // rate is twice the image count, so 5 images give -r 10; the output size is
                    // fixed at 640 by 600.
                    String[] data = new String[]{"-y -framerate 1 -i /storage/emulated/0/fdt/img/images/%d.png -r " + bannerList.size() * 2 + " -s 640*600 -pix_fmt yuv420p  /storage/emulated/0/video.mp4"};
                    // Second stage: runs the command built above and, on success, opens the
                    // preview screen.
                    VideoHelper.videoPath(data, new VideoHelper.CallBack() {
                        @Override
                        public void onSuccess(String tag, String message) {
                            Log.e(tag, message);
                            Intent intent = new Intent(ImagesActivity.this, VideoPreviewActivity.class);
                            // The preview gets the fixed output path plus the same four data
                            // extras this screen received.
                            intent.putExtra("video_path", "/storage/emulated/0/video.mp4");
                            intent.putExtra("new_data", getIntent().getStringExtra("new_data"));
                            intent.putExtra("sec_data", getIntent().getStringExtra("sec_data"));
                            intent.putExtra("ren_data", getIntent().getStringExtra("ren_data"));
                            intent.putExtra("residence_data", getIntent().getStringExtra("residence_data"));
                            startActivity(intent);

                        }

                        @Override
                        public void onFail(String message) {
                            Log.e("-50", message);
                            dismissLoadingDialog("");
                        }
                    });

                }

                @Override
                public void onFail(String message) {
                    Log.e("-50", message);
                    dismissLoadingDialog("");
                }
            });

        } catch (Exception e) {


        }

    }


    /**
     * ButterKnife routes taps on upload_video here through the binding class.
     */
    @OnClick({R.id.upload_video})
    public void click(View view) {
        if (view.getId() == R.id.upload_video) {
            // A video is built only when the adapter exists and reports at least one image;
            // otherwise a toast asks the user to choose images.
            if (null != imageListAdapter && null != imageListAdapter.getImagesInfos() && imageListAdapter.getImagesInfos().size() > 0) {
                List<String> bannerList = new ArrayList<>();
                // Takes every entry the adapter returns, in its order, which is the order passed
                // to VideoHelper.
                for (ImagesInfo info : imageListAdapter.getImagesInfos()) {
                    bannerList.add(info.getIamgePath());
                }
                video(bannerList);
            } else {
                ToastUtils.show("请选择合成图片");
            }

        }

    }


    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String text) {
        closeProgressDialog();
        text.length();
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("图片目录");
    }

}
