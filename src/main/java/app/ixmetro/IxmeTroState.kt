package app.ixmetro

/**
 * Whether the beauty SDK's licence is activated in this process; set once activation succeeds.
 */
object IxmeTroState {
    @Volatile
    var isInitialized: Boolean = false
}
