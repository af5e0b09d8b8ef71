/*
 * Each getInstance call reads the base URL again and hands it to Holder, which builds the OkHttp
 * client, the Retrofit service and the forwarding proxy only when that URL differs from the last
 * one. Every request passes an interceptor that adds a token query parameter, and enqueue
 * callbacks run on the main thread.
 */
package veldetor.agent.room.store.utils.net;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import veldetor.agent.room.store.App;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;

/**
 * 全部接口的入口。Retrofit 不接受继承了别的接口的服务接口，所以由 Retrofit 生成 RetrofitService，
 * 再用动态代理把 Api 的每个调用转给它。
 */
public interface Api extends RetrofitService {

    static Api getInstance() {
        return Holder.get(baseUrl());
    }

    /**
     * 后端地址：系统属性 api.base_url，没有则取字符串资源 base_url，末尾带 /
     */
    static String baseUrl() {
        String url = System.getProperty("api.base_url");
        if (url == null || url.isEmpty()) {
            // The localhost fallback is used only while App.app is still null and no string
            // resource can be read.
            url = App.app != null ? App.app.getString(R.string.base_url) : "http://localhost:8765/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    final class Holder {
        /**
         * url and api are only read and written inside the synchronized get, so concurrent callers
         * see one consistent pair.
         */
        private static String url;
        private static Api api;

        /**
         * 地址变了才重建；每个请求没有 token 时补上登录时保存的 UserBean.nativeToken
         */
        static synchronized Api get(String baseUrl) {
            if (api == null || !baseUrl.equals(url)) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Request request = chain.request();
                            // UserBean.nativeToken is read as each request is sent, not when the
                            // client is built, so a token saved after login is used without a
                            // rebuild; a request that already has a token keeps it.
                            if (request.url().queryParameter("token") == null) {
                                HttpUrl withToken = request.url().newBuilder()
                                        .addQueryParameter("token", UserBean.nativeToken).build();
                                request = request.newBuilder().url(withToken).build();
                            }
                            return chain.proceed(request);
                        })
                        .build();
                RetrofitService service = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        // enqueue() 的回调回到主线程，与 Retrofit 在 Android 上的默认一致
                        .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(RetrofitService.class);
                // The proxy implements Api, so the cast holds; each method, whether declared on
                // RetrofitService or Object, is invoked on the service Retrofit made.
                api = (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                        (proxy, method, args) -> {
                            try {
                                return method.invoke(service, args);
                            } catch (InvocationTargetException e) {
                                // Unwrapping rethrows what the service itself threw instead of the
                                // reflection wrapper.
                                throw e.getCause();
                            }
                        });
                // Recorded only after the build succeeds, so a failed build is retried on the next
                // call.
                url = baseUrl;
            }
            return api;
        }
    }
}
