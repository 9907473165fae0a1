package l6

import androidx.compose.ui.graphics.Color
import com.synomex.base.widget.compose.shimmer.ShimmerDirection

/**
 * Only the three constructor values can differ between instances, yet all eight fields take part
 * in equals and hashCode.
 */
class ShimmerConfig(
    val contentColor: Color = Color(0xFF12131A),
    val highlightColor: Color = Color.White.copy(alpha = 0.04f),
    val direction: ShimmerDirection = ShimmerDirection.LeftToRight,
) {

    // 0-1: Controls how smooth the transition is between the content color and the highlight color
    val dropOff: Float = 0.1f

    // 0-1: Controls how intense the highlight color is
    val intensity: Float = 0.1f

    // Controls the angle at which the shimmer plays in degrees
    val angle: Float = 20f
    /**
     * Milliseconds for one sweep. It is truncated with toInt() when it becomes the tween duration.
     */
    val duration: Float = 1_500f

    // Controls the delay between each sheen of highlight color across the screen
    val delay: Float = 200f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerConfig) return false

        if (contentColor != other.contentColor) return false
        if (highlightColor != other.highlightColor) return false
        // compareTo rather than == makes NaN equal to NaN and keeps 0f and -0f apart, which
        // matches Float.hashCode.
        if (dropOff.compareTo(other.dropOff) != 0) return false
        if (intensity.compareTo(other.intensity) != 0) return false
        if (direction != other.direction) return false
        if (angle.compareTo(other.angle) != 0) return false

        if (duration.compareTo(other.duration) != 0) return false
        if (delay.compareTo(other.delay) != 0) return false

        return true
    }

    /**
     * Hashes the same eight fields equals compares, so equal configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result = 31 * result + highlightColor.hashCode()
        result = 31 * result + dropOff.hashCode()
        result = 31 * result + intensity.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + angle.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + delay.hashCode()

        return result
    }

    override fun toString(): String {
        return "ShimmerConfig(contentColor=$contentColor, higLightColor=$highlightColor, dropOff=$dropOff, " +
            "intensity=$intensity, direction=$direction, angle=$angle, duration=$duration, delay=$delay)"
    }
}
