/*
 * Adapts the activity's VerificationCodeDigitBox into a lambda taking a digit and a focus flag,
 * and skips the call when the composer reports that neither argument changed.
 */
package com.synomex.feature.main.ui.phone

import androidx.compose.runtime.Composer
import app.function.Function4

class VerificationCodeDigitContent(
    val activity: VerificationCodeActivity
) : Function4<String, Boolean, Composer, Int, Unit> {

    override fun invoke(digit: String, isFocused: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // A zero field means the caller gave no hint, so the composer compares the value itself; 4
        // marks it changed and 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(digit)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(isFocused)) 32 else 16)
        }
        // Skip when neither argument changed since the last composition
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            activity.VerificationCodeDigitBox(digit, isFocused, composer, dirty and 126)
        }
    }
}
