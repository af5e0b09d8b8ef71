/*
 * Holds the signed-in user's profile: avatar, name, mobile, shop and store numbers and names,
 * role, card template image, main house, logo, module list and a login flag. The token is kept
 * twice. setToken writes both the instance field and the static nativeToken, so code without a
 * UserBean instance can read the latest token through getNativeToken. The constructor assigns only
 * the instance field, so nativeToken keeps its old value until setToken or setNativeToken runs.
 */
package veldetor.agent.room.store.model;

import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;

import java.util.List;

public class UserBean  {

    /**
     * These are three int codes. juese defaults to 0, which equals none of them until setJuese
     * runs.
     */
    public static final int CHAOJI = 1;
    public static final int DIANZHANG = 2;
    public static final int DIANYUAN = 3;

    private String touxiang_image;
    private String name;
    private String shop_serial_number;
    private String mobile;
    private String shop_name;
    private int juese;
    private String personnel_serial_number;
    /**
     * Static and shared by every instance, so the last setToken call from any instance wins; it
     * starts empty.
     */
    public static String nativeToken = "";
    /**
     * Static and empty until something assigns it directly, because no method here writes it.
     */
    public static String huanxing_id = "";

    public String getMainHouse() {
        return mainHouse;
    }

    public void setMainHouse(String mainHouse) {
        this.mainHouse = mainHouse;
    }

    public String getMingpian_muban_image() {
        return mingpian_muban_image;
    }

    public void setMingpian_muban_image(String mingpian_muban_image) {
        this.mingpian_muban_image = mingpian_muban_image;
    }

    private String mingpian_muban_image;
    private String mainHouse;

    public String getStore_serial_number() {
        return store_serial_number;
    }

    public void setStore_serial_number(String store_serial_number) {
        this.store_serial_number = store_serial_number;
    }

    public static String getNativeToken() {
        return nativeToken;
    }

    public static void setNativeToken(String nativeToken) {
        UserBean.nativeToken = nativeToken;
    }

    private String store_serial_number;

    public String getShop_serial_number() {
        return shop_serial_number;
    }

    public void setShop_serial_number(String shop_serial_number) {
        this.shop_serial_number = shop_serial_number;
    }

    public String getPersonnel_serial_number() {
        return personnel_serial_number;
    }

    public void setPersonnel_serial_number(String personnel_serial_number) {
        this.personnel_serial_number = personnel_serial_number;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTouxiang_image() {
        return touxiang_image;
    }

    public void setTouxiang_image(String touxiang_image) {
        this.touxiang_image = touxiang_image;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getJuese() {
        return juese;
    }

    public void setJuese(int juese) {
        this.juese = juese;
    }

    public String getToken() {
        return token;
    }

    /**
     * Keeps the instance and static copies in step. Assigning token any other way, as the
     * constructor does, leaves nativeToken unchanged.
     */
    public void setToken(String token) {
        this.token = token;
        nativeToken = token;
    }

    /**
     * Defaults to empty, but the only constructor overwrites it, so a null argument leaves the
     * token null.
     */
    private String token = "";

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Stays false until setLogin is called; nothing here ties it to whether the token is empty.
     */
    private boolean isLogin;

    public String getLogo_image() {
        return logo_image;
    }

    public void setLogo_image(String logo_image) {
        this.logo_image = logo_image;
    }

    private String logo_image;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    private String store_name;

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean.
     */
    public List<GetUserInfoBean.DataBean.ModuleInfo> getModule_info() {
        return module_info;
    }

    public void setModule_info(List<GetUserInfoBean.DataBean.ModuleInfo> module_info) {
        this.module_info = module_info;
    }

    private List<GetUserInfoBean.DataBean.ModuleInfo> module_info;

    private String huanxinID;

    public UserBean(String token) {
        this.token = token;
    }


}
