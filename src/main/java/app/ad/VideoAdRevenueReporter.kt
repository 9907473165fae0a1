/*
 * Default revenueListener of AdManager: takes nine content, placement, network and revenue
 * arguments and ignores them.
 */
package app.ad

class VideoAdRevenueReporter : (String, String, Int, Int, String, String, String, String, String) -> Unit {

    override fun invoke(cid: String, vid: String, episodeSeq: Int, vipState: Int, channel: String, placement: String, networkName: String, adUnitId: String, revenue: String) {
    }
}
