/*
 * Holds a path and three image names, and the middle image defaults to "image2.9.png".
 */
package libx.uikit.decorations.entrance

data class EntranceModel(
    val path: String,
    val leftImage: String,
    val midImage: String = "image2.9.png",
    val rightImage: String
)
