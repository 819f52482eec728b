/*
 * Replacement for the clinic's API server (which can't be had here): a small HTTP server on this
 * machine that serves, from the data files beside it, the endpoints that the app's jobs call.
 * Every answer is {code, msg, data}; a path outside "/pub/" without "Authorization: Bearer ..."
 * gets code 401. Invitations and ended videos are recorded per enquiry.
 *
 *   java stubs/server/clinic/ClinicServer.java [port] [data dir]     (defaults: 8090, stubs/server/data)
 *
 * Point the app at it with the Java system property api=http://127.0.0.1:<port>/ and the update
 * download with files=http://127.0.0.1:<port>/pub/files/ (images, in sub-folders of files/, with
 * images=http://127.0.0.1:<port>/pub/files/).
 */
package clinic;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClinicServer {
    private static final Pattern ROOM = Pattern.compile("/synthetical/videoEnquiryInfo/getRoomParam/([^/]+)");
    private static final Pattern INVITATION = Pattern.compile("/synthetical/videoEnquiryInfo/userRegistrationOfType/invitation/([^/]+)");
    private static final Pattern END_VIDEO = Pattern.compile("/synthetical/videoEnquiryInfo/doctorEndVideo/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/pub/files/((?:[\\w\\-][\\w.\\-]*/)*[\\w\\-][\\w.\\-]*)");

    private final Path data;
    private final HttpServer server;
    /** enquiry id -> number of invitations sent */
    public final Map<String, Integer> invitations = new ConcurrentHashMap<>();
    /** enquiry id -> number of times the doctor ended the video */
    public final Map<String, Integer> endedVideos = new ConcurrentHashMap<>();

    public ClinicServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public ClinicServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL for the app's "api" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        System.out.println(method + " " + exchange.getRequestURI());
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || !cookie.contains("SESSION=")) {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + UUID.randomUUID() + "; Path=/");
        }
        Matcher m;
        if ((m = FILE.matcher(path)).matches()) {
            Path file = data.resolve("files").resolve(m.group(1));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!path.contains("/pub/") && (auth == null || !auth.startsWith("Bearer "))) {
            answer(exchange, 401, "未登录或登录已过期", "null");
        } else if (path.equals("/synthetical/area/findAllAreaList") && method.equals("GET")) {
            answer(exchange, 200, "success", read("areas.json"));
        } else if (path.equals("/synthetical/versions/pub/getVersionsFirst") && method.equals("GET")) {
            String appType = query(exchange, "appType");
            Path file = data.resolve("versions-" + appType + ".json");
            if (appType != null && appType.matches("\\d+") && Files.isRegularFile(file)) {
                answer(exchange, 200, "success", read(file.getFileName().toString()));
            } else {
                answer(exchange, 500, "没有该类型的版本", "null");
            }
        } else if ((m = ROOM.matcher(path)).matches() && method.equals("GET")) {
            String id = m.group(1);
            answer(exchange, 200, "success", "{\"appId\":\"replacement-app-id\",\"channelName\":\"enquiry_" + escape(id)
                    + "\",\"token\":\"" + UUID.nameUUIDFromBytes(("room" + id).getBytes(StandardCharsets.UTF_8))
                    + "\",\"uid\":" + (Math.abs(id.hashCode() % 100000) + 1) + "}");
        } else if ((m = INVITATION.matcher(path)).matches() && method.equals("POST")) {
            invitations.merge(m.group(1), 1, Integer::sum);
            answer(exchange, 200, "邀请已发送", "null");
        } else if ((m = END_VIDEO.matcher(path)).matches() && method.equals("PUT")) {
            endedVideos.merge(m.group(1), 1, Integer::sum);
            answer(exchange, 200, "视频已结束", "null");
        } else {
            answer(exchange, 404, "接口不存在: " + escape(path), "null");
        }
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8).trim();
    }

    private static String query(HttpExchange exchange, String key) {
        String q = exchange.getRequestURI().getQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return pair.substring(key.length() + 1);
                }
            }
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void answer(HttpExchange exchange, int code, String msg, String data) throws IOException {
        String body = "{\"code\":" + code + ",\"msg\":\"" + escape(msg) + "\",\"data\":" + data + "}";
        send(exchange, 200, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        ClinicServer server = new ClinicServer(port, data).start();
        System.out.println("clinic API replacement on " + server.url());
    }
}
