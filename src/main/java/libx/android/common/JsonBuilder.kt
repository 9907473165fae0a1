package libx.android.common

import org.json.JSONObject

/** Collects key/value pairs; toString() gives them as one JSON object. */
class JsonBuilder {
    private val json = JSONObject()

    fun append(key: String, value: String): JsonBuilder = apply { json.put(key, value) }

    override fun toString(): String = json.toString()
}
