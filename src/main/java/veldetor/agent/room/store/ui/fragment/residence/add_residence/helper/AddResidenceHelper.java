/*
 * Builds the fixed set of rows for an add-residence form and names the key of each row.
 * getAddResidenceInfo returns a new list of 18 LocalResidenceList rows. Each row is made from a
 * display label, a prompt string, a boolean, the number 0 and a key. The array strings holds the
 * same 18 keys in the same order, followed by three id keys for which no row is built.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence.helper;

import android.content.Context;

import veldetor.agent.room.store.ui.fragment.residence.model.LocalResidenceList;

import java.util.ArrayList;
import java.util.List;

public class AddResidenceHelper {
    /**
     * Prompt given to rows whose boolean argument is false, while openHint goes to rows whose
     * boolean is true. getAddResidenceInfo pairs them this way in every row.
     */
    private String hint = "请输入";
    private String openHint = "请选择";

    /**
     * Index i of this array matches row i of getAddResidenceInfo for i from 0 to 17; for example,
     * index 3 and row 3 are both building_number. province_id, city_id and area_id sit at indexes
     * 18 to 20 and have no row, so an index that is valid here can be past the end of the row
     * list.
     */
    public String[] strings = {
            "urban_area",//*城市区域
            "property_name",//*楼盘名称
            "property_address",//楼盘地址
            "building_number",//*楼栋号
            "unit_number",//单元号
            "house_number",//门牌号
            "floor_number",//所在层/总楼层
            "level_high",//高层
            "built_up_area",//*建筑面积
            "is_division",//可分割
            "property_rating",//物业评级
            "property_money",//物业费（㎡/元）
            "register_company",//注册公司
            "residence_category",//写字楼类型
            "direction",//朝向
            "renovation",//装修
            "station_number",//工位数量
            "is_an_elevator",//是否有电梯
            "province_id",
            "city_id",
            "area_id",
    };

    /**
     * Builds a fresh list on each call, so a caller can change the returned list without affecting
     * later calls. Labels keep their leading asterisk as part of the display text.
     */
    public List<LocalResidenceList> getAddResidenceInfo(Context context) {
        List<LocalResidenceList> list = new ArrayList<>();
        // The order of these add calls sets the row order of the list. Each key must stay equal to
        // the entry at the same index of strings.
        list.add(new LocalResidenceList("*城市区域", openHint, true, 0,"urban_area"));
        list.add(new LocalResidenceList("*楼盘名称", openHint, true, 0,"property_name"));
        list.add(new LocalResidenceList("楼盘地址", openHint, true, 0,"property_address"));
        list.add(new LocalResidenceList("*楼栋号", hint, false, 0,"building_number"));
        list.add(new LocalResidenceList("单元号", openHint, true, 0,"unit_number"));
        list.add(new LocalResidenceList("门牌号", hint, false, 0,"house_number"));
        list.add(new LocalResidenceList("所在层/总楼层", openHint, true, 0,"floor_number"));
        list.add(new LocalResidenceList("高层(m)", hint, false, 0,"level_high"));
        list.add(new LocalResidenceList("*建筑面积", hint, false, 0,"built_up_area"));
        list.add(new LocalResidenceList("可分割", openHint, true, 0,"is_division"));
        list.add(new LocalResidenceList("物业评级", openHint, true, 0,"property_rating"));
        list.add(new LocalResidenceList("物业费（㎡/元）", hint, false, 0,"property_money"));
        list.add(new LocalResidenceList("注册公司", openHint, true, 0,"register_company"));
        list.add(new LocalResidenceList("写字楼类型", openHint, true, 0,"residence_category"));
        list.add(new LocalResidenceList("朝向", openHint, true, 0,"direction"));
        list.add(new LocalResidenceList("装修", openHint, true, 0,"renovation"));
        list.add(new LocalResidenceList("工位数量", hint, false, 0,"station_number"));
        list.add(new LocalResidenceList("是否有电梯", openHint, true, 0,"is_an_elevator"));
        return list;
    }
}
