/*
 * Runs a form for applying for a flexible-employment service: the user toggles service options in
 * three groups, enters a headcount and a phone number, and attaches images in three horizontal
 * picker lists (ID card, business license, work environment). Tapping a picker slot records which
 * list (imageType) and which slot (childPosition), then opens a camera/album dialog. The chosen
 * photo comes back in onActivityResult, is compressed with Luban and uploaded by sendPhoto. The
 * returned id and image URL are then written into that remembered slot. Submitting validates the
 * options, the text fields and every slot's id, posts them through Api.addFlexibleEmployment, and
 * on success opens the details screen and closes this one.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment.add;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.adapter.AddLoadPictureAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PhotographDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state lives in the three image lists, the selected flags of the option views, and the
 * imageType/childPosition pair that links a picker tap to the upload result that arrives later.
 */
public class AddFlexibleEmploymentActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.personal_social_security)
    TextView personalSocialSecurity;
    @BindView(R.id.social_security_payment)
    TextView socialSecurityPayment;
    @BindView(R.id.accumulation_fund_payment)
    TextView accumulationFundPayment;
    @BindView(R.id.replace_behalf_wages)
    TextView replaceBehalfWages;
    @BindView(R.id.individual_income_tax_declaration)
    TextView individualIncomeTaxDeclaration;
    @BindView(R.id.social_security_income_tax)
    TextView socialSecurityIncomeTax;
    @BindView(R.id.recruit_train)
    TextView recruitTrain;
    @BindView(R.id.labor_relations)
    TextView laborRelations;
    @BindView(R.id.number_applicants)
    EditText numberApplicants;
    @BindView(R.id.corporate_telephone)
    EditText corporateTelephone;
    @BindView(R.id.shenfenzheng)
    RecyclerView shenfenzheng;
    @BindView(R.id.business_license)
    RecyclerView businessLicense;
    @BindView(R.id.corporate_environment)
    RecyclerView corporateEnvironment;

    /**
     * Kept as fields so the upload handler can scroll each picker to its last slot after an image
     * is filled in.
     */
    private LinearLayoutManager sfzLinearLayoutManager;
    private LinearLayoutManager businessLicenseLayoutManager;
    private LinearLayoutManager corporateEnvironmentLayoutManager;
    //第几张图片
    private int childPosition;
    /**
     * Camera output path created in taksPhoto before the camera is launched and read again in the
     * REQUEST_CAMERA branch of onActivityResult; the two must refer to the same file.
     */
    private File file;

    /**
     * Each adapter is built on the matching list below, and the upload and delete handlers mutate
     * those lists directly before refreshing the adapter.
     */
    private AddLoadPictureAdapter sfzAddLoadPictureAdapter;
    private AddLoadPictureAdapter businessLicenseAddLoadPictureAdapter;
    private AddLoadPictureAdapter corporateEnvironmentAddLoadPictureAdapter;


    /**
     * An entry whose id is empty is an unfilled slot shown as an add button; the submit checks
     * reject any list that still holds one.
     */
    private List<UploadimgBean.DataBean> sfzImgDataList = new ArrayList<>();
    private List<UploadimgBean.DataBean> businessLicenseImgDataList = new ArrayList<>();
    private List<UploadimgBean.DataBean> corporateEnvironmentImgDataList = new ArrayList<>();
    /**
     * 1--身份证
     * 2--营业执照
     * 3--公司工作环境图
     */
    private int imageType = 0;

    /**
     * Order matters: ButterKnife.bind must run after setContentView and before initToolbar/init,
     * because those methods use the bound views, which are null until binding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is set before the layout is inflated, and the status bar is
        // then tinted white with dark icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_flexible_employment);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    /**
     * Seeds each image list with one empty slot, attaches horizontal layouts and adapters, and
     * wires tap (pick image) and delete handlers for all three pickers.
     */
    private void init() {
        // One placeholder per list gives the user a slot to tap before anything is uploaded;
        // without it the pickers would render empty.
        sfzImgDataList.add(new UploadimgBean.DataBean("", ""));
        businessLicenseImgDataList.add(new UploadimgBean.DataBean("", ""));
        corporateEnvironmentImgDataList.add(new UploadimgBean.DataBean("", ""));

        sfzLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        businessLicenseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        corporateEnvironmentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        shenfenzheng.setLayoutManager(sfzLinearLayoutManager);
        // All three pickers share the same item layout, which holds the iv_del delete control
        // handled below.
        sfzAddLoadPictureAdapter = new AddLoadPictureAdapter(R.layout.item_upload_house_img2, sfzImgDataList);
        shenfenzheng.setAdapter(sfzAddLoadPictureAdapter);

        businessLicense.setLayoutManager(businessLicenseLayoutManager);
        businessLicenseAddLoadPictureAdapter = new AddLoadPictureAdapter(R.layout.item_upload_house_img2, businessLicenseImgDataList);
        businessLicense.setAdapter(businessLicenseAddLoadPictureAdapter);


        corporateEnvironment.setLayoutManager(corporateEnvironmentLayoutManager);
        corporateEnvironmentAddLoadPictureAdapter = new AddLoadPictureAdapter(R.layout.item_upload_house_img2, corporateEnvironmentImgDataList);
        corporateEnvironment.setAdapter(corporateEnvironmentAddLoadPictureAdapter);

        // imageType 1 selects the ID-card list in sendPhoto, and the tapped position becomes the
        // slot that receives the uploaded image.
        sfzAddLoadPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
                    imageType = 1;
                    childPosition = position;
                    showDialog();
                }
        );
        // Only taps on iv_del are acted on; other child views fall through the switch.
        sfzAddLoadPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // The upload handler grows this list to at most two entries, so with sizes
                        // of one or two the slot is cleared in place rather than removed. For
                        // example, deleting slot 0 of [filled, filled] leaves [empty, filled].
                        if (sfzImgDataList.size() > 2) {
                            sfzImgDataList.remove(position);
                        } else {
                            sfzImgDataList.get(position).setId("");
                            sfzImgDataList.get(position).setImage("");
                        }
                        sfzAddLoadPictureAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

        // imageType 2 routes the next upload result into the business-license list at this
        // position.
        businessLicenseAddLoadPictureAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    childPosition = position;
                    imageType = 2;
                    showDialog();
                }
        );
        businessLicenseAddLoadPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // This list stays at its single seeded entry, because the upload handler
                        // only adds when the size is below one, so deleting clears that entry's id
                        // and image.
                        if (businessLicenseImgDataList.size() > 1) {
                            businessLicenseImgDataList.remove(position);
                        } else {
                            businessLicenseImgDataList.get(position).setId("");
                            businessLicenseImgDataList.get(position).setImage("");
                        }
                        businessLicenseAddLoadPictureAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

        // imageType 3 routes the next upload result into the work-environment list at this
        // position.
        corporateEnvironmentAddLoadPictureAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    childPosition = position;
                    imageType = 3;
                    showDialog();
                }
        );
        corporateEnvironmentAddLoadPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Same two-slot rule as the ID-card picker: the list tops out at two
                        // entries, so deleting blanks the slot and keeps its position.
                        if (corporateEnvironmentImgDataList.size() > 2) {
                            corporateEnvironmentImgDataList.remove(position);
                        } else {
                            corporateEnvironmentImgDataList.get(position).setId("");
                            corporateEnvironmentImgDataList.get(position).setImage("");
                        }
                        corporateEnvironmentAddLoadPictureAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }

    /**
     * Builds a fresh dialog on each tap; the first button leads to the camera through taksPhoto,
     * and the second hands off to IntentUtils.takeSd for the album.
     */
    private void showDialog() {
        PhotographDialog photographDialog = new PhotographDialog(this);
        if (!photographDialog.isShowing()) {
            photographDialog.show();
            photographDialog.setFirstButton("拍照", v -> taksPhoto());
            photographDialog.setSecondButton("相册", v -> IntentUtils.takeSd(this));
        }
    }

    /**
     * Names the photo with the current millisecond time inside the app's external cache directory
     * and keeps it in the field so the camera result branch can find it.
     */
    private void taksPhoto() {
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(this, file);
    }

    /**
     * Each option view stores its choice only in its selected flag; addFlexibleEmployment later
     * reads these flags and the views' text to build the request.
     */
    @OnClick({R.id.personal_social_security, R.id.social_security_payment, R.id.accumulation_fund_payment,
            R.id.replace_behalf_wages, R.id.individual_income_tax_declaration, R.id.social_security_income_tax,
            R.id.recruit_train, R.id.labor_relations, R.id.add_flexible_employment})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_flexible_employment:
                addFlexibleEmployment();
                break;
            case R.id.personal_social_security:
                // Toggles the flag exactly like the other cases, since the conditional evaluates
                // to the negated value.
                personalSocialSecurity.setSelected(!personalSocialSecurity.isSelected() ? true : false);
                break;
            case R.id.social_security_payment:
                socialSecurityPayment.setSelected(!socialSecurityPayment.isSelected());
                break;
            case R.id.accumulation_fund_payment:
                accumulationFundPayment.setSelected(!accumulationFundPayment.isSelected());
                break;
            case R.id.replace_behalf_wages:
                replaceBehalfWages.setSelected(!replaceBehalfWages.isSelected());
                break;
            case R.id.individual_income_tax_declaration:
                individualIncomeTaxDeclaration.setSelected(!individualIncomeTaxDeclaration.isSelected());
                break;
            case R.id.social_security_income_tax:
                socialSecurityIncomeTax.setSelected(!socialSecurityIncomeTax.isSelected());
                break;
            case R.id.recruit_train:
                recruitTrain.setSelected(!recruitTrain.isSelected());
                break;
            case R.id.labor_relations:
                laborRelations.setSelected(!laborRelations.isSelected());
                break;
        }
    }

    /**
     * Joins the text of each selected option per group into comma-terminated strings, checks the
     * form field by field, and stops at the first failure with a toast.
     */
    private void addFlexibleEmployment() {
        TextView[] socialSecurity = new TextView[]{personalSocialSecurity, socialSecurityPayment, accumulationFundPayment};
        TextView[] accountingTax = new TextView[]{replaceBehalfWages, individualIncomeTaxDeclaration, socialSecurityIncomeTax};
        TextView[] hrManagement = new TextView[]{recruitTrain, laborRelations};
        // Each string stays empty when none of its group is selected. For example, selecting
        // personal social security and the accumulation fund, with texts A and B, yields "A,B,"
        // including the trailing comma.
        String socialSecurityStr = "";
        String accountingTaxStr = "";
        String hrManageMentStr = "";
        /**
         * 社会保障
         */
        if (personalSocialSecurity.isSelected() || socialSecurityPayment.isSelected() || accumulationFundPayment.isSelected()) {
            for (TextView textView : socialSecurity) {
                if (textView.isSelected() && !StringUtil.isEmpty(textView.getText().toString())) {
                    socialSecurityStr = socialSecurityStr + textView.getText().toString() + ",";
                }
            }
        }
        /**
         * 会计、税务
         */
        if (replaceBehalfWages.isSelected() || individualIncomeTaxDeclaration.isSelected() || socialSecurityIncomeTax.isSelected()) {
            for (TextView textView : accountingTax) {
                if (textView.isSelected() && !StringUtil.isEmpty(textView.getText().toString())) {
                    accountingTaxStr = accountingTaxStr + textView.getText().toString() + ",";
                }
            }

        }
        /**
         * 人力资源管理
         */
        if (recruitTrain.isSelected() || laborRelations.isSelected()) {
            for (TextView textView : hrManagement) {
                if (textView.isSelected() && !StringUtil.isEmpty(textView.getText().toString())) {
                    hrManageMentStr = hrManageMentStr + textView.getText().toString() + ",";
                }
            }
        }
        // At least one of the three groups must contribute text, otherwise the user is asked to
        // choose a type.
        if (StringUtil.isEmpty(socialSecurityStr)
                && StringUtil.isEmpty(accountingTaxStr)
                && StringUtil.isEmpty(hrManageMentStr)) {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtil.isEmpty(numberApplicants.getText().toString())) {
            Toast.makeText(this, "请输入人数", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtil.isEmpty(corporateTelephone.getText().toString())) {
            Toast.makeText(this, "请输入公司法人手机号", Toast.LENGTH_LONG).show();
            return;
        }

        // Two ID-card entries are required. After only one upload the list is [filled, empty],
        // which passes this size check but fails the id loop below.
        if (sfzImgDataList.size() < 2) {
            Toast.makeText(this, "身份证上传缺少", Toast.LENGTH_LONG).show();
            return;
        }

        for (int i = 0; i < sfzImgDataList.size(); i++) {
            if (StringUtil.isEmpty(sfzImgDataList.get(i).getId())) {
                Toast.makeText(this, "身份证上传缺少", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // The business-license list always holds at least its seeded entry, so the id loop below
        // is what catches an unfilled license.
        if (businessLicenseImgDataList.size() < 1) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_LONG).show();
            return;
        }

        for (int i = 0; i < businessLicenseImgDataList.size(); i++) {
            if (StringUtil.isEmpty(businessLicenseImgDataList.get(i).getId())) {
                Toast.makeText(this, "请上传营业执照", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The work-environment picker needs two filled slots, mirroring the ID-card rule.
        if (corporateEnvironmentImgDataList.size() < 2) {
            Toast.makeText(this, "请上传工作环境图", Toast.LENGTH_LONG).show();
            return;
        }
        for (int i = 0; i < corporateEnvironmentImgDataList.size(); i++) {
            if (StringUtil.isEmpty(corporateEnvironmentImgDataList.get(i).getId())) {
                Toast.makeText(this, "请上传工作环境图", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Indices 0 and 1 of the two-image lists and index 0 of the license list are safe here
        // because the checks above proved those sizes and non-empty ids. The text fields are sent
        // exactly as typed.
        Api.getInstance().addFlexibleEmployment(
                socialSecurityStr,
                accountingTaxStr,
                hrManageMentStr,
                numberApplicants.getText().toString(),
                corporateTelephone.getText().toString(),
                sfzImgDataList.get(0).getId(),
                sfzImgDataList.get(1).getId(),
                businessLicenseImgDataList.get(0).getId(),
                corporateEnvironmentImgDataList.get(0).getId(),
                corporateEnvironmentImgDataList.get(1).getId()
        )
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            dismissLoadingDialog("");
                            startActivity(new Intent(this, FlexibleEmploymentDetailsActivity.class));
                            finish();
                        },
                        e -> {
                            dismissLoadingDialog(ExceptionHelper.handleException(e));
                        }
                );
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera or album returns without changing
     * any slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 相册
                case IntentUtils.REQUEST_ALBUM:
                    // The album result's content URI is resolved to a File by IntentUtils so that
                    // Luban can read it.
                    Uri uri = intent.getData();
                    File gallery = IntentUtils.getFileFromUri(uri, this);
                    if (uri != null) {
                        // With ignoreBy(100), Luban leaves files of 100 KB or less uncompressed.
                        // Either way onSuccess hands the resulting file to sendPhoto.
                        Luban.with(AddFlexibleEmploymentActivity.this)
                                .load(gallery)
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        sendPhoto(file);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                }).launch();
                    }
                    break;
                // 拍照
                case IntentUtils.REQUEST_CAMERA:
                    // Uses the file field set in taksPhoto, which the camera is expected to have
                    // written its photo into.
                    Luban.with(AddFlexibleEmploymentActivity.this)
                            .load(file)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    sendPhoto(file);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                    break;
            }
        }
    }

    /**
     * Files of zero length are skipped, so nothing is uploaded and no slot changes. Otherwise the
     * file is sent as multipart part "image" along with the user token, an Android SDK string, the
     * app version and a Unix timestamp in seconds.
     */
    private void sendPhoto(File file) {
        if (file.length() > 0) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            Api.getInstance()
                    .uploadImages(body,
                            user.getToken(),
                            "1",
                            "Android " + Build.VERSION.SDK,
                            Constant.VERSION,
                            System.currentTimeMillis() / 1000 + "",
                            "0",
                            "YOUR_API_SECRET")
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading dialog is requested when the upload subscription starts,
                            // before any network work runs.
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            uploadimgBean -> {
                                dismissLoadingDialog("");
                                // Code 0 means the upload succeeded; other codes are passed to
                                // StateUtils.codeAnalysis together with the server message.
                                if (uploadimgBean.getCode() == 0) {
                                    if (uploadimgBean.getCode() == 0) {
                                        // imageType and childPosition still hold the values from
                                        // the picker tap that started this upload, and they choose
                                        // which list and slot receive the new id and URL.
                                        if (imageType == 1) {
                                            UploadimgBean.DataBean dataBean = sfzImgDataList.get(childPosition);
                                            dataBean.setId(uploadimgBean.getData().getId() + "");
                                            dataBean.setImage(uploadimgBean.getData().getImage());
                                            // Appends an empty slot only while the list has fewer
                                            // than two entries. Filling [empty] gives [filled,
                                            // empty]; filling the second slot keeps two entries,
                                            // so this picker never offers a third.
                                            if (sfzImgDataList.size() < 2) {
                                                sfzImgDataList.add(new UploadimgBean.DataBean("", ""));
                                            }
                                            // Scrolls to the last entry so the next empty slot, or
                                            // the second image, is visible.
                                            sfzLinearLayoutManager.scrollToPositionWithOffset(sfzImgDataList.size() - 1, 0);
                                            sfzAddLoadPictureAdapter.setNewData(sfzImgDataList);
                                        } else if (imageType == 2) {
                                            UploadimgBean.DataBean dataBean = businessLicenseImgDataList.get(childPosition);
                                            dataBean.setId(uploadimgBean.getData().getId() + "");
                                            dataBean.setImage(uploadimgBean.getData().getImage());
                                            // This condition is false while the list holds its
                                            // seeded entry, so the license picker keeps exactly
                                            // one slot and a new upload replaces its contents.
                                            if (businessLicenseImgDataList.size() < 1) {
                                                businessLicenseImgDataList.add(new UploadimgBean.DataBean("", ""));
                                            }
                                            businessLicenseLayoutManager.scrollToPositionWithOffset(businessLicenseImgDataList.size() - 1, 0);
                                            businessLicenseAddLoadPictureAdapter.setNewData(businessLicenseImgDataList);
                                        } else if (imageType == 3) {
                                            UploadimgBean.DataBean dataBean = corporateEnvironmentImgDataList.get(childPosition);
                                            dataBean.setId(uploadimgBean.getData().getId() + "");
                                            dataBean.setImage(uploadimgBean.getData().getImage());
                                            // Same growth rule as the ID-card list: at most two
                                            // entries, with one empty slot added after the first
                                            // upload.
                                            if (corporateEnvironmentImgDataList.size() < 2) {
                                                corporateEnvironmentImgDataList.add(new UploadimgBean.DataBean("", ""));
                                            }
                                            corporateEnvironmentLayoutManager.scrollToPositionWithOffset(corporateEnvironmentImgDataList.size() - 1, 0);
                                            corporateEnvironmentAddLoadPictureAdapter.setNewData(corporateEnvironmentImgDataList);
                                        }

                                    } else {
                                        StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                                    }
                                } else {
                                    StateUtils.codeAnalysis(this, uploadimgBean.getCode(), uploadimgBean.getMsg());
                                }

                            }, e -> {
                                // Network or parsing errors dismiss the loading state with the
                                // message from ExceptionHelper and leave every slot unchanged.
                                dismissLoadingDialog(ExceptionHelper.handleException(e));
                            });
        }
    }


    @Override
    public void showLoadingDialog(String content) {

    }

    @Override
    public void dismissLoadingDialog(String error) {

    }

    /**
     * initToolbarNav is applied to the bound toolbar before the title is set, so this must run
     * after ButterKnife.bind.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("立即申请");
    }
}
