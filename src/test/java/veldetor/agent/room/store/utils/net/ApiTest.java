/*
 * Exercises Api.getUserInfo end to end against a JDK HttpServer on a free port, with api.base_url
 * pointed at it. The handler records the raw query and answers the same JSON body with whatever
 * status the test set, so one test can check both the request and the parsing. fetchUserInfo
 * subscribes through RxScheduler's transformer and idles Robolectric's main looper until a result
 * or an error arrives or five seconds pass. stopServer resets UserBean.nativeToken so one test's
 * token cannot leak into the next.
 */
package veldetor.agent.room.store.utils.net;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network layer against a plain HTTP server: token, bean parsing, and a non-2xx answer. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private HttpServer server;
    /**
     * These fields are atomic or volatile because the server handler and the Rx callbacks touch
     * them off the test thread.
     */
    private final AtomicReference<String> query = new AtomicReference<>();
    private volatile int status = 200;
    private final AtomicReference<GetUserInfoBean> result = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/common/user/userinfo", exchange -> {
            query.set(exchange.getRequestURI().getRawQuery());
            byte[] body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"王五\",\"juese\":2}}".getBytes(StandardCharsets.UTF_8);
            // The status is read from the field per request, so a 500 still carries the JSON body;
            // the length given must match the bytes written.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("api.base_url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        UserBean.nativeToken = "";
    }

    private void fetchUserInfo() throws InterruptedException {
        Api.getInstance().getUserInfo()
                .compose(RxScheduler.observableTransformer())
                .subscribe(result::set, e -> error.set(ExceptionHelper.handleException(e)));
        // Idling the main looper lets callbacks posted to it run, since Robolectric runs that
        // looper only when told; the loop stops at the first result or error, or after five
        // seconds.
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void tokenIsSentAndAnswerParsedIntoBean() throws Exception {
        UserBean.nativeToken = "tk-42";
        fetchUserInfo();
        // The token travels as the only query parameter.
        assertEquals("token=tk-42", query.get());
        assertNull(error.get());
        assertEquals("王五", result.get().getData().getName());
        assertEquals(2, result.get().getData().getJuese());
    }

    @Test
    public void non2xxAnswerReachesOnErrorWithMessage() throws Exception {
        status = 500;
        fetchUserInfo();
        assertNull(result.get());
        // ExceptionHelper's message must mention the status code; it is also printed if the assert
        // fails.
        assertTrue(error.get(), error.get().contains("500"));
    }
}
