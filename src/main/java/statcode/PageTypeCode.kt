package statcode

/**
 * The page a video is watched on; the code is what the video events carry. The For You feed's
 * watch report sends 1, as the app.codes.IntCodeF values it used.
 */
sealed class PageTypeCode(val value: Int) {
    object VideoDetail : PageTypeCode(0)
    object ForYou : PageTypeCode(1)
}
