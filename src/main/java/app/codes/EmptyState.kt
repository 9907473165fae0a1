/*
 * Sealed hierarchy with one subclass, reached through its shared, argument-free Default instance.
 */
package app.codes

sealed class EmptyState {
    class EmptyStateDefault constructor(

    ) : EmptyState() {
        companion object {
            val Default = EmptyStateDefault()
        }
    }
}
