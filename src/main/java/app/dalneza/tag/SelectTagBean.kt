/*
 * Pairs a reassignable index with a tag string.
 */
package app.dalneza.tag

data class SelectTagBean(
    var index: Int,
    var tag: String,
)
