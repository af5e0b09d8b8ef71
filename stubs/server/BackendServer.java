// Stand-in for the app's backend: a small HTTP server on this machine that answers every RetrofitService route from routes.tsv and an in-memory store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Routes come from the RetrofitService interface (path, method, bean type) and routes.tsv (what each does);
 * each answer is the route's bean filled by {@link Shape} from stored records, so no route has a canned answer.
 */
public class BackendServer {
    static final String API = "veldetor.agent.room.store.utils.net.RetrofitService";
    private static final List<String> META = Arrays.asList("token", "source", "system", "app_version",
            "timestamp", "systemType", "nosign", "sign", "page", "limit");
    private static final List<String> ALL = Arrays.asList("", "-1", "全部", "不限", "all");

    private final HttpServer http;
    private final Map<String, List<Type>> beans = new HashMap<>();
    private final Map<String, String[]> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject options;
    private final Random random = new Random();
    private int seq = 1000;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        options = JsonParser.parseString(resource("options.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : options.getAsJsonObject("seed").entrySet()) {
            List<JsonObject> list = coll(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) list.add(r.getAsJsonObject());
        }
        // a seeded image (base64) or page (its text) written as a data: address is served as a file of the stand-in, like an upload;
        // a short-video platform's auth_url is such a plain page: the platform's own sign-in is not rebuilt
        for (List<JsonObject> list : store.values()) for (JsonObject r : list) for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (v.startsWith("data:") && v.contains(";")) {
                String data = v.substring(v.indexOf(',') + 1);
                e.setValue(new JsonPrimitive(serve(v.contains(";base64,") ? java.util.Base64.getDecoder().decode(data) : data.getBytes(StandardCharsets.UTF_8),
                        "." + v.substring(v.indexOf('/') + 1, v.indexOf(';')))));
            }
        }
        for (String line : resource("routes.tsv").split("\n")) {
            String[] row = line.split("\t", -1);
            if (row.length >= 2 && !line.startsWith("#")) routes.put(row[0], row);
        }
        try {
            for (Method m : Class.forName(System.getProperty("server.api", API)).getMethods()) {
                String path = null;
                for (java.lang.annotation.Annotation a : m.getAnnotations()) {
                    String n = a.annotationType().getSimpleName();
                    if (n.equals("GET") || n.equals("POST")) path = (String) a.annotationType().getMethod("value").invoke(a);
                }
                Type t = m.getGenericReturnType();
                if (path != null && t instanceof ParameterizedType) {
                    beans.computeIfAbsent(norm(path), k -> new ArrayList<>()).add(((ParameterizedType) t).getActualTypeArguments()[0]);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            System.out.println("[server] no route interface: " + e);
        }
    }

    public void start() {
        http.start();
        System.out.println("[server] listening on http://localhost:" + port() + "/");
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last code the "SMS gateway" sent to this mobile. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Stores a record as the backend's staff would enter it (e.g. a newer app version in "version"). */
    public synchronized void put(String coll, String json) {
        coll(coll).add(JsonParser.parseString(json).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
    }

    static String norm(String path) {
        return ("/" + path.trim()).replaceAll("/+", "/");
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = norm(ex.getRequestURI().getPath());
            if (path.startsWith("/files/")) {
                synchronized (this) {
                    body = files.get(path.substring(7));
                }
                type = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                if (body == null) body = new byte[0];
            } else {
                Map<String, JsonElement> params = new LinkedHashMap<>();
                List<JsonObject> uploads = new ArrayList<>();
                parse(ex.getRequestURI().getRawQuery(), params);
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                byte[] in = readAll(ex.getRequestBody());
                if (ct.startsWith("multipart/")) multipart(in, ct.substring(ct.indexOf("boundary=") + 9), params, uploads);
                else parse(new String(in, StandardCharsets.UTF_8), params);
                JsonObject answer;
                synchronized (this) {
                    answer = answer(path, params, uploads);
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = ("{\"code\":-1,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, JsonElement> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                into.put(k, value(i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8")));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A posted value; JSON arrays and objects sent as text are kept as trees. */
    static JsonElement value(String s) {
        String t = s.trim();
        if (t.startsWith("[") || t.startsWith("{")) {
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException ignored) {
                // plain text
            }
        }
        return new JsonPrimitive(s);
    }

    private void multipart(byte[] in, String boundary, Map<String, JsonElement> params, List<JsonObject> uploads) {
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String data = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                params.put(name, value(new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            } else {
                String id = String.valueOf(++seq);
                files.put(id, data.getBytes(StandardCharsets.ISO_8859_1));
                JsonObject r = new JsonObject();
                String url = "http://localhost:" + port() + "/files/" + id;
                for (String k : new String[]{"id", "image_id", "file_id", "oss_file_id", "video_id"}) r.addProperty(k, id);
                for (String k : new String[]{"url", "image_url", "image", "path", "file_url", "video_url"}) r.addProperty(k, url);
                r.addProperty("name", file);
                r.addProperty("size", data.length());
                uploads.add(r);
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    private List<JsonObject> coll(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static String str(Map<String, JsonElement> params, String key) {
        JsonElement e = params.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String str(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** Answers one request: runs the route's action, then shapes its result as the route's bean. */
    private JsonObject answer(String path, Map<String, JsonElement> params, List<JsonObject> uploads) {
        String[] row = routes.get(path);
        if (row == null) return error(10004, "接口不存在: " + path);
        String action = row[1], coll = row.length > 2 ? row[2] : "", key = row.length > 3 ? row[3] : "";
        List<String> extra = row.length > 4 && !row[4].isEmpty() ? Arrays.asList(row[4].split(" ")) : new ArrayList<>();
        // extra ?p=q:a>b reads the sent param p as q (its value a as b), unless q is sent too
        for (String t : extra) {
            if (!t.startsWith("?") || !t.contains("=") || !params.containsKey(t.substring(1, t.indexOf('=')))) continue;
            String[] m = t.substring(t.indexOf('=') + 1).split(":");
            JsonElement v = params.remove(t.substring(1, t.indexOf('=')));
            for (int j = 1; j < m.length; j++) if (m[j].split(">")[0].equals(v.getAsString())) v = value(m[j].split(">")[1]);
            params.putIfAbsent(m[0], v);
        }
        // extra ,p: agents picked together (p comma-joined) are stored one record each, under that agent's name and store
        for (String t : extra) {
            String p = t.startsWith(",") ? t.substring(1) : "";
            if (p.isEmpty() || params.containsKey("personnel_name") || str(params, p).isEmpty()) continue;
            JsonObject last = null;
            for (String v : str(params, p).split(",")) {
                Map<String, JsonElement> one = new LinkedHashMap<>(params);
                JsonObject agent = find("personnel_serial_number", v);
                one.put(p, new JsonPrimitive(v));
                one.put("personnel_name", agent == null ? new JsonPrimitive(v) : agent.get("name"));
                for (String f : new String[]{"mobile", "store_serial_number", "shop_serial_number", "store_name"}) {
                    if (agent != null && agent.has(f)) one.put(f.equals("mobile") ? "personnel_mobile" : f, agent.get(f));
                }
                last = answer(path, one, uploads);
            }
            return last;
        }
        JsonObject user = null;
        if (!extra.contains("public")) {
            String token = str(params, "token");
            if (token.isEmpty()) return error(10001, "请先登录");
            String mobile = tokens.get(token);
            if (mobile == null) return error(10002, "登录已过期");
            user = find("mobile", mobile);
        }
        String mobile = str(params, "mobile");
        JsonElement data;
        // a key ^g is the user's g (e.g. the user's own favourite of a house)
        for (String k : key.split(",")) if (k.startsWith("^") && user != null) params.put(k.substring(1), user.get(k.substring(1)));
        key = key.replace("^", "");
        List<String[]> keys = new ArrayList<>();
        for (String k : key.split(",")) keys.add((k + "=" + k).split("=", -1));
        String field = keys.get(0)[1];
        List<String> colls = Arrays.asList(coll.split(","));
        // a get without key answers the collection's newest record (e.g. the latest app version)
        List<JsonObject> all = coll(colls.get(0));
        JsonObject found = !key.isEmpty() ? find(colls, keys, params) : action.equals("get") && !all.isEmpty() ? all.get(all.size() - 1) : null;
        if (action.equals("put")) action = found == null ? "add" : "edit";
        switch (action) {
            case "mcode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[sms] " + mobile + " 验证码 " + code);
                data = new JsonObject();
                break;
            }
            case "login":
            case "pwlogin":
            case "setpw": {
                JsonObject u = find("mobile", mobile);
                if (!action.equals("pwlogin") && (mobile.isEmpty() || !str(params, "mcode").equals(codes.get(mobile)))) {
                    return error(40000, "验证码错误");
                }
                if (action.equals("pwlogin") && (u == null || str(u, "password").isEmpty()
                        || !str(u, "password").equals(str(params, "password")))) {
                    return error(40000, "手机号或密码错误");
                }
                codes.remove(mobile);
                if (u == null) u = newUser(mobile);
                if (action.equals("setpw")) {
                    u.addProperty("password", str(params, "password"));
                    data = new JsonObject();
                    break;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, mobile);
                JsonObject d = u.deepCopy();
                d.addProperty("token", token);
                data = d;
                break;
            }
            case "user":
                data = join(user, extra, params);
                break;
            case "perfect": {
                // the chosen modules in their order, then the others switched off
                JsonArray modules = new JsonArray();
                List<String> on = Arrays.asList(str(params, "module_type").split(",")), chosen = new ArrayList<>(on);
                for (String v : options.getAsJsonObject("module").keySet()) if (!chosen.contains(v)) chosen.add(v);
                for (String v : chosen) {
                    if (v.isEmpty()) continue;
                    JsonObject m = new JsonObject();
                    m.addProperty("value", v);
                    m.addProperty("name", str(options.getAsJsonObject("module"), v));
                    m.addProperty("display", on.contains(v) ? str(params, "module_display") : "off");
                    modules.add(m);
                }
                user.add("module_info", modules);
                user.addProperty("name", str(params, "admin_name"));
                for (String p : new String[]{"province_id", "city_id"}) user.add(p, params.get(p));
                JsonObject city = region(str(params, "city_id"));
                if (city != null) user.addProperty("city_name", str(city, "name"));
                data = user;
                break;
            }
            case "upload":
                for (JsonObject u : uploads) {
                    u.addProperty("type", str(params, "type"));
                    coll("upload").add(u);
                }
                JsonObject up = uploads.isEmpty() ? new JsonObject() : uploads.get(0).deepCopy();
                up.add("list", toArray(uploads));
                data = up;
                break;
            case "page": {
                // a listing's own page of the sent house_type: .../<house_type>/<one item>.html
                JsonObject r = new JsonObject();
                r.addProperty("check_state", str(params, "referrer_url").replaceAll("[?#].*", "")
                        .matches(".*/" + java.util.regex.Pattern.quote(str(params, "house_type")) + "/[^/]+\\.html"));
                data = r;
                break;
            }
            case "collect": {
                // a collected page (the uploaded html_file): <title> is house_title, each <meta name=F content=V> field F,
                // each <img src> one image of the record, kept in the route's second collection under its collect_id
                JsonObject r = new JsonObject();
                putFields(r, params);
                String id = String.valueOf(++seq);
                r.addProperty("id", id);
                String html = uploads.isEmpty() ? "" : new String(files.get(str(uploads.get(0), "id")), StandardCharsets.ISO_8859_1);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)<title>(.*?)</title>|<(meta|img)\\b[^>]*>").matcher(html);
                while (m.find()) {
                    String tag = m.group();
                    if (m.group(1) != null) r.addProperty("house_title", new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim());
                    else if (m.group(2).equalsIgnoreCase("meta") && attr(tag, "name") != null) r.addProperty(attr(tag, "name"), attr(tag, "content"));
                    else if (m.group(2).equalsIgnoreCase("img") && attr(tag, "src") != null) {
                        JsonObject img = new JsonObject();
                        img.addProperty("id", String.valueOf(++seq));
                        img.addProperty("image", attr(tag, "src"));
                        img.addProperty("collect_id", id);
                        coll(colls.get(colls.size() - 1)).add(img);
                    }
                }
                r.addProperty("is_zhuanru", str(r, "house_title").isEmpty() ? 0 : 1);
                derive(r);
                coll(colls.get(0)).add(r);
                JsonObject d = new JsonObject();
                d.add("details", r);
                data = d;
                break;
            }
            case "me":
                putFields(user, params);
                data = user;
                break;
            case "add": {
                JsonObject r = new JsonObject();
                putFields(r, params);
                String id = String.valueOf(++seq);
                if (!key.isEmpty() && str(r, field).isEmpty()) r.addProperty(field, coll.substring(0, 2).toUpperCase() + id);
                if (!r.has("id")) r.addProperty("id", id);
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                r.addProperty("create_time", now);
                r.addProperty("add_time", now);
                r.addProperty("input_time", now);
                for (String u : new String[]{"personnel_serial_number", "store_serial_number", "shop_serial_number"}) {
                    if (!r.has(u)) r.add(u, user.get(u));
                }
                // the name and mobile of the agent the record names (e.g. a picked maintainer), else the sender's
                JsonObject agent = find("personnel_serial_number", str(r, "personnel_serial_number"));
                if (!r.has("personnel_name")) r.add("personnel_name", (agent != null ? agent : user).get("name"));
                if (!r.has("personnel_mobile")) r.add("personnel_mobile", (agent != null ? agent : user).get("mobile"));
                // a record that names an upload by its id (oss_file_id, ...) keeps the upload's URL
                for (JsonObject u : coll("upload")) {
                    for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                        if (e.getKey().endsWith("id") && e.getValue().equals(u.get("id")) && !r.has("url")) r.add("url", u.get("url"));
                    }
                }
                assign(r, extra, params);
                derive(r);
                r = join(r, extra, params);
                // a store the stand-in holds no record of (e.g. an offer by an agent of 二店): the name from the agent's own record
                if (!r.has("store_name") && extra.stream().anyMatch(t -> t.startsWith("&store:"))) r.add("store_name", (agent != null ? agent : user).get("store_name"));
                coll(coll).add(r);
                // extra f=/qr: f is the address of a QR code of the record's short link, f=/page:c,d of a page of its title and the listings of c, d its serial_number names; the stand-in serves both
                for (String t : extra) {
                    // f=/x: a privacy number allotted from the stand-in's pool (170 and the record's id)
                    if (t.endsWith("=/x")) r.addProperty(t.substring(0, t.indexOf('=')), String.format("170%08d", Integer.parseInt(id)));
                    if (t.endsWith("=/qr")) r.addProperty(t.substring(0, t.indexOf('=')), serve(qr("http://localhost:" + port() + "/s/" + str(r, field)), ".png"));
                    if (t.contains("=/page:") && str(r, t.substring(0, t.indexOf('='))).isEmpty()) r.addProperty(t.substring(0, t.indexOf('=')), serve(page(r, t.substring(t.indexOf(':') + 1)), ".html"));
                }
                data = r;
                break;
            }
            case "edit":
            case "set": {
                JsonObject r = found;
                // a set without key sets every record of its collections, or of the sent coll only (e.g. clear one tab's favourites),
                // that its f=^g marks give 1 (e.g. the user's own)
                if (key.isEmpty() && action.equals("set")) {
                    for (String c : colls) if (str(params, "coll").isEmpty() || str(params, "coll").equals(c)) for (JsonObject o : coll(c)) {
                        JsonObject m = mine(o, extra, user);
                        if (extra.stream().noneMatch(t -> t.indexOf("=^") > 0 && !str(m, t.substring(0, t.indexOf("=^"))).equals("1"))) assign(o, extra, params);
                    }
                    data = new JsonObject();
                    break;
                }
                if (r == null) return error(40400, "记录不存在");
                if (action.equals("edit") || extra.contains("*")) {
                    putFields(r, params);
                }
                assign(r, extra, params);
                derive(r);
                data = r;
                break;
            }
            case "del": {
                for (String c : colls) coll(c).remove(found);
                data = new JsonObject();
                break;
            }
            case "get": {
                if (found == null && !extra.contains("blank")) return error(40400, "记录不存在");
                data = found == null ? new JsonObject() : found;
                // a missing record answers empty fields, not the user's or the request's
                if (found == null) data.getAsJsonObject().addProperty("__blank", true);
                else {
                    assign(found, extra, params);
                    data = join(mine(found, extra, user), extra, new HashMap<>());
                    ends(data.getAsJsonObject());
                }
                break;
            }
            case "list":
                data = figures(list(coll, extra, params, user), new LinkedHashMap<>(), extra, params, user);
                break;
            case "stat": {
                if (coll.isEmpty()) {
                    data = stat(extra, params, user);
                    break;
                }
                // a stat with a collection: its listed records (stores, groups, agents), each with the figures of its key under "data"
                JsonArray rows = new JsonArray();
                for (JsonElement e : list(coll, extra, params, user).getAsJsonArray("list")) {
                    JsonObject one = e.getAsJsonObject().deepCopy();
                    Map<String, JsonElement> p = new HashMap<>(params);
                    p.put(keys.get(0)[0], one.get(field));
                    one.add("data", stat(extra, p, user));
                    rows.add(one);
                }
                data = rows;
                break;
            }
            case "opt":
                data = coll.isEmpty() ? options : options.get(coll);
                break;
            case "region": {
                JsonObject r = new JsonObject();
                JsonArray list = options.getAsJsonArray("regions");
                if (coll.equals("city") || coll.equals("area")) {
                    JsonArray cities = new JsonArray();
                    for (JsonElement p : list) cities.addAll(p.getAsJsonObject().getAsJsonArray("children"));
                    list = cities;
                }
                if (coll.equals("area")) {
                    JsonObject c = region(str(params, "city_id"));
                    c = c != null ? c : list.get(0).getAsJsonObject();
                    list = c.getAsJsonArray("children");
                    r.add("subway", c.get("subway"));
                }
                r.add("list", list);
                data = r;
                break;
            }
            default:
                data = new JsonObject();
        }
        // extra f=>path?q (a list or stat): f holds what the route of path answers to the sent params and q, the records of its page
        // where it pages (e.g. the listing whose visits a list shows, the visitors a summary heads)
        for (String t : extra) {
            int i = t.indexOf("=>");
            if (i <= 0 || !data.isJsonObject() || !action.equals("list") && !action.equals("stat")) continue;
            Map<String, JsonElement> p = new LinkedHashMap<>(params);
            String to = t.substring(i + 2);
            parse(to.contains("?") ? to.substring(to.indexOf('?') + 1) : null, p);
            JsonElement got = answer(to.replaceAll("\\?.*", ""), p, uploads).get("data");
            data.getAsJsonObject().add(t.substring(0, i), got != null && got.isJsonObject() && got.getAsJsonObject().has("list") ? got.getAsJsonObject().get("list") : got);
        }
        JsonObject root = new JsonObject();
        root.addProperty("code", 0);
        root.addProperty("msg", "操作成功");
        root.add("data", data);
        List<Type> types = beans.get(path);
        if (types == null) return root;
        JsonObject shaped = new JsonObject();
        JsonObject ps = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) ps.add(e.getKey(), e.getValue());
        for (Type t : types) {
            JsonElement one = new Shape(extra).fill(t, root, user == null ? ps : user, ps);
            if (one.isJsonObject()) merge(shaped, one.getAsJsonObject());
        }
        return shaped;
    }

    /** Paths that several methods share answer the union of their beans' fields. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old == null) into.add(e.getKey(), e.getValue());
            else if (old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
        }
    }

    /** Copies the sent fields into the record, leaving out the request's own parameters (META: token, page, ...). */
    private static void putFields(JsonObject into, Map<String, JsonElement> params) {
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!META.contains(e.getKey())) into.add(e.getKey(), e.getValue());
        }
    }

    /** Keeps a file the stand-in made, as an upload, and answers its address. */
    private String serve(byte[] data, String ext) {
        String id = ++seq + ext;
        files.put(id, data);
        return "http://localhost:" + port() + "/files/" + id;
    }

    /** A QR code of the text, as a PNG. */
    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain page: the record's title, then the name of each listing of the collections whose serial number its serial_number lists. */
    private byte[] page(JsonObject r, String colls) {
        List<String> picked = Arrays.asList(str(r, "serial_number").split(","));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(str(r, "title"))
                + "</title></head><body><h1>" + html(str(r, "title")) + "</h1><ul>");
        for (String c : colls.split(",")) {
            for (JsonObject o : coll(c)) {
                if (!picked.contains(str(o, "serial_number")) && !picked.contains(str(o, "serial_number_quarters"))) continue;
                String name = str(o, "house_title").isEmpty() ? str(o, "house_name") : str(o, "house_title");
                html.append("<li>").append(html(name)).append("</li>");
            }
        }
        return html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(++seq);
        u.addProperty("mobile", mobile);
        u.addProperty("name", mobile);
        u.addProperty("juese", 1);
        u.addProperty("personnel_serial_number", "P" + id);
        u.addProperty("store_serial_number", "S1");
        u.addProperty("shop_serial_number", "SH1");
        u.addProperty("store_name", "本店");
        u.addProperty("shop_name", "本店");
        u.addProperty("huanxin_username", "hx" + mobile);
        u.addProperty("huanxin_password", "hx" + id);
        u.add("module_info", new JsonArray());
        coll("user").add(u);
        return u;
    }

    private JsonObject find(String field, String value) {
        List<String[]> keys = new ArrayList<>();
        keys.add(new String[]{field, field});
        Map<String, JsonElement> params = new HashMap<>();
        params.put(field, new JsonPrimitive(value));
        return find(Arrays.asList("user"), keys, params);
    }

    /** The first record whose key fields equal the sent key params (each key is param=field or one name). */
    private JsonObject find(List<String> colls, List<String[]> keys, Map<String, JsonElement> params) {
        for (String c : colls) {
            for (JsonObject r : coll(c)) {
                boolean ok = true;
                for (String[] k : keys) ok &= params.containsKey(k[0]) && str(r, k[1]).equals(str(params, k[0]));
                if (ok) return r;
            }
        }
        return null;
    }

    /** The region of this id at any level of options.json "regions" (province, city or district). */
    private JsonObject region(String id) {
        return region(options.getAsJsonArray("regions"), id);
    }

    private static JsonObject region(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            JsonObject found = str(r, "id").equals(id) ? r : r.has("children") ? region(r.getAsJsonArray("children"), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Fields a stored listing computes from its own: each region's name from its id (province, city,
     * district), apartment (and huxing, the name lists read) from room, hall and toilet, unit_price (元/㎡) from
     * total_price (万) and jianzhu_area, floor_type (1 低, 2 中, 3 高楼层: which third of total_floor floor is in),
     * an office's rent_monthly (万元/月) from rent_daily (元/㎡/天) and jianzhu_area, 30 days a month.
     */
    private void derive(JsonObject r) {
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject named = region(str(r, level + "_id"));
            if (named != null) r.add(level + "_name", named.get("name"));
        }
        if (r.has("room")) {
            // a bare count (room 3) reads with its unit (3室)
            StringBuilder apartment = new StringBuilder();
            for (String[] f : new String[][]{{"room", "室"}, {"hall", "厅"}, {"toilet", "卫"}}) {
                apartment.append(str(r, f[0])).append(str(r, f[0]).matches("\\d+") ? f[1] : "");
            }
            r.addProperty("apartment", apartment.toString());
            r.addProperty("huxing", apartment.toString());
        }
        String num = "\\d+(\\.\\d+)?";
        if (str(r, "floor").matches("\\d+") && str(r, "total_floor").matches("\\d+") && Integer.parseInt(str(r, "total_floor")) > 0) {
            r.addProperty("floor_type", Math.min(3, Math.max(1, (Integer.parseInt(str(r, "floor")) * 3 + Integer.parseInt(str(r, "total_floor")) - 1)
                    / Integer.parseInt(str(r, "total_floor")))));
        }
        if (str(r, "total_price").matches(num) && str(r, "jianzhu_area").matches(num) && Double.parseDouble(str(r, "jianzhu_area")) > 0) {
            r.addProperty("unit_price", String.valueOf(Math.round(Double.parseDouble(str(r, "total_price")) * 10000
                    / Double.parseDouble(str(r, "jianzhu_area")))));
        }
        if (str(r, "rent_daily").matches(num) && str(r, "jianzhu_area").matches(num)) {
            r.addProperty("rent_monthly", java.math.BigDecimal.valueOf(Double.parseDouble(str(r, "rent_daily"))
                    * Double.parseDouble(str(r, "jianzhu_area")) * 30 / 10000).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
    }

    /** A report's end_time: its report time (create_time) plus the report days (baobei_day) its project gives it. */
    private static void ends(JsonObject r) {
        if (!r.has("serial_number_house_type") || !str(r, "baobei_day").matches("\\d+")) return;
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            r.addProperty("end_time", at.format(new Date(at.parse(str(r, "create_time")).getTime() + Long.parseLong(str(r, "baobei_day")) * 86400000L)));
        } catch (java.text.ParseException e) {
            // no report time, no end
        }
    }

    /** Extra tokens f=v set field f to v, to param p's value ($p, $p:a>b:c>d reads a as b, c as d; $p+q: which are sent, e.g. 10 for p alone; $p/g: one record {g: part} per comma part of p, its figures none yet;
     * $p~q:u the range "p-q" (or the one sent) in unit u, $p~q:g:a>u:b>v in the unit that the sent g names), or flip it between 0 and 1 (!) or a and b (!a:b); f=/now: the time of the action. */
    private static void assign(JsonObject r, List<String> extra, Map<String, JsonElement> params) {
        for (String t : extra) {
            int i = t.indexOf('=');
            if (i <= 0 || "@~?+&%[".indexOf(t.charAt(0)) >= 0 || t.startsWith("^", i + 1) || t.startsWith("/", i + 1) && !t.endsWith("=/now")) continue;
            String f = t.substring(0, i), v = t.substring(i + 1);
            if (v.equals("/now")) r.addProperty(f, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            else if (v.startsWith("!")) {
                String[] ab = v.length() > 1 ? v.substring(1).split(":") : new String[]{"0", "1"};
                r.add(f, value(ab[1].equals(str(r, f)) ? ab[0] : ab[1]));
            }
            else if (v.startsWith("$") && v.contains("~")) {
                String[] m = v.substring(1).split(":"), pq = m[0].split("~");
                String lo = str(params, pq[0]), hi = str(params, pq[1]), unit = m.length == 2 ? m[1] : "";
                for (int j = 2; j < m.length; j++) if (m[j].split(">")[0].equals(str(params, m[1]))) unit = m[j].split(">")[1];
                r.addProperty(f, lo.isEmpty() && hi.isEmpty() ? "" : (lo.isEmpty() || hi.isEmpty() ? lo + hi : lo + "-" + hi) + unit);
            }
            else if (v.matches("\\$[^:~]+/\\w+")) {
                JsonArray rows = new JsonArray();
                for (String part : str(params, v.substring(1, v.indexOf('/'))).split(",")) {
                    JsonObject row = new JsonObject();
                    row.addProperty(v.substring(v.indexOf('/') + 1), part);
                    if (!part.isEmpty()) rows.add(row);
                }
                r.add(f, rows);
            }
            else if (v.startsWith("$")) {
                String[] m = v.substring(1).split(":");
                JsonElement e = params.containsKey(m[0]) ? params.get(m[0]) : new JsonPrimitive("");
                if (m[0].contains("+")) {
                    StringBuilder sent = new StringBuilder();
                    for (String p : m[0].split("\\+")) sent.append(str(params, p).isEmpty() ? 0 : 1);
                    e = new JsonPrimitive(sent.toString());
                }
                for (int j = 1; j < m.length; j++) {
                    if (m[j].split(">")[0].equals(e.getAsString())) {
                        e = value(m[j].split(">")[1]);
                        break;
                    }
                }
                r.add(f, e);
            }
            else r.add(f, value(v));
        }
    }

    /** A copy of the record with each extra f=^g set to 1 where its g differs from the user's g (someone else's), else 0; f=^=g: 1 where it is the user's. */
    private static JsonObject mine(JsonObject r, List<String> extra, JsonObject user) {
        JsonObject c = r;
        for (String t : extra) {
            int i = t.indexOf("=^");
            if (i <= 0 || user == null || t.startsWith(":") || t.contains("=#")) continue;
            if (c == r) c = r.deepCopy();
            boolean own = t.startsWith("=", i + 2);
            String g = t.substring(i + (own ? 3 : 2));
            c.addProperty(t.substring(0, i), str(r, g).equals(str(user, g)) == own ? 1 : 0);
        }
        return c;
    }

    /**
     * A copy of the record with each extra +f=coll:k holding the records of coll whose k equals the record's k (+f=#coll:k: their count)
     * (coll:k=g: its g; coll,coll2: the rows of both; coll:k=g:p: only those whose p is the sent param p, and no record, null, when none
     * is left, but for a count; coll:k=g:f=v: only those whose f is v), and with each extra &coll:k (or &coll:k=g) adding the fields it
     * lacks from the first such record (&coll:k=g:f=v: setting f to v too, e.g. the kind of listing it found; f=$h: to its h; &coll:k=g:p:
     * the row whose p is the sent p, e.g. the user's own, its fields over the record's); a later token's g may be one an earlier merge added;
     * then the names of {@link #named}, of the merged fields too (e.g. a follow-up's customer's status).
     */
    private JsonObject join(JsonObject r, List<String> extra, Map<String, JsonElement> params) {
        JsonObject c = r;
        for (String t : extra) {
            boolean merge = t.startsWith("&");
            if (!merge && (!t.startsWith("+") || !t.contains("="))) continue;
            String[] ck = t.substring(merge ? 1 : t.indexOf('=') + 1).split(":");
            boolean count = ck[0].startsWith("#");
            if (count) ck[0] = ck[0].substring(1);
            String[] kg = (ck[1] + "=" + ck[1]).split("=");
            JsonArray rows = new JsonArray();
            boolean narrow = ck.length > 2 && params.containsKey(ck[2]);
            String[] fixed = !merge && ck.length > 2 && ck[2].contains("=") ? ck[2].split("=", 2) : null;
            for (String cn : ck[0].split(",")) for (JsonObject o : coll(cn)) {
                if (str(o, kg[0]).equals(str(c, kg[1])) && (!narrow || str(o, ck[2]).equals(str(params, ck[2])))
                        && (fixed == null || str(o, fixed[0]).equals(fixed[1]))) rows.add(o);
            }
            if (narrow && rows.size() == 0 && !merge && !count) return null;
            if (c == r) c = r.deepCopy();
            if (!merge) c.add(t.substring(1, t.indexOf('=')), count ? new JsonPrimitive(rows.size()) : rows);
            else if (rows.size() > 0) {
                String v = ck.length > 2 && ck[2].contains("=") ? ck[2].split("=", 2)[1] : null;
                if (v != null) c.add(ck[2].split("=")[0], v.startsWith("$") ? rows.get(0).getAsJsonObject().get(v.substring(1)) : value(v));
                for (Map.Entry<String, JsonElement> e : rows.get(0).getAsJsonObject().entrySet()) {
                    if (!c.has(e.getKey()) || narrow) c.add(e.getKey(), e.getValue());
                }
            }
        }
        return named(c, extra);
    }

    /** True when one of the record's joined lists (+f=coll:k) holds a record of the user's. */
    private static boolean joinedBy(JsonObject r, List<String> extra, JsonObject user) {
        for (String t : extra) {
            JsonElement rows = t.startsWith("+") && t.contains("=") ? r.get(t.substring(1, t.indexOf('='))) : null;
            if (rows == null || !rows.isJsonArray()) continue;
            for (JsonElement o : rows.getAsJsonArray()) {
                if (str(o.getAsJsonObject(), "personnel_serial_number").equals(str(user, "personnel_serial_number"))) return true;
            }
        }
        return false;
    }

    /**
     * A copy of the record with each extra %f=o:g (%f=o: g is f) holding, comma-joined, the names of the ids in its g
     * (a comma list, or a list of {id, ...}; %f=o:g:k=v only those whose k is v; "null", an option the app sent unpicked,
     * has none), as {@link #name} finds them; and each
     * extra [f=o:s holding the uploads that its lists of {id, type} in fields ending in s name, grouped by type as
     * {type: the type's name in options o, url: [their URLs]}, in the order of o (e.g. a project's photos); where o is
     * no options list but a collection, each {id, type} with its URL as image and url.
     */
    private JsonObject named(JsonObject r, List<String> extra) {
        JsonObject c = r;
        for (String t : extra) {
            if (!t.startsWith("%") && !t.startsWith("[") || !t.contains("=")) continue;
            String f = t.substring(1, t.indexOf('='));
            String[] og = (t.substring(t.indexOf('=') + 1) + ":" + f).split(":");
            if (c == r) c = r.deepCopy();
            if (t.startsWith("[") && !options.has(og[0])) {
                // [f=coll:s: the uploads themselves, each {id, type} with its record's URL as image and url (e.g. an office's photos)
                JsonArray refs = new JsonArray();
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    if (!e.getKey().endsWith(og[1]) || !e.getValue().isJsonArray()) continue;
                    for (JsonElement ref : e.getValue().getAsJsonArray()) {
                        if (!ref.isJsonObject()) continue;
                        JsonObject one = ref.getAsJsonObject().deepCopy();
                        one.addProperty("image", name(og[0], str(one, "id")));
                        one.add("url", one.get("image"));
                        refs.add(one);
                    }
                }
                c.add(f, refs);
                continue;
            }
            if (t.startsWith("[")) {
                JsonArray groups = new JsonArray();
                for (JsonElement o : options.getAsJsonArray(og[0])) {
                    JsonObject group = new JsonObject();
                    JsonArray urls = new JsonArray();
                    for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                        if (!e.getKey().endsWith(og[1]) || !e.getValue().isJsonArray()) continue;
                        for (JsonElement ref : e.getValue().getAsJsonArray()) {
                            if (ref.isJsonObject() && str(ref.getAsJsonObject(), "type").equals(str(o.getAsJsonObject(), "value"))) {
                                urls.add(name("upload", str(ref.getAsJsonObject(), "id")));
                            }
                        }
                    }
                    group.add("type", o.getAsJsonObject().get("show_value"));
                    group.add("url", urls);
                    if (urls.size() > 0) groups.add(group);
                }
                c.add(f, groups);
                continue;
            }
            List<String> ids = new ArrayList<>();
            JsonElement v = r.get(og[1]);
            String[] kv = og.length > 3 ? og[2].split("=", 2) : null;
            if (v != null && v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) {
                    if (kv == null) ids.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString());
                    else if (e.isJsonObject() && str(e.getAsJsonObject(), kv[0]).equals(kv[1])) ids.add(str(e.getAsJsonObject(), "id"));
                }
            } else if (!str(r, og[1]).isEmpty()) ids.addAll(Arrays.asList(str(r, og[1]).split(",")));
            List<String> names = new ArrayList<>();
            for (String id : ids) if (!id.equals("null")) names.add(name(og[0], id));
            if (!ids.isEmpty()) c.addProperty(f, String.join(",", names));
        }
        return c;
    }

    /**
     * The name of an id: in the options.json list o (a.b: list b of object a), an option {value, show_value or text} by
     * its value, a plain one by its place from 1 or itself; else the URL of collection o's record of that id (e.g. an upload); else the id itself.
     */
    private String name(String o, String id) {
        JsonElement at = options;
        for (String k : o.split("\\.")) at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(k) : null;
        JsonArray list = at != null && at.isJsonArray() ? at.getAsJsonArray() : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonElement e = list.get(i);
            if (e.isJsonObject() && str(e.getAsJsonObject(), "value").equals(id)) {
                return str(e.getAsJsonObject(), e.getAsJsonObject().has("text") ? "text" : "show_value");
            }
            if (e.isJsonPrimitive() && (e.getAsString().equals(id) || String.valueOf(i + 1).equals(id))) return e.getAsString();
        }
        for (JsonObject r : store.getOrDefault(o, new ArrayList<>())) {
            if (str(r, "id").equals(id)) return str(r, "url");
        }
        return id;
    }

    /** The records grouped by their g, in the order of their first record: each group {g: the value, list: [its records]}. */
    private static List<JsonObject> grouped(List<JsonObject> records, String g) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : records) {
            JsonObject group = groups.computeIfAbsent(str(r, g), v -> {
                JsonObject o = new JsonObject();
                o.addProperty(g, v);
                o.add("list", new JsonArray());
                return o;
            });
            group.getAsJsonArray("list").add(r);
        }
        return new ArrayList<>(groups.values());
    }

    /** Records of the collections that match the fixed filters (f=v, after the f=^g marks; f=$p: the sent p) and the sent ones, newest first, one page. */
    private JsonObject list(String colls, List<String> extra, Map<String, JsonElement> params, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String c : colls.split(",")) {
            // extra c.t (c one of the listed collections): the token t for c's records only
            List<String> own = new ArrayList<>();
            for (String t : extra) {
                if (t.indexOf('.') < 0 || !Arrays.asList(colls.split(",")).contains(t.substring(0, t.indexOf('.')))) own.add(t);
                else if (t.startsWith(c + ".")) own.add(t.substring(c.length() + 1));
            }
            for (JsonObject r : coll(c)) {
                boolean ok = true;
                JsonObject m = mine(r, own, user);
                for (String t : own) {
                    int i = t.indexOf('=');
                    if (i > 0 && "@+&?%[:".indexOf(t.charAt(0)) < 0 && !t.startsWith("^", i + 1) && !t.startsWith("#", i + 1) && !t.startsWith(">", i + 1)
                            && !(t.startsWith("$", i + 1) ? matches(str(params, t.substring(i + 2)), str(m, t.substring(0, i)))
                            : str(m, t.substring(0, i)).equals(t.substring(i + 1)))) ok = false;
                }
                for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                    String p = e.getKey(), v = str(params, p);
                    if (p.equals("keywords") || p.equals("keyword") || p.equals("search")) {
                        if (!r.toString().contains(v)) ok = false;
                    } else if (p.equals("is_me")) {
                        if (v.equals("1") && user != null && !str(r, "personnel_serial_number").equals(str(user, "personnel_serial_number"))) ok = false;
                    } else if (p.matches(".+_(min|max)") && !v.isEmpty() && r.has(p.substring(0, p.length() - 4))) {
                        if (!matches(p.endsWith("_min") ? v + "-" : "-" + v, str(r, p.substring(0, p.length() - 4)))) ok = false;
                    } else if (!META.contains(p) && !ALL.contains(v) && !(p.endsWith("_id") && v.equals("0")) && r.has(p) && !own.contains("~" + p)
                            && !matches(v, str(r, p))) {
                        ok = false;
                    }
                }
                JsonObject j = ok ? join(m, own, params) : null;
                // extra :f keeps the records whose f is not empty after the joins, :f=v those whose f matches v (e.g. a range 1-11),
                // :f=-today those whose f is a day up to today (e.g. a follow-up that is due),
                // :f=^g those whose f is the user's g (e.g. a visit of one of the user's shares, its agent merged from the share)
                for (String t : own) {
                    String[] fv = t.substring(1).split("=", 2);
                    if (j != null && t.startsWith(":") && (fv.length < 2 ? str(j, fv[0]).isEmpty() : fv[1].equals("-today")
                            ? day(str(j, fv[0])).isEmpty() || day(str(j, fv[0])).compareTo(today) > 0
                            : !matches(fv[1].startsWith("^") && user != null ? str(user, fv[1].substring(1)) : fv[1], str(j, fv[0])))) j = null;
                }
                // is_me=2: only records that hold a joined record (+f=coll:k) of the user's, e.g. the bounties the user recommended
                if (j != null && str(params, "is_me").equals("2") && user != null && !joinedBy(j, own, user)) j = null;
                if (j != null) out.add(0, j);
            }
        }
        // extra /g: the records grouped by their g, each group {g: its value, list: [its records]} (e.g. house types by rooms);
        // /g:n one record a g, its newest, with n the count of its records (e.g. a visitor's visits); /g:n:most the most first,
        // /g:n:most:p:v so when the sent p is v
        for (String t : extra) {
            if (!t.startsWith("/")) continue;
            String[] gn = t.substring(1).split(":");
            out = grouped(out, gn[0]);
            for (int i = 0; i < out.size() && gn.length > 1; i++) {
                JsonArray rs = out.get(i).getAsJsonArray("list");
                JsonObject one = rs.get(0).getAsJsonObject().deepCopy();
                one.addProperty(gn[1], rs.size());
                out.set(i, one);
            }
            if (gn.length > 2 && (gn.length < 5 || str(params, gn[3]).equals(gn[4]))) out.sort((a, b) -> Integer.compare(b.get(gn[1]).getAsInt(), a.get(gn[1]).getAsInt()));
        }
        // extra <p:f orders the rows by f as the sent p asks: 1 ascending, 2 descending (e.g. a visitor's records by visit time or visits)
        for (String t : extra) {
            String[] pf = t.substring(1).split(":");
            if (!t.startsWith("<") || !str(params, pf[0]).matches("[12]")) continue;
            java.util.Comparator<JsonObject> by = (a, b) -> str(a, pf[1]).matches("\\d+(\\.\\d+)?") && str(b, pf[1]).matches("\\d+(\\.\\d+)?")
                    ? Double.compare(Double.parseDouble(str(a, pf[1])), Double.parseDouble(str(b, pf[1]))) : str(a, pf[1]).compareTo(str(b, pf[1]));
            out.sort(str(params, pf[0]).equals("1") ? by : by.reversed());
        }
        int limit = str(params, "limit").isEmpty() ? 20 : Integer.parseInt(str(params, "limit"));
        int page = str(params, "page").isEmpty() ? 1 : Integer.parseInt(str(params, "page"));
        JsonObject r = new JsonObject();
        r.addProperty("count", out.size());
        r.addProperty("total", out.size());
        r.add("list", toArray(out.subList(Math.min(out.size(), (page - 1) * limit), Math.min(out.size(), page * limit))));
        return r;
    }

    /** A sent filter holds a field's value when one of its comma parts equals it (or one part of a comma-list field, e.g. tags "1,2") or, as a range lo-hi (an end may be open), holds the number. */
    private static boolean matches(String sent, String field) {
        for (String part : sent.split(",")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+(?:\\.\\d+)?)?-(\\d+(?:\\.\\d+)?)?").matcher(part);
            if (Arrays.asList(field.split(",")).contains(part) || m.matches() && field.matches("\\d+(\\.\\d+)?")
                    && (m.group(1) == null || Double.parseDouble(field) >= Double.parseDouble(m.group(1)))
                    && (m.group(2) == null || Double.parseDouble(field) <= Double.parseDouble(m.group(2)))) return true;
        }
        return false;
    }

    /**
     * Counts of every collection under its own name, the newest record of each route's f=<expr (null where none is, and then
     * no figure under f), then the figures that options.json "stat" and the route's f=#expr name ({@link #figures}).
     */
    private JsonObject stat(List<String> extra, Map<String, JsonElement> params, JsonObject user) {
        JsonObject r = new JsonObject();
        for (String c : new ArrayList<>(store.keySet())) r.addProperty(c, matching(c, params, user, extra).size());
        Map<String, String> defs = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : options.getAsJsonObject("stat").entrySet()) defs.put(e.getKey(), e.getValue().getAsString());
        for (String t : extra) {
            if (t.contains("=<")) {
                List<JsonObject> m = matching(t.substring(t.indexOf("=<") + 2), params, user, extra);
                r.add(t.substring(0, t.indexOf("=<")), m.isEmpty() ? JsonNull.INSTANCE : m.get(m.size() - 1).deepCopy());
            }
        }
        return figures(r, defs, extra, params, user);
    }

    /**
     * Puts into r the counts that defs and the route's f=#expr name (f may be a.b for a nested object; expr/g sums
     * the field g instead, expr%g counts its distinct values): expr is a comma list of collections (coll.f: the records in each one's list f), each
     * optionally narrowed as coll:field=value&field=value (field alone: not empty; value today: of this day; Nd: of the last N days;
     * $p: the sent p; ^g: the user's g, ^c.k: the k of one of the user's records of c). Only the records of the sent period, agent,
     * store and group count. f=/g:t:a>A:b>B makes f a list of rows, one a value of g among the records its figures f.x count, each
     * with those figures of its own records and t the value's name (A for a, else the value; e.g. a summary per kind of share).
     */
    private JsonObject figures(JsonObject r, Map<String, String> defs, List<String> extra, Map<String, JsonElement> params, JsonObject user) {
        Map<String, String[]> rowsBy = new HashMap<>();
        Map<String, Map<String, JsonObject>> rows = new LinkedHashMap<>();
        for (String t : extra) {
            if (t.contains("=#") && !t.startsWith("+")) defs.put(t.substring(0, t.indexOf("=#")), t.substring(t.indexOf("=#") + 2));
            if (t.indexOf("=/") > 0) rowsBy.put(t.substring(0, t.indexOf("=/")), t.substring(t.indexOf("=/") + 2).split(":"));
        }
        for (Map.Entry<String, String> d : defs.entrySet()) {
            String[] eg = d.getValue().split("/"), ed = eg[0].split("%"), path = d.getKey().split("\\.");
            List<JsonObject> records = matching(ed[0], params, user, extra);
            String[] got = rowsBy.get(path[0]);
            if (got != null) {
                Map<String, JsonObject> of = rows.computeIfAbsent(path[0], k -> new LinkedHashMap<>());
                for (JsonObject g : grouped(records, got[0])) {
                    if (str(g, got[0]).isEmpty()) continue;
                    List<JsonObject> own = new ArrayList<>();
                    for (JsonElement e : g.getAsJsonArray("list")) own.add(e.getAsJsonObject());
                    of.computeIfAbsent(str(g, got[0]), v -> new JsonObject()).addProperty(path[1], count(own, eg, ed));
                }
                continue;
            }
            JsonObject into = r;
            for (int i = 0; i < path.length - 1 && into != null; i++) {
                if (!into.has(path[i]) || into.get(path[i]).isJsonPrimitive()) into.add(path[i], new JsonObject());
                into = into.get(path[i]).isJsonObject() ? into.getAsJsonObject(path[i]) : null;
            }
            if (into != null) into.addProperty(path[path.length - 1], count(records, eg, ed));
        }
        for (Map.Entry<String, Map<String, JsonObject>> e : rows.entrySet()) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> row : e.getValue().entrySet()) {
                for (String f : defs.keySet()) {
                    if (f.startsWith(e.getKey() + ".") && !row.getValue().has(f.substring(e.getKey().length() + 1))) row.getValue().addProperty(f.substring(e.getKey().length() + 1), 0);
                }
                String[] spec = rowsBy.get(e.getKey());
                String title = row.getKey();
                for (int i = 2; i < spec.length; i++) if (spec[i].startsWith(row.getKey() + ">")) title = spec[i].substring(row.getKey().length() + 1);
                row.getValue().addProperty(spec[1], title);
                list.add(row.getValue());
            }
            r.add(e.getKey(), list);
        }
        return r;
    }

    /** The count of the records (of their distinct ed[1] where ed has one), or the sum of their eg[1] where eg has one. */
    private static long count(List<JsonObject> records, String[] eg, String[] ed) {
        long n = 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject o : records) {
            if (ed.length > 1 && !seen.add(str(o, ed[1]))) continue;
            n += eg.length < 2 ? 1 : str(o, eg[1]).matches("\\d+") ? Long.parseLong(str(o, eg[1])) : 0;
        }
        return n;
    }

    /**
     * The records of a comma list of collections (coll.f: the records in each one's list f, of their record's period, agent, store and group),
     * each optionally narrowed as coll:field=value&field&field=today, of the sent period, agent, store and group; a record of a collection
     * that the route's extra &coll:k names first takes the fields it lacks from the first record of coll of the same k (e.g. a visit: its
     * share's agent and kind).
     */
    private List<JsonObject> matching(String expr, Map<String, JsonElement> params, JsonObject user, List<String> extra) {
        List<JsonObject> out = new ArrayList<>();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String c : expr.split(",")) {
            String[] cf = c.split(":"), cl = cf[0].split("\\.");
            List<JsonObject> from = new ArrayList<>();
            for (JsonObject o : coll(cl[0])) {
                if (cl.length == 1) from.add(o);
                else if (o.has(cl[1]) && o.get(cl[1]).isJsonArray() && within(o, params)) {
                    for (JsonElement e : o.getAsJsonArray(cl[1])) if (e.isJsonObject()) from.add(e.getAsJsonObject());
                }
            }
            for (JsonObject o : from) {
                for (String t : extra) if (cl.length == 1 && t.startsWith("&" + cl[0] + ":")) o = join(o, Arrays.asList(t), params);
                boolean ok = cl.length > 1 || within(o, params);
                for (String w : cf.length > 1 ? cf[1].split("&") : new String[0]) {
                    String[] fv = w.split("=", -1);
                    ok &= fv.length < 2 ? !str(o, fv[0]).isEmpty() : fv[1].equals("today") ? day(str(o, fv[0])).equals(today)
                            : fv[1].matches("\\d+d") ? day(str(o, fv[0])).compareTo(java.time.LocalDate.now().minusDays(Integer.parseInt(fv[1].replace("d", "")) - 1).toString()) >= 0
                            : fv[1].startsWith("$") ? str(o, fv[0]).equals(str(params, fv[1].substring(1)))
                            : fv[1].startsWith("^") ? user != null && users(fv[1].substring(1), user).contains(str(o, fv[0])) : str(o, fv[0]).equals(fv[1]);
                }
                if (ok) out.add(o);
            }
        }
        return out;
    }

    /** The user's g, or for coll.k the k of each of the user's records of coll (e.g. the ids of the user's bounties). */
    private List<String> users(String g, JsonObject user) {
        String[] ck = g.split("\\.");
        if (ck.length < 2) return Arrays.asList(str(user, g));
        List<String> out = new ArrayList<>();
        for (JsonObject o : coll(ck[0])) if (str(o, "personnel_serial_number").equals(str(user, "personnel_serial_number"))) out.add(str(o, ck[1]));
        return out;
    }

    /** True when the record is of the sent period (start_time to end_time, by the day of its create_time) and of the sent agent, store and group (its own field, else its agent's). */
    private boolean within(JsonObject o, Map<String, JsonElement> params) {
        String at = day(str(o, "create_time")), from = day(str(params, "start_time")), to = day(str(params, "end_time"));
        if (!from.isEmpty() && at.compareTo(from) < 0 || !to.isEmpty() && (at.isEmpty() || at.compareTo(to) > 0)) return false;
        JsonObject agent = find("personnel_serial_number", str(o, "personnel_serial_number"));
        for (String k : new String[]{"personnel_serial_number", "store_serial_number", "group_id"}) {
            String v = str(params, k);
            if (!ALL.contains(v) && !v.equals(str(o.has(k) || agent == null ? o : agent, k))) return false;
        }
        return true;
    }

    /** The day of a date written y-M-d (then anything, e.g. a time), as yyyy-MM-dd; "" when there is none. */
    private static String day(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(s);
        return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : "";
    }
}
