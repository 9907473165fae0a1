/*
 * One selectable kick duration, read by Gson from the keys label, val and default.
 */
package com.obronix.av.room.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * All fields have defaults, so a no-arg constructor exists; values come only from deserialization
 * or stay empty, 0 and false.
 */
class KickTimeOption {

    @field:SerializedKey("label")
    private var label: String = ""

    @field:SerializedKey("val")
    private var value: Int = 0

    @field:SerializedKey("default")
    private var isDefault: Boolean = false

    fun isDefault(): Boolean = isDefault

    fun getLabel(): String = label

    fun getValue(): Int = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KickTimeOption) return false

        if (label != other.label) return false
        if (value != other.value) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value
        result = 31 * result + isDefault.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints isDefault under the name default, matching its JSON key.
        return "KickTimeOption(label=$label, value=$value, default=$isDefault)"
    }
}
