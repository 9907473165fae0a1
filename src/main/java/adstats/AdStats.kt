package adstats

/**
 * Counts the rewarded-ad show and load attempts since the last load or display (RewardedAdManager
 * resets it to 0 on each).
 */
object AdStats {
    var instanceCount = 0
}
