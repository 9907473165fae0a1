/*
 * Captures the generic List<String> type so Gson can deserialize string arrays.
 */
package app.remote

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
