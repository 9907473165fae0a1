/*
 * Stand-in for the beauty SDK's resource entry (the SenseMe-style effects engine, which no
 * registry serves): one effect package or licence file the engine loads, by its id, its effect
 * type code, where it lies (a URL before download, a local path after) and its md5.
 */
package beauty

data class SenseMeResItem(
    val id: Int,
    val type: Int,
    val resource: String,
    val md5: String,
)
