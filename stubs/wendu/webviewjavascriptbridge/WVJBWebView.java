// Stand-in for WVJBWebView: a WebView whose page calls registered Java handlers (window.WVJBInterface.call) and whose Java side calls page functions.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps Java handlers by name and runs them on the main thread when the page calls
 * WVJBInterface.call; if a callback name is given, a handler's answer goes back as a string to
 * that window function. Calls from Java to the page evaluate window[name] directly, and the raw
 * JSON text of what that function returns goes to the callback.
 */
public class WVJBWebView extends WebView {

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "WVJBInterface");
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, Object[] args) {
        callHandler(handlerName, args, null);
    }

    /** Calls window[handlerName](...args) in the page; the JSON of its return value goes to callback. */
    public void callHandler(String handlerName, Object[] args, final WVJBResponseCallback<Object> callback) {
        String json = args == null ? "[]" : new JSONArray(java.util.Arrays.asList(args)).toString();
        String script = "(function(){var f=window[" + JSONObject.quote(handlerName) + "];"
                + "return typeof f==='function'?f.apply(null," + json + "):null;})()";
        evaluateJavascript(script, value -> {
            if (callback != null) {
                callback.onResult(value);
            }
        });
    }

    public void hasJavascriptMethod(String handlerName, final WVJBMethodExistCallback callback) {
        evaluateJavascript("typeof window[" + JSONObject.quote(handlerName) + "]==='function'",
                value -> callback.onResult("true".equals(value)));
    }

    /** The page's entry: WVJBInterface.call(name, data[, callbackName]). */
    public class Bridge {
        @JavascriptInterface
        public void call(final String handlerName, final String data) {
            call(handlerName, data, null);
        }

        @JavascriptInterface
        public void call(final String handlerName, final String data, final String callbackName) {
            main.post(() -> {
                WVJBHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handler(data, new WVJBResponseCallback<Object>() {
                    @Override
                    public void onResult(Object result) {
                        if (callbackName != null) {
                            evaluateJavascript("window[" + JSONObject.quote(callbackName) + "]("
                                    + JSONObject.quote(String.valueOf(result)) + ")", null);
                        }
                    }
                });
            });
        }
    }

    public interface WVJBHandler<T> {
        void handler(T data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public interface WVJBMethodExistCallback {
        void onResult(boolean exist);
    }
}
