/*
 * Stand-in for the design server: lists the image files of the folder it is given as
 * {"images":[{"path":"http://host:port/NAME"}]} at /designs.json, and serves those files.
 * Run: java stubs/server/designserver/DesignServer.java stubs/server/images 8080
 */
package designserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DesignServer {

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Design server: http://localhost:" + args[1] + "/designs.json lists " + args[0]);
    }

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        return server;
    }

    public static void answer(HttpExchange exchange, File folder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        List<String> images = Arrays.stream(folder.list()).sorted()
                .filter(file -> file.matches("(?i).+\\.(png|jpe?g|gif|webp|bmp)")).collect(Collectors.toList());
        byte[] body;
        if (name.equals("designs.json")) {
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            body = images.stream().map(image -> "{\"path\":\"" + host + image + "\"}")
                    .collect(Collectors.joining(",", "{\"images\":[", "]}")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (images.contains(name)) {
            body = Files.readAllBytes(new File(folder, name).toPath());
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
