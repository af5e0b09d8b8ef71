/*
 * Lets a user choose images of one listing, save them to the gallery and copy a caption for
 * sharing. On creation it reads the listing number and type from the intent, fetches a QR code for
 * that listing and then the listing's photos, and shows them in a three-column grid whose first
 * tile is the QR code; a separate request fills the caption text. Tapping a tile toggles its
 * selection and keeps imgList in step with the grid's list. On submit, once storage permission is
 * granted, it copies the caption, saves the rendered first tile and downloads each URL in imgList;
 * every save posts one result to the handler, which shows a summary dialog when all results are
 * in.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.liebian.adapter.RiliModelAdapter;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.fragment.residence.adapter.ResidenceListAdapter;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.BitMapUtil;
import veldetor.agent.room.store.utils.GsonUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.JIugonggeMsgDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JiugonggeHouseCheckActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_room_recycle)
    RecyclerView idRoomRecycle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_select_model)
    TextView tvSelectModel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Grid adapter over the same list instance as the list field, so adding to the list and
     * calling setNewData(list) refreshes the grid.
     */
    private RiliModelAdapter adapter;
    private String jingxuanSelectHouseNum;
    private String houseFlag;
    private static final String TAG = "ChoicenessHouseCheckedA";
    /**
     * Grid items in display order; index 0 is the QR tile added by getQrCode, and the listing
     * photos follow it.
     */
    List<ImgModelBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * URLs to download on submit; getQrCode puts the logo QR URL first, and tile clicks add or
     * remove photo URLs, capped at nine in total.
     */
    List<String> imgList = new ArrayList<>();
    /**
     * One entry per finished save, 1 for success and 0 for failure, in the order the handler
     * receives the messages; it is cleared at the start of each submit.
     */
    List<Integer> imgSuccess=new ArrayList<>();
    /**
     * Residence rows parsed from the intent's "list" extra, shown only for the office_building
     * type.
     */
    private List<AllResidenceListResponse.DataBean.ListBean> houseList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_jiugongge_check_house);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Binding has to come before initRecycle, which uses the bound RecyclerView.
        unbinder = ButterKnife.bind(this);
        // The adapter is created first because the network callbacks started by getIntentData add
        // to the list and call setNewData on it.
        initRecycle();
        getIntentData();
        initToolbar();
        // Runs after getIntentData because the caption request sends houseFlag and the listing
        // number read there.
        getTextModelData();

    }
    // 收集每张图片的保存结果，全部完成后弹出结果对话框
    Handler handler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                imgSuccess.add(0);
            }else {
                imgSuccess.add(1);
            }
            // The save dialog appears only once the number of recorded results equals imgList's
            // size plus one for the QR capture; every saveBitmap and saveBitmap2 call posts exactly
            // one message, so a result list cleared before the run counts only that run.
            if (imgSuccess.size() == imgList.size() + 1){
                new JIugonggeMsgDialog(JiugonggeHouseCheckActivity.this).builder()
                        .setTitle("您可以打开朋友圈粘贴文字， 按顺序选取发布图片！").setImgSuccess(imgSuccess).setTextSuccess("成功").show();
                dismissLoadingDialog("");
            }
        }
    };
    private void initRecycle() {
        idRoomRecycle.setLayoutManager(new GridLayoutManager(this , 3));
        adapter = new RiliModelAdapter(R.layout.item_jiugongge_model,list );
        idRoomRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the QR tile, which is created already selected and can't be
                // toggled off, so clicks on it are ignored.
                if (position !=0){
                    // The cap counts the QR URL, so QR plus 8 photos makes 9; an unselected tenth
                    // tap is refused, but tapping a selected tile still deselects it.
                    if (imgList.size() == 9 && !list.get(position).isShow()){
                        ToastUtils.show("最多保存9张图片");
                        return;
                    }
                    if (list.get(position).isShow()){
                        // remove(Object) drops the first matching URL, so selection and imgList
                        // stay paired as long as each tile's URL is added once.
                        imgList.remove(list.get(position).getImage());
                    }else {
                        imgList.add(list.get(position).getImage());
                    }
                    list.get(position).setShow(!list.get(position).isShow());
                    adapter.notifyDataSetChanged();
                }

                }


        });



    }
//获取精选模板
    private void getTextModelData() {
            // Asks for "jiugongge" caption templates for this listing type and number, with a
            // loading dialog from subscription until the response or error.
            Api.getInstance().getShareText("jiugongge",houseFlag,jingxuanSelectHouseNum)
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("文案model");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissLoadingDialog("");
                        if (bean.getCode() == 0) {
                            // Only the first template's text is shown; an empty or null list
                            // leaves the caption as it was.
                            if (bean.getData().getList()!=null && bean.getData().getList().size()>0){
                                tvContent.setText(bean.getData().getList().get(0).getText());
                            }

                        } else {
                            StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());
                        }

                    }, e -> {
                        dismissLoadingDialog(ExceptionHelper.handleException(e));
                    });
    }
    private void getIntentData() {

        jingxuanSelectHouseNum = getIntent().getStringExtra("jingxuanfangyuan");
        houseFlag = getIntent().getStringExtra("house_flag");
        // Each supported type maps to its own detail-page QR type and to the field that identifies
        // the listing; calling equals on houseFlag requires the house_flag extra to be present.
        if (houseFlag.equals("xinfang")){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "xinfang_details");
            params.put("relevance_field", "serial_number_quarters");
            // The new-home type identifies the listing by serial_number_quarters, while the resale
            // and rental types below use serial_number.
            params.put("relevance_value", jingxuanSelectHouseNum);
            getQrCode(params);
       }else if (houseFlag.equals("ershoufang")){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "ershoufang_details");
            params.put("relevance_field", "serial_number");
            params.put("relevance_value", jingxuanSelectHouseNum);
            getQrCode(params);
       }else if (houseFlag.equals("zufang")){
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "zufang_details");
            params.put("relevance_field", "serial_number");
            params.put("relevance_value", jingxuanSelectHouseNum);
           getQrCode(params);
       }
    }

    //调用二维码
    public void getQrCode(HashMap<String ,     String> params) {
        // On success this adds the QR tile and then starts the photo request that fits houseFlag,
        // so the photos always come after the QR entry in the list.
        Api.getInstance().getQrCode(
                params)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取二维码");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        String szm="";
                        // The tile shows the mini-program code when the response has one and falls
                        // back to the code with logo; imgList always gets the logo version.
                        if (StringUtil.isEmpty(bean.getData().getXcx_erweima())){
                            szm = bean.getData().getErweima_with_logo();
                        }else {
                            szm=bean.getData().getXcx_erweima();
                        }
                        list.add(new ImgModelBean.DataBean.ListBean(true,szm));
                        imgList.add(bean.getData().getErweima_with_logo());
                        if (houseFlag.equals("xinfang")){
                            getBannerImgDataNew();
                        } else if (houseFlag.equals("ershoufang")){
                            getBannerImgDataSecond();
                        } else if (houseFlag.equals("zufang")){
                            getBannerImgDataRent();
                        }else if (houseFlag.equals("office_building")){
                            // For office buildings the rows come from the intent as JSON rather
                            // than from a photo request.
                            houseList = GsonUtils.parseArray(getIntent().getStringExtra("list"), AllResidenceListResponse.DataBean.ListBean.class);
                            getResidenceSelect();
                        }
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void getResidenceSelect() {
        if (houseList != null && houseList.size() > 0) {
            // Replaces the grid with a vertical list; the local adapter hides the field, so the
            // field still points at the image adapter.
            idRoomRecycle.setLayoutManager(new LinearLayoutManager(this));
            ResidenceListAdapter adapter = new ResidenceListAdapter(R.layout.item_residence, houseList);
            idRoomRecycle.setAdapter(adapter);
        }
    }
    private void getBannerImgDataNew() {
        // Same flow as the resale and rental versions below, differing only in the endpoint: every
        // URL of every image group is appended unselected after the QR tile.
        Api.getInstance().getNewImageinfo(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-zero code goes to StateUtils.codeAnalysis with the server message;
                    // nothing is added to the grid.
                    if (bean.getCode() == 0){
                         List<BannerImageBean.DataBean.ImagesBean> backjson = bean.getData().getImages();
                        for (int i = 0; i < backjson.size(); i++) {
                            for (int j = 0; j < backjson.get(i).getUrl().size(); j++) {
                                list.add(new ImgModelBean.DataBean.ListBean(false, backjson.get(i).getUrl().get(j)));
                            }
                        }
                        adapter.setNewData(list);
                    }else {
                        StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());
                    }
                }, e -> {
                    // Network errors only show a toast, leaving the grid with just the QR tile.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void getBannerImgDataSecond() {
        Api.getInstance().getSecondImageinfo(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        List<BannerImageBean.DataBean.ImagesBean> backjson = bean.getData().getImages();
                        for (int i = 0; i < backjson.size(); i++) {
                            for (int j = 0; j < backjson.get(i).getUrl().size(); j++) {
                                list.add(new ImgModelBean.DataBean.ListBean(false, backjson.get(i).getUrl().get(j)));
                            }
                        }
                        adapter.setNewData(list);
                    }else {
                        StateUtils.codeAnalysis(this,bean.getCode(),bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }
    private void getBannerImgDataRent() {
        Api.getInstance().getRemtImageinfo(jingxuanSelectHouseNum)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        List<BannerImageBean.DataBean.ImagesBean> backjson = bean.getData().getImages();
                        for (int i = 0; i < backjson.size(); i++) {
                            for (int j = 0; j < backjson.get(i).getUrl().size(); j++) {
                                list.add(new ImgModelBean.DataBean.ListBean(false, backjson.get(i).getUrl().get(j)));
                            }
                        }
                        adapter.setNewData(list);
                    }else {
                        StateUtils.codeAnalysis(this , bean.getCode(),bean.getMsg());
                    }
                }, e -> {
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }
    private void initToolbar() {
        toolbarTitle.setText("九宫格");
        initToolbarNav(toolbar);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored; every caller gets the same progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }

    @OnClick({R.id.id_cancle, R.id.id_submit, R.id.tv_select_model})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_cancle:
                finish();
                break;
            case R.id.id_submit:
                // An empty list means the QR request never succeeded, so there is nothing to save.
                if (list.size() == 0){
                    ToastUtils.show("保存失败");
                    return;
                }
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE )
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted;
                                // saving goes ahead only with the full group.
                                if (!all) {
                                    ToastUtils.show("很遗憾你把本地存储权限禁用了。请务必开启存储权限享受我们提供的服务");
                                } else {
                                    // Cleared before any save starts so that the handler's count
                                    // covers only this run.
                                    imgSuccess.clear();
                           List<ImgModelBean.DataBean.ListBean> data = adapter.getData();
                                   if (data != null && adapter.getData().size()>0){
                                      // The first tile is saved from its on-screen view rather
                                      // than downloaded; getViewByPosition returns null when that
                                      // item has no view, and a failure is recorded so the count
                                      // still reaches its total.
                                      ImageView imageView =( ImageView)adapter.getViewByPosition(idRoomRecycle,
                                              0, R.id.iv_model);
                                      if (imageView == null) {
                                          handler.sendEmptyMessage(0);
                                      } else {
                                          saveBitmap2(BitMapUtil.createBitmapFromView(imageView));
                                      }

                                   }
                                    // The caption, either the first template or the one picked on
                                    // the selection screen, goes to the clipboard before the
                                    // images are saved.
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    cmb.setText(tvContent.getText().toString());
                                    showLoadingDialog("下载图片");
                                    // Each URL posts one result when its download finishes; with
                                    // the QR URL plus 3 photos that is 4 posts, and the handler
                                    // waits for 5 in all, counting the first-tile save.
                                    for (int i = 0; i < imgList.size(); i++) {
                                        saveBitmap(imgList.get(i));
                                    }
                                    }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user has blocked the request for good, so
                                // the app's permission settings page is opened instead of just a
                                // toast.
                                if (never) {
                                    XXPermissions.startPermissionActivity(JiugonggeHouseCheckActivity.this, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }
                        });
                break;

            case R.id.tv_select_model:
                // Request code 5 is the one onActivityResult checks before taking the chosen
                // caption.
                startActivityForResult(new Intent(this, JiugonggeSelectWenanActivity.class)
                        .putExtra("house_flag",houseFlag)
                        .putExtra("jingxuanfangyuan", jingxuanSelectHouseNum),5);
                break;
        }
    }

    public void saveBitmap(String imgUrl) {
        // downloadOnly gives Glide's cached file rather than a decoded image, so the bytes are
        // copied as they are into the img folder on external storage.
        Glide.with(this)
                .downloadOnly()
                .load(imgUrl)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        if (resource != null) {
                            try {
                                String path = Environment.getExternalStorageDirectory().getPath();
                                String saveOutPathDir = "";
                                saveOutPathDir = path + "/" + "img";

                                File saveDir = new File(saveOutPathDir);
                                if (!saveDir.exists()) {
                                    saveDir.mkdirs();
                                }
                                // Names start with the millisecond timestamp and get a unique
                                // suffix, since several downloads can finish within one
                                // millisecond; the files are saved in whatever order the downloads
                                // finish.
                                File file = File.createTempFile(System.currentTimeMillis() + "_", ".png", saveDir);
                                // A successful copy is registered with the gallery before success
                                // is posted; a failed copy or any exception posts a failure, so
                                // each finished download counts once.
                                if (copy(resource, file)) {
                                    addMediaStore(JiugonggeHouseCheckActivity.this, file, file.getAbsolutePath());
                                    handler.sendEmptyMessage(1);

                                } else {
                                    handler.sendEmptyMessage(0);
                                }
                            }catch (Exception e){
                                handler.sendEmptyMessage(0);
                            }

                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed download also posts a failure, so one bad URL still lets the
                        // count reach its total.
                        handler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * Copies src into dst in 1024-byte chunks and returns true only when the whole input was read;
     * any exception returns false.
     */
    public static boolean copy(File src, File dst) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dst);
            byte[] buffer = new byte[1024];
            int byteCount;
            // read returns -1 at end of file, which ends the loop.
            while ((byteCount = inStream.read(buffer)) > 0) {// 循环从输入流读取 buffer字节
                outStream.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally whatever the outcome; an error while closing is
            // only printed and doesn't change the result.
            try {
                if (inStream != null) inStream.close();
                if (outStream != null) outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Registers the file with the media store and then asks the scanner to index the path, so the
     * gallery lists it. From Android 10 on the media store refuses a written _data column, so there
     * the scan alone adds the file.
     */
    public static void addMediaStore(Context context, File file, String _path) {
        ContentResolver localContentResolver = context.getContentResolver();
        // Sized for the five columns put below.
        ContentValues localContentValues = new ContentValues(5);
        localContentValues.put("_display_name", file.getName());
        localContentValues.put("_data", file.getPath());
        // The column takes seconds, so milliseconds are divided by 1000, e.g. 12,345 ms gives 12.
        localContentValues.put("date_modified", System.currentTimeMillis() / 1000);
        localContentValues.put("_size", file.length());
        localContentValues.put("mime_type", "image/png");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        }
        MediaScannerConnection.scanFile(context, new String[]{_path}, null, null);
    }
    /**
     * 保存二维码到本地
     *
     * @param myBitmap
     */
    public void saveBitmap2(Bitmap myBitmap) {
        try {

            // The timestamp makes each name distinct between runs; the file goes straight into the
            // root of external storage.
            String fileName = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "twocode.jpg";
            File f = new File(fileName);
            FileOutputStream outStream = new FileOutputStream(f);
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            Uri uri = Uri.fromFile(f);
            // The scan broadcast makes the new file show up in the gallery; success is posted only
            // after the stream has been written and closed.
            App.getIntence().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            handler.sendEmptyMessage(1);
        } catch (IOException e) {
            // A write failure posts a failure, so the handler's count still includes the first
            // tile.
            handler.sendEmptyMessage(0);
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the caption screen started with request code 5 changes the text;
        // the chosen caption is read from the selectTitle extra.
        if (requestCode == 5 && resultCode == RESULT_OK){
           String seletText = data.getStringExtra("selectTitle");
           tvSelectModel.setText("已选择，重新选择");
           // Later submits copy this chosen text to the clipboard in place of the first template's
           // text.
           tvContent.setText(seletText);
        }
    }
}
