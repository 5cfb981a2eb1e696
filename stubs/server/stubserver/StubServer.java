// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * A small working replacement for the app's API server,
 * on the JDK's HttpServer, bound to 127.0.0.1.
 *
 * <pre>
 *   StubServer server = new StubServer(0);      // 0 = any free port
 *   server.baseUrl();                           // http://127.0.0.1:PORT
 *   server.store().reset();                     // back to the seed between tests
 * </pre>
 *
 * Routes: GET /config_v4.0.json, POST /api/v1/ and /api_v4.0/v3/ (one dispatcher for both),
 * GET /testjson/..., GET /static/&lt;name&gt; (generated PNG squares), GET /uploads/...,
 * GET /payment/&lt;orderId&gt; (the billing stand-in: an order's state, read only).
 * API answers are always HTTP 200 with the outcome inside the JSON.
 */
public final class StubServer {

    /** Methods that need no ACCESS_TOKEN. */
    private static final Set<String> PUBLIC_METHODS = new HashSet<String>(Arrays.asList(
            "getPublicKeyByClient", "checkLogin", "checkMobileFbLogin", "newUser", "getCourses",
            "sendForgotMail", "resetPassword", "getBanners"));

    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    private final HttpServer http;
    private final String baseUrl;

    /** Starts on the port (0 = a free one) with the seed of {@link Store}. */
    public StubServer(int port) throws IOException {
        this.store = new Store();
        AuthApi.register(handlers);
        HomeApi.register(handlers);
        TestApi.register(handlers);
        ReportApi.register(handlers);
        BookmarkApi.register(handlers);
        ProfileApi.register(handlers);
        PackageApi.register(handlers);
        NewsApi.register(handlers);
        SolutionApi.register(handlers);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/config_v4.0.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serveConfig(ex);
            }
        });
        HttpHandler api = new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serveApi(ex);
            }
        };
        http.createContext("/api/v1/", api);
        http.createContext("/api_v4.0/v3/", api);
        http.createContext("/testjson/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serveTestJson(ex);
            }
        });
        http.createContext("/static/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serveStatic(ex);
            }
        });
        http.createContext("/uploads/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serveUpload(ex);
            }
        });
        http.createContext("/payment/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                servePayment(ex);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Runs the server alone: port from the first argument, else 8080. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer server = new StubServer(port);
        System.out.println("Stub server: " + server.baseUrl());
        System.out.println("Config URL:  " + server.configUrl());
    }

    /** Scheme, host and port, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The URL that SplashActivity fetches. */
    public String configUrl() {
        return baseUrl + "/config_v4.0.json";
    }

    public Store store() {
        return store;
    }

    // ---------------------------------------------------------------- config

    /** The configuration file: the s3DataObject fields, with API_URL and JSON_URL on this server. */
    public static JsonObject config(Store store, String baseUrl) {
        JsonObject c = store.appConfig();
        JsonObject o = new JsonObject();
        o.addProperty("API_URL", baseUrl);
        o.addProperty("JSON_URL", baseUrl + "/testjson");
        String img = Api.str(c, "YouTubeImg");
        o.addProperty("YouTubeImg", img.startsWith("/") ? baseUrl + img : img);
        o.addProperty("YouTubevideoCode", Api.str(c, "YouTubevideoCode"));
        o.addProperty("versionCode", Api.str(c, "versionCode"));
        o.addProperty("forceUpdate", Api.str(c, "forceUpdate"));
        o.addProperty("forceUpdateText", Api.str(c, "forceUpdateText"));
        o.addProperty("maintainence", Api.str(c, "maintainence"));
        o.addProperty("maintainenceText", Api.str(c, "maintainenceText"));
        return o;
    }

    private void serveConfig(HttpExchange ex) throws IOException {
        JsonObject body;
        synchronized (store) {
            body = config(store, baseUrl);
        }
        sendJson(ex, body.toString());
    }

    // ---------------------------------------------------------------- API

    private void serveApi(HttpExchange ex) throws IOException {
        String data = formField(readBody(ex), "data");
        JsonObject answer;
        synchronized (store) {
            try {
                answer = dispatch(data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Api.error("", "Server error");
            }
        }
        sendJson(ex, answer.toString());
    }

    /** Parses the wrapper, resolves tenant and session, and runs the method's handler. */
    JsonObject dispatch(String data) {
        JsonObject w;
        try {
            JsonElement e = new JsonParser().parse(data == null ? "" : data);
            if (!e.isJsonObject()) {
                return Api.error("", "Bad request");
            }
            w = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return Api.error("", "Bad request");
        }
        String token = Api.str(w, "ACCESS_TOKEN");
        String method = Api.str(w, "method");
        Handler handler = handlers.get(method);
        if (handler == null) {
            return Api.error(token, "Unknown method");
        }

        // Utils.getRequestDataString sends params as an object, or as a string when they don't parse.
        JsonElement p = w.get("params");
        JsonObject params = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();

        JsonObject institute = null;
        if (!method.equals("getPublicKeyByClient")) {
            String clientId = Api.str(w, "clientId");
            institute = !clientId.isEmpty() ? store.institute(clientId) : store.instituteByDomain(Api.str(w, "requestUrl"));
            if (institute == null) {
                return Api.error(token, "Unknown institute");
            }
            if (!clientId.isEmpty() && !Api.str(w, "PUBLIC_KEY").equals(Api.str(institute, "publicKey"))) {
                return Api.error(token, "Invalid public key");
            }
        }

        Store.Session session = null;
        JsonObject student = null;
        Store.Session s = store.session(token);
        if (s != null && !s.revoked && institute != null && s.clientId.equals(Api.str(institute, "clientId"))) {
            session = s;
            student = store.student(s.studentId);
            if (student == null) {
                session = null;
            }
        }
        if (session == null && !PUBLIC_METHODS.contains(method)) {
            if (method.equals("insertStudentDeviceInfo")) {
                return loggedOut(token, institute);
            }
            return Api.error(token, "Session expired. Please login again.");
        }

        Request r = new Request(params, institute, token, session, student, store, baseUrl);
        return handler.handle(r);
    }

    /** insertStudentDeviceInfo without a valid session: success with FORCE_LOGOUT "1", so the app logs out. */
    private static JsonObject loggedOut(String token, JsonObject institute) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.addProperty("ACCESS_TOKEN", token);
        JsonObject d = new JsonObject();
        d.addProperty("FORCE_LOGOUT", "1");
        d.addProperty("FORCE_LOGOUT_MSG", "Session expired. Please login again.");
        d.addProperty("helpEmail", Api.str(institute, "helpEmail"));
        d.addProperty("helplineNo", Api.str(institute, "helplineNo"));
        o.add("data", d);
        return o;
    }

    // ---------------------------------------------------------------- files

    private void serveTestJson(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/testjson/".length());
        JsonElement body;
        synchronized (store) {
            body = TestApi.testJson(store, name);
        }
        if (body == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            sendJson(ex, body.toString());
        }
    }

    /** Any name gives a small PNG square in a colour taken from the name's hash. */
    private void serveStatic(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/static/".length());
        send(ex, 200, "image/png", square(new Color(name.hashCode() & 0xffffff)));
    }

    private static byte[] square(Color color) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void serveUpload(HttpExchange ex) throws IOException {
        Store.Upload u;
        synchronized (store) {
            u = store.upload(ex.getRequestURI().getPath());
        }
        if (u == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, u.contentType, u.bytes);
        }
    }

    /** The billing stand-in: GET /payment/&lt;orderId&gt; answers the order's state and changes nothing. */
    private void servePayment(HttpExchange ex) throws IOException {
        String orderId = ex.getRequestURI().getPath().substring("/payment/".length());
        JsonObject body;
        synchronized (store) {
            body = PackageApi.paymentState(store, orderId);
        }
        if (body == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            sendJson(ex, body.toString());
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The value of one field of an application/x-www-form-urlencoded body, or null. */
    static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            try {
                if (URLDecoder.decode(key, "UTF-8").equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
