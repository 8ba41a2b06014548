/*
 * Stand-in for the app's remote servers that can't be had here (tool list, config, cloud scan, virus
 * descriptions, upgrade): one small HTTP server on 127.0.0.1. A GET is answered from the data file
 * stubs/data/<path>; a path registered with route() is answered by its handler from the request's content.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalServer {
    /** The port the string resources' server URLs name (http://127.0.0.1:18080/...). */
    public static final int PORT = Integer.getInteger("stub.port", 18080);

    /** Answers one request: the body to send, or null for 404. */
    public interface Handler {
        byte[] handle(String method, String path, String query, byte[] body) throws IOException;
    }

    private static HttpServer server;
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static File dataDir = new File(System.getProperty("stub.data", "stubs/data"));

    private LocalServer() {
    }

    /** Starts the server once; later calls return at once. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", LocalServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** Answers requests whose path starts with prefix through handler. */
    public static void route(String prefix, Handler handler) {
        ROUTES.put(prefix, handler);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer = null;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = readAll(in);
            for (Map.Entry<String, Handler> route : ROUTES.entrySet()) {
                if (path.startsWith(route.getKey())) {
                    answer = route.getValue().handle(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body);
                    break;
                }
            }
            if (answer == null) {
                File file = new File(dataDir, path);
                if (file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                    answer = Files.readAllBytes(file.toPath());
                }
            }
        } catch (IOException | RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
