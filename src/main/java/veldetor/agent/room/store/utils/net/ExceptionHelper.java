/*
 * Maps a failed request's Throwable to a message for the user, checking the known network, HTTP
 * and parsing exception types in order.
 */
package veldetor.agent.room.store.utils.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ExceptionHelper {

    /**
     * 把请求异常转成给用户看的提示文字
     */
    public static String handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            // A 404 response whose message is "Not Found" gives "服务器错误(404 Not Found)".
            return "服务器错误(" + http.code() + " " + http.message() + ")";
        } else if (e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof UnknownHostException) {
            return "网络不可用，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            return "请求超时，请稍后重试";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other type returns the exception's own message, which is null when it has none.
        return e.getMessage();
    }
}
