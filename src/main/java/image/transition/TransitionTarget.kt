package image.transition

import android.graphics.drawable.Drawable
import target.ImageTarget

/**
 * Exposes the view's current drawable so a crossfade can start from it.
 */
interface TransitionTarget : ImageTarget {

    /** The current drawable being displayed in the view. */
    val drawable: Drawable?
}
