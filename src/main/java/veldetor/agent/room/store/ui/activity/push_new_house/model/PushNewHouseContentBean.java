/*
 * Collects location, name and address, coordinates, property details, labels, prices, developer,
 * sale permits and sale status, plus a serial number and uploaded image groups. setBasics1 fills
 * the first nineteen fields in one call, while serial_number_quarters and imgListData are set on
 * their own, so the object can be built up in stages.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import veldetor.agent.room.store.ui.activity.pushhouse.model.UploadImgGoupBean;

import java.util.List;

// 发布新房：各步骤填写的内容（以 JSON 存在本地草稿里）
public class PushNewHouseContentBean {
    private boolean isompiler;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String area;
    private String areaId;
    private String houseName;
    private String houseAddress;
    /**
     * Both coordinates start at 0.0 rather than null, so an object read before setBasics1 runs
     * still yields numbers from getLog and getLat.
     */
    private Double log = 0.000000d;
    private Double lat = 0.000000d;
    private String wuyeleixinId;
    private String jianzhuArea;
    private List<String> lable;
    private String houseUnitPrice;
    private String houseTotalPrice;
    private String suoshukaifashang;
    private List<XiaoshouNumBean> xiaoshouzhenghaoList;
    private String xiaoshouzhuangtaiId;
    private String serial_number_quarters;
    private List<UploadImgGoupBean> imgListData;

    /**
     * Overwrites all nineteen basic fields on each call, storing empty or null values exactly as
     * given. It never touches serial_number_quarters or imgListData, so calling it again after
     * those are set keeps them.
     */
    public void setBasics1(boolean isompiler, String province, String provinceId, String city, String cityId, String area, String areaId, String houseName, String houseAddress, double log, double lat, String wuyeleixinId, String jianzhuArea, List<String> lable, String houseUnitPrice, String houseTotalPrice, String suoshukaifashang, List<XiaoshouNumBean> xiaoshouzhenghaoList, String xiaoshouzhuangtaiId) {
        this.isompiler = isompiler;
        this.province = province;
        this.provinceId = provinceId;
        this.city = city;
        this.cityId = cityId;
        this.area = area;
        this.areaId = areaId;
        this.houseName = houseName;
        this.houseAddress = houseAddress;
        // The primitive doubles are boxed into the Double fields, so after this call neither
        // coordinate can be null.
        this.log = log;
        this.lat = lat;
        this.wuyeleixinId = wuyeleixinId;
        this.jianzhuArea = jianzhuArea;
        // Lists are stored by reference, not copied, so later changes to the caller's label or
        // permit list show through in this object.
        this.lable = lable;
        this.houseUnitPrice = houseUnitPrice;
        this.houseTotalPrice = houseTotalPrice;
        this.suoshukaifashang = suoshukaifashang;
        this.xiaoshouzhenghaoList = xiaoshouzhenghaoList;
        this.xiaoshouzhuangtaiId = xiaoshouzhuangtaiId;
    }

    public boolean isIsompiler() {
        return isompiler;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getArea() {
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public Double getLog() {
        return log;
    }

    public Double getLat() {
        return lat;
    }

    public String getWuyeleixinId() {
        return wuyeleixinId;
    }

    public String getJianzhuArea() {
        return jianzhuArea;
    }

    public List<String> getLable() {
        return lable;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public String getSuoshukaifashang() {
        return suoshukaifashang;
    }

    public List<XiaoshouNumBean> getXiaoshouzhenghaoList() {
        return xiaoshouzhenghaoList;
    }

    public String getXiaoshouzhuangtaiId() {
        return xiaoshouzhuangtaiId;
    }

    public String getSerial_number_quarters() {
        return serial_number_quarters;
    }

    /**
     * Set apart from setBasics1, which has no parameter for it.
     */
    public void setSerial_number_quarters(String serial_number_quarters) {
        this.serial_number_quarters = serial_number_quarters;
    }

    public List<UploadImgGoupBean> getImgListData() {
        return imgListData;
    }

    public void setImgListData(List<UploadImgGoupBean> imgListData) {
        this.imgListData = imgListData;
    }
}
