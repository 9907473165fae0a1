/*
 * Holds a mutable list of items and compares instances by that list's contents; all instances
 * share one companion type key.
 */
package app.typeext

import java.util.ArrayList
import m8.d
import m8.e_2

class VersionRequirementExtension : e_2 {

    val items = ArrayList<Any?>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never compares equal.
        if (javaClass != other?.javaClass) return false

        other as VersionRequirementExtension

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // false.hashCode() is 1237, so an empty list hashes to 31*1237 + 1 = 38348.
        var result = false.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override val type get() = Companion.type

    companion object {
        val type = d(VersionRequirementExtension::class)
    }
}
