/*
 * Function object for eight impression values such as duration, content id and revenue; invoke
 * does nothing with them.
 */
package app.ad

class AdImpressionReporter : (Long, String, Int, Int, Int, String, String, String) -> Unit {

    override fun invoke(dur: Long, cid: String, episodeSeq: Int, vipState: Int, episodeState: Int, os: String, channel: String, revenue: String) {
    }
}
