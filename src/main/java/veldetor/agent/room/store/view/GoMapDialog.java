/*
 * Shows a bottom sheet that lists the navigation apps found on the device and, when one is tapped,
 * passes the stored destination to that app through an Intent. The constructor stores the
 * destination name and coordinates. onCreate inflates the layout and calls initView, which checks
 * each package with isAvilible, hides rows whose app is missing and records the result in four
 * flags. onClick sends each row to its launch method and then dismisses the sheet. The launch
 * methods read those flags, so before onCreate has run every flag is false and each of them only
 * shows a not-installed toast.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class GoMapDialog extends BottomSheetDialog implements View.OnClickListener {
    // 腾讯地图 调取
    private TextView tencent;
    //高德地图
    private TextView gaode;
    //谷歌地图
    private TextView google;
    //百度地图
    private TextView baidu;
    //取消
    private TextView cancle;

    // 目的地
    private String intentMudi;
    private String intentCity;
    private String intentChufa;
    private double intentLat;
    private double intentLog;

    /**
     * These four flags are set only in initView, from the installed-package check; each launch
     * method reads its own flag to choose between starting the app and showing a toast.
     */
    private boolean baiduMapHave;
    private boolean gaodeMapHave;
    private boolean googleMapHave;
    private boolean tencentMapHave;


    /**
     * Delegates to the themed constructor with R.style.QrDialog and then stores the trip data that
     * the launch methods read later.
     */
    public GoMapDialog(@NonNull Context context, String intentChufa, String intentMudi, String intentCity, double intentLat, double intentLog) {
        this(context, R.style.QrDialog);
        this.intentChufa = intentChufa;
        this.intentMudi = intentMudi;
        this.intentCity = intentCity;
        this.intentLat = intentLat;
        this.intentLog = intentLog;

    }

    public GoMapDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before initView calls setContentView, because window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.go_map_dialog, null);
        setContentView(view);
        tencent = view.findViewById(R.id.tv_tencent);
        gaode = view.findViewById(R.id.tv_gaode);
        google = view.findViewById(R.id.tv_google);
        baidu = view.findViewById(R.id.tv_baidu);
        cancle = view.findViewById(R.id.id_tv_canclle);

        tencent.setOnClickListener(this);
        gaode.setOnClickListener(this);
        baidu.setOnClickListener(this);
        google.setOnClickListener(this);
        cancle.setOnClickListener(this);

        // All four blocks follow one pattern: the label text is set in both branches, and the row
        // is VISIBLE with its flag true only when the package is installed, otherwise GONE with
        // its flag false, so a tap can only come from a row whose app was found.
        if (isAvilible(getContext(), "com.baidu.BaiduMap")) {//传入指定应用包名
            baidu.setText("百度地图");
            baiduMapHave = true;
            baidu.setVisibility(View.VISIBLE);
        } else {
            baidu.setText("百度地图");
            baiduMapHave = false;
            baidu.setVisibility(View.GONE);
        }

        if (isAvilible(getContext(), "com.autonavi.minimap")) {//传入指定应用包名
            gaode.setText("高德地图");
            gaode.setVisibility(View.VISIBLE);
            gaodeMapHave = true;
        } else {
            gaode.setText("高德地图");
            gaode.setVisibility(View.GONE);
            gaodeMapHave = false;
        }
        if (isAvilible(getContext(), "com.tencent.map")) {//传入指定应用包名
            tencent.setText("腾讯地图");
            tencentMapHave = true;
            tencent.setVisibility(View.VISIBLE);
        } else {
            tencent.setText("腾讯地图");
            tencent.setVisibility(View.GONE);
            tencentMapHave = false;
        }

        if (isAvilible(getContext(), "com.google.android.apps.maps")) {//传入指定应用包名
            google.setText("谷歌地图");
            googleMapHave = true;
            google.setVisibility(View.VISIBLE);
        } else {
            google.setText("谷歌地图");
            googleMapHave = false;
            google.setVisibility(View.GONE);
        }


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // The sheet is 90% of the screen width, truncated to an int: a display 1080 px wide gives
        // 972 px.
        lp.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Each map branch dismisses after the launch attempt, whether it started an app or only
        // showed a toast; cancel just dismisses.
        switch (view.getId()) {
            case R.id.id_tv_canclle:
                dismiss();
                break;
            case R.id.tv_baidu:
                intentBaiduMap();
                dismiss();
                break;
            case R.id.tv_gaode:
                intemtGaoDeMap();
                dismiss();
                break;
            case R.id.tv_google:
                intentGoogleMap();
                dismiss();
                break;
            case R.id.tv_tencent:
                intemtTencentMap();
                dismiss();
                break;
        }
    }

    /***
     *
     * 判断是否安装目标应用
     *
     * @param context
     *
     * @param packageName
     *
     * @return 是否安装目标应用
     *
     */

    public boolean isAvilible(Context context, String packageName) {

// 获取packagemanager

        final PackageManager packageManager = context.getPackageManager();

// 获取所有已安装程序的包信息

        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

// 用于存储所有已安装程序的包名

        List<String> packageNames = new ArrayList<String>();

// 将包名逐一取出，存入packageNames中

        if (packageInfos != null) {

            // Every installed package name is collected and then the target name is looked up in
            // that list; a null list from the package manager leaves the names empty, so the
            // result is false.
            for (int i = 0; i < packageInfos.size(); i++) {

                String packName = packageInfos.get(i).packageName;

                packageNames.add(packName);

            }

        }

// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE

        return packageNames.contains(packageName);

    }

    //调取百度地图
    public void intentBaiduMap() {
        if (baiduMapHave) {
/*出发地为我的位置，目的地为intentMudi，
        模式----   driving---驾车模式
        src-----   应用名字*/

            try {
                String uriString = "intent://map/direction?origin=我的位置&destination="
                        + Uri.encode(intentMudi) + "&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                Intent intent = Intent.getIntent(uriString);
                getContext().startActivity(intent); //启动调用

            } catch (URISyntaxException e) {
                e.printStackTrace();
                // A parse failure is logged and reported to the user with a toast, and onClick
                // still dismisses the sheet afterwards.
                ToastUtils.show("路径解析错误");

            }
        } else {
            ToastUtils.show("您尚未安装百度地图！");
        }

    }

    //调取高德地图
    public void intemtGaoDeMap() {

        // The route here is found by the destination coordinates, with the encoded name used only
        // as the label; the origin is the fixed my-location text. A parse failure in this path is
        // logged but shows no toast.
        if (gaodeMapHave) {
            try {
                String uriString = "androidamap://route?sourceApplication=softname&sname=我的位置&dlat="
                        + intentLat
                        + "&dlon=" + intentLog + "&dname=" + Uri.encode(intentMudi) + "&dev=0&m=0&t=1";
                Intent intent = Intent.getIntent(uriString);
                getContext().startActivity(intent); //启动调用

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.show("您尚未安装高德地图！");
        }
    }

    //调取腾讯地图
    public void intemtTencentMap() {
        if (tencentMapHave) {
            // The route-plan URL is built from the encoded destination name and the coordinates
            // joined as lat,lon (for example 31.2,121.5); the Intent carries only this data URI,
            // with no action or package set.
            Uri uri = Uri.parse("http://apis.map.qq.com/uri/v1/routeplan?type=drive&to=" + Uri.encode(intentMudi) + "&tocoord="
                    + intentLat + "," + intentLog + "&referer=示例应用");
            Intent intent = new Intent();
            intent.setData(uri);
            getContext().startActivity(intent);
        } else {
            ToastUtils.show("您尚未安装腾讯地图！");
        }

    }

    /**
     * 唤起腾讯地图APP的方法，空的可选参数不拼入链接
     *
     * @param context    Context
     * @param type       路线规划的类型
     * @param coord_type 坐标类型，可选
     * @param from       出发地名称，可选
     * @param fromcoord  出发地经纬度，可选
     * @param to         终点名称
     * @param tocoord    终点经纬度
     * @param policy     路线规划策略，可选
     * @param referer    来源应用
     */
    public void intemtTencentMap(
            Context context,
            @NonNull String type,
            String coord_type,
            String from,
            String fromcoord,
            @NonNull String to,
            @NonNull String tocoord,
            String policy,
            @NonNull String referer
    ) {
        // Required parameters go in first. Each optional one is appended only when
        // TextUtils.isEmpty reports it non-empty, which treats null and "" the same. All values
        // are appended as given, without encoding, so callers must pass URL-safe text. Example:
        // type=drive, to=A, tocoord=1,2, referer=R, from=null, policy="0" gives
        // routeplan?type=drive&to=A&tocoord=1,2&referer=R&policy=0.
        StringBuffer stringBuffer = new StringBuffer("http://apis.map.qq.com/uri/v1/");
        stringBuffer.append("routeplan?");
        stringBuffer.append("type=");
        stringBuffer.append(type);
        stringBuffer.append("&to=");
        stringBuffer.append(to);
        stringBuffer.append("&tocoord=");
        stringBuffer.append(tocoord);
        stringBuffer.append("&referer=");
        stringBuffer.append(referer);
        if (!TextUtils.isEmpty(from)) {
            stringBuffer.append("&from=");
            stringBuffer.append(from);
        }
        if (!TextUtils.isEmpty(fromcoord)) {
            stringBuffer.append("&fromcoord=");
            stringBuffer.append(fromcoord);
        }
        if (!TextUtils.isEmpty(policy)) {
            stringBuffer.append("&policy=");
            stringBuffer.append(policy);
        }
        if (!TextUtils.isEmpty(coord_type)) {
            stringBuffer.append("&coord_type=");
            stringBuffer.append(coord_type);
        }
        Intent intent = new Intent();
        Uri uri = Uri.parse(stringBuffer.toString());
        intent.setData(uri);
        // It starts the activity from the context passed in, so it needs neither onCreate nor the
        // stored trip fields.
        context.startActivity(intent);
    }


    //调取google 地图
    public void intentGoogleMap() {
        if (googleMapHave) {
            // The google.navigation scheme asks for navigation to the encoded query, and
            // setPackage limits the Intent to the Google Maps package so no other app can handle
            // it.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(intentMudi));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            getContext().startActivity(mapIntent);
        } else {
            ToastUtils.show("您尚未安装谷歌地图");
        }
    }
}
