// Stand-in for an Xtream-style IPTV portal (the server a user's playlist points at): player_api.php
// (login, categories, streams, VOD and series details, the catch-up table), xmltv.php, a public
// XMLTV file plain and gzipped (/epg.xml, /epg.xml.gz), the M3U list (get.php), the play URLs of
// channels, movies, episodes and catch-up (each request kept with its User-Agent) and a speed-test
// endpoint (/speedtest, the config's speed_test_url). It answers from
// the "portal" part of standin-data.json and checks the credentials it is sent. Loopback only.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

public final class PortalServer {
    private final HttpServer server;
    private final JsonObject data;
    /** Programme times count from the top of the hour the server started. */
    private final long hourStart = Instant.now().truncatedTo(ChronoUnit.HOURS).getEpochSecond();
    private final ZoneId zone;
    private final List<StreamRequest> streamRequests = new CopyOnWriteArrayList<>();

    /** Starts on 127.0.0.1 at the port (0 picks a free one) with the portal part of the data file. */
    public PortalServer(int port, JsonObject dataFile) throws IOException {
        server = Http.loopback(port);
        data = dataFile.getAsJsonObject("portal");
        zone = ZoneId.of(StandinData.str(data, "timezone"));
        server.createContext("/player_api.php", Http.guarded(this::playerApi));
        server.createContext("/xmltv.php", Http.guarded(this::xmltv));
        server.createContext("/epg.xml", Http.guarded(this::publicEpg));
        server.createContext("/get.php", Http.guarded(this::m3u));
        for (String play : new String[]{"/live/", "/movie/", "/series/", "/timeshift/", "/streaming/timeshift.php"}) {
            server.createContext(play, Http.guarded(this::stream));
        }
        server.createContext("/speedtest", Http.guarded(this::speedTest));
        server.createContext("/", Http.guarded(e -> Http.text(e, 404, "text/plain", "not found")));
        server.start();
    }

    public String baseUrl() {
        return Http.baseUrl(server);
    }

    public void stop() {
        server.stop(0);
    }

    /** A play request that reached the portal: its path and query, and the User-Agent it was sent with. */
    public record StreamRequest(String path, String userAgent) {}

    /** The play requests so far, in order. */
    public List<StreamRequest> streamRequests() {
        return streamRequests;
    }

    /** /speedtest: a GET answers ?bytes=N random bytes (at most 10 MB); a POST takes an upload and answers its size. */
    private void speedTest(HttpExchange e) throws IOException {
        if ("POST".equalsIgnoreCase(e.getRequestMethod())) {
            Http.text(e, 200, "text/plain", String.valueOf(Http.readAll(e.getRequestBody()).length));
            return;
        }
        byte[] body = new byte[Math.min(Integer.parseInt(Http.params(e).getOrDefault("bytes", "0")), 10_000_000)];
        new java.util.Random().nextBytes(body);
        Http.send(e, 200, "application/octet-stream", body);
    }

    /** The account with this username and password, or null. */
    private JsonObject account(Map<String, String> p) {
        JsonObject account = StandinData.find(data.getAsJsonArray("accounts"), "username", p.get("username"));
        return account != null && StandinData.str(account, "password").equals(p.get("password")) ? account : null;
    }

    private void playerApi(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        JsonObject account = account(p);
        String action = p.getOrDefault("action", "");
        if (account == null || (!action.isEmpty() && !"Active".equals(StandinData.str(account, "status")))) {
            JsonObject refused = new JsonObject();
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            refused.add("user_info", userInfo);
            Http.json(e, 200, refused);
            return;
        }
        switch (action) {
            case "": Http.json(e, 200, login(account)); break;
            case "get_live_categories": Http.json(e, 200, data.getAsJsonObject("categories").get("live")); break;
            case "get_vod_categories": Http.json(e, 200, data.getAsJsonObject("categories").get("vod")); break;
            case "get_series_categories": Http.json(e, 200, data.getAsJsonObject("categories").get("series")); break;
            case "get_live_streams": Http.json(e, 200, streams("channels", "live", p.get("category_id"))); break;
            case "get_vod_streams": Http.json(e, 200, streams("movies", "movie", p.get("category_id"))); break;
            case "get_series": Http.json(e, 200, streams("series", "series", p.get("category_id"))); break;
            case "get_vod_info": Http.json(e, 200, vodInfo(p.get("vod_id"))); break;
            case "get_series_info": Http.json(e, 200, seriesInfo(p.get("series_id"))); break;
            case "get_simple_data_table": Http.json(e, 200, catchup(p.get("stream_id"))); break;
            default: Http.json(e, 200, new JsonArray());
        }
    }

    private JsonObject login(JsonObject account) {
        JsonObject userInfo = new JsonObject();
        for (String key : new String[]{"username", "password", "status", "exp_date", "is_trial", "max_connections", "created_at"}) {
            userInfo.addProperty(key, StandinData.str(account, key));
        }
        userInfo.addProperty("auth", 1);
        // This is always 0, where a real portal reports the account's open connections. stream()
        // never counts them, so max_connections is passed through but not enforced.
        userInfo.addProperty("active_cons", "0");
        // Every account gets the same three formats, where a real portal reports the outputs
        // allowed for that account.
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        formats.add("rtmp");
        userInfo.add("allowed_output_formats", formats);
        JsonObject serverInfo = new JsonObject();
        // The host is a fixed loopback address on plain HTTP with no HTTPS or RTMP port, where a
        // real portal reports its own host and ports.
        serverInfo.addProperty("url", "127.0.0.1");
        serverInfo.addProperty("port", String.valueOf(server.getAddress().getPort()));
        serverInfo.addProperty("https_port", "");
        serverInfo.addProperty("server_protocol", "http");
        serverInfo.addProperty("rtmp_port", "");
        serverInfo.addProperty("timezone", zone.getId());
        Instant now = Instant.now();
        serverInfo.addProperty("timestamp_now", now.getEpochSecond());
        serverInfo.addProperty("time_now", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zone).format(now));
        JsonObject out = new JsonObject();
        out.add("user_info", userInfo);
        out.add("server_info", serverInfo);
        return out;
    }

    /** The stream list of one kind in the Xtream keys, filtered by category when one is asked for. */
    private JsonArray streams(String list, String streamType, String categoryId) {
        JsonArray out = new JsonArray();
        int num = 0;
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            num++;
            if (categoryId != null && !categoryId.equals(StandinData.str(item, "category_id"))) continue;
            JsonObject s = new JsonObject();
            s.addProperty("num", item.has("num") ? item.get("num").getAsInt() : num);
            s.addProperty("name", StandinData.str(item, "name"));
            s.addProperty("stream_type", streamType);
            JsonArray categoryIds = new JsonArray();
            categoryIds.add(Integer.parseInt(StandinData.str(item, "category_id")));
            s.addProperty("category_id", StandinData.str(item, "category_id"));
            s.add("category_ids", categoryIds);
            if (item.has("user_agent")) s.addProperty("user_agent", StandinData.str(item, "user_agent"));
            if (streamType.equals("series")) {
                s.addProperty("title", StandinData.str(item, "name"));
                s.addProperty("series_id", StandinData.str(item, "series_id"));
                // Artwork fields (cover, stream_icon, movie_image, cover_big, backdrop_path) are
                // empty throughout, where a real portal fills them with image URLs when it has
                // them.
                s.addProperty("cover", "");
                for (String key : new String[]{"plot", "cast", "director", "genre", "year", "rating", "last_modified", "tmdb"}) {
                    s.addProperty(key, StandinData.str(item, key));
                }
                s.addProperty("releaseDate", StandinData.str(item, "release_date"));
                s.addProperty("release_date", StandinData.str(item, "release_date"));
                s.addProperty("rating_5based", half(StandinData.str(item, "rating")));
                s.add("backdrop_path", new JsonArray());
                s.addProperty("youtube_trailer", "");
                // Every series gets the same fixed run time rather than one of its own.
                s.addProperty("episode_run_time", "45");
            } else {
                s.addProperty("stream_id", StandinData.str(item, "stream_id"));
                s.addProperty("stream_icon", "");
                s.addProperty("added", StandinData.str(item, "added"));
                s.addProperty("custom_sid", "");
                s.addProperty("direct_source", "");
                s.addProperty("is_adult", item.has("is_adult") ? StandinData.str(item, "is_adult") : "0");
                if (streamType.equals("live")) {
                    s.addProperty("epg_channel_id", StandinData.str(item, "epg_channel_id"));
                    s.addProperty("tv_archive", item.get("tv_archive").getAsInt());
                    s.addProperty("tv_archive_duration", item.get("tv_archive_duration").getAsInt());
                } else {
                    s.addProperty("title", StandinData.str(item, "name"));
                    for (String key : new String[]{"year", "rating", "container_extension", "tmdb"}) {
                        s.addProperty(key, StandinData.str(item, key));
                    }
                    s.addProperty("rating_5based", half(StandinData.str(item, "rating")));
                }
            }
            out.add(s);
        }
        return out;
    }

    private static String half(String rating) {
        return rating.isEmpty() ? "0" : String.valueOf(Double.parseDouble(rating) / 2);
    }

    private JsonObject vodInfo(String vodId) {
        JsonObject movie = StandinData.find(data.getAsJsonArray("movies"), "stream_id", vodId);
        JsonObject out = new JsonObject();
        if (movie == null) {
            out.add("info", new JsonArray());
            out.add("movie_data", new JsonArray());
            return out;
        }
        JsonObject info = new JsonObject();
        info.addProperty("tmdb_id", StandinData.str(movie, "tmdb"));
        info.addProperty("name", StandinData.str(movie, "name"));
        info.addProperty("movie_image", "");
        info.addProperty("cover_big", "");
        for (String key : new String[]{"plot", "cast", "director", "genre", "duration", "rating", "release_date"}) {
            info.addProperty(key, StandinData.str(movie, key));
        }
        info.addProperty("releasedate", StandinData.str(movie, "release_date"));
        info.addProperty("duration_secs", movie.get("duration_secs").getAsInt());
        info.addProperty("youtube_trailer", "");
        info.add("backdrop_path", new JsonArray());
        JsonObject movieData = new JsonObject();
        for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) {
            movieData.addProperty(key, StandinData.str(movie, key));
        }
        out.add("info", info);
        out.add("movie_data", movieData);
        return out;
    }

    private JsonObject seriesInfo(String seriesId) {
        JsonObject series = StandinData.find(data.getAsJsonArray("series"), "series_id", seriesId);
        JsonObject out = new JsonObject();
        if (series == null) {
            out.add("seasons", new JsonArray());
            out.add("info", new JsonArray());
            out.add("episodes", new JsonArray());
            return out;
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "plot", "cast", "director", "genre", "rating", "last_modified", "category_id", "tmdb"}) {
            info.addProperty(key, StandinData.str(series, key));
        }
        info.addProperty("cover", "");
        info.addProperty("releaseDate", StandinData.str(series, "release_date"));
        info.addProperty("rating_5based", half(StandinData.str(series, "rating")));
        info.add("backdrop_path", new JsonArray());
        info.addProperty("youtube_trailer", "");
        info.addProperty("episode_run_time", "45");
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement element : series.getAsJsonArray("seasons")) {
            JsonObject season = element.getAsJsonObject();
            String number = StandinData.str(season, "season_number");
            JsonObject s = new JsonObject();
            s.addProperty("air_date", StandinData.str(season, "air_date"));
            s.addProperty("episode_count", season.getAsJsonArray("episodes").size());
            s.addProperty("id", seriesId + number);
            s.addProperty("name", StandinData.str(season, "name"));
            s.addProperty("overview", StandinData.str(season, "overview"));
            s.addProperty("season_number", Integer.parseInt(number));
            s.addProperty("cover", "");
            s.addProperty("cover_big", "");
            seasons.add(s);
            JsonArray list = new JsonArray();
            for (JsonElement ep : season.getAsJsonArray("episodes")) {
                JsonObject episode = ep.getAsJsonObject();
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "episode_num", "title", "container_extension"}) {
                    o.addProperty(key, StandinData.str(episode, key));
                }
                JsonObject epInfo = new JsonObject();
                int secs = episode.get("duration_secs").getAsInt();
                epInfo.addProperty("movie_image", "");
                epInfo.addProperty("plot", StandinData.str(episode, "plot"));
                epInfo.addProperty("releasedate", StandinData.str(episode, "releasedate"));
                epInfo.addProperty("rating", StandinData.str(series, "rating"));
                epInfo.addProperty("duration_secs", secs);
                epInfo.addProperty("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
                // Bitrate is always 0, where a real portal reports the file's measured bitrate.
                epInfo.addProperty("bitrate", 0);
                o.add("info", epInfo);
                o.addProperty("custom_sid", "");
                o.addProperty("added", StandinData.str(series, "last_modified"));
                o.addProperty("season", Integer.parseInt(number));
                o.addProperty("direct_source", "");
                list.add(o);
            }
            episodes.add(number, list);
        }
        out.add("seasons", seasons);
        out.add("info", info);
        out.add("episodes", episodes);
        return out;
    }

    /** The channel's programmes with Base64 titles, marked archived when the channel keeps them and they have ended. */
    private JsonObject catchup(String streamId) {
        JsonArray listings = new JsonArray();
        JsonObject channel = StandinData.find(data.getAsJsonArray("channels"), "stream_id", streamId);
        long now = Instant.now().getEpochSecond();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zone);
        int id = 0;
        for (JsonElement element : channel == null ? new JsonArray() : data.getAsJsonArray("programmes")) {
            JsonObject programme = element.getAsJsonObject();
            id++;
            if (!StandinData.str(programme, "channel").equals(StandinData.str(channel, "epg_channel_id"))) continue;
            long start = start(programme);
            long stop = start + programme.get("minutes").getAsLong() * 60;
            boolean archived = channel.get("tv_archive").getAsInt() == 1 && stop <= now
                    && start >= now - channel.get("tv_archive_duration").getAsLong() * 86400;
            JsonObject l = new JsonObject();
            l.addProperty("id", String.valueOf(id));
            l.addProperty("epg_id", "1");
            l.addProperty("title", Base64.getEncoder().encodeToString(StandinData.str(programme, "title").getBytes(StandardCharsets.UTF_8)));
            l.addProperty("lang", "en");
            l.addProperty("start", format.format(Instant.ofEpochSecond(start)));
            l.addProperty("end", format.format(Instant.ofEpochSecond(stop)));
            l.addProperty("description", Base64.getEncoder().encodeToString(StandinData.str(programme, "desc").getBytes(StandardCharsets.UTF_8)));
            l.addProperty("channel_id", StandinData.str(channel, "epg_channel_id"));
            l.addProperty("start_timestamp", String.valueOf(start));
            l.addProperty("stop_timestamp", String.valueOf(stop));
            l.addProperty("now_playing", start <= now && now < stop ? 1 : 0);
            l.addProperty("has_archive", archived ? 1 : 0);
            listings.add(l);
        }
        JsonObject out = new JsonObject();
        out.add("epg_listings", listings);
        return out;
    }

    private long start(JsonObject programme) {
        return hourStart + programme.get("start").getAsLong() * 60;
    }

    /** XMLTV of every channel and programme; times as yyyyMMddHHmmss +0000. */
    private String xmltvText() {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss +0000").withZone(ZoneId.of("UTC"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"standin\">\n");
        for (JsonElement element : data.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            xml.append("  <channel id=\"").append(xmlText(StandinData.str(channel, "epg_channel_id"))).append("\"><display-name>")
                    .append(xmlText(StandinData.str(channel, "name"))).append("</display-name></channel>\n");
        }
        for (JsonElement element : data.getAsJsonArray("programmes")) {
            JsonObject programme = element.getAsJsonObject();
            long start = start(programme);
            long stop = start + programme.get("minutes").getAsLong() * 60;
            xml.append("  <programme start=\"").append(format.format(Instant.ofEpochSecond(start)))
                    .append("\" stop=\"").append(format.format(Instant.ofEpochSecond(stop)))
                    .append("\" channel=\"").append(xmlText(StandinData.str(programme, "channel"))).append("\"><title>")
                    .append(xmlText(StandinData.str(programme, "title"))).append("</title><desc>")
                    .append(xmlText(StandinData.str(programme, "desc"))).append("</desc></programme>\n");
        }
        return xml.append("</tv>\n").toString();
    }

    private static String xmlText(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void xmltv(HttpExchange e) throws IOException {
        if (account(Http.params(e)) == null) {
            Http.text(e, 401, "text/plain", "unauthorized");
            return;
        }
        Http.text(e, 200, "application/xml", xmltvText());
    }

    /** /epg.xml plain, /epg.xml.gz gzipped as a file (application/gzip, no Content-Encoding). */
    private void publicEpg(HttpExchange e) throws IOException {
        String path = e.getRequestURI().getPath();
        byte[] xml = xmltvText().getBytes(StandardCharsets.UTF_8);
        if (path.equals("/epg.xml")) {
            Http.send(e, 200, "application/xml", xml);
        } else if (path.equals("/epg.xml.gz")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(xml);
            }
            Http.send(e, 200, "application/gzip", out.toByteArray());
        } else {
            Http.text(e, 404, "text/plain", "not found");
        }
    }

    /** The account's M3U list: live channels, then movies, then series episodes, each with its play URL. */
    private void m3u(HttpExchange e) throws IOException {
        Map<String, String> p = Http.params(e);
        JsonObject account = account(p);
        if (account == null || !"Active".equals(StandinData.str(account, "status"))) {
            Http.text(e, 401, "text/plain", "unauthorized");
            return;
        }
        String play = baseUrl() + "/%s/" + p.get("username") + "/" + p.get("password") + "/%s.%s";
        String liveExt = "m3u8".equals(p.get("output")) ? "m3u8" : "ts";
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (JsonElement element : data.getAsJsonArray("channels")) {
            JsonObject c = element.getAsJsonObject();
            String option = c.has("user_agent") ? "#EXTVLCOPT:http-user-agent=" + StandinData.str(c, "user_agent") + "\n" : "";
            entry(m3u, StandinData.str(c, "epg_channel_id"), StandinData.str(c, "name"), category("live", c),
                    option + String.format(play, "live", StandinData.str(c, "stream_id"), liveExt));
        }
        for (JsonElement element : data.getAsJsonArray("movies")) {
            JsonObject m = element.getAsJsonObject();
            entry(m3u, "", StandinData.str(m, "name"), category("vod", m),
                    String.format(play, "movie", StandinData.str(m, "stream_id"), StandinData.str(m, "container_extension")));
        }
        for (JsonElement element : data.getAsJsonArray("series")) {
            JsonObject s = element.getAsJsonObject();
            for (JsonElement season : s.getAsJsonArray("seasons")) {
                for (JsonElement ep : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = ep.getAsJsonObject();
                    String title = String.format("%s S%02d E%02d", StandinData.str(s, "name"),
                            season.getAsJsonObject().get("season_number").getAsInt(), episode.get("episode_num").getAsInt());
                    entry(m3u, "", title, category("series", s), String.format(play, "series",
                            StandinData.str(episode, "id"), StandinData.str(episode, "container_extension")));
                }
            }
        }
        Http.text(e, 200, "audio/x-mpegurl", m3u.toString());
    }

    private String category(String kind, JsonObject item) {
        JsonObject category = StandinData.find(data.getAsJsonObject("categories").getAsJsonArray(kind),
                "category_id", StandinData.str(item, "category_id"));
        return category == null ? "" : StandinData.str(category, "category_name");
    }

    private static void entry(StringBuilder m3u, String tvgId, String name, String group, String url) {
        // The type parameter is never read, so every list carries tvg-id, tvg-name, tvg-logo and
        // group-title attributes, which a real portal adds only for type=m3u_plus; tvg-logo is
        // always empty.
        m3u.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name)
                .append("\" tvg-logo=\"\" group-title=\"").append(group).append("\",").append(name).append('\n')
                .append(url).append('\n');
    }

    /**
     * A play URL: /live|movie|series/USER/PASS/ID.EXT, /timeshift/USER/PASS/MINUTES/START/ID.ts or
     * /streaming/timeshift.php?username&password&stream&start&duration. A known stream asked for by
     * an active account (a catch-up only of a channel that keeps an archive) answers as MPEG-TS with
     * no programme in it, null packets only, for the stand-in has no media; others 401 or 404.
     */
    private void stream(HttpExchange e) throws IOException {
        streamRequests.add(new StreamRequest(e.getRequestURI().toString(), e.getRequestHeaders().getFirst("User-Agent")));
        Map<String, String> p = Http.params(e);
        String[] path = e.getRequestURI().getPath().substring(1).split("/");
        String kind = path[0].equals("streaming") ? "timeshift" : path[0];
        // For catch-up, only the account and the stream id are read. The MINUTES and START path
        // parts and the start and duration query parameters are ignored, so every catch-up of a
        // channel gets the same reply, where a real portal serves the archive from that start for
        // that length.
        if (!path[0].equals("streaming") && path.length >= 4) {
            p.put("username", path[1]);
            p.put("password", path[2]);
            String file = path[path.length - 1];
            p.put("stream", file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file);
        }
        JsonObject account = account(p);
        if (account == null || !"Active".equals(StandinData.str(account, "status"))) {
            Http.text(e, 401, "text/plain", "unauthorized");
            return;
        }
        String id = p.getOrDefault("stream", "");
        JsonObject channel = StandinData.find(data.getAsJsonArray("channels"), "stream_id", id);
        boolean known = false;
        switch (kind) {
            case "live": known = channel != null; break;
            case "timeshift": known = channel != null && channel.get("tv_archive").getAsInt() == 1; break;
            case "movie": known = StandinData.find(data.getAsJsonArray("movies"), "stream_id", id) != null; break;
            case "series":
                for (JsonElement series : data.getAsJsonArray("series")) {
                    for (JsonElement season : series.getAsJsonObject().getAsJsonArray("seasons")) {
                        known |= StandinData.find(season.getAsJsonObject().getAsJsonArray("episodes"), "id", id) != null;
                    }
                }
        }
        if (!known) {
            Http.text(e, 404, "text/plain", "not found");
            return;
        }
        // The reply is MPEG-TS whatever extension was asked for, .m3u8 and movie containers
        // included, where a real portal answers .m3u8 with an HLS playlist and serves movies and
        // episodes in their own container.
        byte[] ts = new byte[188 * 8];
        Arrays.fill(ts, (byte) 0xFF);
        for (int at = 0; at < ts.length; at += 188) {
            ts[at] = 0x47;
            ts[at + 1] = 0x1F;
            ts[at + 3] = 0x10;
        }
        Http.send(e, 200, "video/mp2t", ts);
    }
}
