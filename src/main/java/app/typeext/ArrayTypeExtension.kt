package app.typeext

import java.util.ArrayList
import m8.a_2
import m8.d

class ArrayTypeExtension : a_2 {

    var index: Int = 0

    init {
        // The list is created but never stored.
        ArrayList<Any?>(0)
    }

    /**
     * Every instance returns the one companion key, never a per-instance value.
     */
    override val type get() = Companion.type

    companion object {
        val type = d(ArrayTypeExtension::class)
    }
}
