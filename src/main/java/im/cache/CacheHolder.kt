package im.cache

/**
 * Process-wide singletons, so every caller shares these same four cache instances.
 */
object CacheHolder {
    val sessions = SessionCache()
    val sessionSeqs = SessionSeqCache()
    val withdraws = WithdrawCache()
    val groupMsgs = GroupMessageCache()
}
