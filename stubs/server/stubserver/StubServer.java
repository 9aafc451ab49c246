package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the shop's servers (shop-backend.example: the feed, device registration, port 443
 * that InternetAvailability probes; app.storefront.example: the app-versions file) and for Google's
 * connectivity check (connectivitycheck.gstatic.com/generate_204), all on 127.0.0.1 over HTTPS with
 * the self-signed certificate of stub-keystore.p12 (password {@value #PASSWORD}).
 * Answers come from the files in data/ and media/; every request is recorded.
 * Standalone, from the repository root: {@code java stubs/server/stubserver/StubServer.java [port]}.
 */
public final class StubServer {
    public static final String PASSWORD = "vogastub";
    public static final String DEFAULT_COUNTRY = "SA";

    /** One received request; header names as the server normalises them (e.g. "Cookie"). */
    public record Request(String method, String host, String path, Map<String, List<String>> headers) {}

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** The Cookie headers of each device registration, joined with "; ". */
    public final List<String> registeredDevices = new CopyOnWriteArrayList<>();
    /** Overrides the data file's minimum_supported_version when not null. */
    public volatile String minimumVersion = System.getProperty("stub.minimumVersion");

    private final Path dir;
    private HttpsServer server;
    private ExecutorService executor;

    public StubServer(Path dir) {
        this.dir = dir;
    }

    public StubServer() {
        this(Path.of(System.getProperty("stub.dir", "stubs/server")));
    }

    public synchronized StubServer start(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("stub-keystore.p12"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(exchange.getRequestMethod(), host, path, new TreeMap<>(exchange.getRequestHeaders())));
        try (exchange) {
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            switch (host + path) {
                case "connectivitycheck.gstatic.com/generate_204" -> {
                    // HttpServer leaves Content-Length out of a 204; the connectivity check reads it as 0
                    exchange.getResponseHeaders().set("Content-Length", "0");
                    exchange.sendResponseHeaders(204, -1);
                }
                case "shop-backend.example/application/feed/index" ->
                    send(exchange, 200, "application/json", Files.readAllBytes(feedFile(cookie(exchange, "country_code"))));
                case "app.storefront.example/android-app-versions.json" -> {
                    if (Files.isRegularFile(dir.resolve("data/android-app-versions.json"))) {
                        send(exchange, 200, "application/json", appVersions().getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
                }
                case "shop-backend.example/detectapp/index/registerdevice" -> {
                    registeredDevices.add(String.join("; ", exchange.getRequestHeaders().getOrDefault("Cookie", List.of())));
                    send(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
                }
                default -> {
                    Path file = dir.resolve("media").resolve(path.replaceFirst("^/media/", ""));
                    if (host.equals("shop-backend.example") && path.startsWith("/media/") && Files.isRegularFile(file)) {
                        send(exchange, 200, "image/png", Files.readAllBytes(file));
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    /** data/feed-XX.json for the country of the cookie, else the default country's. */
    private Path feedFile(String country) {
        Path file = dir.resolve("data/feed-" + (country == null ? "" : country.toUpperCase(Locale.ROOT)) + ".json");
        return Files.isRegularFile(file) ? file : dir.resolve("data/feed-" + DEFAULT_COUNTRY + ".json");
    }

    private String appVersions() throws IOException {
        String json = Files.readString(dir.resolve("data/android-app-versions.json"));
        String minimum = minimumVersion;
        return minimum == null || minimum.isEmpty() ? json : json.replaceFirst(
                "(\"minimum_supported_version\"\\s*:\\s*)\"[^\"]*\"", "$1\"" + Matcher.quoteReplacement(minimum) + "\"");
    }

    /** The value of the named cookie across all Cookie headers (the last one wins), or null. */
    private static String cookie(HttpExchange exchange, String name) {
        String value = null;
        Pattern pair = Pattern.compile("(?:^|;)\\s*" + Pattern.quote(name) + "=([^;]*)");
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            Matcher matcher = pair.matcher(header);
            while (matcher.find()) value = matcher.group(1).trim();
        }
        return value;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        StubServer stub = new StubServer().start(port);
        System.out.println("Stub server on https://127.0.0.1:" + port + " (minimum version "
                + (stub.minimumVersion == null ? "from data file" : stub.minimumVersion) + "); Ctrl-C stops it");
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }
}
