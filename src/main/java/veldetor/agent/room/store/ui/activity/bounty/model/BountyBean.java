/*
 * Holds one bounty record as plain get/set properties with no validation or derived values.
 * Amounts, ratios, areas and money bounds are stored as strings, so callers compare or parse them
 * as text: BountyListAdapter compares clue_money and deal_money with "0" and parses deal_ratio as
 * a double. Numeric ids and the clue count are ints and read 0 when never set, while id is a
 * String.
 */
package veldetor.agent.room.store.ui.activity.bounty.model;

/**
 *  悬赏信息
 *
 */

public class BountyBean {

    private String create_time;//添加时间
    private String agent_mobile;//经纪人手机号
    private String touxiang_image;//经纪人头像
    private String agent_name;//经纪人姓名
    /**
     * Upper bound paired with area_min; both are stored exactly as given and neither is parsed in
     * this class.
     */
    private String area_max;
    private String area_min;
    private String personnel_serial_number;//人员流水号
    /**
     * Raw state value. state_name carries its display text, and nothing in this class keeps the
     * two consistent.
     */
    private String state;
    private String state_name;//状态 显示文本
    private String shop_name;//店铺名称
    private String shop_serial_number;//所属公司店铺序列号
    private String house_type;
    private String detail;//描述
    /**
     * BountyListAdapter hides the clue section only when this is exactly the text "0", so "0.00"
     * counts as a nonzero fee and stays visible.
     */
    private String clue_money;//线索费用
    /**
     * BountyListAdapter passes this to Double.parseDouble, so it must be numeric text whenever the
     * bean is shown in the list; "5" is displayed as "5%".
     */
    private String deal_ratio;//成交奖励比例
    /**
     * Shown with a ¥ prefix for the clue type, and for the deal and all types when deal_ratio is
     * zero.
     */
    private String deal_money;//成交奖励金额
    /**
     * For any value other than the three listed, BountyListAdapter does not set the deal reward
     * text.
     */
    private String reward_type;//赏金悬红条件 clue线索 deal成交 all全部
    private String reward_text;//赏金悬红条件文本展示
    private String community_name;//小区
    private String store_serial_number;//店铺编号
    private String store_name;//店铺名称
    private String to_me;
    /**
     * As an int, a missing city id reads as 0 rather than null, so 0 cannot be told apart from an
     * unset value.
     */
    private int city_id;
    /**
     * The list shows this count by string concatenation, so 3 appears as "3".
     */
    private int clues_num;//线索数量
    private int district_id;//区域ID
    /**
     * Unlike city_id, district_id and province_id, this id is kept as a String.
     */
    private String id;
    /**
     * Paired with money_min as text bounds; neither is parsed or compared in this class.
     */
    private String money_max;
    private String money_min;
    private String poman;
    private int province_id;
    private String room;
    private String title;

    /**
     * BountyListAdapter hands this value to Glide unchanged. If the value is null or cannot be
     * loaded, the row shows the default head icon through the error and placeholder drawables.
     */
    public String getTouxiang_image() {
        return touxiang_image;
    }

    public void setTouxiang_image(String touxiang_image) {
        this.touxiang_image = touxiang_image;
    }

    public String getAgent_mobile() {
        return agent_mobile;
    }

    public void setAgent_mobile(String agent_mobile) {
        this.agent_mobile = agent_mobile;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getArea_max() {
        return area_max;
    }

    public void setArea_max(String area_max) {
        this.area_max = area_max;
    }

    public String getArea_min() {
        return area_min;
    }

    public void setArea_min(String area_min) {
        this.area_min = area_min;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getClue_money() {
        return clue_money;
    }

    public void setClue_money(String clue_money) {
        this.clue_money = clue_money;
    }

    public int getClues_num() {
        return clues_num;
    }

    public void setClues_num(int clues_num) {
        this.clues_num = clues_num;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    /**
     * Returned unchanged; neither this class nor the list adapter parses or formats the time.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getDeal_ratio() {
        return deal_ratio;
    }

    public void setDeal_ratio(String deal_ratio) {
        this.deal_ratio = deal_ratio;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney_max() {
        return money_max;
    }

    public void setMoney_max(String money_max) {
        this.money_max = money_max;
    }

    public String getMoney_min() {
        return money_min;
    }

    public void setMoney_min(String money_min) {
        this.money_min = money_min;
    }

    public String getPersonnel_serial_number() {
        return personnel_serial_number;
    }

    public void setPersonnel_serial_number(String personnel_serial_number) {
        this.personnel_serial_number = personnel_serial_number;
    }

    public String getPoman() {
        return poman;
    }

    public void setPoman(String poman) {
        this.poman = poman;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getReward_text() {
        return reward_text;
    }

    public void setReward_text(String reward_text) {
        this.reward_text = reward_text;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_serial_number() {
        return shop_serial_number;
    }

    public void setShop_serial_number(String shop_serial_number) {
        this.shop_serial_number = shop_serial_number;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_serial_number() {
        return store_serial_number;
    }

    public void setStore_serial_number(String store_serial_number) {
        this.store_serial_number = store_serial_number;
    }

    /**
     * Shown as the row title in the bounty list.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTo_me() {
        return to_me;
    }

    public void setTo_me(String to_me) {
        this.to_me = to_me;
    }
}
