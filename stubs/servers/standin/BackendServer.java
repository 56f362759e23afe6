// Stand-in for the app's backend and the third-party hosts the app calls: the remote config and its
// Base64x4 second stage, the user ID/PIN, QR, code, MAC-key and device-activation endpoints
// (onlineLogin, onlineRegister, verifyDevice, playlist, mackey), login with code and its universal
// follow-up, the public-IP lookup (for checkip.justwatch.com), a QR image renderer (for
// api.qrserver.com) and TMDB details (for api.themoviedb.org). It answers from the "backend" part of
// standin-data.json (titles for TMDB from its "portal" part), checks what it is sent and keeps
// registrations and QR pairings in memory. Loopback only.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {
    private final HttpServer server;
    private final JsonObject data;
    private final JsonObject portalData;
    private final JsonArray users;
    /** QR codes handed out by onlineRegister(is_code=true), each with the user paired to it (null until then). */
    private final Map<String, String> qrCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Starts on 127.0.0.1 at the port (0 picks a free one); portalUrl is what {{portal}} becomes. */
    public BackendServer(int port, JsonObject dataFile, String portalUrl) throws IOException {
        server = Http.loopback(port);
        Map<String, String> urls = new HashMap<>();
        urls.put("backend", Http.baseUrl(server));
        urls.put("portal", portalUrl);
        data = StandinData.resolve(dataFile.getAsJsonObject("backend"), urls).getAsJsonObject();
        portalData = dataFile.getAsJsonObject("portal");
        users = data.getAsJsonArray("users");
        server.createContext("/config", Http.guarded(this::config));
        server.createContext("/api/onlineLogin", Http.guarded(this::onlineLogin));
        server.createContext("/api/onlineRegister", Http.guarded(this::onlineRegister));
        server.createContext("/api/verifyDevice", Http.guarded(this::verifyDevice));
        server.createContext("/api/playlist", Http.guarded(this::playlist));
        server.createContext("/api/mackey", Http.guarded(this::mackey));
        server.createContext("/api/code/", Http.guarded(this::loginWithCode));
        server.createContext("/api/universal/", Http.guarded(this::universal));
        server.createContext("/pair", Http.guarded(this::pair));
        server.createContext("/checkip/", Http.guarded(this::checkIp));
        server.createContext("/qr", Http.guarded(this::qrImage));
        server.createContext("/tmdb/3/", Http.guarded(this::tmdb));
        server.createContext("/privacy", Http.guarded(e -> Http.text(e, 200, "text/html", "<html><body>Stand-in privacy policy.</body></html>")));
        server.createContext("/", Http.guarded(e -> Http.text(e, 404, "text/plain", "not found")));
        server.start();
    }

    public String baseUrl() {
        return Http.baseUrl(server);
    }

    /** The config URL the app starts from. */
    public String configUrl() {
        return baseUrl() + "/config";
    }

    public void stop() {
        server.stop(0);
    }

    /** /config: the first stage as JSON; /config/main: the second stage, Base64-encoded four times. */
    private void config(HttpExchange e) throws IOException {
        String path = e.getRequestURI().getPath();
        if (path.equals("/config")) Http.json(e, 200, data.get("config"));
        else if (path.equals("/config/main")) Http.text(e, 200, "text/plain", base64x4(data.get("main_config")));
        else Http.text(e, 404, "text/plain", "not found");
    }

    private static String base64x4(JsonElement json) {
        String s = StandinData.GSON.toJson(json);
        for (int i = 0; i < 4; i++) s = Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
        return s;
    }

    private static JsonObject detail(String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("detail", detail);
        return out;
    }

    private static JsonObject playlists(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("xstream", user.has("xstream") ? user.get("xstream") : new JsonArray());
        out.add("m3u", user.has("m3u") ? user.get("m3u") : new JsonArray());
        return out;
    }

    /** userid + pwd: that user's playlists; code: a paired QR code's playlists, or a login code's account. */
    private synchronized void onlineLogin(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        if (p.containsKey("code")) {
            String code = p.get("code");
            JsonObject loginCode = StandinData.find(data.getAsJsonArray("login_codes"), "code", code);
            if (loginCode != null) {
                JsonObject out = new JsonObject();
                out.add("user_info", loginCode.get("user_info"));
                out.add("server_info", loginCode.get("server_info"));
                Http.json(e, 200, out);
            } else if (qrCodes.get(code) != null) {
                Http.json(e, 200, playlists(StandinData.find(users, "userid", qrCodes.get(code))));
            } else {
                Http.json(e, 200, detail(qrCodes.containsKey(code) ? "Code not paired yet" : "Invalid code"));
            }
            return;
        }
        JsonObject user = StandinData.find(users, "userid", p.get("userid"));
        if (user == null || !StandinData.str(user, "pwd").equals(p.get("pwd"))) {
            Http.json(e, 200, detail("Invalid userid or pin"));
        } else {
            Http.json(e, 200, playlists(user));
        }
    }

    /** is_code=true: a new QR code and the pairing URL; userid + pwd: a new user with no playlists. */
    private synchronized void onlineRegister(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        if ("true".equals(p.get("is_code"))) {
            String code = String.format("%06d", random.nextInt(1_000_000));
            qrCodes.put(code, null);
            JsonObject out = new JsonObject();
            out.addProperty("url", baseUrl() + "/pair?code=");
            out.addProperty("code", code);
            Http.json(e, 200, out);
            return;
        }
        String userId = p.getOrDefault("userid", "");
        String pin = p.getOrDefault("pwd", "");
        if (userId.isEmpty() || pin.isEmpty()) {
            Http.json(e, 200, detail("Userid and pwd are required"));
        } else if (StandinData.find(users, "userid", userId) != null) {
            Http.json(e, 200, detail("Userid already taken"));
        } else {
            JsonObject user = new JsonObject();
            user.addProperty("userid", userId);
            user.addProperty("pwd", pin);
            users.add(user);
            JsonObject out = new JsonObject();
            out.addProperty("http_code", "200");
            out.addProperty("status", "Registered");
            Http.json(e, 200, out);
        }
    }

    /** What the QR code opens: pairs the code with a user whose userid and pwd are given. */
    private synchronized void pair(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        JsonObject user = StandinData.find(users, "userid", p.get("userid"));
        if (!qrCodes.containsKey(p.get("code"))) {
            Http.text(e, 404, "text/plain", "unknown code");
        } else if (user == null || !StandinData.str(user, "pwd").equals(p.get("pwd"))) {
            Http.text(e, 403, "text/plain", "wrong userid or pwd");
        } else {
            qrCodes.put(p.get("code"), p.get("userid"));
            Http.text(e, 200, "text/plain", "paired");
        }
    }

    /** Checks the device fields, then the MAC and key (MAC login) or the device code (activation). */
    private void verifyDevice(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        boolean complete = "Android".equals(p.get("platform")) && !p.getOrDefault("app_name", "").isEmpty()
                && !p.getOrDefault("ip_address", "").isEmpty() && !p.getOrDefault("mac_address", "").isEmpty();
        boolean known;
        if (p.containsKey("device_code")) {
            known = StandinData.find(data.getAsJsonArray("device_codes"), "device_code", p.get("device_code")) != null;
        } else {
            JsonObject device = StandinData.find(data.getAsJsonArray("devices"), "mac_address", p.get("mac_address"));
            known = device != null && StandinData.str(device, "mac_key").equals(p.get("mac_key"))
                    && p.getOrDefault("mac_id", "").equals(p.get("mac_address"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", complete && known);
        if (!(complete && known)) out.addProperty("message", complete ? "Unknown device" : "Missing device fields");
        Http.json(e, 200, out);
    }

    private static JsonObject playlistData(JsonObject holder) {
        JsonArray list = new JsonArray();
        if (holder != null) {
            for (JsonElement playlist : holder.getAsJsonArray("playlists")) {
                JsonObject item = new JsonObject();
                item.add("playlist", playlist);
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", list);
        return out;
    }

    private void playlist(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        Http.json(e, 200, playlistData(StandinData.find(data.getAsJsonArray("device_codes"), "device_code", p.get("device_code"))));
    }

    private void mackey(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        JsonObject device = StandinData.find(data.getAsJsonArray("devices"), "mac_address", p.get("mac_id"));
        Http.json(e, 200, playlistData(device != null && StandinData.str(device, "mac_key").equals(p.get("mac_key")) ? device : null));
    }

    /** /api/code/{code}: the code's playlists (and universal suffix), Base64-encoded four times. */
    private void loginWithCode(HttpExchange e) throws IOException {
        String code = e.getRequestURI().getPath().substring("/api/code/".length());
        JsonObject appCode = StandinData.find(data.getAsJsonArray("app_codes"), "code", code);
        JsonObject out = appCode == null ? detail("Unknown code") : new JsonObject();
        if (appCode != null) {
            out.add("data", appCode.get("data"));
            out.addProperty("suffix", StandinData.str(appCode, "suffix"));
        }
        Http.text(e, 200, "text/plain", base64x4(out));
    }

    /** /api/universal/{suffix}: the playlists of the code with that suffix, Base64-encoded four times. */
    private void universal(HttpExchange e) throws IOException {
        String suffix = e.getRequestURI().getPath().substring("/api/universal/".length());
        JsonObject appCode = StandinData.find(data.getAsJsonArray("app_codes"), "suffix", suffix);
        JsonObject out = appCode == null ? detail("Unknown code") : new JsonObject();
        if (appCode != null) out.add("data", appCode.get("data"));
        Http.text(e, 200, "text/plain", base64x4(out));
    }

    private void checkIp(HttpExchange e) throws IOException {
        JsonObject out = new JsonObject();
        // Answers with the caller's own address. This server listens on loopback only, so that is
        // always a loopback address, never the public IP that the lookup it imitates reports.
        out.addProperty("ip", e.getRemoteAddress().getAddress().getHostAddress());
        Http.json(e, 200, out);
    }

    /** /qr?size=WxH&data=...: the data rendered as a QR code in a PNG of that size. */
    private void qrImage(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        String data = p.getOrDefault("data", "");
        String[] size = p.getOrDefault("size", "250x250").split("x");
        if (data.isEmpty()) {
            Http.text(e, 400, "text/plain", "data is required");
            return;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        } catch (WriterException ex) {
            Http.text(e, 400, "text/plain", String.valueOf(ex));
            return;
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Http.send(e, 200, "image/png", png.toByteArray());
    }

    /** /tmdb/3/{movie|tv}/{id}?api_key=K: the title with that TMDB id from the portal data, in TMDB's keys. */
    private void tmdb(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        String[] path = e.getRequestURI().getPath().substring("/tmdb/3/".length()).split("/");
        // Only the api_key query parameter is checked. TMDB also accepts a bearer token in the
        // Authorization header, but here such a request still answers 401.
        if (!StandinData.str(data, "tmdb_api_key").equals(p.get("api_key"))) {
            JsonObject out = new JsonObject();
            out.addProperty("status_code", 7);
            out.addProperty("status_message", "Invalid API key: You must be granted a valid key.");
            Http.json(e, 401, out);
            return;
        }
        // Any first segment other than movie, such as person or search, is looked up among the
        // series. A longer path such as /movie/1/credits still gets the full details of id 1,
        // where TMDB would answer with the credits alone.
        boolean movie = path[0].equals("movie");
        JsonObject item = path.length < 2 ? null : StandinData.find(portalData.getAsJsonArray(movie ? "movies" : "series"), "tmdb", path[1]);
        if (item == null) {
            JsonObject out = new JsonObject();
            out.addProperty("status_code", 34);
            out.addProperty("status_message", "The resource you requested could not be found.");
            Http.json(e, 404, out);
            return;
        }
        // Credits, videos and images are always present here and append_to_response is ignored,
        // whereas TMDB sends them only when append_to_response asks for them. Videos and backdrops
        // are always empty, and fields such as poster_path are never sent.
        JsonObject out = new JsonObject();
        out.addProperty("id", Integer.parseInt(path[1]));
        out.addProperty(movie ? "title" : "name", StandinData.str(item, "name"));
        out.addProperty("overview", StandinData.str(item, "plot"));
        out.addProperty(movie ? "release_date" : "first_air_date", StandinData.str(item, "release_date"));
        out.addProperty("vote_average", Double.parseDouble(StandinData.str(item, "rating")));
        JsonArray genres = new JsonArray();
        // The single genre carries only a name, whereas TMDB's genre objects also have an id.
        JsonObject genre = new JsonObject();
        genre.addProperty("name", StandinData.str(item, "genre"));
        genres.add(genre);
        out.add("genres", genres);
        JsonArray cast = new JsonArray();
        for (String name : StandinData.str(item, "cast").split(",\\s*")) {
            // Cast entries carry only a name, without the character or profile_path that TMDB
            // adds.
            JsonObject person = new JsonObject();
            person.addProperty("name", name);
            cast.add(person);
        }
        JsonObject credits = new JsonObject();
        credits.add("cast", cast);
        out.add("credits", credits);
        JsonObject videos = new JsonObject();
        videos.add("results", new JsonArray());
        out.add("videos", videos);
        JsonObject images = new JsonObject();
        images.add("backdrops", new JsonArray());
        out.add("images", images);
        Http.json(e, 200, out);
    }
}
