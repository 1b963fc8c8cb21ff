// Stand-in for the conversion server that WebViewModel asks, which can't be had here. It answers
// GET /app/data?google_id=...&pack=... with "true" when that google_id is a line of its record of
// converted ids, and "false" otherwise. The record is a text file, one id a line, read again on
// each request, so it can change while the server runs (an empty line records the empty id).
// Start: java stubs/conversion-server/ConversionServer.java <port> <record file>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ConversionServer {
    private ConversionServer() {
    }

    /** Serves on 127.0.0.1 at the port (0 takes a free one) until the server is stopped. */
    public static HttpServer start(int port, Path record) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app/data", exchange -> answer(exchange, record));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path record) throws IOException {
        String googleId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("google_id=")) {
                googleId = URLDecoder.decode(pair.substring("google_id=".length()), StandardCharsets.UTF_8);
            }
        }
        boolean converted = googleId != null && Files.exists(record)
                && Files.readAllLines(record).stream().map(String::trim).anyMatch(googleId::equals);
        byte[] body = Boolean.toString(converted).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Conversion server on 127.0.0.1:" + server.getAddress().getPort() + ", record " + args[1]);
    }
}
