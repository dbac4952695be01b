/*
 * Serves a catalogue from a folder of packs over HTTP on the loopback address, reading the folder
 * afresh on every request. handle picks the answer by path. packs builds the pack maps for both
 * JSON lists, with URLs based on the request's Host header so they lead back to this server
 * however it was reached, and a space in a name written as %20. Zip bodies are built in memory
 * from a pack's images.
 */
package catalogue;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's catalogue server, which can't be had here: a small HTTP server on this
 * machine's loopback address that computes every answer from a folder of packs at request time.
 * The folder holds top/, bottom/ and store/, each with one folder a pack named as the pack is
 * shown: cover.png, its cover, and the pack's images.
 * <ul>
 * <li>getHomeList: data.top and data.bottom, one {"argument": pack} each;</li>
 * <li>getPreAll: data.sticker.list, one pack each;</li>
 * <li>files/&lt;folder&gt;/&lt;pack&gt;/&lt;file&gt;: an image;</li>
 * <li>zip/&lt;folder&gt;/&lt;pack&gt;: the pack's binaryData, a zip of its images made now.</li>
 * </ul>
 * A pack is {displayName, mainCover: {url}, detailmages: [{url}], binaryData}, in name order.
 */
public class CatalogueServer {
    private final File root;
    private final HttpServer server;

    public CatalogueServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the app as its catalogue.url setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        File file = new File(root, path.replaceFirst("^/(files|zip)/", ""));
        if (path.equals("/getHomeList")) {
            send(exchange, 200, json("data", map("top", packs("top", base, true), "bottom", packs("bottom", base, true))));
        } else if (path.equals("/getPreAll")) {
            send(exchange, 200, json("data", map("sticker", map("list", packs("store", base, false)))));
        } else if (path.startsWith("/files/") && file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else if (path.startsWith("/zip/") && file.isDirectory()) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                for (File image : images(file)) {
                    out.putNextEntry(new ZipEntry(image.getName()));
                    out.write(Files.readAllBytes(image.toPath()));
                    out.closeEntry();
                }
            }
            send(exchange, 200, zip.toByteArray());
        } else {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<Object> packs(String folder, String base, boolean wrapped) {
        List<Object> packs = new ArrayList<>();
        File[] dirs = new File(root, folder).listFiles(File::isDirectory);
        Arrays.sort(dirs);
        for (File dir : dirs) {
            String at = folder + "/" + encode(dir.getName());
            List<Object> detailmages = new ArrayList<>();
            for (File image : images(dir)) {
                detailmages.add(map("url", base + "files/" + at + "/" + encode(image.getName())));
            }
            Map<String, Object> pack = map("displayName", dir.getName(),
                    "mainCover", map("url", base + "files/" + at + "/cover.png"),
                    "detailmages", detailmages,
                    "binaryData", base + "zip/" + at);
            packs.add(wrapped ? map("argument", pack) : pack);
        }
        return packs;
    }

    /** A pack's images: every file in its folder but the cover, in name order. */
    private static File[] images(File pack) {
        File[] images = pack.listFiles(f -> f.isFile() && !f.getName().equals("cover.png"));
        Arrays.sort(images);
        return images;
    }

    private static String encode(String name) {
        return URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static byte[] json(String key, Object value) {
        return new Gson().toJson(map(key, value)).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
