/*
 * Runs one of four unrelated callbacks chosen by variant, reading the captured first and second
 * values with casts that depend on that variant: filling a tracking event with two text params,
 * opening the terms or privacy web page for a clicked offset in annotated text, placing a marquee
 * child at its animated horizontal offset, or unfollowing the profile's user from a dialog. Each
 * branch returns Unit, and pairing a variant with captured values of other types fails with a
 * ClassCastException when invoked.
 */
package app.tracking

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import app.analytics.dsl.EventBuilder
import kotlin.math.roundToInt
import app.web2.H5UrlProvider
import com.api.MeModuleService
import com.obronix.av.room.presentation.screen.gift.reward.MarqueeModifierNode
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.profile.ProfileViewModel
import com.synomex.feature.profile.widget.ProfileToolClickHandler

class BannerClickLambda(
    @JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            val builder = p1 as EventBuilder
            builder.setEventName(LinkEventKeyLambda(1))
            builder.addParam(PrimaryTextParamLambda(first as String, 2))
            builder.addParam(SecondaryTextParamLambda(second as String, 4))
            Unit
        }
        1 -> {
            val i = p1 as Int
            val text = first as AnnotatedString
            // p1 is a character offset, passed as both bounds together with the clickTag tag; a
            // non-null result opens the terms page.
            val range = kotlin.collections.H_2.P(text.d(i, i, "clickTag")) as AnnotatedString.Range<*>?
            val context = second as Context
            if (range != null) {
                MeModuleService.ServiceLocator.getService()
                    ?.startNativeWebLink(context, H5UrlProvider.TERM_URL, "")
            }
            // This check does not depend on the clickTag result, so an offset that matches both
            // tags requests both pages in turn.
            if (kotlin.collections.H_2.P(text.d(i, i, "clickTag2")) as AnnotatedString.Range<*>? != null) {
                MeModuleService.ServiceLocator.getService()
                    ?.startNativeWebLink(context, H5UrlProvider.PRIVACY_URL, "")
            }
            Unit
        }
        2 -> {
            val scope = p1 as Placeable.PlacementScope
            val modifier = second as MarqueeModifierNode
            // The animated value is negated before scaling, e.g. an offset of 30.4 with a
            // direction scale of 1 gives x = -30, and with a scale of -1 gives x = 30; y always
            // stays 0.
            val offset = -(modifier.animatedOffset.e() as Number).toFloat()
            val x = (modifier.directionScale() * offset).roundToInt()
            Placeable.PlacementScope.l(scope, first as Placeable, x, 0, null, 12)
            Unit
        }
        else -> {
            val dialog = p1 as NormalDialog
            val value = second as MutableState<ProfileViewModel.UiState>
            // The uid comes from the state's value at the moment of the click, not from when this
            // lambda was created.
            val uid = value.value.userInfo.uid
            val viewModel = first as ProfileViewModel
            viewModel.unFollowOther(ProfileToolClickHandler(value, viewModel, dialog), uid)
            Unit
        }
    }
}
