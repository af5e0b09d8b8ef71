/*
 * Collects every field of one listing form as mutable state, filled in two batches. setBasics1
 * writes the location, layout, area, coordinate and image fields plus entrustImgList. setBasics2
 * writes title, price, the remaining Id fields, the lable list and the six Message texts. The two
 * batches touch disjoint fields, so they can be called in either order, and each can be repeated
 * to overwrite its own group. serial_number and imgListData sit outside both batches and need
 * their own setters; after filling, callers read every value back through the plain getters.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.List;

/**
 * 功能：所有的发布内容数据
 * 基础 BASIC
 * 特色
 */
public class PushErshoufangContentBean {
    /**
     * Starts false, and only setBasics1 or setIsompiler change it; nothing in this class reads it
     * except its getter.
     */
    private boolean isompiler;

    /**
     * Unlike the string fields below, this has no initializer, so it stays null until
     * setSerial_number is called; neither batch setter assigns it.
     */
    private String serial_number;
    //广州市,440100
    private String province = "";
    /**
     * The "" defaults mean getters return empty strings before setBasics1 runs, but setBasics1
     * copies its arguments as given, so a null argument replaces the default with null.
     */
    private String provinceId = "";

    //荔湾区,440103
    private String city = "";
    private String cityId = "";

    //龙津西路地铁口,440103101
    private String area = "";
    private String areaId = "";
    private String houseName = "";
    //5,1
    private String floorId = "";
    //8,7
    private String total_floorId = "";
    //1,1
    private String roomId = "";
    //1,1
    private String hallId = "";
    //1,1
    private String toiletId = "";
    // 1,2
    private String orientationId = "";
    //2009,5
    private String jianzhuniandaiId = "";
    //1单元,3
    private String unitId = "";
    //3电梯,3
    private String diantiId = "";
    //1楼,501
    private String louhao = "";
    //1楼,501
    private String menpaihao = "";
    // 71.625,71.625
    private String taoneiArea = "";
    private String jianzhuArea = "";

    /**
     * Boxed Double starting at 0.0. setBasics1 takes primitive doubles, so that path never stores
     * null. setLog and setLat accept null, which would throw a NullPointerException if a caller
     * later unboxes the getter result.
     */
    private Double log = 0.000000d;
    private Double lat = 0.000000d;

    //[1,2,3....]
    private String uid = "";
    /**
     * Four fixed image and Id slots, assigned by setBasics1 alongside the entrustImgList list but
     * independent of it; nothing here checks that a slot's image and its Id belong together or
     * that a slot is filled.
     */
    private String image1 = "";
    private String image1Id = "";
    private String image2 = "";
    private String image2Id = "";
    private String image3 = "";
    private String image3Id = "";
    private String image4 = "";
    private String image4Id = "";
    private String ti = "";
    private String tiID = "";
    private String hu = "";
    private String huId = "";
    private String fangwuyontuId = "";


    private String titile = "";
    //1.2
    private String price = "";
    //1.0
    private String zhuangxiuleixinId = "";

    private String qudaoId = "";
    //[1,2,3.....]
    private List<String> lable;

    private String quanlixinzhiId = "";
    private String chanquannianxianId = "";
    private String goumainianxianId = "";
    private String shifouweiyiId = "";

    /**
     * The six Message texts are free text filled only by the second batch or their own setters;
     * like the other string fields they default to "" but take null if passed null.
     */
    private String fwjsMessage = "";
    private String xqjsMessage = "";
    private String fjxxMessage = "";
    private String fyysMessage = "";

    private String yzxtMessage = "";

    private String sfxqMessage = "";

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    /**
     * Package-private and without its own setter, so within this class only setBasics1 assigns it,
     * and it stays null until that call. The list is kept by reference, so later changes to the
     * caller's list show through getEntrustImgList.
     */
    List<UploadimgBean.DataBean> entrustImgList;

    public List<UploadimgBean.DataBean> getEntrustImgList() {
        return entrustImgList;
    }


    /**
     * Overwrites every first-batch field in one call, storing each argument unchanged with no
     * validation. Many adjacent parameters are plain Strings, so passing two of them in swapped
     * order still compiles and silently stores the values in the wrong fields; keep call sites in
     * this exact order. The double arguments are boxed into log and lat. It leaves serial_number,
     * imgListData and all setBasics2 fields untouched.
     */
    public void setBasics1(boolean isompiler,String province, String provinceId, String city, String cityId, String area, String areaId, String houseName,
                          String floorId, String total_floorId, String roomId, String hallId, String toiletId, String orientationId,
                          String jianzhuniandaiId, String unitId, String diantiId, String louhao, String menpaihao,
                          String taoneiArea, String jianzhuArea,
                          String uid, double log, double lat,
                          String image1, String image1Id, String image2, String image2Id, String image3, String image3Id, String image4, String image4Id,
                          String ti, String tiID, String hu, String huId, String fangwuyontuId, List<UploadimgBean.DataBean> entrustImgList) {
        this.isompiler=isompiler;
        this.province = province;
        this.provinceId = provinceId;
        this.city = city;
        this.cityId = cityId;
        this.area = area;
        this.areaId = areaId;
        this.houseName = houseName;
        this.floorId = floorId;
        this.total_floorId = total_floorId;
        this.roomId = roomId;
        this.hallId = hallId;
        this.toiletId = toiletId;
        this.orientationId = orientationId;
        this.jianzhuniandaiId = jianzhuniandaiId;
        this.unitId = unitId;
        this.diantiId = diantiId;
        this.louhao = louhao;
        this.menpaihao = menpaihao;
        this.taoneiArea = taoneiArea;
        this.jianzhuArea = jianzhuArea;
        this.uid = uid;
        this.log = log;
        this.lat = lat;
        this.image1 = image1;
        this.image1Id = image1Id;
        this.image2 = image2;
        this.image2Id = image2Id;
        this.image3 = image3;
        this.image3Id = image3Id;
        this.image4 = image4;
        this.image4Id = image4Id;
        this.ti = ti;
        this.tiID = tiID;
        this.hu = hu;
        this.huId = huId;
        this.fangwuyontuId = fangwuyontuId;
        this.entrustImgList = entrustImgList;
    }

    /**
     * Overwrites only the second-batch fields, from titile through sfxqMessage, so it neither
     * depends on nor disturbs what setBasics1 stored. As with setBasics1, adjacent String
     * parameters can be swapped unnoticed. lable is kept by reference rather than copied, so the
     * caller's later edits to that list change this bean.
     */
    public void setBasics2(String titile, String price, String zhuangxiuleixinId, String qudaoId, List<String> lable,
                           String quanlixinzhiId, String chanquannianxianId, String goumainianxianId, String shifouweiyiId,
                           String fwjsMessage, String xqjsMessage, String fjxxMessage, String fyysMessage, String yzxtMessage, String sfxqMessage) {
        this.titile = titile;
        this.price = price;
        this.zhuangxiuleixinId = zhuangxiuleixinId;
        this.qudaoId = qudaoId;
        this.lable = lable;
        this.quanlixinzhiId = quanlixinzhiId;
        this.chanquannianxianId = chanquannianxianId;
        this.goumainianxianId = goumainianxianId;
        this.shifouweiyiId = shifouweiyiId;
        this.fwjsMessage = fwjsMessage;
        this.xqjsMessage = xqjsMessage;
        this.fjxxMessage = fjxxMessage;
        this.fyysMessage = fyysMessage;
        this.yzxtMessage = yzxtMessage;
        this.sfxqMessage = sfxqMessage;
    }


    /**
     * Grouped image lists, each group a title plus its images. It is assigned only through
     * setImgListData and is null until then, since neither batch setter touches it.
     */
    List<UploadImgGoupBean> imgListData;

    public List<UploadImgGoupBean> getImgListData() {
        return imgListData;
    }

    public void setImgListData(List<UploadImgGoupBean> imgListData) {
        this.imgListData = imgListData;
    }

    public String getFangwuyontuId() {
        return fangwuyontuId;
    }

    public void setFangwuyontuId(String fangwuyontuId) {
        this.fangwuyontuId = fangwuyontuId;
    }

    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public String getTiID() {
        return tiID;
    }

    public void setTiID(String tiID) {
        this.tiID = tiID;
    }

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
    }

    public String getHuId() {
        return huId;
    }

    public void setHuId(String huId) {
        this.huId = huId;
    }

    public String getJianzhuniandaiId() {
        return jianzhuniandaiId;
    }

    public void setJianzhuniandaiId(String jianzhuniandaiId) {
        this.jianzhuniandaiId = jianzhuniandaiId;
    }

    /**
     * The doubled "is" comes from prefixing the boolean field name isompiler, so the bean property
     * seen through this getter is isompiler.
     */
    public boolean isIsompiler() {
        return isompiler;
    }

    public void setIsompiler(boolean isompiler) {
        this.isompiler = isompiler;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getTotal_floorId() {
        return total_floorId;
    }

    public void setTotal_floorId(String total_floorId) {
        this.total_floorId = total_floorId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getHallId() {
        return hallId;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public String getToiletId() {
        return toiletId;
    }

    public void setToiletId(String toiletId) {
        this.toiletId = toiletId;
    }

    public String getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(String orientationId) {
        this.orientationId = orientationId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getDiantiId() {
        return diantiId;
    }

    public void setDiantiId(String diantiId) {
        this.diantiId = diantiId;
    }

    public String getLouhao() {
        return louhao;
    }

    public void setLouhao(String louhao) {
        this.louhao = louhao;
    }

    public String getMenpaihao() {
        return menpaihao;
    }

    public void setMenpaihao(String menpaihao) {
        this.menpaihao = menpaihao;
    }

    public String getTaoneiArea() {
        return taoneiArea;
    }

    public void setTaoneiArea(String taoneiArea) {
        this.taoneiArea = taoneiArea;
    }

    public String getJianzhuArea() {
        return jianzhuArea;
    }

    public void setJianzhuArea(String jianzhuArea) {
        this.jianzhuArea = jianzhuArea;
    }

    /**
     * Returns the boxed value, which is 0.0 by default and null only if setLog(null) was called.
     */
    public Double getLog() {
        return log;
    }

    public void setLog(Double log) {
        this.log = log;
    }

    /**
     * Follows the same rules as getLog: it returns 0.0 by default and null only after
     * setLat(null).
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage1Id() {
        return image1Id;
    }

    public void setImage1Id(String image1Id) {
        this.image1Id = image1Id;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage2Id() {
        return image2Id;
    }

    public void setImage2Id(String image2Id) {
        this.image2Id = image2Id;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage3Id() {
        return image3Id;
    }

    public void setImage3Id(String image3Id) {
        this.image3Id = image3Id;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getImage4Id() {
        return image4Id;
    }

    public void setImage4Id(String image4Id) {
        this.image4Id = image4Id;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getZhuangxiuleixinId() {
        return zhuangxiuleixinId;
    }

    public void setZhuangxiuleixinId(String zhuangxiuleixinId) {
        this.zhuangxiuleixinId = zhuangxiuleixinId;
    }

    public String getQudaoId() {
        return qudaoId;
    }

    public void setQudaoId(String qudaoId) {
        this.qudaoId = qudaoId;
    }

    /**
     * Returns the stored list itself, so edits through the returned list change this bean's
     * labels; it is null until setBasics2 or setLable assigns it.
     */
    public List<String> getLable() {
        return lable;
    }

    public void setLable(List<String> lable) {
        this.lable = lable;
    }

    public String getQuanlixinzhiId() {
        return quanlixinzhiId;
    }

    public void setQuanlixinzhiId(String quanlixinzhiId) {
        this.quanlixinzhiId = quanlixinzhiId;
    }

    public String getChanquannianxianId() {
        return chanquannianxianId;
    }

    public void setChanquannianxianId(String chanquannianxianId) {
        this.chanquannianxianId = chanquannianxianId;
    }

    public String getGoumainianxianId() {
        return goumainianxianId;
    }

    public void setGoumainianxianId(String goumainianxianId) {
        this.goumainianxianId = goumainianxianId;
    }

    public String getShifouweiyiId() {
        return shifouweiyiId;
    }

    public void setShifouweiyiId(String shifouweiyiId) {
        this.shifouweiyiId = shifouweiyiId;
    }

    /**
     * Each Message getter returns whatever the last setBasics2 call or individual setter stored,
     * or "" if neither ran.
     */
    public String getFwjsMessage() {
        return fwjsMessage;
    }

    public void setFwjsMessage(String fwjsMessage) {
        this.fwjsMessage = fwjsMessage;
    }

    public String getXqjsMessage() {
        return xqjsMessage;
    }

    public void setXqjsMessage(String xqjsMessage) {
        this.xqjsMessage = xqjsMessage;
    }

    public String getFjxxMessage() {
        return fjxxMessage;
    }

    public void setFjxxMessage(String fjxxMessage) {
        this.fjxxMessage = fjxxMessage;
    }

    public String getFyysMessage() {
        return fyysMessage;
    }

    public void setFyysMessage(String fyysMessage) {
        this.fyysMessage = fyysMessage;
    }

    public String getYzxtMessage() {
        return yzxtMessage;
    }

    public void setYzxtMessage(String yzxtMessage) {
        this.yzxtMessage = yzxtMessage;
    }

    public String getSfxqMessage() {
        return sfxqMessage;
    }

    /**
     * Like every individual setter here, this writes one field. It can follow setBasics2 to adjust
     * a single value without resending the whole batch.
     */
    public void setSfxqMessage(String sfxqMessage) {
        this.sfxqMessage = sfxqMessage;
    }
}
