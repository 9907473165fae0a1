package statcode

/**
 * The page a watched video was recommended from; the code is what the video events carry. The
 * feed's own watch report sends 1 for For You, as the app.codes.IntCodeE values it used.
 */
sealed class FromPageCode(val value: Int) {
    object None : FromPageCode(0)
    object ForYou : FromPageCode(1)
    object H5Recommend : FromPageCode(2)
}
