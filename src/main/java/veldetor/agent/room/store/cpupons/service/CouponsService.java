/*
 * Wraps the coupon and discount endpoints of Api. Each public request method builds an Rx chain
 * that runs the call off the main thread, switches to the Android main thread, and hands the
 * unpacked data to one listener field. The listener fields are read only when a response or error
 * comes back, so a caller may set the matching listener just after starting the request. Each
 * paged method asks for ten rows per page, and the activities rely on that size to spot the last
 * page. One instance holds at most one listener of each kind, and a later setter call replaces the
 * earlier one.
 */
package veldetor.agent.room.store.cpupons.service;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.cpupons.model.CouponsImagesResponse;
import veldetor.agent.room.store.cpupons.model.CouponsListResponse;
import veldetor.agent.room.store.cpupons.model.DiscountListResponse;
import veldetor.agent.room.store.cpupons.model.MeCouponsCountResponse;
import veldetor.agent.room.store.cpupons.model.UnusedListResponse;
import veldetor.agent.room.store.data.Response;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CouponsService {
    /**
     * These fields are public and also have setters below. Each consumer reads its field at
     * callback time, not when the request starts.
     */
    public CouponsListCall couponsListCall;
    public CouponsImagesCall couponsImagesCall;
    public MeCouponsListCall meCouponsListCall;
    public CouponsInvalidCall couponsInvalidCall;
    public CouponsCountCall couponsCountCall;
    public DiscountListCall discountListCall;

    /**
     * Asks for the given page of the coupon list, ten rows per page, and passes only the inner
     * list to couponsListCall.onSuccess. The activities count pages from 1.
     */
    public void getCouponsList(int page) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes both consumers below run on the main thread, so listeners may update views
        // directly.
        Api.getInstance().getCouponsList(page, 10).compose(RxScheduler.<Response<CouponsListResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<CouponsListResponse>>() {
                            @Override
                            public void accept(Response<CouponsListResponse> response) throws Exception {
                                // Any exception thrown while unpacking here, such as from a
                                // response whose data is missing, is routed by RxJava to the error
                                // consumer below instead of the listener.
                                couponsListCall.onSuccess(response.getData().getList());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                // getTemplateImages and getMeCouponsCount drop failures; the
                                // other methods show ExceptionHelper's text in a toast. Only the
                                // list methods tell their listener, through onFail.
                                ToastUtils.show(ExceptionHelper.handleException(e));
                                // Lets the screen undo its page step. A listener that does not
                                // override onFail gets the empty default.
                                couponsListCall.onFail();
                            }
                        });
    }

    /**
     * Fetches the image list for one template and hands it to couponsImagesCall.onSuccess. It is
     * not paged.
     */
    public void getTemplateImages(String template){
        Api.getInstance().getTemplateImages(template).compose(RxScheduler.<Response<CouponsImagesResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<CouponsImagesResponse>>() {
                            @Override
                            public void accept(Response<CouponsImagesResponse> response) throws Exception {
                                couponsImagesCall.onSuccess(response.getData().getList());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                            }
                        });

    }
    /**
     * Loads one page of ten rows from the getCouponsMeList endpoint, filtered by type, and
     * delivers it to meCouponsListCall.
     */
    public void getMeCouponsUseList(int page,String type){
        Api.getInstance().getCouponsMeList(page, 10,type).compose(RxScheduler.<Response<UnusedListResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<UnusedListResponse>>() {
                            @Override
                            public void accept(Response<UnusedListResponse> response) throws Exception {
                                meCouponsListCall.onSuccess(response.getData().getList());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                ToastUtils.show(ExceptionHelper.handleException(e));
                                meCouponsListCall.onFail();
                            }
                        });
    }
    /**
     * Delivers to meCouponsListCall, the same listener getMeCouponsUseList uses, so a screen that
     * starts both must keep track of which request it is waiting on.
     */
    public void getCouponsPlatformList(int page, String type) {
        Api.getInstance().getCouponsPlatformList(page, 10, type).compose(RxScheduler.<Response<UnusedListResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<UnusedListResponse>>() {
                               @Override
                               public void accept(Response<UnusedListResponse> response) throws Exception {
                                   meCouponsListCall.onSuccess(response.getData().getList());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                ToastUtils.show(ExceptionHelper.handleException(e));
                                meCouponsListCall.onFail();
                            }
                        });
    }
    /**
     * Sends serialNumber to the couponsInvalid endpoint. The body is typed as UnusedListResponse
     * but never read; success is reported only by calling couponsInvalidCall.onSuccess() with no
     * data.
     */
    public void postCouponsInvalid(String serialNumber) {
        Api.getInstance().couponsInvalid(serialNumber).compose(RxScheduler.<Response<UnusedListResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<UnusedListResponse>>() {
                               @Override
                               public void accept(Response<UnusedListResponse> response) throws Exception {
                                   couponsInvalidCall.onSuccess();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                ToastUtils.show(ExceptionHelper.handleException(e));
                            }
                        });
    }

    /**
     * Reports success through couponsInvalidCall, the same listener postCouponsInvalid uses, so a
     * screen that registered it reacts the same way to both calls.
     */
    public void postCouponsUsed(String serialNumber) {
        Api.getInstance().couponsUsed(serialNumber).compose(RxScheduler.<Response<UnusedListResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<UnusedListResponse>>() {
                               @Override
                               public void accept(Response<UnusedListResponse> response) throws Exception {
                                   couponsInvalidCall.onSuccess();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                ToastUtils.show(ExceptionHelper.handleException(e));
                            }
                        });
    }

    /**
     * Not paged and takes no arguments. The response carries the unused and used counts together.
     */
    public void getMeCouponsCount() {
        Api.getInstance().getMeCouponsCount().compose(RxScheduler.<Response<MeCouponsCountResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<MeCouponsCountResponse>>() {
                               @Override
                               public void accept(Response<MeCouponsCountResponse> response) throws Exception {
                                   // Passes the unused count first and the used count second, both
                                   // as the strings the response holds.
                                   couponsCountCall.onSuccess(response.getData().getUnused_count(),response.getData().getUsed_count());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                            }
                        });
    }
    /**
     * Same paging as getCouponsList, ten rows per page, but for the discount list, delivered to
     * discountListCall.
     */
    public void getDiscountList(int page){
        Api.getInstance().getDiscountList(page,10).compose(RxScheduler.<Response<DiscountListResponse>>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<DiscountListResponse>>() {
                               @Override
                               public void accept(Response<DiscountListResponse> response) throws Exception {
                                   discountListCall.onSuccess(response.getData().getList());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                ToastUtils.show(ExceptionHelper.handleException(e));
                                discountListCall.onFail();
                            }
                        });
    }

    /**
     * Each setter replaces the previous listener. Because the consumers read the field when the
     * result arrives, a listener set while a request is in flight still receives that request's
     * result.
     */
    public void setCouponsListCall(CouponsListCall couponsListCall) {
        this.couponsListCall = couponsListCall;
    }

    public void setCouponsImagesCall(CouponsImagesCall couponsImagesCall) {
        this.couponsImagesCall = couponsImagesCall;
    }

    public void setMeCouponsListCall(MeCouponsListCall meCouponsListCall) {
        this.meCouponsListCall = meCouponsListCall;
    }

    public void setCouponsInvalidCall(CouponsInvalidCall couponsInvalidCall) {
        this.couponsInvalidCall = couponsInvalidCall;
    }

    public void setCouponsCountCall(CouponsCountCall couponsCountCall) {
        this.couponsCountCall = couponsCountCall;
    }

    public void setDiscountListCall(DiscountListCall discountListCall) {
        this.discountListCall = discountListCall;
    }
    /**
     * onSuccess receives the inner list passed on unchecked from the response. The activities test
     * it for null and for its size.
     */
    public interface CouponsListCall {
        void onSuccess(List<CouponsListResponse.DataBean.ListBean> list);

        /** The page did not arrive (network error, or an answer without data). */
        default void onFail() {
        }
    }

    public interface CouponsImagesCall {
        void onSuccess(List<CouponsImagesResponse.DataBean.ListBean> list);
    }

    public interface MeCouponsListCall {
        void onSuccess(List<UnusedListResponse.DataBean.ListBean> list);

        /** The page did not arrive (network error, or an answer without data). */
        default void onFail() {
        }
    }

    /**
     * Carries no payload. Both postCouponsInvalid and postCouponsUsed call it on success.
     */
    public interface CouponsInvalidCall {
        void onSuccess();
    }

    /**
     * The counts are handed over as strings and are not parsed.
     */
    public interface CouponsCountCall {
        void onSuccess(String unused_count,String used_count);
    }
    public interface DiscountListCall {
        void onSuccess(List<DiscountListResponse.DataBean.ListBean> list);

        /** The page did not arrive (network error, or an answer without data). */
        default void onFail() {
        }
    }
}
