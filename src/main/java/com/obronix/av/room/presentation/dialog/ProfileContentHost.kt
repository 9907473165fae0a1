/*
 * Two composable bodies selected by kind, each taking a composer and changed flags. Kind 0 shows
 * SwipeGuideContent with the captured click action wrapped in NullableAction, and any other kind
 * shows ProfileEntry with a MiniCardAction built for the ProfileActivity in target. In both, the
 * wrapper is stored in the composition and rebuilt only when the check on the captured value
 * reports invalid or nothing has been stored yet, so repeated recompositions reuse one instance.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer
import com.obronix.av.room.presentation.dialog.minicard.MiniCardAction
import com.synomex.feature.profile.ProfileActivity
import com.synomex.feature.profile.ProfileEntry

class ProfileContentHost(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.o(1893420796)
                    val onClick = target as () -> Unit
                    val invalid = composer.n(onClick)
                    var rememberedClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so the first
                    // composition always builds the wrapper.
                    if (invalid || rememberedClick == Composer.Empty) {
                        rememberedClick = NullableAction(onClick, 2)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onContentClick = rememberedClick as () -> Unit
                    composer.l()
                    SwipeGuideContent(onContentClick, composer, 0)
                }
            }
            else -> {
                val composer = p1 as Composer
                // Same skip rule as the kind 0 branch: changed bits equal to 2 with a skipping
                // composer skip the whole group.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.o(1460308013)
                    val activity = target as ProfileActivity
                    val invalid = composer.G(activity)
                    var rememberedAction = composer.rememberedValue()
                    if (invalid || rememberedAction == Composer.Empty) {
                        rememberedAction = MiniCardAction(activity, 7)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val onUpdateRelations = rememberedAction as () -> Unit
                    composer.l()
                    ProfileEntry(null, null, onUpdateRelations, composer, 0)
                }
            }
        }
    }
}
