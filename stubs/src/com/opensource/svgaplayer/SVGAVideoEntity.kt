// Stand-in for SVGAPlayer's parsed movie (com.opensource.svgaplayer, not served by a registry): the stand-in
// parser reads no SVGA content, so an entity holds only the play length of its placeholder frame.
package com.opensource.svgaplayer

class SVGAVideoEntity(
    /** Play length of the placeholder in milliseconds. */
    val durationMillis: Long = 1000L,
) {
    /** The view's own setting copied in before the entity is shown (the library's antiAlias). */
    var a: Boolean = true
}
