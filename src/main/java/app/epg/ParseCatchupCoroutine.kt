package app.epg

import app.util.EpgJsonParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import org.json.JSONObject

suspend fun parseCatchup(
    jsonData: String,
    catchupKey: String,
    callback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit
) {
    // Malformed jsonData throws here, so the callback is never invoked.
    val parsedMap = EpgJsonParser.parseCatchupMap(JSONObject(jsonData), catchupKey)
    // Hand the parsed result to the callback on the main thread
    launchOnMain {
        callback(parsedMap)
    }
}
