package imagesize

/**
 * The box a chat picture shows in, in dp, from the picture's own size: landscape 180x140, portrait
 * 140x180, square (or unknown) 160x160, as the chat's picture rows size it.
 */
object ImageSizeUtils {
    fun calculateSize(width: Int, height: Int): Pair<Int, Int> = when {
        width > height -> 180 to 140
        width < height -> 140 to 180
        else -> 160 to 160
    }

    fun widthOf(size: Pair<Int, Int>): Int = size.first

    fun heightOf(size: Pair<Int, Int>): Int = size.second
}
