package app.tracking

import com.obronix.stat.mtd.DeepLinkSourceExtraMsg
import org.json.JSONObject

/**
 * Reads a link's query parameters (or an AppsFlyer deep-link map) into the extra message that a
 * DeeplinkSource carries for the stats: the whole map as JSON (param_json), and the pixel_id, url
 * and media_source values that StatLambda, RoomStatParamLambda and the server events read.
 */
object DeepLinkParser {
    fun parseDeepLinkExtra(map: Map<String, String?>): DeepLinkSourceExtraMsg {
        val json = JSONObject()
        for ((key, value) in map) json.put(key, value ?: "")
        return DeepLinkSourceExtraMsg(
            paramJson = if (map.isEmpty()) "" else json.toString(),
            pixelId = map["pixel_id"].orEmpty(),
            url = map["url"].orEmpty(),
            mediaSource = map["media_source"].orEmpty(),
        )
    }
}
