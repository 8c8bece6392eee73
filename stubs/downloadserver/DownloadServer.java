/*
 * Stand-in for the sticker download server (not served): a small local HTTP server. At the path of the
 * download address it serves the sticker database flirtyemojis_final.sqlite, built from stickers.seed in
 * the schema Room expects of database.EmojiDatabase (table stickers, its identity hash, version 1); under
 * /rekcits/ next to it, the image of each seeded sticker (the placeholder sticker.png) at the file name the
 * gallery asks for (ViewUtils.extractSegment of its url); anything else is not found. The database is
 * built with Android's SQLite API, so the server runs inside the Robolectric runtime (the tests and the
 * start command).
 */
package downloadserver;

import android.database.sqlite.SQLiteDatabase;

import app.ui.ViewUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public final class DownloadServer {
    private static final File FILES = new File("stubs/downloadserver");
    private static HttpServer server;

    private DownloadServer() {
    }

    /** Serves at the host, port and path of databaseUrl (MainActivity.Keys.APIURL()); does nothing when already serving. */
    public static synchronized void start(String databaseUrl) throws IOException {
        if (server != null) {
            return;
        }
        URI address = URI.create(databaseUrl);
        Set<String> images = new HashSet<>();
        byte[] database = buildDatabase(images, address.getRawPath().substring(0, address.getRawPath().lastIndexOf('/')) + "/rekcits/");
        byte[] sticker = Files.readAllBytes(new File(FILES, "sticker.png").toPath());
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals(address.getRawPath())) {
                send(exchange, 200, "application/octet-stream", database);
            } else if (images.contains(path)) {
                send(exchange, 200, "image/png", sticker);
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] buildDatabase(Set<String> images, String imageFolder) throws IOException {
        File file = File.createTempFile("flirtyemojis_final", ".sqlite");
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            db.execSQL("CREATE TABLE `stickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, '3326b56877b2927daac7295d8507de97')");
            for (String line : Files.readAllLines(new File(FILES, "stickers.seed").toPath())) {
                if (!line.startsWith("#")) {
                    String[] row = line.split("\t");
                    db.execSQL("INSERT INTO stickers (name, url) VALUES (?, ?)", new Object[]{row[0], row[1]});
                    images.add(imageFolder + ViewUtils.extractSegment(row[1]));
                }
            }
            db.setVersion(1);
        } finally {
            db.close();
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }
}
