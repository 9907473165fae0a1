/*
 * Gson adapter that reads an Int from a JSON value taken as a string and writes the Int back
 * unchanged. A null, empty or unparsable value reads as 0, e.g. "" or "abc" give 0 and "42" gives
 * 42.
 */
package com.synomex.base.firebase.bean

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class EmptyStringToIntAdapter : TypeAdapter<Int>() {
    override fun read(reader: JsonReader?): Int {
        return try {
            val str = reader?.nextString()
            if (str.isNullOrEmpty()) {
                0
            } else {
                str.toInt()
            }
        } catch (e: Exception) {
            0
        }
    }

    override fun write(writer: JsonWriter?, value: Int?) {
        writer?.value(value)
    }
}
