/*
 * Builds a ConfigModel from config JSON with Gson. It can also merge a second-stage JSON over an
 * existing model by serializing the model back to JSON.
 */
package app.util

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.google.gson.Gson
import io.ConfigBuilderParams
import org.json.JSONObject

/**
 * Reads the remote config. Its JSON keys are ConfigModel's field names, so a key the model lacks is
 * ignored and a field the JSON lacks keeps its default.
 */
object ConfigModelParser {

    fun parseConfig(json: JSONObject, builder: ConfigBuilderParams): ConfigModel =
        Gson().fromJson(json.toString(), ConfigModel::class.java)

    /** The second stage: its keys replace those of the first-stage config, the others stay. */
    fun parseConfigWithBase(json: JSONObject, base: ConfigModel, builder: ConfigBuilderParams): ConfigModel {
        // Gson omits null fields by default, so fields of base that are null stay absent unless
        // json sets them.
        val merged = JSONObject(Gson().toJson(base))
        // put overwrites, so each key of json replaces the same-named field of base. Keys not in
        // json keep base's values.
        for (key in json.keys()) {
            merged.put(key, json.get(key))
        }
        return parseConfig(merged, builder)
    }
}
