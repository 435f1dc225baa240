package dachangcx.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Stand-in for the dachangcx backend (the real service cannot be had here): an HTTPS server on 127.0.0.1 that
 * answers the endpoints the app's jobs call, keeps its state in memory, answers in the app's envelope
 * {code,status,msg,errorcode,data} and pushes events over the websocket the app's dcpush client listens to.
 * Each area of endpoints is a class of its own (see the constructor); control calls (driver actions, top-ups,
 * replies...) are plain methods that a test or the start run calls, where the real service would have a person.
 */
public class Backend {

    /** one endpoint */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static Backend sInstance;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final State state = new State();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong pushIds = new AtomicLong(System.currentTimeMillis());

    /** the stand-in of this JVM, started on first use */
    public static synchronized Backend get() {
        if (sInstance == null) {
            sInstance = new Backend();
            sInstance.start();
        }
        return sInstance;
    }

    /** the areas of endpoints, each with its own data and control calls */
    public final StartApi start;
    public final AccountApi account;
    public final MemberApi member;
    public final IntercityApi intercity;
    public final PayApi pay;
    public final WalletApi wallet;
    public final InvoiceApi invoice;
    public final SafeApi safe;
    public final FeedbackApi feedback;
    public final NoticeApi notice;
    public final AdApi ad;
    public final OrderApi order;
    public final CancelApi cancel;
    public final OrderHistoryApi history;

    private Backend() {
        start = new StartApi(this);
        account = new AccountApi(this);
        member = new MemberApi(this);
        intercity = new IntercityApi(this);
        pay = new PayApi(this);
        wallet = new WalletApi(this);
        invoice = new InvoiceApi(this);
        safe = new SafeApi(this);
        feedback = new FeedbackApi(this);
        notice = new NoticeApi(this);
        ad = new AdApi(this);
        order = new OrderApi(this);
        cancel = new CancelApi(this);
        history = new OrderHistoryApi(this);
    }

    private void start() {
        try {
            HeldCertificate cert = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("127.0.0.1")
                    .addSubjectAlternativeName("localhost")
                    .build();
            HandshakeCertificates certs = new HandshakeCertificates.Builder().heldCertificate(cert).build();
            server.useHttps(certs.sslSocketFactory(), false);
            // HTTP/1.1, a connection per call: on the one HTTP/2 connection that all calls shared, a call now and then
            // failed with "Socket closed" as another was cancelled (a closing screen disposes its requests), and the
            // app's client does not retry (HttpManager: retryOnConnectionFailure(false))
            server.setProtocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
            // the platform trusts this server's certificate as a phone trusts the real service's: the app's OkHttp
            // clients check it with the default trust store, its image loader (Glide) opens URLs with HttpsURLConnection
            java.io.File trustStore = java.io.File.createTempFile("backend", ".p12");
            trustStore.deleteOnExit();
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("backend", cert.certificate());
            try (java.io.OutputStream out = new java.io.FileOutputStream(trustStore)) {
                keyStore.store(out, "backend".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "backend");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                    .addTrustedCertificate(cert.certificate()).addPlatformTrustedCertificates().build()
                    .sslSocketFactory());
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return Backend.this.dispatch(request);
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        log("listening on " + url());
    }

    /** the API root the app's host setting points at: https://127.0.0.1:port/ */
    public String url() {
        return "https://127.0.0.1:" + server.getPort() + "/";
    }

    /** registers an endpoint; the path is written as in the app's ApiService, with or without its leading / */
    public void route(String path, Handler handler) {
        routes.put(normalize(path), handler);
    }

    /** paths the app asked for, in order (without the query) */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    public void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static String normalize(String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private MockResponse dispatch(RecordedRequest request) {
        String path = normalize(request.getPath());
        requestLog.add(path);
        try {
            if (path.equals("websocket/member")) {
                return openSocket(request.getHeader("token"));
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                log("no endpoint " + request.getMethod() + " /" + path);
                return new MockResponse().setResponseCode(404).setBody("no such endpoint");
            }
            Call call = new Call(this, request, path);
            if (call.account == null && call.needsLogin(handler)) {
                return Reply.noAuth().toResponse(gson);
            }
            Reply reply = handler.handle(call);
            return reply.toResponse(gson);
        } catch (Exception e) {
            log("error in /" + path + ": " + e);
            e.printStackTrace();
            return Reply.fail("服务器异常").toResponse(gson);
        }
    }

    // ------------------------------------------------------------------------------------------- push

    private MockResponse openSocket(String token) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (token != null && !token.isEmpty()) sockets.put(token, webSocket);
                log("websocket open for " + token);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if ("heartbeat".equals(text)) {
                    webSocket.send("SUCCESS");
                } else {
                    log("websocket message: " + text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.values().remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.values().remove(webSocket);
            }
        });
    }

    /** whether the app of this account has its websocket open */
    public boolean isConnected(Account account) {
        return account != null && sockets.containsKey(account.token);
    }

    /**
     * pushes a business message (PushManager's title codes) to the account's app over the websocket, as the real
     * service does; returns the push's uniquelyId (a repeat with the same id is what {@link #pushAgain} sends)
     */
    public long push(Account account, int title, Object content) {
        long id = pushIds.incrementAndGet();
        pushAgain(account, id, title, content);
        return id;
    }

    /** sends a push with the given uniquelyId */
    public void pushAgain(Account account, long uniquelyId, int title, Object content) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uniquelyId", uniquelyId);
        bean.put("title", title);
        bean.put("pushType", 0);
        bean.put("devType", 0);
        bean.put("content", content instanceof String ? content : gson.toJson(content));
        sendFrame(account, "PUSH", gson.toJson(bean));
    }

    /** sends a websocket frame {"code":"0000","data":{"type":type,"content":content}} */
    public void sendFrame(Account account, String type, String content) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("content", content);
        JsonObject frame = new JsonObject();
        frame.addProperty("code", "0000");
        frame.add("data", data);
        WebSocket socket = account == null ? null : sockets.get(account.token);
        if (socket == null) {
            log("push to " + (account == null ? null : account.phone) + " dropped: no websocket");
            return;
        }
        socket.send(frame.toString());
    }

    // ------------------------------------------------------------------------------------------- request

    /** one request: its path, its parameters (decrypted as the app's SafeUtils encrypted them) and its account */
    public static class Call {
        public final Backend backend;
        public final RecordedRequest request;
        public final String path;
        public final Account account;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** multipart files: part name -> bytes */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        Call(Backend backend, RecordedRequest request, String path) throws IOException {
            this.backend = backend;
            this.request = request;
            this.path = path;
            String token = request.getHeader("token");
            this.account = token == null ? null : backend.state.accountByToken(token);
            if (request.getRequestUrl() != null) {
                for (String name : request.getRequestUrl().queryParameterNames()) {
                    put(name, request.getRequestUrl().queryParameter(name));
                }
            }
            String type = request.getHeader("Content-Type");
            byte[] body = request.getBody().readByteArray();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    put(k, v);
                }
            } else if (type != null && type.startsWith("multipart/")) {
                Multipart.parse(type, body, this);
            }
        }

        void put(String name, String value) {
            params.put(name, SafeUtils.decrypt(value));
        }

        boolean needsLogin(Handler handler) {
            return handler instanceof LoggedIn;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public long longParam(String name, long def) {
            try {
                return Long.parseLong(param(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int intParam(String name, int def) {
            return (int) longParam(name, def);
        }

        public double doubleParam(String name, double def) {
            try {
                return Double.parseDouble(param(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return request.getHeader(name);
        }
    }

    /** an endpoint that answers NOAUTH (code 4001) without a valid token */
    public interface LoggedIn extends Handler {
    }

    /** the envelope of a reply */
    public static class Reply {
        final Object code;
        final String status;
        final String msg;
        final Object data;
        String raw;

        Reply(Object code, String status, String msg, Object data) {
            this.code = code;
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply("200", "OK", "", data);
        }

        public static Reply ok(Object data, String msg) {
            return new Reply("200", "OK", msg, data);
        }

        /** a payment that went through without an SDK */
        public static Reply paid(Object data) {
            return new Reply("200", "SUCCESS", "支付成功", data);
        }

        public static Reply fail(String msg) {
            return new Reply("500", "FAILURE", msg, null);
        }

        public static Reply noAuth() {
            return new Reply("4001", "NOAUTH", "登录已失效，请重新登录", null);
        }

        /** a body written as it is (some endpoints return a JSON of their own shape) */
        public static Reply raw(String body) {
            Reply r = new Reply(null, null, null, null);
            r.raw = body;
            return r;
        }

        MockResponse toResponse(Gson gson) {
            String body;
            if (raw != null) {
                body = raw;
            } else {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", code);
                m.put("status", status);
                m.put("msg", msg);
                m.put("errorcode", 0);
                m.put("data", data);
                body = gson.toJson(m);
            }
            return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body);
        }
    }

    /** the bytes of a multipart body, split into its fields and files */
    static class Multipart {
        static void parse(String contentType, byte[] body, Call call) throws IOException {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    call.files.put(name.group(1), bytes);
                    call.fileNames.put(name.group(1), file.group(1));
                } else {
                    call.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** serves bytes at a path of this server (uploaded images, the update's APK) and returns their URL */
    public String serveFile(String path, byte[] bytes, String contentType) {
        route(path, call -> new FileReply(bytes, contentType));
        return url() + normalize(path);
    }

    static class FileReply extends Reply {
        final byte[] bytes;
        final String type;

        FileReply(byte[] bytes, String type) {
            super(null, null, null, null);
            this.bytes = bytes;
            this.type = type;
        }

        @Override
        MockResponse toResponse(Gson gson) {
            return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
        }
    }
}
