package assets

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads a JSON object from the app's assets. */
object AssetJson {
    /** The asset's top-level keys and values, or null when it is missing or not a JSON object. */
    fun toHashMap(context: Context, name: String): HashMap<String, Any>? = try {
        context.assets.open(name).reader().use {
            Gson().fromJson(it, object : TypeToken<HashMap<String, Any>>() {}.type)
        }
    } catch (e: Exception) {
        null
    }
}
