/*
 * Flattens a map into Java-serialized bytes, and copies a user's gender and tags into a string
 * map.
 */
package com.obronix.im.im

import com.obronix.grpc.model.user.UserInfoBinding
import app.log.LogHub
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

object ImUserExtraHelper {

    // Writes each key followed by its value into one object stream
    @Throws(IOException::class)
    fun serializeMap(map: LinkedHashMap<*, *>): ByteArray {
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        // Pairs are written in insertion order with no leading count, so a reader must read pairs
        // until the stream ends. A non-Serializable key or value throws an IOException.
        for ((key, value) in map) {
            oos.writeObject(key)
            oos.writeObject(value)
        }
        // Closing flushes the buffered data into baos, so the bytes must be read only after this
        // call.
        oos.close()
        return baos.toByteArray()
    }

    fun updateExtraData(extraData: LinkedHashMap<String, String>, userInfo: UserInfoBinding) {
        // Existing entries are overwritten. An empty tag list stores an empty string.
        extraData["gender"] = userInfo.gender.toString()
        extraData["userTagList"] = userInfo.userTagList.joinToString(",")
        LogHub.getMainLog().d("updateExtraData: ${userInfo.nickname} ${userInfo.gender} ${userInfo.userTagList}")
    }
}
