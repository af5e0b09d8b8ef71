/*
 * Wraps one SharedPreferences file, "SHARED_APPLICATION", with a named getter and setter per
 * setting, plus generic typed put/get methods and a search-history list kept in a separate file,
 * "SearchDataList". Callers get the object through getInstance. The preferences and editor are
 * static, though, so every construction, including direct use of the public constructor, repoints
 * them for all instances. Named setters reuse one shared editor and commit synchronously; generic
 * put methods open a fresh editor and apply. Absent keys read as an empty string, null, zero or a
 * fixed value, depending on the getter.
 */
package veldetor.agent.room.store.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.Map;

public class SharedPreUtils {
    /**
     * Created lazily by getInstance and never reset, so later calls ignore the Context they pass.
     */
    private static SharedPreUtils instance;

    /**
     * Static and shared by all instances; it stays null until the first construction, so
     * getInstance must run before any other method here.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * A single editor is reused by every named setter, and each setter commits right after its
     * put.
     */
    private static Editor editor;

    private static final String APP_SHAREDPRE = "SHARED_APPLICATION";


    /**
     * 线程安全的实例化
     */
    public static synchronized SharedPreUtils getInstance(Context context) {
        // Synchronized on the class, so threads racing on first use still get one instance; the
        // first caller's Context is the one used to open the file.
        if (instance == null) {
            instance = new SharedPreUtils(context);
        }
        return instance;
    }


    /**
     * Public as well, and each call overwrites the static fields, so a new instance replaces the
     * preferences object that existing instances use.
     */
    public SharedPreUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(APP_SHAREDPRE,
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * The setters below commit on the caller's thread, blocking until the write finishes, and each
     * pairs with a getter of the same key. For this first group of string pairs, an absent key
     * reads as an empty string.
     */
    public void saveESFMessage(String url) {
        editor.putString("rsf", url).commit();
    }

    public String getESFMessage() {
        return sharedPreferences.getString("rsf", "");
    }

    public void saveXFMessage(String url) {
        editor.putString("xf", url).commit();
    }

    public String getXFMessage() {
        return sharedPreferences.getString("xf", "");
    }

    public void saveZFMessage(String url) {
        editor.putString("zf", url).commit();
    }

    public String getZFMessage() {
        return sharedPreferences.getString("zf", "");
    }

    public void saveGFCMessage(String url) {
        editor.putString("gfc", url).commit();
    }

    public String getGFCMessage() {
        return sharedPreferences.getString("gfc", "");
    }

    public void saveGKCMessage(String url) {
        editor.putString("gkc", url).commit();
    }

    public String getGKCMessage() {
        return sharedPreferences.getString("gkc", "");
    }

    public void saveKYMessage(String url) {
        editor.putString("ky", url).commit();
    }

    public String getKYMessage() {
        return sharedPreferences.getString("ky", "");

    }

    public void saveZXessage(String url) {
        editor.putString("zx", url).commit();
    }

    public String getZXessage() {
        return sharedPreferences.getString("zx", "");
    }

    public void saveResidenceEssage(String url) {
        editor.putString("residence", url).commit();
    }

    public String getResidenceEssage() {
        return sharedPreferences.getString("residence", "");
    }

    public void saveHouseSell(String url){
        editor.putString("HouseSell", url).commit();
    }

    /**
     * From here on, several string getters return null rather than "" when the key is absent, so
     * callers must handle null.
     */
    public String getHouseSell(){
       return sharedPreferences.getString("HouseSell",null);
    }

    public void saveHouseNew(String url){
        editor.putString("HouseNew", url).commit();
    }

    public String getHouseNew(){
        return sharedPreferences.getString("HouseNew",null);
    }

    public void saveHouseRent(String url){
        editor.putString("HouseRent", url).commit();
    }

    public String getHouseRent(){
        return sharedPreferences.getString("HouseRent",null);
    }

    public void saveUser(String user){
        editor.putString("user",user).commit();
    }

    public String getUser(){
        return sharedPreferences.getString("user",null);
    }

    /**
     * Deleting the key makes getUser return null again.
     */
    public void removeUser(){
        editor.remove("user").commit();
    }

    public void saveSellHouse(String user){
        editor.putString("house",user).commit();
    }
    public String getSellHouse(){
        return sharedPreferences.getString("house",null);
    }
    public void removeSellHouse(){
        editor.remove("house").commit();
    }

    public void saveTime(String time){
        editor.putString("time",time).commit();
    }

    public String getTime(){
        // Time values are stored as strings and read as "0" when never saved.
        return sharedPreferences.getString("time",String.valueOf(0));
    }

    public void saveCurrentTime(String time){
        editor.putString("currentTime",time).commit();
    }

    public String getCurrentTime(){
        return sharedPreferences.getString("currentTime",String.valueOf(0));
    }

    public void savePhone(String phone){
        editor.putString("phone",phone).commit();
    }

    public String getPhone(){
        return sharedPreferences.getString("phone",null);
    }

    public void saveCity(String city){
        editor.putString("city",city).commit();
    }

    public String getCity(){
        return sharedPreferences.getString("city",null);
    }

    public void saveShow(String context){
        editor.putString("show",context).commit();
    }

    public String getShow(){
       return sharedPreferences.getString("show",null);
    }

    /**
     * The key is "start" followed by the number: sub = 2 writes "start2", which reads back with
     * default 1. An int always adds at least one character, so this never equals the plain "start"
     * key used by saveStartCar.
     */
    public void saveStartOrder(int order,int sub){
        editor.putInt("start"+sub,order).commit();
    }

    public int getStartOrder(int sub){
        return sharedPreferences.getInt("start"+sub,1);
    }

    public void saveId(int order){
        editor.putInt("id",order).commit();
    }

    public int getId(){
        return sharedPreferences.getInt("id",0);
    }

    public void saveMapReturn(int order){
        editor.putInt("map",order).commit();
    }

    public int getMapReturn(){
        return sharedPreferences.getInt("map",0);
    }

    public void saveCarType(int order){
        editor.putInt("carType",order).commit();
    }

    /**
     * Reads as 3, not 0, when nothing has been saved.
     */
    public int getCarType(){
        return sharedPreferences.getInt("carType",3);
    }


    public void saveUrl(String url){
        editor.putString("url",url).commit();
    }

    public String getUrl(){
        return sharedPreferences.getString("url","index.html");
    }

    /**
     * Uses the same per-number key scheme as the start order, with prefix "chapter" and default 1.
     */
    public void saveChapterStart(int sub,int order){
        editor.putInt("chapter"+sub,order).commit();
    }

    public int getChapterStart(int sub){
        return sharedPreferences.getInt("chapter"+sub,1);
    }

    public void saveOurPhone(String phone){
        editor.putString("ourPhone",phone).commit();
    }

    public String getOurPhone(){
        return sharedPreferences.getString("ourPhone","4000000000");
    }

    public void saveBundle(boolean bol){
        editor.putBoolean("bundle",bol).commit();
    }

    public boolean getBundle(){
        return sharedPreferences.getBoolean("bundle",false);
    }

    /**
     * The caller chooses the key, so it shares one namespace with every fixed key in this file.
     */
    public void saveSubmit(String key,boolean bol){
        editor.putBoolean(key,bol).commit();
    }

    public boolean getSubmit(String key){
        return sharedPreferences.getBoolean(key,false);
    }


    public void saveStartCar(boolean bol){
        editor.putBoolean("start",bol).commit();
    }

    public boolean getStartCar(){
        return sharedPreferences.getBoolean("start",false);
    }

    public void saveEndCar(boolean bol){
        editor.putBoolean("end",bol).commit();
    }

    public boolean getEndCar(){
        return sharedPreferences.getBoolean("end",false);
    }

    public void saveOrderId(String type){
        editor.putString("orderId",type).commit();
    }

    public String getOrderId(){
        return sharedPreferences.getString("orderId","");
    }

    public void saveStartCarTime(Long type){
        editor.putLong("startCarTime",type).commit();
    }

    /**
     * The primitive long from getLong is boxed into the Long return type, and an absent key reads
     * as 0.
     */
    public Long getStartCarTime(){
        return sharedPreferences.getLong("startCarTime",0);
    }

    public void saveWaits(Long type){
        editor.putLong("waits",type).commit();
    }

    public Long getWaits(){
        return sharedPreferences.getLong("waits",0);
    }


    public void saveUserInfoId(int type){
        editor.putInt("userInfoId",type).commit();
    }

    public int getUserInfoId(){
        return sharedPreferences.getInt("userInfoId",0);
    }


    public void saveVersion(int type){
        editor.putInt("version",type).commit();
    }

    public int getVersion(){
        return sharedPreferences.getInt("version",0);
    }

    public void saveDialog(boolean bol){
        editor.putBoolean("dialog",bol).commit();
    }

    public boolean getDialog(){
        return sharedPreferences.getBoolean("dialog",false);
    }

    public void saveMyStage(String myStage){
        editor.putString("myStage",myStage).commit();
    }

    public String getMyStage(){
        return sharedPreferences.getString("myStage","");
    }

    /**
     * Stored under the key "currenVersion", which getUpApp reads with an empty-string default.
     */
    public void saveUpApp(String upApp){
        editor.putString("currenVersion",upApp).commit();
    }

    public String getUpApp(){
        return sharedPreferences.getString("currenVersion","");
    }

    public void clearStatistic(){
        editor.remove("statistics").commit();
    }


    public void saveBeginTime(long beginTime){
        editor.putLong("beginTime",beginTime).commit();
    }

    public long getBeginTime(){
        return sharedPreferences.getLong("beginTime",0);
    }

    public void saveCarType1(String carType1){
        editor.putString("carType1",carType1).commit();
    }

    public String getCarType1(){
        return sharedPreferences.getString("carType1","小车");
    }


    public void saveQuestionVersion(String questionVersion){
        editor.putString("questionVersion",questionVersion).commit();
    }

    public String getQuestionVersion(){
        return sharedPreferences.getString("questionVersion","2.0.0");
    }

    /**
     * The matching getter, getUseAddress, appears further down and defaults to an empty string.
     */
    public void saveUseAddress(String useAddres){
        editor.putString("useAddress",useAddres).commit();
    }

    public void savePlNowOrder(boolean bol){
        editor.putBoolean("plNowOrder",bol).commit();
    }

    /**
     * Unlike the other boolean flags here, this one reads as true when absent.
     */
    public boolean getPlNowOrder(){
       return sharedPreferences.getBoolean("plNowOrder",true);
    }

    public String getUseAddress(){
        return sharedPreferences.getString("useAddress","");
    }

    /**
     * 存储搜索历史纪录的数组
     * @param context 上下文对象
     * @param itemArrayList 需要存储的数据对象
     * @param content 需要存储的数据
     */
    public  void saveArrayList(Context context, ArrayList itemArrayList, String content) {
        // Mutates the caller's list. An empty list gets the entry, a new entry goes to the front,
        // and an existing one is replaced at its own position, so order is unchanged. For example,
        // saving c into [a, b] gives [c, a, b], while saving b leaves [a, b]. Prefixing with ""
        // turns a null content into the text "null".
        if(itemArrayList.size() == 0) {
            itemArrayList.add("" + content);
        } else {
            if(!itemArrayList.contains(content)) {
                itemArrayList.add(0,"" + content);
            } else {
                for(int i = 0; i < itemArrayList.size(); i++) {
                    if(itemArrayList.get(i).equals(content)) {
                        itemArrayList.remove(i);
                        itemArrayList.add(i,"" + content);
                    }
                }
            }
        }
        // 存储对象
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "SearchDataList", Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // The count is written and entries go to item_0 through item_(n-1). Keys beyond the new
        // count stay in the file but are never read, because reading stops at the count.
        editor.putInt("searchNums", itemArrayList.size());// 存储所存储的数值的长度
        for (int i = 0; i < itemArrayList.size(); i++) {
            editor.putString("item_" + i, ""
                    + itemArrayList.get(i));
        }
        editor.commit();
    }

    /*****
     * 获取存储的数据
     * @param context 上下文对象
     * @return 需要获取的数据
     */
    public ArrayList<String> getSearchArrayList(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "SearchDataList", Context.MODE_PRIVATE);
        ArrayList<String> itemArrayList = new ArrayList<String>();
        // The stored count drives the loop, so a missing count gives an empty list, and a missing
        // item key adds a null element.
        int searchNums = sharedPreferences.getInt("searchNums", 0);
        for (int i = 0; i < searchNums; i++) {
            String data = sharedPreferences.getString("item_" + i, null);
            itemArrayList.add(data);
        }
        return itemArrayList;
    }

    /**
     * 删除搜索纪录数组
     */
    public void clearList(Context context) {
        // Only the count is removed, which makes getSearchArrayList return an empty list; the
        // item_ keys stay stored until a later save overwrites them.
        context.getSharedPreferences("SearchDataList", Context.MODE_PRIVATE).edit().remove("searchNums").commit();
    }


    // 插入数据
    public void putString(String key, String value) {
        // The generic put methods open a fresh editor each time and apply it, which updates the
        // in-memory values at once and writes to disk in the background.
        Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putMap(Map<String, Object> map) throws IllegalArgumentException {
        // All entries go into one editor and are applied together. A value of any other type, null
        // included, throws before apply is reached, so none of that map's entries is saved.
        Editor editor = sharedPreferences.edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else {
                throw new IllegalArgumentException("There is a unsupported value object!");
            }
        }
        editor.apply();
    }


    // 获取数据
    public String getString(String key, String defaultValue) {

        // The generic getters read the same file as the named methods, so a key can be read here
        // whatever method wrote it. Reading it with a different type than it was stored with
        // throws ClassCastException.
        return sharedPreferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }


}
