/*
 * Wraps a JSON object or array, parsed from text or passed in, and reads typed values from it
 * using defaults instead of exceptions. At most one of the two fields is set. Both are null when
 * the text is null, blank, malformed or starts with neither '{' nor '['. Named getters read from
 * the object. List getters read either a named array inside the object or, when no name is given,
 * the wrapped array. Parse and read errors are caught and logged, so callers get defaults or empty
 * lists, and Java serialization goes through the JSON text.
 */
package libx.android.common

import java.io.Serializable
import java.net.URLDecoder
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class JsonWrapper: Serializable {
    /**
     * Set only for an object root, in which case jsonArray is null. Both are null for an invalid
     * wrapper, which isValid reports.
     */
    private val jsonObject: JSONObject?
    private val jsonArray: JSONArray?

    constructor(json: String?) {
        var jsonObject: JSONObject? = null
        var jsonArray: JSONArray? = null
        try {
            json?.also {
                if (it.isNotBlank()) {
                    val tokener = JSONTokener(it)
                    // nextClean skips leading whitespace and returns the first real character, so
                    // "  [1,2]" becomes an array, while text starting with anything else, such as
                    // "42", leaves both fields null.
                    when (tokener.nextClean()) {
                        '{' -> jsonObject = JSONObject(json)
                        '[' -> jsonArray = JSONArray(json)
                    }
                }
            }
        } catch (t: Throwable) {
            // A parse failure is swallowed here, leaving both fields null instead of throwing from
            // the constructor.
            t.printStackTrace()
        }
        this.jsonObject = jsonObject
        this.jsonArray = jsonArray
    }

    constructor(root: JSONObject) {
        this.jsonObject = root
        this.jsonArray = null
    }

    constructor(root: JSONArray) {
        this.jsonObject = null
        this.jsonArray = root
    }

    /**
     * For an array or invalid wrapper this yields an empty iterator, so getStringValues then
     * returns an empty map.
     */
    private fun keySet(): Iterator<String> {
        return jsonObject?.keys() ?: iterator { }
    }

    fun getBoolean(name: String, default: Boolean = false): Boolean {
        return jsonObject ?.optBoolean(name, default) ?: default
    }

    fun getDouble(name: String, default: Double = 0.0): Double {
        return jsonObject?.optDouble(name, default) ?: default
    }

    fun getInt(name: String, default: Int = 0): Int {
        // opt returns the raw value, so either a number or a numeric string is accepted: 3.7
        // becomes 3 and "42" becomes 42, while "3.7", true or a missing key give the default.
        return toInteger(jsonObject ?.opt(name)) ?: default
    }

    fun getIntList(name: String? = null): MutableList<Int> {
        val rs = mutableListOf<Int>()
        try {
            // With a name, the array is looked up inside the object; with no name, the wrapper's
            // own array is used. A missing or non-array field gives an empty list.
            val jsonArray = if (name != null) jsonObject?.optJSONArray(name) else this.jsonArray
            jsonArray?.also { array ->
                for (index in 0 until array.length()) {
                    // optInt puts 0 in place of any entry it cannot read as a number, so the list
                    // keeps the array's length.
                    rs.add(array.optInt(index))
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return rs
    }

    /**
     * Reads only the wrapper's own array, never a named field, and leaves out entries for which
     * the function returns null.
     */
    private fun <T> getJsonArrayList(function: (Int) -> T?): MutableList<T> {
        val rs = mutableListOf<T>()
        try {
            jsonArray?.also { array ->
                for (index in 0 until array.length()) {
                    function.invoke(index)?.also { rs.add(it) }
                }
            }
        } catch (t: Throwable) {
            CommonLog.e(t)
        }
        return rs
    }

    fun getJsonArrayListJson(): MutableList<JsonWrapper> {
        // Array elements that are not objects give null and are dropped, so the result can be
        // shorter than the array.
        return getJsonArrayList { index ->
            jsonArray?.optJSONObject(index)?.run { JsonWrapper(this) }
        }
    }

    fun getJsonArrayListLong(): MutableList<Long> {
        return getJsonArrayList { index ->
            jsonArray?.optLong(index)
        }
    }

    fun getJsonArrayListString(): MutableList<String> {
        return getJsonArrayList { index ->
            jsonArray?.optString(index)
        }
    }

    fun getJsonNode(name: String): JsonWrapper? {
        try {
            jsonObject?.also {
                // An object value is preferred, an array value under the same name is wrapped
                // next, and any other type or a missing key gives null.
                it.optJSONObject(name)?.also {  return JsonWrapper(it) }
                it.optJSONArray(name)?.also { return JsonWrapper(it) }
            }
        } catch (t: Throwable ) {
            t.printStackTrace()
        }

        return null
    }

    fun getLong(name: String, default: Long = 0): Long {
        // Uses the same conversion as getInt but to Long, so a fractional number such as 9.9 is
        // truncated to 9.
        return toLong(jsonObject ?.opt(name)) ?: default
    }

    fun getLongList(name: String? = null): MutableList<Long> {
        val rs = mutableListOf<Long>()
        try {
            val jsonArray = if (name != null) jsonObject?.optJSONArray(name) else this.jsonArray
            jsonArray?.also { array ->
                for (index in 0 until array.length()) {
                    rs.add(array.optLong(index))
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return rs
    }

    fun getString(name: String, default: String? = ""): String {
        var rs = safeString(default)
        jsonObject?.run {
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // keeps the default; other values such as 5 or true come back as the text "5" or
            // "true".
            if (!isNull(name)) {
                rs = optString(name, rs) ?: rs;
            }
        }
        return rs
    }

    fun getStringValues(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            for (key in keySet()) {
                this[key] = getString(key)
            }
        }
    }

    fun getUrlCodeString(name: String, default: String? = ""): String {
        return try {
            // Any encoding or decoding failure is logged and gives an empty string rather than the
            // default.
            URLDecoder.decode(URLEncoder.encode(getString(name, default), "UTF-8"), "UTF-8")
        } catch (t: Throwable) {
            CommonLog.e("safeThrowable", t)
            null
        } ?: ""
    }

    fun isArray(): Boolean {
        return isValid() && jsonArray != null
    }

    fun isValid(): Boolean {
        return jsonObject != null || jsonArray != null
    }

    override fun toString(): String {
        // An invalid wrapper prints as an empty string.
        return jsonObject?.toString() ?: jsonArray?.toString() ?: ""
    }

    // JSONObject and JSONArray are not Serializable, so a wrapper is written as its JSON text and
    // read back by parsing it.
    private fun writeReplace(): Any = SerializedJson(toString())

    private class SerializedJson(private val json: String) : Serializable {
        // Parsing the stored text rebuilds the wrapper; an invalid wrapper was written as "",
        // which is blank and so reads back as invalid again.
        private fun readResolve(): Any = JsonWrapper(json)
    }

    private fun <T> getValueList(name: String? = null, function: (JSONArray, Int) -> T?): List<T> {
        val rs = mutableListOf<T>()
        try {
            val jsonArray = if (name != null) jsonObject?.optJSONArray(name) else this.jsonArray
            jsonArray?.also { array ->
                for (index in 0 until array.length()) {
                    function.invoke(array, index)?.also { rs.add(it) }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return rs;
    }

    /**
     * Numbers are narrowed by toInt and strings are parsed strictly, while anything else, or a
     * string that fails to parse, gives null so the caller falls back to its default.
     */
    private fun toInteger(any: Any?): Int? {
        return when (any) {
            is Number -> {
                any.toInt()
            }
            is String -> {
                try {
                    any.toInt()
                } catch (t: Throwable) {
                    CommonLog.e("safeThrowable", t)
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    private fun toLong(any: Any?): Long? {
        return when (any) {
            is Number -> {
                any.toLong()
            }
            is String -> {
                try {
                    any.toLong()
                } catch (t: Throwable) {
                    CommonLog.e("safeThrowable", t)
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    fun getJsonNodeList(name: String? = null): MutableList<JsonWrapper> {
        val rs = mutableListOf<JsonWrapper>()
        try {
            val jsonArray = if (name != null) jsonObject?.optJSONArray(name) else this.jsonArray
            jsonArray?.also { array ->
                for (index in 0 until array.length()) {
                    // Only object elements are wrapped, so numbers, strings or nested arrays in
                    // the list are skipped.
                    val wrapper = array.optJSONObject(index)?.run {
                        JsonWrapper(this)
                    }?.takeIf { it.isValid() }
                    if (wrapper != null) {
                        rs.add(wrapper)
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return rs
    }

    fun getStringList(name: String? = null): MutableList<String> {
        val rs = mutableListOf<String>()
        try {
            val jsonArray = if (name != null) jsonObject?.optJSONArray(name) else this.jsonArray
            jsonArray?.also { array ->
                for (index in 0 until array.length()) {
                    val str = array.optString(index)
                    if (str != null) {
                        rs.add(str)
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return rs
    }
}
