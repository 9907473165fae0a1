package anim

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * An animated image drawable: [running] while it plays; [stopAnimation] ends the playing;
 * [callbacks] hear its start and end and [listener] its frames.
 */
abstract class AnimatedDrawable : Drawable() {
    @Volatile
    var running = false

    val callbacks: MutableSet<Animatable2Compat.AnimationCallback> = LinkedHashSet()

    var listener: (() -> Unit)? = null

    abstract fun stopAnimation()
}
