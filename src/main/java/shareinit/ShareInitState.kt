package shareinit

/** Whether the share SDK has been set up in this process (ShareHelper marks it before a first share). */
object ShareInitState {
    @Volatile
    var initialized: Boolean = false
}
