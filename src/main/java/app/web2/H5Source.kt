/*
 * Closed set of H5 page origins, each carrying the integer sent as its source code.
 */
package app.web2

sealed class H5Source(val sourceCode: Int) {
    /** 默认来源 */
    object DefaultSource : H5Source(0)
    /** 信息流来源 */
    object FeedSource : H5Source(3)
    /** 直播间来源 */
    object LiveSource : H5Source(6)
    /** 排名来源 */
    object RankingSource : H5Source(5)
}
