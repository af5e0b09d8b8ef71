/*
 * Sets a User-Agent header on a connection, using the platform's http.agent property or "Android"
 * when that is null or empty.
 */
package veldetor.agent.room.store.utils;

import java.net.HttpURLConnection;

public class NetworkUtils {

    /**
     * 下载请求带上 User-Agent，部分服务器拒绝没有它的请求
     */
    public static void addUrlConnectionAgent(HttpURLConnection connection) {
        String agent = System.getProperty("http.agent");
        connection.setRequestProperty("User-Agent", agent == null || agent.isEmpty() ? "Android" : agent);
    }
}
