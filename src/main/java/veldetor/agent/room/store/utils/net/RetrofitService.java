/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns each annotated method
 * into a request, and because every path starts with a slash, it replaces any path in the base
 * URL, so only the base URL's scheme, host and port carry over. GET methods send their arguments
 * as URL query parameters and form-encoded POST methods send them as body fields. Every multipart
 * method sends one part in the body plus the same seven strings, token through nosign, in the
 * query string. All methods except searchxiaoqu return an RxJava Observable that sends its request
 * on each subscription; searchxiaoqu returns a Call that runs once through execute or enqueue. The
 * interface holds no state, and several paths are declared more than once with different
 * parameters or response types.
 */
package veldetor.agent.room.store.utils.net;

import veldetor.agent.room.store.cpupons.model.CouponsImagesResponse;
import veldetor.agent.room.store.cpupons.model.CouponsListResponse;
import veldetor.agent.room.store.cpupons.model.DiscountListResponse;
import veldetor.agent.room.store.cpupons.model.MeCouponsCountResponse;
import veldetor.agent.room.store.cpupons.model.UnusedListResponse;
import veldetor.agent.room.store.data.Response;
import veldetor.agent.room.store.model.CityListBean;
import veldetor.agent.room.store.model.CitySanjiBean;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.model.PhoneprotectionBean;
import veldetor.agent.room.store.model.TmCodeBean;
import veldetor.agent.room.store.model.XinFangZixunDetailsBean;
import veldetor.agent.room.store.model.ZixunDetailsBean;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyDetailsBean;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyListBean;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonFlowListBean;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonListBean;
import veldetor.agent.room.store.ui.activity.bounty.model.RecommendBountyBean;
import veldetor.agent.room.store.ui.activity.caiji.model.CheckCollectIsDetailsPage;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectBean;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectErShouFangBean;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectHouseImageBean;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectZuFangBean;
import veldetor.agent.room.store.ui.activity.data.model.AuthorKuaishouDouyinResponse;
import veldetor.agent.room.store.ui.activity.data.model.DouyinKuaishouResponse;
import veldetor.agent.room.store.ui.activity.data.model.MendianGroupListBean;
import veldetor.agent.room.store.ui.activity.data.model.MyDataBean;
import veldetor.agent.room.store.ui.activity.data.model.MyDataInitializationBean;
import veldetor.agent.room.store.ui.activity.data.model.MyMendianJjrBean;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataBean;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataFenxiBean;
import veldetor.agent.room.store.ui.activity.data.model.SiyuHouseBean;
import veldetor.agent.room.store.ui.activity.flexible_employment.model.FlexibleEmploymentResponse;
import veldetor.agent.room.store.ui.activity.flow.model.author.AuthListBean;
import veldetor.agent.room.store.ui.activity.flow.model.cloud_video.CloudVideoListReponse;
import veldetor.agent.room.store.ui.activity.flow.model.cloud_video.VideoDetailsResponse;
import veldetor.agent.room.store.ui.activity.flow.model.data_comparison.ComparisonBean;
import veldetor.agent.room.store.ui.activity.flow.model.data_comparison.TodayComparisonBean;
import veldetor.agent.room.store.ui.activity.flow.model.video.AudioBean;
import veldetor.agent.room.store.ui.activity.flow.model.video.CloudVideoResponse;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanDetailsBean;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanGenjinListBean;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanXuanxianBean;
import veldetor.agent.room.store.ui.activity.kehu.model.UpdataKehuResponse;
import veldetor.agent.room.store.ui.activity.league.model.LeagueResponse;
import veldetor.agent.room.store.ui.activity.liebian.model.AddJingxuanHouseBean;
import veldetor.agent.room.store.ui.activity.liebian.model.AddPageBean;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.ui.activity.liebian.model.NewsListBean;
import veldetor.agent.room.store.ui.activity.liebian.model.QrCodeBean;
import veldetor.agent.room.store.ui.activity.liebian.model.ShareBean;
import veldetor.agent.room.store.ui.activity.liebian.model.TextModelBean;
import veldetor.agent.room.store.ui.activity.liebian.model.ZixunTitleBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.login.model.HuanxinBean;
import veldetor.agent.room.store.ui.activity.login.model.LoginBean;
import veldetor.agent.room.store.ui.activity.new_house.model.AboutPeopleBean;
import veldetor.agent.room.store.ui.activity.new_house.model.BannerImageBean;
import veldetor.agent.room.store.ui.activity.new_house.model.BaobeiDetails;
import veldetor.agent.room.store.ui.activity.new_house.model.BaobeiInitBean;
import veldetor.agent.room.store.ui.activity.new_house.model.BaobeiListBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HouseStatusBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HouseZixunListBean;
import veldetor.agent.room.store.ui.activity.new_house.model.HuxingJiesaoBean;
import veldetor.agent.room.store.ui.activity.new_house.model.KexuanWeihurenBean;
import veldetor.agent.room.store.ui.activity.new_house.model.NewHouseContentBean;
import veldetor.agent.room.store.ui.activity.new_house.model.NewHouseInfoBean;
import veldetor.agent.room.store.ui.activity.new_house.model.WeihurenSaixuanBean;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.activity.news.model.XiaoxiCenterBean;
import veldetor.agent.room.store.ui.activity.news.model.XiaoxiDetilsBean;
import veldetor.agent.room.store.ui.activity.news.model.XiaoxiListBean;
import veldetor.agent.room.store.ui.activity.poster.model.PosterBean;
import veldetor.agent.room.store.ui.activity.poster.model.PosterInfoBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.EditHouseTypeBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.EditNewHouseBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.HouseTypeLiseBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PublishNewHousepageBean;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.EditRentHouseData1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.EditRentHouseData2;
import veldetor.agent.room.store.ui.activity.pushhouse.model.CityPushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData2;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushHouseBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.SearchXiaoquBean;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendHouseResponse;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendPassengerDetailsResponse;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendPassengerResponse;
import veldetor.agent.room.store.ui.activity.recommend.model.RecommendHouseDetailsResponse;
import veldetor.agent.room.store.ui.activity.recommend.model.RecommendHousezuDetailsResponse;
import veldetor.agent.room.store.ui.activity.rent_house.model.OwnerBean;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseInfo;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.ChangeFaburenListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanContentBean;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanNumBean;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.HouseGenjinSaixuanBean;
import veldetor.agent.room.store.ui.activity.second_house.model.SecondAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.second_house.model.SecondHouseInfo;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.ui.activity.second_house.model.WeihurenBean;
import veldetor.agent.room.store.ui.activity.second_house.model.XiajiaBean;
import veldetor.agent.room.store.ui.activity.statistics.model.StatisticsModelReponse;
import veldetor.agent.room.store.ui.activity.wode.model.DaikanListBean;
import veldetor.agent.room.store.ui.activity.wode.model.MainHouseBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangListBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongfangchiDetailsBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongkeListBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyGongkechiDetailBean;
import veldetor.agent.room.store.ui.activity.wode.model.MyRentYuekanDetailsBean;
import veldetor.agent.room.store.ui.activity.wode.model.MySecondYuekanDetailsBean;
import veldetor.agent.room.store.ui.activity.wode.model.ZufangGongfangResponse;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.HomeLiuliangResponse;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.HomeTongjiResponse;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.SameMothResponse;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.DaibanBean;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.TongjiBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaContentBean;
import veldetor.agent.room.store.ui.fragment.houselist.model.ScreenLableBean;
import veldetor.agent.room.store.ui.fragment.keyuan.model.AllKeyuanBean;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListBean;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersContrastResponse;
import veldetor.agent.room.store.ui.fragment.message_core.model.ImUserResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.RegionAndSubwayResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceBannerResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceDetailsResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceMaintainRelevantPersonnelListResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSelectCategoryResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.ResidenceSwitchResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.SearchConditionResponse;
import veldetor.agent.room.store.ui.fragment.residence.model.UpdateResidenceResponse;
import veldetor.agent.room.store.ui.fragment.wode.model.AllDaikanBean;
import veldetor.agent.room.store.ui.fragment.wode.model.AllGenjinBean;
import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.ui.fragment.wode.model.MyBaobeiListBean;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.ui.fragment.wode.model.MyShareRecordBean;
import veldetor.agent.room.store.ui.fragment.wode.model.MyUserGenjinListBean;
import veldetor.agent.room.store.ui.fragment.wode.model.NewSCListBean;
import veldetor.agent.room.store.ui.fragment.wode.model.RentSCListBean;
import veldetor.agent.room.store.ui.fragment.wode.model.ResidenceGenjinResponse;
import veldetor.agent.room.store.ui.fragment.wode.model.SecondSCListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit网络路由接口
 */

public interface RetrofitService {
    //登录
    @FormUrlEncoded
    @POST("/login/mobile_login/mobilelogin")
    Observable<LoginBean> mobileLogin(
            @Field("mobile") String mobile,
            @Field("mcode") String mcode);

    /**
     * Sends a bare GET with no query string. Nothing in this declaration identifies the user, so
     * any session data has to be attached outside this method; re-subscribing to the Observable
     * sends the request again.
     */
    @GET("/common/user/userinfo")
    Observable<GetUserInfoBean> getUserInfo();

    /**
     * Parses into the same MyDataInitializationBean as dataInitialization below, although the two
     * hit different paths, so changing that bean changes how both responses are read.
     */
    @GET("/common/user/initialization")
    Observable<MyDataInitializationBean> chaojiDataInitialization();

    /**
     * Counterpart of chaojiDataInitialization under the shujuzhongxin prefix, read into the same
     * bean type.
     */
    @GET("/shujuzhongxin/tongji/initialization")
    Observable<MyDataInitializationBean> dataInitialization();

    /**
     * Sends the four strings as query parameters in declaration order. Retrofit drops a null
     * argument from the URL instead of sending it empty: passing null for store_serial_number
     * yields only start_time, end_time and personnel_serial_number.
     */
    @GET("/shujuzhongxin/tongji/personnelTongji")
    Observable<MyDataBean> myData(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time,
            @Query("personnel_serial_number")String personnel_serial_number,
            @Query("store_serial_number")String store_serial_number
    );
    /**
     * Shares MyMendianJjrBean with myMendianGroupJjr, which filters by group_id instead of
     * store_serial_number, so the same code can read either result.
     */
    @GET("/shujuzhongxin/tongji/storePersonnels")
    Observable<MyMendianJjrBean> myMendianJjr(
            @Query("store_serial_number")String store_serial_number
    );

    /**
     * Overloaded by arity. This three-argument form targets storeTongji with a store filter, while
     * the two-argument form below targets shopTongji; Java picks the overload from the argument
     * count at the call site.
     */
    @GET("/shujuzhongxin/tongji/storeTongji")
    Observable<MyDataBean> myMendianData(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time,
            @Query("store_serial_number")String store_serial_number
    );

    /**
     * Two-argument overload with no store filter. The four MyDataBean calls (myData, both
     * myMendianData forms and myMendianGroupData) all share that response type, so a field added
     * for one is read for all.
     */
    @GET("/shujuzhongxin/tongji/shopTongji")
    Observable<MyDataBean> myMendianData(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time
    );

    /**
     * Sits under the store prefix rather than shujuzhongxin but returns the same bean as
     * myMendianJjr; group_id is sent as a string, so a numeric id must be converted by the caller.
     */
    @GET("/store/store/getGroupPersonnelsList")
    Observable<MyMendianJjrBean> myMendianGroupJjr(
            @Query("group_id")String group_id
    );
    /**
     * Group-level counterpart of the store statistics. start_time and end_time pass through
     * unchanged, so their format is whatever the caller builds; nothing here converts or checks
     * it.
     */
    @GET("/shujuzhongxin/tongji/groupTongji")
    Observable<MyDataBean> myMendianGroupData(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time,
            @Query("group_id")String group_id
    );

    /**
     * Parameterless lookup; Retrofit derives the request only from the annotation, so the method
     * name can differ from the path without effect.
     */
    @GET("/common/city_data/getstorecity")
    Observable<CityListBean> city_list();

    /**
     * Returns CityPushHouseBean, the same type as citylistErshoufang, so both city sources are
     * read by one model despite their different paths.
     */
    @GET("/common/region/cityList")
    Observable<CityPushHouseBean> citylisResidence();

    /**
     * Unlike the two CityPushHouseBean calls, this one parses into CitySanjiBean, so a caller
     * cannot swap it for them without changing the type it consumes.
     */
    @GET("/common/region/getRegionListAll")
    Observable<CitySanjiBean> citylistAll();

    /**
     * Same response type as citylisResidence, but served from the ershoufang publish path.
     */
    @GET("/ershoufang/publish/citylist")
    Observable<CityPushHouseBean> citylistErshoufang();

    //同事综合统计
    @GET("/home/new_home/tongji")
    Observable<TongjiBean> tongji();
    //统计待办事务
    @GET("/home/home/daiban")
    Observable<DaibanBean> daiban();
    //所有待办
    @GET("/home/home/all_daikan")
    Observable<AllDaikanBean> all_daikan(
        @Query("page") int page,
        @Query("limit")int limit
    );
    //跟进任务
    @GET("/home/home/all_genjin")
    Observable<AllGenjinBean> all_genjin(
            @Query("page") int page,
            @Query("limit")int limit
    );
    //新房首页
    @GET("/home/new_home/tongji")
    Observable<SameMothResponse> getSameMonth();

    //超级经纪人首页
    @GET("/home/new_home/shopTongji")
    Observable<HomeTongjiResponse> getTongji();

    //流量统计
    @GET("/videotraffic/videotraffic/dataOfFilterTheStore")
    Observable<HomeLiuliangResponse> getFilterTheStore(
            @Query("store_serial_number")String store_serial_number
    );

    //超级经纪人同比统计
    @GET("/shujuzhongxin/new_tongji/shareSummary")
    Observable<TodayComparisonBean> getTodayDataOfTotal();



    /**
     * Takes no page or limit, so the whole list arrives in a single response, unlike the paged
     * list calls further down.
     */
    @GET("/gerenzhongxin/gongfang/list")
    Observable<MyGongfangListBean> myGongfangList();

    /**
     * serial_number is the only key; a null argument drops it, and the request reaches the path
     * with no identifier at all.
     */
    @GET("/gerenzhongxin/gongfang/details")
    Observable<MyGongfangchiDetailsBean> myGongfangDetails(
        @Query("serial_number")String serial_number
    );

    /**
     * Reuses MyGongfangListBean for this list, while its details call below switches to
     * ZufangGongfangResponse, so list and detail types differ here where the gongfang pair above
     * uses one family.
     */
    @GET("/gerenzhongxin/gongfang/zufangList")
    Observable<MyGongfangListBean> myGongZufangList();

    /**
     * Details for an entry from myGongZufangList, keyed by the same serial_number query name as
     * myGongfangDetails.
     */
    @GET("/gerenzhongxin/gongfang/zufangDetails")
    Observable<ZufangGongfangResponse> myGongZufangDetails(
            @Query("serial_number")String serial_number
    );

    /**
     * Unpaged, like myGongfangList; the whole list comes back in one response.
     */
    @GET("/gerenzhongxin/gongke/list")
    Observable<MyGongkeListBean> myGongKeList();

    /**
     * Keyed by customer_number rather than serial_number, matching the other customer-side calls
     * such as upDatePage and keyuanDetailsInfo.
     */
    @GET("/gerenzhongxin/gongke/details")
    Observable<MyGongkechiDetailBean> myGongKeDetails(
            @Query("customer_number")String customer_number
    );

    /**
     * All three parameters are primitive ints, so they are always present: page=1, limit=10,
     * wancheng=0 produces ?page=1&limit=10&wancheng=0. This method offers no way to leave wancheng
     * out.
     */
    @GET("/yuekan/yuekan/allList")
    Observable<DaikanListBean> allDaikanList(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("wancheng")int wancheng
    );

    /**
     * Same three always-sent ints and DaikanListBean as allDaikanList; only the path differs, so
     * one paging routine can serve all four list calls.
     */
    @GET("/yuekan/yuekan/ershoufangList")
    Observable<DaikanListBean> secondDaikanList(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("wancheng")int wancheng
    );

    /**
     * Third of the four DaikanListBean list calls; limit sets the page size, and each page number
     * means a fresh subscription.
     */
    @GET("/yuekan/yuekan/zufangList")
    Observable<DaikanListBean> rentDaikanList(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("wancheng")int wancheng
    );
    /**
     * Fourth list variant; switching between the four list calls changes only the path, never the
     * parameter shape.
     */
    @GET("/yuekan/yuekan/xinfangList")
    Observable<DaikanListBean> newDaikanList(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("wancheng")int wancheng
    );

    /**
     * Shares MySecondYuekanDetailsBean with newDaikanDetails, while the rental detail at the
     * zufangDetails path uses MyRentYuekanDetailsBean.
     */
    @GET("/yuekan/yuekan/ershoufangdetails")
    Observable<MySecondYuekanDetailsBean> secondDaikanDetails(
            @Query("yuekan_serial_number")String yuekan_serial_number
    );
    /**
     * The only detail call of the three that reads MyRentYuekanDetailsBean; the key name
     * yuekan_serial_number is the same for all three.
     */
    @GET("/yuekan/yuekan/zufangDetails")
    Observable<MyRentYuekanDetailsBean> rentDaikanDetails(
            @Query("yuekan_serial_number")String yuekan_serial_number
    );
    /**
     * Reads the same bean as secondDaikanDetails, so both detail screens depend on one field
     * layout.
     */
    @GET("/yuekan/yuekan/xinfangdetails")
    Observable<MySecondYuekanDetailsBean> newDaikanDetails(
            @Query("yuekan_serial_number")String yuekan_serial_number
    );

    /**
     * Same five parameters as getMyZhuanfaData. The two sort strings are independent query keys,
     * so passing null for one leaves it out and only the other reaches the server; page and limit
     * are ints and always sent.
     */
    @GET("/gerenzhongxin/fenxiang/details")
    Observable<MyShareRecordBean> getMyFangwenData(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("openid")String openid,
            @Query("time_sort")String time_sort,
            @Query("fangwen_sort")String fangwen_sort
    );

    /**
     * Mirror of getMyFangwenData on the zhuanfadetails path, parsed into the same
     * MyShareRecordBean.
     */
    @GET("/gerenzhongxin/fenxiang/zhuanfadetails")
    Observable<MyShareRecordBean> getMyZhuanfaData(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("openid")String openid,
            @Query("time_sort")String time_sort,
            @Query("fangwen_sort")String fangwen_sort
    );

    /**
     * city_id is a primitive int, so it is always sent; a caller cannot omit it through this
     * signature, only choose which number to pass.
     */
    @GET("/common/city_data/getregionandsubway")
    Observable<AreaContentBean> getAreaContent(
            @Query("city_id")int city_id
    );

    /**
     * Parameterless options call, parsed into ScreenLableBean like the four initsearchcondition
     * calls below.
     */
    @GET("/gongxiang/gongke/gongke/initOptions")
    Observable<ScreenLableBean> initsearchconditionUser();

    /**
     * Overloaded: this no-argument form hits the gongfang initOptions path, whereas the
     * two-argument form below hits the ershoufang initsearchcondition path, so picking an overload
     * also picks the endpoint.
     */
    @GET("/gongxiang/gongfang/gongfang/initOptions")
    Observable<ScreenLableBean> initsearchcondition();

    /**
     * city_id is always sent as an int; more_addition is dropped from the URL when null and sent
     * as an empty value when it is "".
     */
    @GET("/ershoufang/house_manage_sale/initsearchcondition")
    Observable<ScreenLableBean> initsearchcondition(
            @Query("city_id")int city_id,
            @Query("more_addition")String more_addition
    );

    /**
     * Same parameters and response type as the two-argument initsearchcondition, sent to the
     * xinfang path.
     */
    @GET("/xinfang/residential_quarters/initsearchcondition")
    Observable<ScreenLableBean> initsearchcondition2(
            @Query("city_id")int city_id,
            @Query("more_addition")String more_addition
    );

    /**
     * Third variant with identical parameters; note the capital S in initSearchCondition in this
     * path, since paths are matched as written.
     */
    @GET("/zufang/house_manage_rent/initSearchCondition")
    Observable<ScreenLableBean> initsearchcondition3(
            @Query("city_id")int city_id,
            @Query("more_addition")String more_addition
    );

    /**
     * Every map entry becomes a query parameter. Retrofit throws IllegalArgumentException when the
     * map has a null key or value, so callers must leave unused filters out of the map rather than
     * map them to null.
     */
    @GET("/gongxiang/gongke/gongke/list")
    Observable<AllKeyuanBean> getGongkeUserList(@QueryMap HashMap<String,String> map);

    /**
     * Same QueryMap rule as getGongkeUserList: null values fail when the request is built, and the
     * HashMap's iteration order decides the order of parameters in the URL.
     */
    @GET("/gongxiang/gongfang/gongfang/list")
    Observable<SecondHouseListBean> getGongfangHouseList(@QueryMap HashMap<String,String> map);

    /**
     * QueryMap counterpart of getGongfangHouseList, read into RentHouseListBean instead of
     * SecondHouseListBean.
     */
    @GET("/gongxiang/gongfang/gongfang/zufangList")
    Observable<RentHouseListBean> getZufangGongfangHouseList(@QueryMap HashMap<String,String> map);
    //客源信息
    @GET("/customer/customer/initOptions")
    Observable<KeyuanXuanxianBean> initKeyuanOptions();

    /**
     * page and limit are ints and always sent; each of the five filter strings is left out of the
     * URL when null, so an empty search passes null for all five.
     */
    @GET("/customer/customer/list")
    Observable<AllKeyuanBean> getAllKeyuan(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("mobile")String mobile,
            @Query("yixiang")String yixiang,
            @Query("source_name")String source_name,
            @Query("customer_status")String customer_status,
            @Query("rank")String rank
    );

    /**
     * Same seven-parameter shape as getAllKeyuan but on the adminList path, so both can share one
     * caller with only the method swapped.
     */
    @GET("/customer/customer/adminList")
    Observable<AllKeyuanBean> getGlAllKeyuan(
            @Query("page")int page,
            @Query("limit")int limit,
            @Query("mobile")String mobile,
            @Query("yixiang")String yixiang,
            @Query("source_name")String source_name,
            @Query("customer_status")String customer_status,
            @Query("rank")String rank
    );

    /**
     * Form-encoded POST with eighteen fields in the body. A null argument is left out of the body
     * entirely, while "" is sent as an empty value such as remarks=, which the server may treat
     * differently.
     */
    @FormUrlEncoded
    @POST("/customer/customer/add")
    Observable<CommonBean> pushKeyuan(
            @Field("nick_name")String nick_name,
            @Field("sex")String sex,
            @Field("mobile")String mobile,
            @Field("rank")String rank,
            @Field("yixiang")String yixiang,
            @Field("source_name")String source_name,
            @Field("customer_status")String customer_status,
            @Field("yixiangquyu")String yixiangquyu,
            @Field("xiaoqu_name")String xiaoqu_name,
            @Field("huxing")String huxing,
            @Field("zongjia_min")String zongjia_min,
            @Field("zongjia_max")String zongjia_max,
            @Field("area_min")String area_min,
            @Field("area_max")String area_max,
            @Field("fangwuyongtu")String fangwuyongtu,
            @Field("zhuangxiuleixing")String zhuangxiuleixing,
            @Field("floor_type")String floor_type,
            @Field("remarks")String remarks
    );

    /**
     * Same eighteen fields as pushKeyuan plus customer_number to pick the record. It returns the
     * raw Response type rather than CommonBean, so the caller reads the result differently from
     * the add call.
     */
    @FormUrlEncoded
    @POST("/customer/customer/update")
    Observable<Response> upData(
            @Field("nick_name")String nick_name,
            @Field("sex")String sex,
            @Field("mobile")String mobile,
            @Field("rank")String rank,
            @Field("yixiang")String yixiang,
            @Field("source_name")String source_name,
            @Field("customer_status")String customer_status,
            @Field("yixiangquyu")String yixiangquyu,
            @Field("xiaoqu_name")String xiaoqu_name,
            @Field("huxing")String huxing,
            @Field("zongjia_min")String zongjia_min,
            @Field("zongjia_max")String zongjia_max,
            @Field("area_min")String area_min,
            @Field("area_max")String area_max,
            @Field("fangwuyongtu")String fangwuyongtu,
            @Field("zhuangxiuleixing")String zhuangxiuleixing,
            @Field("floor_type")String floor_type,
            @Field("remarks")String remarks,
            @Field("customer_number")String customer_number
    );

    /**
     * Loads an UpdataKehuResponse for one customer_number, ahead of a submission through upData.
     */
    @GET("/customer/customer/updatePage")
    Observable<UpdataKehuResponse> upDatePage(@Query("customer_number") String customer_number);

    //获取房源跟进列表
    @GET("/ershoufang/house_follow_sale/list")
    Observable<GenjinListBean> getGenjinList(
            @Query("house_serial_number")String house_serial_number,
            @Query("type")String type,
            @Query("category")String category
    );

    /**
     * Two-parameter overload; the four-parameter form below posts to the same path with
     * house_serial_number and house_type added, so the overload only decides which query keys
     * appear.
     */
    @GET("/fenxiang/setting/info")
    Observable<ShareBean>getShare(
            @Query("serial_number")String serial_number,
            @Query("type")String type
    );

    /**
     * Adds the two house keys to the same fenxiang info request; passing null for them sends the
     * same URL as the two-argument form.
     */
    @GET("/fenxiang/setting/info")
    Observable<ShareBean>getShare(
            @Query("serial_number") String serial_number,
            @Query("type") String type,
            @Query("house_serial_number") String house_serial_number,
            @Query("house_type") String house_type);

    //常用 分享图片模板和小贴士
    @GET("/marketing_tool/template_images/list")
    Observable<ImgModelBean> getShareModel(@Query("type") String type);

    /**
     * Single-key form; the three-argument overload below hits the same path and adds house_type
     * and house_serial_number to the query in that order.
     */
    @GET("/marketing_tool/template_texts/list")
    Observable<TextModelBean> getShareText(@Query("type") String type);

    /**
     * With house_type and house_serial_number both null this produces the same request as the
     * one-argument form, because Retrofit omits null query values.
     */
    @GET("/marketing_tool/template_texts/list")
    Observable<TextModelBean> getShareText(@Query("type") String type, @Query("house_type") String house_type, @Query("house_serial_number") String house_serial_number);

    //房源跟进添加跟进 初始化
    @GET("/ershoufang/house_follow_sale/addPage")
    Observable<HouseGenjinSaixuanBean> initEdtHouseGenjin();

    //提交跟进信息
    @FormUrlEncoded
    @POST("/ershoufang/house_follow_sale/add")
    Observable<CommonBean> pushGenjinItem(
            @Field("house_serial_number") String house_serial_number,
            @Field("type") String type,
            @Field("category") String category,
            @Field("image_ids") String image_ids,
            @Field("remarks") String remarks,
            @Field("next_time") String next_time
            );

    //客源跟进 初始化
    @GET("/customer/follow/initOptions")
    Observable<HouseGenjinSaixuanBean> initEdtKeyuanGenjin();

    /**
     * Another of the several calls that parse into HouseGenjinSaixuanBean, so one options model
     * serves the different follow-up forms.
     */
    @GET("/gerenzhongxin/house_genjin/initialization")
    Observable<HouseGenjinSaixuanBean> initHouseGenjin();

    //房源跟进添加跟进 初始化
    @GET("/zufang/house_follow_rent/addPage")
    Observable<HouseGenjinSaixuanBean> initRentHouseGenjin();

    //提交跟进信息
    @FormUrlEncoded
    @POST("/zufang/house_follow_rent/add")
    Observable<CommonBean> pushRentGenjinItem(
            @Field("house_serial_number") String house_serial_number,
            @Field("type") String type,
            @Field("category") String category,
            @Field("image_ids") String image_ids,
            @Field("remarks") String remarks,
            @Field("next_time") String next_time
    );

    //租房房源跟进
    @GET("/zufang/house_follow_rent/list")
    Observable<GenjinListBean> getRentGenjinList(
            @Query("house_serial_number")String house_serial_number,
            @Query("type")String type,
            @Query("category")String category
    );

    //获取客源跟进列表
    @GET("/customer/follow/list")
    Observable<KeyuanGenjinListBean> getKeyuanGenjinList(
            @Query("customer_number")String customer_number,
            @Query("genjin_type")String genjin_type
    );

    //客源跟进提交
    @FormUrlEncoded
    @POST("/customer/follow/add")
    Observable<CommonBean> pushKeyuanGenjinItem(
            @Field("customer_number")String customer_number,
            @Field("genjin_type")String genjin_type,
            @Field("image_ids")String image_ids,
            @Field("remarks")String remarks,
            @Field("next_genjin_date")String next_genjin_date
            );
    /**
     * Multipart POST: the part carries its own headers and data in the body, while the seven
     * strings after it go into the URL query string. Passing a null part leaves the body with no
     * parts, and OkHttp then throws IllegalStateException when building it.
     */
    @Multipart
    @POST("/common/image_upload/uploadImages")
    Observable<UploadimgBean> uploadImages(
        @Part MultipartBody.Part part,
        @Query("token")String token,
        @Query("source")String source,
        @Query("system")String system,
        @Query("app_version")String app_version,
        @Query("timestamp")String timestamp,
        @Query("systemType")String systemType,
        @Query("nosign")String nosign
    );

    /**
     * Same shape as uploadImages, so the same part and the same seven query strings can be reused;
     * only the path differs.
     */
    @Multipart
    @POST("/common/image_upload/uploadTouxiang")
    Observable<UploadimgBean> upLoadHeadImg(
            @Part MultipartBody.Part part,
            @Query("token")String token,
            @Query("source")String source,
            @Query("system")String system,
            @Query("app_version")String app_version,
            @Query("timestamp")String timestamp,
            @Query("systemType")String systemType,
            @Query("nosign")String nosign
    );
    /**
     * id is sent as a string query value, so a numeric id from a list item has to be converted
     * first.
     */
    @GET("/gerenzhongxin/message/details")
    Observable<XiaoxiDetilsBean>getSysXiaoxiDetails(
            @Query("id")String id
    );
    /**
     * Overloaded by arity with the two-int getNewsList further down, which hits the platform_news
     * list path and returns NewsListBean. Adding or removing the int type changes both the
     * endpoint and the result type.
     */
    @GET("/gerenzhongxin/message/list")
    Observable<XiaoxiListBean>getNewsList(
        @Query("page")int page,
        @Query("limit")int limit,
        @Query("type")int type
    );
    /**
     * Parameterless; its ZixunTitleBean result is independent of the two detail calls below, which
     * each need their own key.
     */
    @GET("/news/news/categoryList")
    Observable<ZixunTitleBean>getCategoryList();

    /**
     * Keyed by news_id and parsed into XinFangZixunDetailsBean, unlike getCategoryDetails below,
     * which uses sn and a different bean.
     */
    @GET("/xinfang/quarter_news/details")
    Observable<XinFangZixunDetailsBean>getXinFangCategoryDetails(
            @Query("news_id")String news_id
    );
    /**
     * Uses the sn query key; swapping this call for getXinFangCategoryDetails needs both a
     * different key and a different result type.
     */
    @GET("/platform_news/news/details")
    Observable<ZixunDetailsBean>getCategoryDetails(
           @Query("sn")String sn
    );

    /**
     * Four optional strings plus an int type that is always sent, so the server always receives a
     * type value even when every string is null.
     */
    @GET("/gerenzhongxin/siyu/personnelTongji")
    Observable<SiyuDataBean>getWxFangke(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time,
            @Query("personnel_serial_number")String personnel_serial_number,
            @Query("store_serial_number")String store_serial_number,
            @Query("type")int type
    );

    /**
     * Same four optional strings as getWxFangke but no type, and parsed into
     * DouyinKuaishouResponse like douyinata.
     */
    @GET("/gerenzhongxin/siyu/kuaishouPersonnelTongji")
    Observable<DouyinKuaishouResponse>kuaishouData(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time,
            @Query("personnel_serial_number")String personnel_serial_number,
            @Query("store_serial_number")String store_serial_number);

    /**
     * Twin of kuaishouData on the douyin path; the two can share result handling because both use
     * DouyinKuaishouResponse.
     */
    @GET("/gerenzhongxin/siyu/douyinPersonnelTongji")
    Observable<DouyinKuaishouResponse>douyinata(
            @Query("start_time")String start_time,
            @Query("end_time")String end_time,
            @Query("personnel_serial_number")String personnel_serial_number,
            @Query("store_serial_number")String store_serial_number);
    /**
     * Parameterless analysis call returning SiyuDataFenxiBean, the type also used by kuaishoufenxi
     * and douyinFenxi.
     */
    @GET("/gerenzhongxin/siyu/fangkeFenxi")
    Observable<SiyuDataFenxiBean>getWxFangkeFenxi();
    /**
     * Same bean as getWxFangkeFenxi, so the three analysis calls differ only in path.
     */
    @GET("/gerenzhongxin/siyu/kuaishouFangkeFenxi")
    Observable<SiyuDataFenxiBean>kuaishoufenxi();
    /**
     * Third SiyuDataFenxiBean call; no filters can be passed.
     */
    @GET("/gerenzhongxin/siyu/douyinFangkeFenxi")
    Observable<SiyuDataFenxiBean>douyinFenxi();

    /**
     * Form POST with platform and code; a null code is left out of the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("/videotraffic/videotraffic/authorization")
    Observable<AuthorKuaishouDouyinResponse> authorization(
            @Field("platform")String platform,
            @Field("code")String code
    );

    /**
     * Shares SiyuHouseBean with getSiyHouseZhuanfa; neither takes parameters.
     */
    @GET("/gerenzhongxin/siyu/houseFangwenZuiduo")
    Observable<SiyuHouseBean>getSiyHouseFangwen();

    /**
     * Same response type as getSiyHouseFangwen, reached through a different path.
     */
    @GET("/gerenzhongxin/siyu/houseZhuanfaZuiduo")
    Observable<SiyuHouseBean>getSiyHouseZhuanfa();

    /**
     * Parameterless list call, parsed into MainHouseBean.
     */
    @GET("/gerenzhongxin/zhuyingxiaoqu/list")
    Observable<MainHouseBean> mainHouse();

    /**
     * mingpian_muban is a primitive int, so it is always present in the body, even as 0.
     */
    @FormUrlEncoded
    @POST("/gerenzhongxin/profile/saveMingpian")
    Observable<CommonBean> addMingpianModel(
            @Field("mingpian_muban")int mingpian_muban
    );
    /**
     * c_id is a string form field; a null argument sends an empty body because that is the only
     * field.
     */
    @FormUrlEncoded
    @POST("/gerenzhongxin/collect/quxiao")
    Observable<CommonBean> cancelSC(
            @Field("c_id")String c_id
    );
    /**
     * type is an int and always sent, so this call cannot clear entries without a type value.
     */
    @FormUrlEncoded
    @POST("/gerenzhongxin/collect/quxiaoall")
    Observable<CommonBean> cancelSCAll(
            @Field("type")int type
    );

    /**
     * Paged with always-present int page and limit; each page needs its own subscription.
     */
    @GET("/gerenzhongxin/collect/xinfangList")
    Observable<NewSCListBean>newSCList(
            @Query("page")int page,
            @Query("limit")int limit
    );

    /**
     * Same paging shape as newSCList, read into RentSCListBean.
     */
    @GET("/gerenzhongxin/collect/zufangList")
    Observable<RentSCListBean>rentSCList(
            @Query("page")int page,
            @Query("limit")int limit
    );

    /**
     * Third list in the family, read into SecondSCListBean; the paging parameters behave the same
     * way.
     */
    @GET("/gerenzhongxin/collect/ershoufangList")
    Observable<SecondSCListBean>secibdSCList(
            @Query("page")int page,
            @Query("limit")int limit
    );

    //公客池检验权限
    @FormUrlEncoded
    @POST("/gerenzhongxin/gongke/caozuo")
    Observable<CommonBean>caozuoGongke(
            @Field("id")int id,
            @Field("type")int type
    );

    //把客源移入公客池
    @FormUrlEncoded
    @POST("/customer/customer/yiru")
    Observable<CommonBean>addGongkechi(
            @Field("customer_number")String customer_number,
            @Field("caozuo")int caozuo,
            @Field("bili_fangyuan")String bili_fangyuan,
            @Field("bili_keyuan")String bili_keyuan,
            @Field("jine_fangyuan")String jine_fangyuan,
            @Field("jine_keyuan")String jine_keyuan
    );
    //把二手房源移入公房池
    @FormUrlEncoded
    @POST("/ershoufang/house_sale_details/yiru")
    Observable<CommonBean>addGongfangchi(
            @Field("serial_number")String serial_number,
            @Field("caozuo")int caozuo,
            @Field("bili_fangyuan")String bili_fangyuan,
            @Field("bili_keyuan")String bili_keyuan,
            @Field("jine_fangyuan")String jine_fangyuan,
            @Field("jine_keyuan")String jine_keyuan
    );

    //把租房房源移入公房池
    @FormUrlEncoded
    @POST("/zufang/house_rent_details/yiru")
    Observable<CommonBean>addRentGongfangchi(
            @Field("serial_number")String serial_number,
            @Field("caozuo")int caozuo,
            @Field("bili_fangyuan")String bili_fangyuan,
            @Field("bili_keyuan")String bili_keyuan,
            @Field("jine_fangyuan")String jine_fangyuan,
            @Field("jine_keyuan")String jine_keyuan
    );

    //公房池权限检验
    @FormUrlEncoded
    @POST("/gerenzhongxin/gongfang/caozuo")
    Observable<CommonBean>caozuoGongfang(
            @Field("id")int id,
            @Field("type")int type
    );
    /**
     * Store-level grouping; all three strings are optional in the URL, and any that are null are
     * simply omitted.
     */
    @GET("/shujuzhongxin/new_tongji/group")
    Observable<StatisticsModelReponse> getGroup(
            @Query("start_time") String start_time,
            @Query("end_time") String end_time,
            @Query("store_serial_number") String store_serial_number
    );

    /**
     * Adds group_id to the getGroup parameters; all three calls in this family share
     * StatisticsModelReponse.
     */
    @GET("/shujuzhongxin/new_tongji/personnel")
    Observable<StatisticsModelReponse> getPersonnel(
            @Query("start_time") String start_time,
            @Query("end_time") String end_time,
            @Query("store_serial_number") String store_serial_number,
            @Query("group_id") String group_id
            );

    /**
     * Only the time window is sent, with no store or group filter.
     */
    @GET("/shujuzhongxin/new_tongji/store")
    Observable<StatisticsModelReponse> getStore(
            @Query("start_time") String start_time,
            @Query("end_time") String end_time
    );


    /**
     * Both fields are ints and always sent, so the server always receives an is_mingpian value.
     */
    @FormUrlEncoded
    @POST("/gerenzhongxin/zhuyingxiaoqu/yiru")
    Observable<CommonBean>operateMingpian(
            @Field("id")int id,
            @Field("is_mingpian")int is_mingpian
    );

    /**
     * phone_type is the only input; null drops it and the request goes out with no query string.
     */
    @GET("/common/version/checkversion")
    Observable<CheckversionBean>checkversion(@Query("phone_type")String phone_type);

    //联盟数据
    @GET("/shujuzhongxin/union_statistic/all")
    Observable<LeagueResponse> getLeague();
    //营销客源联盟数据
    @GET("/shujuzhongxin/marketing_statistic/all")
    Observable<MarketingCustomersAllListBean> getMarketingCustomersAllList();

    /**
     * Paged call with always-present ints; limit=20 with page=2 asks for the second block of
     * twenty.
     */
    @GET("/audio/audio/list")
    Observable<AudioBean> getAudioList(
        @Query("page")int page,
        @Query("limit")int limit
    );

    /**
     * Same paging as getAudioList, parsed into CloudVideoListReponse.
     */
    @GET("/videotraffic/videotraffic/list")
    Observable<CloudVideoListReponse> getVideoList(
            @Query("page")int page,
            @Query("limit")int limit
    );
    /**
     * video_id is an int here, while createVideo and delVideo take their ids as ints too, so no
     * string conversion is needed between them.
     */
    @GET("/videotraffic/videotraffic/detail")
    Observable<VideoDetailsResponse> getVideoDetails(
            @Query("video_id")int video_id
    );
    /**
     * Same path as getFilterTheStore but adds personnel_serial_number and reads into
     * ComparisonBean, so the overlap yields two different models of one endpoint.
     */
    @GET("/videotraffic/videotraffic/dataOfFilterTheStore")
    Observable<ComparisonBean> dataOfFilterTheStore(
            @Query("store_serial_number")String store_serial_number,
            @Query("personnel_serial_number")String personnel_serial_number
    );
    /**
     * Parameterless and shares ComparisonBean with dataOfFilterTheStore.
     */
    @GET("/videotraffic/videotraffic/dataOfTotal")
    Observable<ComparisonBean> dataOfTotal();

    /**
     * Parameterless call returning AuthListBean.
     */
    @GET("/videotraffic/videotraffic/getAuthList")
    Observable<AuthListBean> getAuthList();

    /**
     * Parameterless; its result type is separate from the all-list call above it.
     */
    @GET("/shujuzhongxin/marketing_statistic/compare")
    Observable<MarketingCustomersContrastResponse> getCompare();

    /**
     * Multipart upload whose extra int type is always placed in the query string before the seven
     * strings; the part is the only body content.
     */
    @Multipart
    @POST("/videotraffic/videotraffic/videoUpload")
    Observable<CloudVideoResponse> uploadVideo(@Part MultipartBody.Part part,
                                                      @Query("type")int type,
                                                      @Query("token")String token,
                                                      @Query("source")String source,
                                                      @Query("system")String system,
                                                      @Query("app_version")String app_version,
                                                      @Query("timestamp")String timestamp,
                                                      @Query("systemType")String systemType,
                                                      @Query("nosign")String nosign);

    /**
     * Form POST whose oss_file_id is an int and always sent; each string field is omitted when
     * null, so the body may carry only that id.
     */
    @FormUrlEncoded
    @POST("/videotraffic/videotraffic/create")
    Observable<CloudVideoResponse> createVideo(@Field("oss_file_id") int oss_file_id,
                                               @Field("title") String title,
                                               @Field("mp_title") String mp_title,
                                               @Field("house_serial_number") String house_serial_number,
                                               @Field("house_name") String house_name,
                                               @Field("house_type") String house_type,
                                               @Field("platform_str") String platform_str);

    /**
     * video_id is an int and always in the body. The call returns the raw Response type rather
     * than CommonBean.
     */
    @FormUrlEncoded
    @POST("/videotraffic/videotraffic/delete")
    Observable<Response> delVideo(@Field("video_id") int video_id);

    /**
     * Both values go in the form body rather than the URL, so they do not appear in the request
     * line.
     */
    @FormUrlEncoded
    @POST("/common/mcode/getmcode")
    Observable<TmCodeBean> getTmCode(@Field("type") String type,
                                     @Field("mobile") String mobile);

    /**
     * Two form fields; passing null for either leaves only the other in the body.
     */
    @FormUrlEncoded
    @POST("/phoneprotection/phoneprotection/bind")
    Observable<PhoneprotectionBean> bindPhoneprotection(@Field("phone_no_a") String phone_no_a,
                                                        @Field("phone_no_b") String phone_no_b);

    /**
     * Takes subs_id and phone_no_x as form fields, names that differ from the phone_no_a and
     * phone_no_b sent by bindPhoneprotection.
     */
    @FormUrlEncoded
    @POST("/phoneprotection/phoneprotection/unbind")
    Observable<CommonBean> unbindPhoneprotection(@Field("subs_id") String subs_id,
                                                 @Field("phone_no_x") String phone_no_x);

    /**
     * Single form field; returns CommonBean like most write calls here.
     */
    @FormUrlEncoded
    @POST("/maidian/maidian/clickPhone")
    Observable<CommonBean> callPhoneNum(@Field("personnel_serial_number") String personnel_serial_number);

    /**
     * Every map entry becomes a form field. A null key or value makes Retrofit throw
     * IllegalArgumentException when the request is built, so callers must drop absent entries.
     */
    @FormUrlEncoded
    @POST("/common/share/create")
    Observable<QrCodeBean> getQrCode(@FieldMap Map<String, String> maps);

    /**
     * Parameterless call returning XiaoxiCenterBean.
     */
    @GET("/gerenzhongxin/message/home")
    Observable<XiaoxiCenterBean>getNewsCenter();

    /**
     * The only method returning a Call instead of an Observable. Nothing is sent until execute or
     * enqueue, a Call runs once, and sending it again needs clone(). It also passes token as an
     * ordinary query parameter.
     */
    @GET("/ershoufang/publish/searchXiaoqu")
    Call<SearchXiaoquBean> searchxiaoqu(@Query("keywords") String keywords,
                                                 @Query("province_name") String province_name,
                                                 @Query("city_name") String city_name,
                                                 @Query("district_name") String district_name,
                                                 @Query("token") String token);

    /**
     * Parameterless; its CollectBean result is separate from the image and details calls below.
     */
    @GET("/house_collect/platforms/list")
    Observable<CollectBean> getHouseCollectList();
    /**
     * collect_id is a string key; the zufang variant below uses the same key and the same response
     * type.
     */
    @GET("/house_collect/ershoufang/images")
    Observable<CollectHouseImageBean> getHouseCollectToErShouFangImage(
            @Query("collect_id") String collect_id
    );
    /**
     * Multipart POST whose referrer_url and referrer_site go into the query string, URL-encoded by
     * Retrofit, while the part alone forms the body. Parameter order only decides query order; the
     * part stays in the body wherever it is declared.
     */
    @Multipart
    @POST("/house_collect/ershoufang/details")
    Observable<CollectErShouFangBean> getHouseCollectToErShouFang(
            @Query("referrer_url") String referrer_url,
            @Query("referrer_site") String referrer_site,
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );

    /**
     * Rental twin of getHouseCollectToErShouFangImage with the same key and bean.
     */
    @GET("/house_collect/zufang/images")
    Observable<CollectHouseImageBean> getHouseCollectToZuFangImage(
            @Query("collect_id") String collect_id
    );

    /**
     * Same parameter shape as getHouseCollectToErShouFang, read into CollectZuFangBean.
     */
    @Multipart
    @POST("/house_collect/zufang/details")
    Observable<CollectZuFangBean> getHouseCollectToZuFang(
            @Query("referrer_url") String referrer_url,
            @Query("referrer_site") String referrer_site,
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );

    /**
     * Three query strings; referrer_url is encoded by Retrofit, so the caller passes it raw.
     */
    @GET("/house_collect/platforms/isDetailsPageV1")
    Observable<CheckCollectIsDetailsPage> isDetailsPage(
            @Query("referrer_site") String referrer_site,
            @Query("referrer_url") String referrer_url,
            @Query("house_type") String house_type
    );

    /**
     * Five form fields, each omitted when null; province_id and city_id are strings here, unlike
     * the int city_id used by the GET option calls.
     */
    @FormUrlEncoded
    @POST("/shop_setting/shop_setting/perfectInformation")
    Observable<CommonBean> perfectInformation(@Field("module_type") String module_type,
                                              @Field("module_display") String module_display,
                                              @Field("province_id") String province_id,
                                              @Field("city_id") String city_id,
                                              @Field("admin_name") String admin_name);

    //二手数据
    @FormUrlEncoded
    @POST("/ershoufang/publish_sale/editOwner")
    Observable<CommonBean> addSecondOwner(@Field("serial_number") String serial_number,
                                          @Field("name") String name,
                                          @Field("mobile") String mobile,
                                          @Field("spare_mobile") String spare_mobile,
                                          @Field("remarks") String remarks);
    /**
     * Loads the owner fields that addSecondOwner posts back, both keyed by serial_number.
     */
    @GET("/ershoufang/publish_sale/editPageOwner")
    Observable<OwnerBean> getSecondOwner(@Query("serial_number") String serial_number);

    //租房数据
    @FormUrlEncoded
    @POST("/zufang/publish_rent/editOwner")
    Observable<CommonBean> addRentOwner(@Field("serial_number") String serial_number,
                                          @Field("name") String name,
                                          @Field("mobile") String mobile,
                                          @Field("spare_mobile") String spare_mobile,
                                          @Field("remarks") String remarks);

    /**
     * Read side of addRentOwner, parsed into the same OwnerBean as getSecondOwner.
     */
    @GET("/zufang/publish_rent/editPageOwner")
    Observable<OwnerBean> getRentOwner(@Query("serial_number") String serial_number);

    //写字楼数据
    @GET("/office_building/details/viewPage")
    Observable<ResidenceDetailsResponse> getResidenceDetails(@Query("serial_number") String serial_number);

    /**
     * Same path as getResidenceImageinfo below but parsed into ResidenceBannerResponse, so one
     * endpoint feeds two models.
     */
    @GET("/office_building/details/officeImages")
    Observable<ResidenceBannerResponse> getResidenceDetailsBanner(@Query("serial_number") String serial_number);

    /**
     * Reads the officeImages response as BannerImageBean, the type also used by the other
     * image-info calls, which lets shared image code consume it.
     */
    @GET("/office_building/details/officeImages")
    Observable<BannerImageBean> getResidenceImageinfo(@Query("serial_number") String serial_number);

    /**
     * Keyed by house_serial_number, while the detail calls above use serial_number.
     */
    @GET("/office_building/publisher/unselectedList")
    Observable<ChangeFaburenListBean> getResidenceFaburenList(@Query("house_serial_number") String house_serial_number);

    /**
     * Same key as getResidenceFaburenList; the result is a FaburenBean.
     */
    @GET("/office_building/publisher/getPublisher")
    Observable<FaburenBean> getResidenceFaburen(@Query("house_serial_number")String house_serial_number);

    /**
     * Two form fields; either one is left out of the body when null.
     */
    @FormUrlEncoded
    @POST("/office_building/publisher/save")
    Observable<CommonBean> pushResidenceChangeFaburen(@Field("house_serial_number") String house_serial_number,
                                             @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * QueryMap of Object values: each value is turned into a string with toString, so an Integer 3
     * is sent as "3", and a null value throws IllegalArgumentException when the request is built.
     */
    @GET("/office_building/management/list")
    Observable<AllResidenceListResponse> getAllResidenceList(@QueryMap HashMap<String,Object> map);

    /**
     * Single-key call reusing AllResidenceListResponse.
     */
    @GET("/office_building/management/yixuanlist")
    Observable<AllResidenceListResponse> officeSelectedHouseList(@Query("serial_number") String serial_number);

    /**
     * Returns ChangeFaburenListBean, the same list type used for the faburen lists.
     */
    @GET("/office_building/maintainer/unselectedList")
    Observable<ChangeFaburenListBean> getResidenceWeihurenList(@Query("house_serial_number") String house_serial_number);

    /**
     * Two optional query strings; if both are null the request carries no query string.
     */
    @GET("/office_building/maintainer/selectedList")
    Observable<WeihurenBean> getResidenceWeihuren(@Query("house_serial_number") String house_serial_number,
                                         @Query("personnel_serial_number") String personnel_serial_number);

    /**
     * Two form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("/office_building/maintainer/save")
    Observable<CommonBean> pushResidenceChangeWeihuren(@Field("house_serial_number") String house_serial_number,
                                              @Field("personnel_serial_number") String personnel_serial_number);

    @FormUrlEncoded
    @POST("/office_building/maintainer/cancel\t")
    Observable<CommonBean> delResidenceWeihuren(@Field("house_serial_number") String house_serial_number,
                                       @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * serial_number is the only key; returns UpdateResidenceResponse.
     */
    @GET("/office_building/details/updatePage")
    Observable<UpdateResidenceResponse> upadteRsidence(@Query("serial_number") String serial_number);

    /**
     * Single serial_number key.
     */
    @GET("/office_building/details/jingjiren")
    Observable<ResidenceMaintainRelevantPersonnelListResponse> getResidenceMaintainRelevantPersonnelList(@Query("serial_number") String serial_number);

    /**
     * Parameterless; the getAreaContent counterpart takes a city_id instead.
     */
    @GET("/office_building/management/getRegionAndSubway")
    Observable<RegionAndSubwayResponse> getRegionAndSubway();

    /**
     * more_addition is optional and omitted when null.
     */
    @GET("/office_building/management/initSearchCondition")
    Observable<SearchConditionResponse> initSearchCondition(@Query("more_addition")String more_addition);

    /**
     * Parameterless call under the common prefix.
     */
    @GET("/common/attr_list/houseAttr")
    Observable<ResidenceSelectCategoryResponse> getResidenceSelectCategory();

    /**
     * Single form field; the ResidenceSwitchResponse result is specific to this call.
     */
    @FormUrlEncoded
    @POST("/office_building/management/switchStatus")
    Observable<ResidenceSwitchResponse> residenceSwitchStatus(@Field("serial_number")String serial_number);

    /**
     * FieldMap of Object values, each converted with toString into a form field. A null value
     * throws IllegalArgumentException when the request is built, so empty entries must be removed
     * beforehand.
     */
    @FormUrlEncoded
    @POST("/office_building/publish/add")
    Observable<PushHouseBean> addResidence(@FieldMap HashMap<String, Object> maps);

    /**
     * Same map rules as addResidence but returns the raw Response type.
     */
    @FormUrlEncoded
    @POST("/office_building/publish/update")
    Observable<Response> updateResidence(@FieldMap HashMap<String, Object> maps);

    /**
     * Here type and the seven strings come before the part in the signature; they still go into
     * the query string while the part alone forms the body.
     */
    @Multipart
    @POST("/office_building/publish/uploadOfficeImages")
    Observable<UploadimgBean> upLoadResidenceImg(
            @Query("type") String type,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign,
            @Part MultipartBody.Part part
    );

    /**
     * Same parameter order as uploadImages: part first, then the seven query strings.
     */
    @Multipart
    @POST("/office_building/follow/uploadImage")
    Observable<UploadimgBean> upLoadResidenceHouseGenjinImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );

    /**
     * Same three optional query keys as getGenjinList and getRentGenjinList, and the same
     * GenjinListBean result.
     */
    @GET("/office_building/follow/list")
    Observable<GenjinListBean> getResidenceGenjinList(
            @Query("house_serial_number") String house_serial_number,
            @Query("type") String type,
            @Query("category") String category
    );

    /**
     * Same six form fields as pushGenjinItem and pushRentGenjinItem. image_ids travels as one
     * string, so several ids have to be joined by the caller.
     */
    @FormUrlEncoded
    @POST("/office_building/follow/add")
    Observable<CommonBean> pushResidenceGenjinItem(
            @Field("house_serial_number") String house_serial_number,
            @Field("type") String type,
            @Field("category") String category,
            @Field("image_ids") String image_ids,
            @Field("remarks") String remarks,
            @Field("next_time") String next_time
    );

    /**
     * Paired with getRentHouseEaitData2; the two load EditRentHouseData1 and EditRentHouseData2
     * from different paths using the same serial_number.
     */
    @GET("/zufang/publish/editHousePage")
    Observable<EditRentHouseData1> getRentHouseEaitData1(@Query("serial_number") String serial_number);

    /**
     * Second half of the rental edit data.
     */
    @GET("/zufang/publish_rent/editRentPage")
    Observable<EditRentHouseData2> getRentHouseEaitData2(@Query("serial_number") String serial_number);

    /**
     * Two optional query keys; returns WeihurenBean like getResidenceWeihuren.
     */
    @GET("/zufang/house_weihuren/guanlianPersonnelList")
    Observable<WeihurenBean> getRentWeihuren(@Query("house_serial_number") String house_serial_number,
                                         @Query("personnel_serial_number") String personnel_serial_number);

    /**
     * Same two keys as getRentWeihuren, read into ChangeFaburenListBean.
     */
    @GET("/zufang/house_weihuren/personnellist")
    Observable<ChangeFaburenListBean> getRentWeihurenList(@Query("house_serial_number") String house_serial_number,
                                                      @Query("personnel_serial_number") String personnel_serial_number);

    /**
     * Two form fields; delRentWeihuren below takes the same pair.
     */
    @FormUrlEncoded
    @POST("/zufang/house_weihuren/save")
    Observable<CommonBean> pushRentChangeWeihuren(@Field("house_serial_number") String house_serial_number,
                                              @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * Same fields as pushRentChangeWeihuren on the cancel path.
     */
    @FormUrlEncoded
    @POST("/zufang/house_weihuren/cancel")
    Observable<CommonBean> delRentWeihuren(@Field("house_serial_number") String house_serial_number,
                                                      @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * Returns SecondAboutPeopleBean, the same type as getSecondAboutPeople.
     */
    @GET("/zufang/house_rent_details/jingjiren")
    Observable<SecondAboutPeopleBean> getRentAboutPeople(@Query("serial_number")String serial_number);
    //悬赏
    @GET("/bounty/bounty/list")
    Observable<BountyListBean> getBountyList(@QueryMap HashMap<String, String> map);

    /**
     * bounty_id is sent as a string query value.
     */
    @GET("/bounty/bounty/detail")
    Observable<BountyDetailsBean> getBountyDetails(@Query("bounty_id")String bounty_id);

    /**
     * state is a primitive int and always present in the body, while bounty_id is dropped when
     * null. The result is read as BountyDetailsBean.
     */
    @FormUrlEncoded
    @POST("/bounty/bounty/stateSwitch")
    Observable<BountyDetailsBean> bountyStateSwitch(@Field("bounty_id")String bounty_id,
                                                    @Field("state")int state);

    /**
     * Shares BountyPersonListBean and the bounty_id key with getBountyPersonListByMe.
     */
    @GET("/bounty/bounty/infoList")
    Observable<BountyPersonListBean> getBountyPersonList(@Query("bounty_id")String bounty_id);

    /**
     * Same key and result as getBountyPersonList on the infoListByMe path.
     */
    @GET("/bounty/bounty/infoListByMe")
    Observable<BountyPersonListBean> getBountyPersonListByMe(@Query("bounty_id")String bounty_id);

    /**
     * Overloaded: this four-argument form hits infoList with paging and state_str and returns
     * BountyPersonListBean, while the one-argument form below hits infoLogList and returns
     * BountyPersonFlowListBean.
     */
    @GET("/bounty/bounty/infoList")
    Observable<BountyPersonListBean> getBountyPersonFlowList(@Query("page") int page,
                                                             @Query("limit") int limit,
                                                             @Query("bounty_id")String bounty_id,
                                                             @Query("state_str")String state_str);

    /**
     * Single-key overload keyed by bounty_info_id, not bounty_id.
     */
    @GET("/bounty/bounty/infoLogList")
    Observable<BountyPersonFlowListBean> getBountyPersonFlowList(@Query("bounty_info_id")String bounty_info_id);

    /**
     * Single form field; returns RecommendBountyBean.
     */
    @FormUrlEncoded
    @POST("/bounty/bounty/editInfo")
    Observable<RecommendBountyBean> bountyAtOnceRecommend(@Field("bounty_id")String bounty_id);

    /**
     * FieldMap form POST; every entry becomes a field, and null values throw
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/bounty/bounty/edit")
    Observable<CommonBean> pushBounty(@FieldMap HashMap<String, String> maps);

    /**
     * Two form fields, each omitted when null; returns BountyPersonListBean.
     */
    @FormUrlEncoded
    @POST("/bounty/bounty/infoStateHandle")
    Observable<BountyPersonListBean> getBountyStatus(@Field("bounty_info_id")String bounty_info_id,
                                                     @Field("clue_state")String clue_state);


    //灵活用工
    @GET("/linghuoyonggong/linghuoyonggong/list")
    Observable<FlexibleEmploymentResponse> flexibleEmploymentDetails(@Query("page") int page,
                                                                     @Query("limit") int limit);

    /**
     * Ten form fields, all strings; each image id is a separate field, and any left null is
     * omitted from the body.
     */
    @FormUrlEncoded
    @POST("/linghuoyonggong/linghuoyonggong/add")
    Observable<Response> addFlexibleEmployment(@Field("shebao") String shebao,
                                               @Field("renshi") String renshi,
                                               @Field("laowupaiqian") String laowupaiqian,
                                               @Field("num") String num,
                                               @Field("mobile") String mobile,
                                               @Field("face_image_id") String face_image_id,
                                               @Field("back_image_id") String back_image_id,
                                               @Field("zhizhao_image_id") String zhizhao_image_id,
                                               @Field("bangong01_image_id") String bangong01_image_id,
                                               @Field("bangong02_image_id") String bangong02_image_id);


    //房源图片
    @GET("/zufang/house_rent_details/houseImages")
    Observable<BannerImageBean> getRemtImageinfo(@Query("serial_number") String serial_number);

    /**
     * Same BannerImageBean as the other houseImages calls.
     */
    @GET("/ershoufang/house_sale_details/houseImages")
    Observable<BannerImageBean> getSecondImageinfo(@Query("serial_number") String serial_number);

    /**
     * Keyed by serial_number_quarters rather than serial_number.
     */
    @GET("/xinfang/details/getimageinfo")
    Observable<BannerImageBean> getNewImageinfo(@Query("serial_number_quarters") String serial_number_quarters);

    //租房详情
    @GET("/zufang/house_rent_details/houseDetails")
    Observable<RentHouseInfo> getRentHouseInfo(@Query("serial_number")String serial_number);
    //二手房详情
    @GET("/ershoufang/house_sale_details/details")
    Observable<SecondHouseInfo> getSecondHouseInfo(@Query("serial_number")String serial_number);

    /**
     * Same result type as getRentAboutPeople.
     */
    @GET("/ershoufang/house_sale_details/jingjiren")
    Observable<SecondAboutPeopleBean> getSecondAboutPeople(@Query("serial_number")String serial_number);

    /**
     * Shares HouseStatusBean with getNewHouseStatus and getRentHouseStatus.
     */
    @GET("/ershoufang/house_sale_details/houseStatus")
    Observable<HouseStatusBean> getSecondHouseStatus(@Query("serial_number") String serial_number);
    //门店分组
    @GET("/store/store/getGroupList")
    Observable<MendianGroupListBean>mendianGroupList(@Query("store_serial_number")String store_serial_number);
    /**
     * QueryMap filters: a null value throws when the request is built, and a filter is switched
     * off by removing its key.
     */
    @GET("/xinfang/residential_quarters/list")
    Observable<NewHouseListBean> getNewHouseList(@QueryMap HashMap<String, String> map);
    /**
     * Same QueryMap rule as getNewHouseList; each key appears once because a HashMap cannot hold
     * duplicates.
     */
    @GET("/ershoufang/house_manage_sale/list")
    Observable<SecondHouseListBean> getSecondHouseList(@QueryMap HashMap<String, String> map);
    /**
     * Third list call in this group, read into RentHouseListBean.
     */
    @GET("/zufang/house_manage_rent/list")
    Observable<RentHouseListBean> getRentHouseList(@QueryMap HashMap<String, String> map);

    /**
     * Parameterless; returns ImgModelBean like getShareModel.
     */
    @GET("/marketing_tool/house_jingxuan/templates")
    Observable<ImgModelBean> selectJXModel();

    /**
     * Form POST carrying the password as a body field, so it never appears in the URL.
     */
    @FormUrlEncoded
    @POST("/login/password_login/mobilelogin")
    Observable<LoginBean> passwordLogin(@Field("mobile") String mobile,
                                        @Field("password") String password);

    /**
     * Three form fields; a null password is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/login/password_login/setpassword")
    Observable<CommonBean> setpassword(@Field("mobile") String mobile,
                                       @Field("mcode") String mcode,
                                       @Field("password") String password);


    /**
     * Returns a parameterized Response, unlike the raw Response used by upData, so the caller
     * reads a typed payload.
     */
    @FormUrlEncoded
    @POST("/marketing_tool/house_kaquan/shiyong")
    Observable<Response<UnusedListResponse>> couponsUsed(@Field("serial_number") String serial_number);

    /**
     * Same shape and result type as couponsUsed on the zuofei path.
     */
    @FormUrlEncoded
    @POST("/marketing_tool/house_kaquan/zuofei")
    Observable<Response<UnusedListResponse>> couponsInvalid(@Field("serial_number") String serial_number);

    /**
     * Paged, with always-present ints.
     */
    @GET("/marketing_tool/house_zhekou/list")
    Observable<DiscountListResponse> getDiscountList(@Query("page") int page,
                                                     @Query("limit") int limit);

    /**
     * Adds zhekou_serial_number to the paging ints; the result reuses NewHouseListBean.
     */
    @GET("/marketing_tool/house_zhekou/assocHouseList")
    Observable<NewHouseListBean> getDiscountListHouse(@Query("page") int page,
                                                      @Query("limit") int limit,
                                                      @Query("zhekou_serial_number") String zhekou_serial_number);

    /**
     * Paged list returning CouponsListResponse.
     */
    @GET("/marketing_tool/house_kaquan/list")
    Observable<CouponsListResponse> getCouponsList(@Query("page") int page,
                                                   @Query("limit") int limit);

    /**
     * status is optional and omitted when null, while page and limit are always sent.
     */
    @GET("/marketing_tool/house_kaquan/myList")
    Observable<UnusedListResponse> getCouponsMeList(@Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("status") String status);

    /**
     * Same parameters as getCouponsMeList on the shopList path.
     */
    @GET("/marketing_tool/house_kaquan/shopList")
    Observable<UnusedListResponse> getCouponsPlatformList(@Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("status") String status);

    /**
     * Parameterless count call.
     */
    @GET("/marketing_tool/house_kaquan/myStatusCount")
    Observable<MeCouponsCountResponse> getMeCouponsCount();

    /**
     * Paged with always-present ints.
     */
    @GET("/platform_poster/platform_poster/list")
    Observable<PosterBean> getPlatformPosterList(@Query("page") int page,
                                                 @Query("limit") int limit);

    /**
     * Keyed by poster_serial_number.
     */
    @GET("/platform_poster/platform_poster/details")
    Observable<PosterInfoBean> getPlatformPosterDetails(@Query("poster_serial_number") String poster_serial_number);

    /**
     * Two-int overload of getNewsList, distinct from the three-int message list: a third int
     * switches to the other endpoint and result type.
     */
    @GET("/platform_news/news/list")
    Observable<NewsListBean> getNewsList(@Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * Same path as getShareModel but parsed into CouponsImagesResponse.
     */
    @GET("/marketing_tool/template_images/list")
    Observable<CouponsImagesResponse> getTemplateImages(@Query("type") String type);

    /**
     * keywords is URL-encoded by Retrofit, so spaces and non-ASCII text can be passed as typed.
     */
    @GET("/platform_news/news/search")
    Observable<NewsListBean> getSearchNewsList(@Query("keywords") String keywords);

    //新房
    @GET("/xinfang/residential_quarters/initialization")
    Observable<WeihurenSaixuanBean> initNewHouseWeihuren();

    /**
     * Overloaded by arity. These three parameters hit yiGuanlianList and return WeihurenBean, and
     * page is an int that is always sent.
     */
    @GET("/xinfang/residential_quarters/yiGuanlianList")
    Observable<WeihurenBean> getNewHouseWeihuren(@Query("serial_number_quarters") String serial_number_quarters,
                                                 @Query("store_serial_number") String store_serial_number,
                                                 @Query("page") int page);

    /**
     * One-argument overload on weiGuanlianList returning KexuanWeihurenBean.
     */
    @GET("/xinfang/residential_quarters/weiGuanlianList")
    Observable<KexuanWeihurenBean> getNewHouseWeihuren(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * status is an int and always present; the other two fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("/xinfang/residential_quarters/guanlian")
    Observable<CommonBean> newHouseDelWeihuren(@Field("serial_number_quarters") String serial_number_quarters,
                                               @Field("personnel_serial_number") String personnel_serial_number,
                                               @Field("status") int status);

    /**
     * Same shape as rentHouseShouchang and secondHouseShouchang but keyed by
     * serial_number_quarters.
     */
    @FormUrlEncoded
    @POST("/xinfang/details/collect")
    Observable<CommonBean> newHouseShouchang(@Field("serial_number_quarters") String serial_number_quarters,
                                             @Field("status") int status);

    /**
     * The three ints are always sent, so margin_top is part of every request, even as 0.
     */
    @GET("/xinfang/quarter_news/list")
    Observable<HouseZixunListBean> getNewHouseZixun(@Query("serial_number_quarters") String serial_number_quarters,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("margin_top") int margin_top);

    /**
     * FieldMap POST; null values throw IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded
    @POST("/xinfang/residential_quarters/add")
    Observable<PushNewHouseBean> pueshNewHouse(@FieldMap HashMap<String, String> maps);

    /**
     * Takes a Map rather than a HashMap, so any Map implementation can be passed; the null rules
     * are the same.
     */
    @FormUrlEncoded
    @POST("/xinfang/residential_quarters/edit")
    Observable<CommonBean> editNewHouse(@FieldMap Map<String, String> maps);

    /**
     * Loads the data that editNewHouse posts back.
     */
    @GET("/xinfang/residential_quarters/editpage")
    Observable<EditNewHouseBean> getNewHouseEaitData(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Overloaded: this map form posts to house_type/add, while the three-field form further down
     * posts to house_type/hide, so the argument types decide the endpoint.
     */
    @FormUrlEncoded
    @POST("/xinfang/house_type/add")
    Observable<CommonBean> addHouseType(@FieldMap Map<String, String> maps);

    /**
     * Overloaded with the GET editpage call below; this map form posts the edit.
     */
    @FormUrlEncoded
    @POST("/xinfang/house_type/edit")
    Observable<CommonBean> editHouseType(@FieldMap Map<String, String> maps);

    /**
     * GET overload of editHouseType with two query strings; its result is EditHouseTypeBean, not
     * CommonBean.
     */
    @GET("/xinfang/house_type/editpage")
    Observable<EditHouseTypeBean> editHouseType(@Query("serial_number_quarters") String serial_number_quarters,
                                                @Query("serial_number_house_type") String serial_number_house_type);

    /**
     * Keyed by serial_number_quarters.
     */
    @GET("/xinfang/details/houseType")
    Observable<HuxingJiesaoBean> getNewHuxing(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Three-string overload of addHouseType on the hide path.
     */
    @FormUrlEncoded
    @POST("/xinfang/house_type/hide")
    Observable<CommonBean> addHouseType(@Field("is_yincang") String is_yincang,
                                        @Field("serial_number_house_type") String serial_number_house_type,
                                        @Field("serial_number_quarters") String serial_number_quarters);

    /**
     * Single key; returns HouseTypeLiseBean.
     */
    @GET("/xinfang/house_type/list")
    Observable<HouseTypeLiseBean> houseTypeList(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Same HouseStatusBean as the other status calls.
     */
    @GET("/xinfang/details/houseStatus")
    Observable<HouseStatusBean> getNewHouseStatus(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Single key; returns NewHouseInfoBean.
     */
    @GET("/xinfang/details/propertyInformation")
    Observable<NewHouseInfoBean> getNewHouseInfo(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Single key; returns NewHouseContentBean.
     */
    @GET("/xinfang/details/gengduo")
    Observable<NewHouseContentBean> getNewHouseContent(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Parameterless; shares PublishNewHousepageBean with publishnewhousepage.
     */
    @GET("/xinfang/house_type/label")
    Observable<PublishNewHousepageBean> publishHouseTypepage();

    /**
     * Same result type as publishHouseTypepage from a different path.
     */
    @GET("/xinfang/residential_quarters/option")
    Observable<PublishNewHousepageBean> publishnewhousepage();

    /**
     * Reuses NewHouseListBean for a single-key lookup.
     */
    @GET("/xinfang/residential_quarters/yixuanlist")
    Observable<NewHouseListBean> newSelectedHouseList(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * is_yincang is a string here, so the caller passes it already formatted.
     */
    @FormUrlEncoded
    @POST("/xinfang/residential_quarters/hide")
    Observable<XiajiaBean> new_house_shangjia_xiajia(@Field("serial_number_quarters") String serial_number_quarters,
                                                     @Field("is_yincang") String is_yincang);

    //新房报备
    @FormUrlEncoded
    @POST("/xinfang/bao_bei/add")
    Observable<BaobeiInitBean> addBaobei(@Field("yixiang_time") String yixiang_time,
                                         @Field("yixiang_area") String yixiang_area,
                                         @Field("card") String card,
                                         @Field("mobile") String mobile,
                                         @Field("name") String name,
                                         @Field("serial_number_house_type") String serial_number_house_type,
                                         @Field("serial_number_quarters") String serial_number_quarters);

    /**
     * Same seven fields as addBaobei plus id, but returns CommonBean instead of BaobeiInitBean.
     */
    @FormUrlEncoded
    @POST("/xinfang/bao_bei/edit")
    Observable<CommonBean> editPushBaobei(@Field("yixiang_time") String yixiang_time,
                                          @Field("yixiang_area") String yixiang_area,
                                          @Field("card") String card,
                                          @Field("mobile") String mobile,
                                          @Field("name") String name,
                                          @Field("serial_number_house_type") String serial_number_house_type,
                                          @Field("serial_number_quarters") String serial_number_quarters,
                                          @Field("id") String id);

    /**
     * Shares BaobeiDetails with eaitBaobei, keyed by id.
     */
    @GET("/xinfang/bao_bei/details")
    Observable<BaobeiDetails> baobeiDetails(@Query("id") String id);

    /**
     * Same result type as baobeiDetails on the editPage path.
     */
    @GET("/xinfang/bao_bei/editPage")
    Observable<BaobeiDetails> eaitBaobei(@Query("id") String id);

    /**
     * Returns BaobeiInitBean, the same type addBaobei returns.
     */
    @GET("/xinfang/bao_bei/init")
    Observable<BaobeiInitBean> baobeiInit(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * baobei_day is a string field and omitted when null.
     */
    @FormUrlEncoded
    @POST("/xinfang/bao_bei/updateBaobeiDay")
    Observable<CommonBean> changeBaobeiDay(@Field("serial_number_quarters") String serial_number_quarters,
                                           @Field("baobei_day") String baobei_day);

    /**
     * type, status, page and limit are ints and always sent; only serial_number_quarters can be
     * left out.
     */
    @GET("/xinfang/bao_bei/list")
    Observable<BaobeiListBean> getBaobeiList(@Query("type") int type,
                                             @Query("status") int status,
                                             @Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("serial_number_quarters") String serial_number_quarters);

    /**
     * type is an int and always sent.
     */
    @GET("/gerenzhongxin/xinfang_baobei/list")
    Observable<MyBaobeiListBean> getMyBaobeiList(@Query("type") int type);

    /**
     * Keyed by customer_number, like upDatePage.
     */
    @GET("/customer/customer/editPage")
    Observable<KeyuanDetailsBean> keyuanDetailsInfo(@Query("customer_number")String customer_number);

    /**
     * type and the seven strings go into the query string and the single part into the body; a
     * null part leaves the body empty and OkHttp throws IllegalStateException.
     */
    @Multipart
    @POST("/common/image_upload/houseuploadimages")
    Observable<UploadimgBean> upLoadNewHouseImg(
            @Query("type") String type,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign,
            @Part MultipartBody.Part part
    );

    /**
     * Part-first parameter order, like uploadImages.
     */
    @Multipart
    @POST("/xinfang/yuekan/uploadImage")
    Observable<UploadimgBean> upLoadNewHouseYuekanImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );

    /**
     * Same shape as upLoadNewHouseImg on the ershoufang path.
     */
    @Multipart
    @POST("/ershoufang/publish_sale/uploadHouseImages")
    Observable<UploadimgBean> upLoadErshoufangImg(
            @Query("type") String type,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign,
            @Part MultipartBody.Part part
    );

    /**
     * Same type-first shape on the ershoufang premises path.
     */
    @Multipart
    @POST("/ershoufang/publish/uploadPremisesPermitImages")
    Observable<UploadimgBean> upLoadFangchanzhengImg(
            @Query("type") String type,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign,
            @Part MultipartBody.Part part
    );

    /**
     * Same shape as upLoadFangchanzhengImg on the zufang path.
     */
    @Multipart
    @POST("/zufang/publish/uploadPremisesPermitImages")
    Observable<UploadimgBean> upLoadRentFangchanzhengImg(
            @Query("type") String type,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign,
            @Part MultipartBody.Part part
    );

    /**
     * Same shape as upLoadErshoufangImg on the zufang path.
     */
    @Multipart
    @POST("/zufang/publish_rent/uploadHouseImages")
    Observable<UploadimgBean> upLoadRentHouseImg(
            @Query("type") String type,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign,
            @Part MultipartBody.Part part
    );

    /**
     * Third HouseStatusBean status call.
     */
    @GET("/zufang/house_rent_details/houseStatus")
    Observable<HouseStatusBean> getRentHouseStatus(@Query("serial_number") String serial_number);

    /**
     * page and limit are always sent alongside serial_number.
     */
    @GET("/zufang/house_rent_details/houseRecord")
    Observable<DaikanContentBean> getRentDaikanContent(@Query("serial_number") String serial_number,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit);

    /**
     * mobile and personnel_serial_number are optional filters, omitted when null.
     */
    @GET("/zufang/house_rent_details/houseRecordList")
    Observable<DaikanNumBean> getRentDaikanContentList(@Query("serial_number") String serial_number,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit,
                                                       @Query("mobile") String mobile,
                                                       @Query("personnel_serial_number") String personnel_serial_number);

    /**
     * Same key and result as getFaburen and getResidenceFaburen.
     */
    @GET("/zufang/house_faburen/getFaburen")
    Observable<FaburenBean> getRentFaburen(@Query("house_serial_number") String house_serial_number);

    /**
     * Single key; returns ChangeFaburenListBean.
     */
    @GET("/zufang/house_faburen/personnellist")
    Observable<ChangeFaburenListBean> getRentFaburenList(@Query("house_serial_number") String house_serial_number);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/zufang/house_faburen/save")
    Observable<CommonBean> rentPushChangeFaburen(@Field("house_serial_number") String house_serial_number,
                                                 @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * status is an int and always present.
     */
    @FormUrlEncoded
    @POST("/zufang/house_rent_details/collect")
    Observable<CommonBean> rentHouseShouchang(@Field("serial_number") String serial_number,
                                              @Field("status") int status);

    /**
     * Single-key call reusing RentHouseListBean.
     */
    @GET("/zufang/house_manage_rent/yixuanlist")
    Observable<RentHouseListBean> rentSelectedHouseList(@Query("serial_number") String serial_number);

    /**
     * FieldMap POST; a null value throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/zufang/publish_rent/collectSave")
    Observable<PushHouseBean> pushRentHouseByCollect(@FieldMap HashMap<String, String> map);

    /**
     * Same map rules as pushRentHouseByCollect on the save path.
     */
    @FormUrlEncoded
    @POST("/zufang/publish_rent/save")
    Observable<PushHouseBean> pushRentHouse(@FieldMap HashMap<String, String> map);

    /**
     * Posts to updatev1; returns PushHouseBean.
     */
    @FormUrlEncoded
    @POST("/zufang/publish_rent/updatev1")
    Observable<PushHouseBean> editRentHouseErshoufang(@FieldMap HashMap<String, String> map);

    /**
     * Shares PublishhousepageBean with publishhousepage.
     */
    @GET("/zufang/publish/publishHousePage")
    Observable<PublishhousepageBean> publishRentHousepage();
    //新房详情页面
    @GET("/xinfang/details/jingjiren")
    Observable<AboutPeopleBean> getNewAboutPeople(@Query("serial_number_quarters") String serial_number_quarters);

    /**
     * Posts to the ershoufang updatev1 path with the same map rules.
     */
    @FormUrlEncoded
    @POST("/ershoufang/publish_sale/updatev1")
    Observable<PushHouseBean> editErshoufang(@FieldMap HashMap<String, String> map);

    /**
     * Paired with getEaitData2, which loads EditHouseData2 with the same serial_number.
     */
    @GET("/ershoufang/publish_sale/editSalePage")
    Observable<EditHouseData1> getEaitData1(@Query("serial_number") String serial_number);

    /**
     * Second half of the ershoufang edit data.
     */
    @GET("/ershoufang/publish/editHousePage")
    Observable<EditHouseData2> getEaitData2(@Query("serial_number") String serial_number);

    /**
     * Same bean as publishRentHousepage.
     */
    @GET("/ershoufang/publish/publishHousePage")
    Observable<PublishhousepageBean> publishhousepage();

    /**
     * FieldMap save; null values fail when the request is built.
     */
    @FormUrlEncoded
    @POST("/ershoufang/publish_sale/save")
    Observable<PushHouseBean> pushErshoufang(@FieldMap HashMap<String, String> map);

    /**
     * Same map rules as pushErshoufang on the collectSave path.
     */
    @FormUrlEncoded
    @POST("/ershoufang/publish_sale/collectSave")
    Observable<PushHouseBean> pushErshoufangByCollect(@FieldMap HashMap<String, String> map);

    /**
     * status is an int and always present.
     */
    @FormUrlEncoded
    @POST("/ershoufang/house_sale_details/collect")
    Observable<CommonBean> secondHouseShouchang(@Field("serial_number") String serial_number,
                                                @Field("status") int status);

    //约看
    @FormUrlEncoded
    @POST("/yuekan/yuekan/add")
    Observable<CommonBean> addDaikanOrder(@Field("kanfang_time") String kanfang_time,
                                          @Field("end_time") String end_time,
                                          @Field("mobile") String mobile,
                                          @Field("serial_number") String serial_number,
                                          @Field("image_id") String image_id,
                                          @Field("name") String name,
                                          @Field("remarks") String remarks);

    /**
     * Same seven fields as addDaikanOrder on the xinfang yuekan path.
     */
    @FormUrlEncoded
    @POST("/xinfang/yuekan/add")
    Observable<CommonBean> addNewHouseDaikanOrder(@Field("kanfang_time") String kanfang_time,
                                                  @Field("end_time") String end_time,
                                                  @Field("mobile") String mobile,
                                                  @Field("serial_number") String serial_number,
                                                  @Field("image_id") String image_id,
                                                  @Field("name") String name,
                                                  @Field("remarks") String remarks);

    /**
     * Same fields on the addZufang path.
     */
    @FormUrlEncoded
    @POST("/yuekan/yuekan/addZufang")
    Observable<CommonBean> addRentHouseDaikanOrder(@Field("kanfang_time") String kanfang_time,
                                                   @Field("end_time") String end_time,
                                                   @Field("mobile") String mobile,
                                                   @Field("serial_number") String serial_number,
                                                   @Field("image_id") String image_id,
                                                   @Field("name") String name,
                                                   @Field("remarks") String remarks);

    /**
     * Two form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("/yuekan/yuekan/jiesong")
    Observable<CommonBean> addJiesonAddres(@Field("yuekan_serial_number") String yuekan_serial_number,
                                            @Field("address") String address);

    /**
     * Single form field; returns XiajiaBean.
     */
    @FormUrlEncoded
    @POST("/zufang/house_manage_rent/xiajia")
    Observable<XiajiaBean> rent_shangjia_xiajia(@Field("serial_number") String serial_number);

    /**
     * Same shape and result type as rent_shangjia_xiajia.
     */
    @FormUrlEncoded
    @POST("/ershoufang/house_sale_details/xiajia")
    Observable<XiajiaBean> shangjia_xiajia(@Field("serial_number") String serial_number);


    /**
     * page and limit are always sent.
     */
    @GET("/ershoufang/house_sale_details/houseRecord")
    Observable<DaikanContentBean> getDaikanContent(@Query("serial_number") String serial_number,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit);

    /**
     * Two optional filters beside the always-sent paging ints.
     */
    @GET("/ershoufang/house_sale_details/houseRecordList")
    Observable<DaikanNumBean> getDaikanContentList(@Query("serial_number") String serial_number,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit,
                                                   @Query("mobile") String mobile,
                                                   @Query("personnel_serial_number") String personnel_serial_number);

    /**
     * Single-key call reusing SecondHouseListBean.
     */
    @GET("/ershoufang/house_manage_sale/yixuanlist")
    Observable<SecondHouseListBean> secondSelectedHouseList(@Query("serial_number") String serial_number);

    /**
     * short_code is the only form field.
     */
    @FormUrlEncoded
    @POST("/fenxiang/record/shareOut")
    Observable<CommonBean> shareOut(@Field("short_code") String short_code);


    /**
     * All four ints are always sent, so from is part of every request.
     */
    @GET("/gerenzhongxin/fenxiang/list")
    Observable<MyHuokeListBean> getMyHuoke(@Query("page") int page,
                                           @Query("limit") int limit,
                                           @Query("type") int type,
                                           @Query("from") int from);
    /**
     * Parameterless.
     */
    @GET("/gerenzhongxin/message/weidu")
    Observable<MessageWeiduBean> getMessageWeidu();
    /**
     * Returns MessageWeiduBean despite being a POST.
     */
    @FormUrlEncoded
    @POST("/gerenzhongxin/message/del")
    Observable<MessageWeiduBean> removeMessage(@Field("id") String id);
    /**
     * status is a string here; any of the three fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("/gongxiang/gongke/gongke/tigong")
    Observable<MessageWeiduBean> tigonFangyuan(@Field("customer_number") String customer_number,
                                               @Field("house_serial_number") String house_serial_number,
                                               @Field("status") String status);
    /**
     * Single form field.
     */
    @FormUrlEncoded
    @POST("/gongxiang/gongfang/gongfang/tigong")
    Observable<CommonBean> tigongKeyuan(@Field("house_serial_number")String house_serial_number);

    /**
     * Shares AddPageBean with duanpingAddPage.
     */
    @GET("/marketing_tool/house_calendar/addPage")
    Observable<AddPageBean> riliAddPage();
    /**
     * Same result type as riliAddPage.
     */
    @GET("/marketing_tool/house_comment/addPage")
    Observable<AddPageBean>  duanpingAddPage();

    /**
     * Single key; returns FaburenBean.
     */
    @GET("/ershoufang/house_faburen/getFaburen")
    Observable<FaburenBean> getFaburen(@Query("house_serial_number") String house_serial_number);

    /**
     * Same key as getFaburen, read into ChangeFaburenListBean.
     */
    @GET("/ershoufang/house_faburen/personnellist")
    Observable<ChangeFaburenListBean> getFaburenList(@Query("house_serial_number") String house_serial_number);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/ershoufang/house_faburen/save")
    Observable<CommonBean> pushChangeFaburen(@Field("house_serial_number") String house_serial_number,
                                             @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * Takes only house_serial_number, unlike getRentWeihuren, which also takes
     * personnel_serial_number.
     */
    @GET("/ershoufang/house_weihuren/guanlianPersonnelList")
    Observable<WeihurenBean> getWeihuren(@Query("house_serial_number") String house_serial_number);

    /**
     * Single key; returns ChangeFaburenListBean.
     */
    @GET("/ershoufang/house_weihuren/personnellist")
    Observable<ChangeFaburenListBean> getWeihurenList(@Query("house_serial_number") String house_serial_number);

    /**
     * Same pair as delWeihuren below.
     */
    @FormUrlEncoded
    @POST("/ershoufang/house_weihuren/save")
    Observable<CommonBean> pushChangeWeihuren(@Field("house_serial_number") String house_serial_number,
                                             @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * Same two fields as pushChangeWeihuren.
     */
    @FormUrlEncoded
    @POST("/ershoufang/house_weihuren/cancel")
    Observable<CommonBean> delWeihuren(@Field("house_serial_number") String house_serial_number,
                                             @Field("personnel_serial_number") String personnel_serial_number);

    /**
     * status and type are ints and always present; end_yuanyin is omitted when null.
     */
    @FormUrlEncoded
    @POST("/yuekan/yuekan/wancheng")
    Observable<CommonBean> quxiaoOrWancheng(@Field("yuekan_serial_number") String yuekan_serial_number,
                                             @Field("end_yuanyin") String end_yuanyin,
                                             @Field("status") int status,
                                             @Field("type") int type);
    /**
     * type and category are optional strings; page and limit are always sent.
     */
    @GET("/gerenzhongxin/house_genjin/list")
    Observable<GenjinListBean> myAllHouseGenjin(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("category") String category
    );
    /**
     * Same parameters as myAllHouseGenjin.
     */
    @GET("/gerenzhongxin/house_genjin_zufang/list")
    Observable<GenjinListBean> myAllRentHouseGenjin(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("category") String category
    );
    /**
     * genjin_type is optional and omitted when null.
     */
    @GET("/gerenzhongxin/customer_genjin/list")
    Observable<MyUserGenjinListBean> myAllKeyuanGenjin(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("genjin_type") String genjin_type
    );

    /**
     * Same path as initEdtKeyuanGenjinResidencepage and the same result type, so the two calls
     * send identical requests.
     */
    @GET("/office_building/follow/addPage")
    Observable<HouseGenjinSaixuanBean> initResidenceHouseGenjin();

    /**
     * Identical request to initResidenceHouseGenjin.
     */
    @GET("/office_building/follow/addPage")
    Observable<HouseGenjinSaixuanBean> initEdtKeyuanGenjinResidencepage();
    /**
     * Paged, with genjin_type optional.
     */
    @GET("/gerenzhongxin/house_genjin_office_building/list")
    Observable<ResidenceGenjinResponse> initEdtKeyuanGenjinResidence(@Query("page") int page,
                                                                     @Query("limit") int limit,
                                                                     @Query("genjin_type") String genjin_type);

    /**
     * template_image_id is an int and always present in the body.
     */
    @FormUrlEncoded
    @POST("/marketing_tool/house_jingxuan/add")
    Observable<AddJingxuanHouseBean> addJingxuanhaofang(
            @Field("type") String type,
            @Field("serial_number") String serial_number,
            @Field("title") String title,
            @Field("template_image_id") int template_image_id);

    /**
     * Eight string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("/marketing_tool/house_comment/add")
    Observable<AddJingxuanHouseBean> addDuanpinghaofang(
            @Field("number") String number,
            @Field("title") String title,
            @Field("template_title") String template_title,
            @Field("template_number") String template_number,
            @Field("template_text") String template_text,
            @Field("biz_type") String biz_type,
            @Field("biz_param") String biz_param,
            @Field("image_id") String image_id);
    /**
     * Same fields as addDuanpinghaofang plus select_date.
     */
    @FormUrlEncoded
    @POST("/marketing_tool/house_calendar/add")
    Observable<AddJingxuanHouseBean> addRilihaofang(
            @Field("number") String number,
            @Field("title") String title,
            @Field("select_date") String select_date,
            @Field("template_title") String template_title,
            @Field("template_number") String template_number,
            @Field("template_text") String template_text,
            @Field("biz_type") String biz_type,
            @Field("biz_param") String biz_param,
            @Field("image_id") String image_id);

    /**
     * Part-first upload shape.
     */
    @Multipart
    @POST("/marketing_tool/house_comment/uploadImage")
    Observable<UploadimgBean> upLoadDuanpingImg(
        @Part MultipartBody.Part part,
        @Query("token") String token,
        @Query("source") String source,
        @Query("system") String system,
        @Query("app_version") String app_version,
        @Query("timestamp") String timestamp,
        @Query("systemType") String systemType,
        @Query("nosign") String nosign
    );

    /**
     * Same shape as upLoadDuanpingImg.
     */
    @Multipart
    @POST("/marketing_tool/house_calendar/uploadImage")
    Observable<UploadimgBean> upLoadRiliImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );
    /**
     * Part-first upload on the yuekan path.
     */
    @Multipart
    @POST("/yuekan/yuekan/uploadImage")
    Observable<UploadimgBean> upLoadYuekanImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );
    /**
     * Part-first upload on the ershoufang follow path.
     */
    @Multipart
    @POST("/ershoufang/house_follow_sale/uploadImage")
    Observable<UploadimgBean> upLoadHouseGenjinImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );
    /**
     * Same shape on the zufang follow path.
     */
    @Multipart
    @POST("/zufang/house_follow_rent/uploadImage")
    Observable<UploadimgBean> upLoadRentHouseGenjinImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );
    /**
     * Part-first upload on the customer follow path.
     */
    @Multipart
    @POST("/customer/follow/uploadFollowImage")
    Observable<UploadimgBean> upLoadKeyuanGenjinImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );
    /**
     * Part-first upload with the same seven query strings.
     */
    @Multipart
    @POST("/customer/follow/uploadFollowImage")
    Observable<UploadimgBean> upLoadDaikanImg(
            @Part MultipartBody.Part part,
            @Query("token") String token,
            @Query("source") String source,
            @Query("system") String system,
            @Query("app_version") String app_version,
            @Query("timestamp") String timestamp,
            @Query("systemType") String systemType,
            @Query("nosign") String nosign
    );

    /**
     * Parameterless.
     */
    @GET("/im/im/bind")
    Observable<HuanxinBean> getHuanxinBind();

    /**
     * The Java parameter is huanxin_usernames, but the form field sent is huanxin_username_str.
     */
    @FormUrlEncoded
    @POST("/im/im/getUserListByHuanxinGroup")
    Observable<ImUserResponse> huanxinList(
            @Field("huanxin_username_str") String huanxin_usernames
    );

    //客户推荐
    // 我的推荐乘客列表（潜客，乘客）
    @GET("/gerenzhongxin/my_recommend/customerList")
    Observable<MeRecommendPassengerResponse> getRecommendPassenger(@Query("page") int page,
                                                                   @Query("limit") int limit);
    // 我的推荐新房二手房（房源，二手房，新房）
    @GET("/gerenzhongxin/my_recommend/houseList")
    Observable<MeRecommendHouseResponse> getRecommendHouse(@Query("page") int page,
                                                           @Query("limit") int limit);
    //二手房推荐记录详情
    @GET("/gerenzhongxin/my_recommend/ershoufang")
    Observable<RecommendHouseDetailsResponse> getMeRecommendHouseDetails(@Query("serial_number") String page);
    //租房推荐记录详情
    @GET("/gerenzhongxin/my_recommend/zufang")
    Observable<RecommendHousezuDetailsResponse> getMeRecommendHouseZufang(@Query("serial_number") String page);
    //推荐乘客记录详情
    @GET("/gerenzhongxin/my_recommend/customerDetails")
    Observable<MeRecommendPassengerDetailsResponse> getMeRecommendPassengerDetails(@Query("customer_number") String page);
}
