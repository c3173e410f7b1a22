// Stands in for the app's backend, which can't be had: an HTTP server on 127.0.0.1 that answers the app's
// POST paths under liveEarth/data, liveEarth/famous and liveEarth/streetView with the envelope
// {code, success, message, time, data} (code 1 = done; any other code, with a message, = refused). data is plain
// JSON (the app's interceptor takes plain data when it can't decrypt it).
//   mvn -q test-compile exec:exec@server          (port 8080; the app's default base URL http://127.0.0.1:8080/)
//   java -cp <test classpath> backend.BackendServer [port] [data file]
// Tests: BackendServer server = BackendServer.start(0); ... server.baseUrl() ... server.stop();
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Backend backend;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, AtomicInteger> calls = new ConcurrentHashMap<>();
    private final Map<String, String> refusals = new ConcurrentHashMap<>();
    private volatile boolean verbose;

    private BackendServer(Path dataFile, int port) throws IOException {
        backend = new Backend(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        // the place search's stand-in, on the same server: places.json beside the data file
        http.createContext("/search", new PlaceSearch(dataFile.resolveSibling("places.json"))::serve);
    }

    /** Starts a server with the shipped data file (stubs/server/data.json) on the port; 0 = a free port. */
    public static BackendServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        BackendServer server = new BackendServer(dataFile, port);
        server.http.start();
        server.backend.imageBase = server.baseUrl();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        BackendServer server = start(port, dataFile);
        server.verbose = true;
        System.out.println("Backend stand-in serving " + server.baseUrl() + " (data: " + dataFile.toAbsolutePath()
                + "; earth cams version " + server.version() + ", theme version " + server.themeVersion()
                + ", famous version " + server.famousVersion() + "). Stop it with Ctrl-C.");
    }

    /** -Dbackend.data=FILE, else stubs/server/data.json under the working folder or one of its parents. */
    static Path defaultDataFile() {
        String property = System.getProperty("backend.data");
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        Path relative = Paths.get("stubs", "server", "data.json");
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve(relative))) {
                return dir.resolve(relative);
            }
        }
        return relative;
    }

    /** "http://127.0.0.1:PORT/", what the app's live.earth.api.baseUrl takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The earth cams version (liveEarth/data/getEarthLiveDataVersion); a change makes the app re-sync its cams. */
    public String version() {
        return backend.earthCamsVersion();
    }

    /** Sets the earth cams version; null makes the version call refused. */
    public void setVersion(String version) {
        backend.setEarthCamsVersion(version);
    }

    /** The themed cams version (liveEarth/data/getThemeLiveDataVersion). */
    public String themeVersion() {
        return backend.themeVersion();
    }

    public void setThemeVersion(String version) {
        backend.setThemeVersion(version);
    }

    /** The famous attractions version (liveEarth/famous/getFamousVersion). */
    public String famousVersion() {
        return backend.famousVersion();
    }

    public void setFamousVersion(String version) {
        backend.setFamousVersion(version);
    }

    /** How many earth cams the data file holds (what getEarthLiveData reports as totalCount). */
    public int earthCamCount() {
        return backend.earthCamCount();
    }

    /** The name that the server keeps for the user. */
    public String userName(int userId) {
        return backend.userName(userId);
    }

    /** The like count that the server gives the street view (its initial count and the users' likes). */
    public int likeCount(int streetViewId) {
        return backend.likeCount(streetViewId);
    }

    /** The long plays (upOperationalData type 3: watched for more than a minute) that reached the server for the video. */
    public int longPlays(String videoUrl) {
        return backend.longPlays(videoUrl);
    }

    /** How many calls reached the path (e.g. "liveEarth/data/getEarthLiveData"), refused ones included. */
    public int calls(String path) {
        AtomicInteger count = calls.get(strip(path));
        return count == null ? 0 : count.get();
    }

    /** From now on the path is refused with this message (code 500); a null message lifts the refusal. */
    public void refuse(String path, String message) {
        if (message == null) {
            refusals.remove(strip(path));
        } else {
            refusals.put(strip(path), message);
        }
    }

    /** The items posted to liveEarth/data/reportThemeData so far. */
    public String reportedThemeData() {
        return GSON.toJson(backend.reportedThemeData());
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /** A cam's picture: a small PNG of one colour, taken from its name, so that each cam's differs. */
    private static void servePicture(HttpExchange exchange, String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xbfbfbf);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = strip(exchange.getRequestURI().getPath());
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("img/")) {
            servePicture(exchange, path);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        calls.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        JsonObject envelope;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Backend.Refused(405, "only POST is served: " + exchange.getRequestMethod() + " " + path);
            }
            String refusal = refusals.get(path);
            if (refusal != null) {
                throw new Backend.Refused(500, refusal);
            }
            envelope = envelope(1, "", backend.handle(path, body));
        } catch (Backend.Refused refused) {
            envelope = envelope(refused.code, refused.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            envelope = envelope(500, "server error: " + e, JsonNull.INSTANCE);
        }
        byte[] reply = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        if (verbose) {
            System.out.println("POST /" + path + " " + body + " -> " + new String(reply, StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("success", code == 1);
        envelope.addProperty("message", message);
        envelope.addProperty("time", Backend.time(System.currentTimeMillis()));
        envelope.add("data", data);
        return envelope;
    }
}
