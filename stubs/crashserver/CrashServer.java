// Stand-in for the servers that crash reports go to, which cannot be had here: a Sentry server (its envelope endpoint) and the crash server. Plain Java on the JDK's HTTP server, on this machine.
package crashserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Listens on a free port of this machine. A Sentry envelope (POST /api/{project}/envelope/) is kept
 * as it came; a crash (POST /submit) is kept under an id that the server makes, which it answers
 * with. Anything else is answered 404.
 */
public final class CrashServer implements AutoCloseable {
    private final HttpServer server;
    private final List<String> envelopes = new ArrayList<>();
    private final Map<String, String> crashes = new LinkedHashMap<>();

    public CrashServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The DSN under which the Sentry reporting service reaches this server. */
    public String dsn() {
        return "http://public@localhost:" + server.getAddress().getPort() + "/1";
    }

    /** The URL under which the crash server's reporting service reaches this server. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/submit";
    }

    /** The Sentry envelopes received, oldest first. */
    public synchronized List<String> envelopes() {
        return new ArrayList<>(envelopes);
    }

    /** The crashes received, by the id that the server gave each. */
    public synchronized Map<String, String> crashes() {
        return new LinkedHashMap<>(crashes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            if (path.matches("/api/[^/]+/envelope/?")) {
                String envelope = body(exchange);
                synchronized (this) {
                    envelopes.add(envelope);
                }
                answer = "{}";
            } else if (path.equals("/submit")) {
                String crash = body(exchange);
                String id = UUID.randomUUID().toString();
                synchronized (this) {
                    crashes.put(id, crash);
                }
                answer = id;
            }
        }
        byte[] bytes = (answer != null ? answer : "").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
