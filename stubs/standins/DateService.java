/*
 * Stand-in for the outside date service that Functions.getDate asks: a small HTTP server on
 * localhost that answers the minutes since the Unix epoch from the machine's clock.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class DateService {

    /** Starts the server on a free port and points the setting date.service.url at it. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = String.valueOf(System.currentTimeMillis() / 60000).getBytes("US-ASCII");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.setProperty("date.service.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }
}
