/*
 * Converts a Gson JSON value into a list of CategoryModel entries, accepting either an object
 * whose "content" array holds the categories or a bare array of them. Each entry's position in
 * that array becomes its index, and its id and name come from "category_id" and "category_name".
 */
package app.epg

import app.util.getStringOrEmpty
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import org.json.JSONArray
import org.json.JSONObject

fun parseCategories(value: Any?): ArrayList<CategoryModel>? {
    // Anything that is not a JsonElement, null included, yields null rather than an empty list.
    val jsonElement = value as? JsonElement ?: return null
    val categories = ArrayList<CategoryModel>()
    
    return when {
        jsonElement.isJsonObject -> {
            val jsonObject = JSONObject(jsonElement.toString())
            // An object lacking a "content" array also yields null.
            val content = jsonObject.optJSONArray("content") ?: return null
            for (i in 0 until content.length()) {
                val obj = content.getJSONObject(i)
                categories.add(
                    CategoryModel(
                        i,
                        obj.getStringOrEmpty("category_id"),
                        obj.getStringOrEmpty("category_name")
                    )
                )
            }
            categories
        }

        jsonElement.isJsonArray -> {
            val content = JSONArray(jsonElement.toString())
            for (i in 0 until content.length()) {
                val obj = content.getJSONObject(i)
                categories.add(
                    CategoryModel(
                        i,
                        obj.getStringOrEmpty("category_id"),
                        obj.getStringOrEmpty("category_name")
                    )
                )
            }
            categories
        }

        else -> null
    }
}
