// Stand-in helper: reads the one data file (standin-data.json) that the backend and portal
// stand-ins answer from, and fills in their base URLs where the data names them.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

final class StandinData {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private StandinData() {}

    /** The data file: the path in the system property standin.data, else standin-data.json on the class path. */
    static JsonObject load() throws IOException {
        String path = System.getProperty("standin.data");
        try (InputStream in = path != null ? Files.newInputStream(Paths.get(path))
                : StandinData.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) throw new IOException("standin-data.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A copy of the element with each {{name}} in its strings replaced by the given value. */
    static JsonElement resolve(JsonElement element, Map<String, String> values) {
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), resolve(e.getValue(), values));
            }
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) out.add(resolve(e, values));
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            for (Map.Entry<String, String> v : values.entrySet()) s = s.replace("{{" + v.getKey() + "}}", v.getValue());
            return new JsonPrimitive(s);
        }
        return element;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The first object of the array whose key holds the value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }
}
