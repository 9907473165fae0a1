/*
 * Every instance returns the one type key kept in the companion.
 */
package app.typeext

import m8.b_2
import m8.d

class TypeAliasExtension : b_2 {
    override val type get() = Companion.type

    companion object {
        val type = d(TypeAliasExtension::class)
    }
}
