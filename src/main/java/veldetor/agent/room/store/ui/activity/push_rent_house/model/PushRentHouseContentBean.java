/*
 * Holds the values of one listing form: location names and ids, building and room ids,
 * coordinates, four image slots with ids, title, price, labels, facilities, and the payment and
 * minimum-term ids. setBasics1 writes the location, room, image and edit-flag group in one call,
 * and setBasics2 writes the title and pricing group, so the object can be filled in two stages.
 * Every field also has its own getter and setter. Neither bulk setter touches serial_number or
 * imgListData. Most String fields start as empty strings, while all four lists, two ids and
 * serial_number start as null.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house.model;

import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.List;

/**
 * 发布出租房源
 */
public class PushRentHouseContentBean {


    /**
     * With empty-string defaults, these getters return an empty string rather than null until a
     * setter, including setBasics1, passes null in.
     */
    private String province = "";
    private String provinceId = "";
    private String city = "";
    private String cityId = "";
    private String area = "";
    private String areaId = "";
    private String houseName = "";
    private String floorId = "";
    private String total_floorId = "";
    private String roomId = "";
    private String hallId = "";
    private String toiletId = "";
    private String orientationId = "";
    private String unitId = "";
    private String diantiId = "";
    private String louhao = "";
    private String menpaihao = "";
    private String taoneiArea = "";
    private String jianzhuArea = "";
    /**
     * Boxed Double fields defaulting to 0.0, so getLog and getLat return 0.0 for an unset
     * position. After setLog or setLat is given null, they return null instead, and unboxing that
     * into a double throws.
     */
    private Double log = 0.0;
    private Double lat = 0.0;
    private String uid = "";
    /**
     * Four fixed image slots, each a value paired with an id field. Nothing here checks that a
     * slot and its id are set together.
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
    private String price = "";
    private String zhuangxiuleixinId = "";
    /**
     * lable and house_facility have no initializer, so they stay null until setBasics2 or their
     * own setters run. Code that iterates them must check for null first.
     */
    private List<String> lable;
    private List<String> house_facility;
    private String fwjsMessage = "";
    /**
     * Unlike the String fields above, these two ids default to null rather than an empty string.
     */
    private String fukuanfangshiId;
    private String zuiduanzuqiId;

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    /**
     * Defaults to null and is set only through setSerial_number, never by either bulk setter.
     */
    private String serial_number;

    public List<UploadimgBean.DataBean> getEntrustImgList() {
        return entrustImgList;
    }

    public void setEntrustImgList(List<UploadimgBean.DataBean> entrustImgList) {
        this.entrustImgList = entrustImgList;
    }

    /**
     * Package-private and null by default. setBasics1 stores the caller's list reference itself,
     * so later changes to that list show through this object.
     */
    List<UploadimgBean.DataBean> entrustImgList;

    /**
     * Assigns each parameter to the field of the same name, with isompiler first. The order
     * differs from the fields: here uid comes before log and lat, while the fields declare it
     * after them. With this many String parameters, swapping two arguments still compiles, so
     * check positions when changing a call.
     */
    public void setBasics1(boolean isompiler, String province, String provinceId, String city, String cityId, String area, String areaId, String houseName, String floorId, String total_floorId, String roomId, String hallId, String toiletId, String orientationId, String unitId, String diantiId, String louhao, String menpaihao, String taoneiArea, String jianzhuArea, String uid, double log, double lat, String image1, String image1Id, String image2, String image2Id, String image3, String image3Id, String image4, String image4Id, String ti, String tiID, String hu, String huId,
                           String fangwuyontuId,
                           List<UploadimgBean.DataBean> entrustImgList) {
        this.isompiler = isompiler;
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
        this.unitId = unitId;
        this.diantiId = diantiId;
        this.louhao = louhao;
        this.menpaihao = menpaihao;
        this.taoneiArea = taoneiArea;
        this.jianzhuArea = jianzhuArea;
        this.uid = uid;
        // The primitive double arguments are boxed on assignment, so this path can never leave a
        // null coordinate.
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
     * Writes the eight second-stage fields, storing houseFacility into house_facility. Both lists
     * are kept by reference, not copied. A null argument replaces the field's empty-string
     * default, so getTitile, for example, would then return null.
     */
    public void setBasics2(String titile, String price, String zhuangxiuleixinId, List<String> lable, List<String> houseFacility, String fwjsMessage,String fukuanfangshiId,String zuiduanzuqiId) {
        this.titile = titile;
        this.price = price;
        this.zhuangxiuleixinId = zhuangxiuleixinId;
        this.lable = lable;
        this.house_facility = houseFacility;
        this.fwjsMessage = fwjsMessage;
        this.fukuanfangshiId=fukuanfangshiId;
        this.zuiduanzuqiId=zuiduanzuqiId;
    }

    public List<String> getHouse_facility() {
        return house_facility;
    }

    public void setHouse_facility(List<String> house_facility) {
        this.house_facility = house_facility;
    }

    public String getFukuanfangshiId() {
        return fukuanfangshiId;
    }

    public void setFukuanfangshiId(String fukuanfangshiId) {
        this.fukuanfangshiId = fukuanfangshiId;
    }

    public String getZuiduanzuqiId() {
        return zuiduanzuqiId;
    }

    public void setZuiduanzuqiId(String zuiduanzuqiId) {
        this.zuiduanzuqiId = zuiduanzuqiId;
    }

    public List<UploadImgGoupBean> getImgListData() {
        return imgListData;
    }

    public void setImgListData(List<UploadImgGoupBean> imgListData) {
        this.imgListData = imgListData;
    }

    /**
     * Null until setImgListData is called, since no other method here writes it.
     */
    List<UploadImgGoupBean> imgListData;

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


    public boolean isIsompiler() {
        return isompiler;
    }

    public void setIsompiler(boolean isompiler) {
        this.isompiler = isompiler;
    }

    /**
     * Primitive and uninitialized, so isIsompiler returns false until setBasics1 or setIsompiler
     * sets it.
     */
    private boolean isompiler;//是否编辑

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
     * Can return null if setLog was given null, so callers that unbox the result should check
     * first.
     */
    public Double getLog() {
        return log;
    }

    public void setLog(Double log) {
        this.log = log;
    }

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

    /**
     * Returns the stored list itself, so changes made through it alter this object's labels. It is
     * null if no setter has run.
     */
    public List<String> getLable() {
        return lable;
    }

    public void setLable(List<String> lable) {
        this.lable = lable;
    }


    /**
     * Returns an empty string until a setter runs, unlike the label and facility lists, which
     * start as null.
     */
    public String getFwjsMessage() {
        return fwjsMessage;
    }

    public void setFwjsMessage(String fwjsMessage) {
        this.fwjsMessage = fwjsMessage;
    }

}
