/*
 * Builds the starting picture-group lists for a photo upload screen, and maps a group label back
 * to a type code. Each builder returns a new list of groups, in a fixed order. Every group holds
 * exactly one UploadimgBean.DataBean, made with an empty first argument and the group's own label
 * as the second. getGroupType turns each of the ten labels used by getGropu into a code from "0"
 * to "9". The labels in the builders and in the switch must match character for character, because
 * any other string falls through to "9".
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.ArrayList;
import java.util.List;

public class GetImgGroupBean {


    /**
     * The order of the adds sets the order of the groups, from "主图图片" at index 0 to "其他图片" at
     * index 9. That order matches the codes getGroupType returns for these labels.
     */
    public static List<UploadImgGoupBean> getGropu() {
        List<UploadImgGoupBean> data = new ArrayList<>();
        List<UploadimgBean.DataBean> datas;


        // A new list is made for every group instead of reusing one, so no two groups share a list
        // object. Items added to one group's list never appear in another's.
        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "主图图片"));
        data.add(new UploadImgGoupBean("主图图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "小区图片"));
        data.add(new UploadImgGoupBean("小区图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "户型图片"));
        data.add(new UploadImgGoupBean("户型图片", datas));


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "客厅图片"));
        data.add(new UploadImgGoupBean("客厅图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "餐厅图片"));
        data.add(new UploadImgGoupBean("餐厅图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "主卧图片"));
        data.add(new UploadImgGoupBean("主卧图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "次卧图片"));
        data.add(new UploadImgGoupBean("次卧图片", datas));


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "厨房图片"));
        data.add(new UploadImgGoupBean("厨房图片", datas));


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "卫生间图片"));
        data.add(new UploadImgGoupBean("卫生间图片", datas));


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "其他图片"));
        data.add(new UploadImgGoupBean("其他图片", datas));

        return data;

    }

    /**
     * Finds the type code by exact string match, e.g. "户型图片" gives "2". "其他图片" and any label not
     * listed both give "9". That includes every label from getNewHouseGropu except "主图图片", which
     * gives "0". A null name throws NullPointerException, as any switch on a null String does.
     */
    public static String getGroupType(String name) {
        switch (name) {
            case "主图图片":
                return "0";
            case "小区图片":
                return "1";
            case "户型图片":
                return "2";
            case "客厅图片":
                return "3";
            case "餐厅图片":
                return "4";
            case "主卧图片":
                return "5";
            case "次卧图片":
                return "6";
            case "厨房图片":
                return "7";
            case "卫生间图片":
                return "8";
            case "其他图片":
                return "9";
            default:
                return "9";
        }
    }

    /**
     * Same shape as getGropu, one placeholder per group, with seven groups. Only its first label
     * is one of the cases in getGroupType.
     */
    public static List<UploadImgGoupBean> getNewHouseGropu() {
        List<UploadImgGoupBean> data = new ArrayList<>();
        List<UploadimgBean.DataBean> datas;


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "主图图片"));
        data.add(new UploadImgGoupBean("主图图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "小区效果图"));
        data.add(new UploadImgGoupBean("小区效果图", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "周边环境"));
        data.add(new UploadImgGoupBean("周边环境", datas));


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "交通区位图"));
        data.add(new UploadImgGoupBean("交通区位图", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "样板间"));
        data.add(new UploadImgGoupBean("样板间", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "实景图"));
        data.add(new UploadImgGoupBean("实景图", datas));


        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "证件照"));
        data.add(new UploadImgGoupBean("证件照", datas));

        return data;
    }

    /**
     * Two-group variant. The first list is created where it is declared and the second by
     * reassignment, so each group still gets its own list.
     */
    public static List<UploadImgGoupBean> getGropuResidence() {
        List<UploadImgGoupBean> data = new ArrayList<>();
        List<UploadimgBean.DataBean> datas = new ArrayList<>();

        datas.add(new UploadimgBean.DataBean("", "主图图片"));
        data.add(new UploadImgGoupBean("主图图片", datas));

        datas = new ArrayList<>();
        datas.add(new UploadimgBean.DataBean("", "房源图片"));
        data.add(new UploadImgGoupBean("房源图片", datas));
        return data;
    }

}
