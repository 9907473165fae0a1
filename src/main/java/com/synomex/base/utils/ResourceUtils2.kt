/*
 * Reads strings, colors, drawables and densities through whichever activity the activity stack
 * reports, falling back to the application context when there is none. The short alias functions
 * at the end route to the numbered helpers, so a change to how resources are found belongs in
 * getResources2 and getString2. Density is read once and then served from a field.
 */
package com.synomex.base.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.annotation.StringRes
import com.synomex.base.app.ActivityStack
import app.log.LogHub
import kotlin.math.roundToInt

object ResourceUtils2 {
    /**
     * Zero means not yet read; getDensity fills it on the first call and never refreshes it
     * afterwards.
     */
    private var density = 0f
    @JvmStatic
    fun getFormattedString(@StringRes id: Int, vararg args: Any): String {
        // Uses only the top activity, with no application-context fallback, so it returns an empty
        // string when no activity is open.
        val activity = ActivityStack.getTopActivity()
        if (activity != null) {
            return activity.getString(id, *args)
        }
        return ""
    }

    /**
     * Rounds to the nearest pixel: with density 2.75, 10 dp gives 27.5, which rounds to 28.
     */
    fun dpToPx(dpValue: Int): Int {
        val density = getDensity()
        return (density * dpValue).roundToInt()
    }


    fun getColor2(@ColorRes id: Int): Int {
        return getResources2().getColor(id)
    }

    fun getDensity(): Float {
        if (density <= 0) {
            density = getResources2().displayMetrics.density
        }
        return density
    }

    /**
     * Prefers the available activity's resources and falls back to the application context, so the
     * result reflects that activity's configuration when one exists.
     */
    fun getResources2(): Resources {
        val activity = ActivityStack.getInstance().availableActivity
        if (activity != null) {
            val resources = activity.resources
            resources?.let { return it }
        }
        return AppContext2.getAppContext().resources
    }

    @JvmStatic
    fun getString2(@StringRes id: Int): String {
        // Zero and -1 are treated as "no string" and give an empty string instead of a resource
        // lookup error.
        if (id == -1 || id == 0) {
            return ""
        }
        val activity = ActivityStack.getInstance().availableActivity
        if (activity != null) {
            val string = activity.getString(id)
            string?.let { return it }
        }
        return AppContext2.getAppContext().getString(id)
    }

    /** The string of this resource id, as [getString2] reads it. */
    fun Int.getStr(): String = getString2(this)

    @JvmStatic
    fun getFormattedStringSafe(@StringRes id: Int, vararg args: Any): String {
        // Assigned only if formatting succeeds, so any failure (missing id or bad format
        // arguments) returns an empty string after logging.
        var res = ""
        return try {
            val resources = getResources2()
            res = resources.getString(id, *args)
            res
        } catch (e: Throwable) {
            LogHub.main.e(e)
            res
        }
    }

    // The names the callers use for the helpers above.
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any): String =
        if (args.isEmpty()) getString2(id) else getFormattedStringSafe(id, *args)

    /**
     * Always goes through the safe variant, so a bad id or argument gives an empty string rather
     * than an exception.
     */
    fun formatString(@StringRes id: Int, vararg args: Any): String = getFormattedStringSafe(id, *args)

    fun getColor(@ColorRes id: Int): Int = getColor2(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(getResources2(), id, null)

    fun dpToPxInt(dpValue: Int): Int = dpToPx(dpValue)

    fun dp2px(dpValue: Float): Int = (getDensity() * dpValue).roundToInt()
}
