/*
 * Holds the app-wide event channels that let one screen or task tell others that some data
 * changed. Each public static field is its own SimpleObservable. A sender calls
 * notifyObservers(data) on a field, and every Observer registered on that same field receives the
 * update with that data, while observers of other fields hear nothing. The fields are shared,
 * mutable statics, so senders and receivers meet only by naming the same field.
 */
package veldetor.agent.room.store.utils.observable;

import java.util.Observable;

/**
 * All fields are created when the class loads, and none is replaced here. Assigning a new instance
 * to a field would leave observers registered on the old one without further updates, so register
 * and notify through the same field.
 */
public class GlobalObserverHelper {

    /**
     * 登录状态改变时的observer，    自定义
     */
    public static Observable user_info = new SimpleObservable();

    /**
     * 房源图片及视频
     */
    public static Observable video_house = new SimpleObservable();

    /**
     * 房源图片及视频通知前端界面刷新
     */
    public static Observable video_upload = new SimpleObservable();


    /**
     * 房源资讯
     */
    public static Observable news_core = new SimpleObservable();

    /**
     * 二手房贷款计算器
     */
    public static Observable used_load = new SimpleObservable();

    /**
     * 楼盘 房屋 类型
     */
    public static Observable house_type = new SimpleObservable();

    /**
     * 二手房楼盘搜索 房屋 类型
     */
    public static Observable search_type = new SimpleObservable();
    /**
     * 二手房楼盘搜索 房屋 类型
     */
    public static Observable search_residence_type = new SimpleObservable();

    /**
     * 城市联动 上传营业房源
     */
    public static Observable city_upload_house = new SimpleObservable();

    /**
     * 回调图片的链接地址
     */
    public static Observable anth_url = new SimpleObservable();

    /**
     *  楼盘列表
     */
    public static Observable residence_list = new SimpleObservable();

    /**
     *  新房搜索列表
     */
    public static Observable new_house = new SimpleObservable();

    /**
     *  二手房搜索列表
     */
    public static Observable two_house = new SimpleObservable();

    /**
     *  租房搜索列表
     */
    public static Observable rent_house = new SimpleObservable();

    /**
     *  楼盘详情列表
     */
    public static Observable residence_house = new SimpleObservable();

    /**
     *  租房转化维护租
     */
    public static Observable residence_weihuren = new SimpleObservable();
    /**
     *  楼盘详情推荐转化客源 取消客源刷新客源数据
     */
    public static Observable me_source_customers = new SimpleObservable();
    /**
     *  收藏房源列表
     */
    public static Observable collect_house_list = new SimpleObservable();
    /**
     *  所有带看列表
     */
    public static Observable all_daikan = new SimpleObservable();
    /**
     *  带看 新房列表
     */
    public static Observable new_daikan = new SimpleObservable();
    /**
     *  带看 二手房列表
     */
    public static Observable two_daikan = new SimpleObservable();
    /**
     *  带看 租房列表
     */
    public static Observable rent_daikan = new SimpleObservable();
}
