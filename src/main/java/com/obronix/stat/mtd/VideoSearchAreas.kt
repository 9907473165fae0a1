package com.obronix.stat.mtd

/*
 * The video search report's areas and result kinds (StatMtdVideoSearchUtils: "area",
 * "search_result_type", "if_success"). The tree names the constants and reads their value; it holds
 * no numbers for them, so they count from 1 in the order the reports list them (this build's).
 */

/** Where on the search page's middle part (hot keyword, hot list, history, results) a press was. */
enum class MiddlePageClickArea(val value: Int) {
    TopArea(1),
    MiddleArea(2),
    BottomArea(3),
    SearchResultArea(4),
}

/** Which part of the search page's middle came on screen. */
enum class MiddlePageShowArea(val value: Int) {
    TopArea(1),
    MiddleArea(2),
    BottomArea(3),
}

/** Which list a search result item belongs to: the matches or the "you may like" list. */
enum class ResultSource(val value: Int) {
    SearchResult(1),
    MayYouLike(2),
}

/** Whether the search found matches (SearchResult) or fell back to "you may like". */
enum class ResultSection(val value: Int) {
    SearchResult(1),
    MayYouLike(2),
}
