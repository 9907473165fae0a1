package libx.stat.firebase

/**
 * Told when a remote config fetch has finished, whether or not it succeeded.
 */
interface FirebaseConfigCallback {
    fun onSuccess()
}
