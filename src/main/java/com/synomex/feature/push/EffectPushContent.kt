/*
 * Draws the push banner for the effect entity held by effectState, as a content lambda taking an
 * AnimatedVisibilityScope, a Composer and an Int. invoke opens one outer column node and then
 * branches on the entity's type. EmptyEffect draws nothing. ReservationNotice and
 * ShareDialogReward get layouts built here, and AnchorLiveNotifyCard, AudioRoomRecNoticeCard or
 * MemberPointsNoticeCard draw the other three types. Callback objects are built only when
 * composer.E() returns Composer.Companion.b or a tracked input has changed; otherwise the stored
 * value is reused. Each composer.i() node opening is closed by a composer.f(), and each
 * composer.o(key) group by a composer.l(), in strict nesting order.
 */
package com.synomex.feature.push

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnitKt
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.l
import com.obronix.account.widget.AccountDialogAction
import com.obronix.av.room.music.ClickAction
import com.obronix.av.room.presentation.dialog.ResetFlagAction
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.onClick
import com.synomex.base.utils.TextStyleHelper
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.feature.main.ui.history.HistoryActionCallback
import functions.TriFunction
import kotlin.collections.H_2
import kotlin.collections.y_2
import notice.AnchorLiveNotifyCard
import notice.AudioRoomRecNoticeCard
import notice.MemberPointsNoticeCard
import unnamed.ComposeNodeHelper

/**
 * effectState decides which branch is drawn. activity is only captured by the CylaRaRecNotice open
 * action. dismissState is captured by three actions: the CylaRaRecNotice open and close actions
 * and the ReceiveMemberPointsNotice dismiss action.
 */
class EffectPushContent(
    @JvmField val effectState: EffectPushState,
    @JvmField val activity: Activity?,
    @JvmField val dismissState: MutableState<Boolean>
) : TriFunction<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The scope and the changed mask are never read, so each call draws from whatever effectState
     * holds at that moment.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // companion is the base that every padding, size, spacer and inset modifier in this method
        // is built from.
        val companion = Modifier.W7
        val insetsModifier = WindowInsetsPadding_androidKt.c(companion)
        // topArrangement and startAlignment are reused for the reservation card's text column, so
        // it is set up with the same two values as the outer column.
        val topArrangement = Arrangement.d
        val startAlignment = Alignment.Companion.n
        // Outer column node
        val columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0)
        val columnKeyHash = composer.J()
        val columnLocals = composer.d()
        val columnModifier = ComposedModifierKt.c(composer, insetsModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        // If composer.v() returns null, ComposablesKt.b() runs and a NullPointerException is
        // thrown before composer.i(), so no node is left open.
        if (composer.v() == null) {
            ComposablesKt.b()
            throw NullPointerException()
        }
        composer.i()
        // When composer.t() is true, composer.I(nodeFactory) runs; otherwise composer.e() runs.
        // The same test below also forces the key-hash rewrite.
        if (composer.t()) {
            composer.I(nodeFactory)
        } else {
            composer.e()
        }
        // All four ComposeUiNode setters are fetched once here and reused by every nested node in
        // every branch.
        val setMeasurePolicy = ComposeUiNode.Companion.g
        // The measure policy and locals are written before the key hash and the modifier, and
        // every nested node keeps this order.
        Updater.b(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        Updater.b(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.j
        // ComposeNodeHelper rewrites the key hash only when composer.t() is true or composer.E()
        // differs from columnKeyHash.
        if (composer.t() || composer.E() != columnKeyHash) {
            ComposeNodeHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composer, columnModifier, setModifier)
        // The entity is read here for the type test and read again as currentEntity. Each branch
        // then casts currentEntity.type to the type that was just matched.
        val state = effectState
        val entity = state.entity
        val type = entity.type
        // EmptyEffect is compared by equality, not with is, and its group is left empty. The outer
        // column node is still opened and closed around it.
        if (type == EffectEntityType.EmptyEffect) {
            // Each branch opens a composer.o group with its own key and closes it with composer.l,
            // so switching types swaps whole groups.
            composer.o(-947834038)
            composer.l()
        } else {
            val currentEntity = state.entity
            if (type is EffectEntityType.ReservationNotice) {
                composer.o(-947507856)
                val notice = currentEntity.type as EffectEntityType.ReservationNotice
                // horizontalPadding of 16 goes into the first and third padding values, with zero
                // for the other two, and the card height is 72. On a 360-wide column this leaves a
                // 328 by 72 card, if those two values are the sides.
                val horizontalPadding = 16f
                val cardSize = SizeKt.h(
                    SizeKt.f(PaddingKt.j(companion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10), 1.0f),
                    72f
                )
                val cornerRadius = 8f
                // The same cornerRadius of 8 feeds both the shadow shape and the background shape,
                // so changing one value alone would make the outlines differ.
                val shadowedCard = ShadowKt.a(cardSize, 10f, RoundedCornerShapeKt.b(cornerRadius), true, 0L, 24)
                val cardBackground = BackgroundKt.b(shadowedCard, Color.e, RoundedCornerShapeKt.b(cornerRadius))
                // The nested group around the click action keeps its remembered value apart from
                // the layout groups around it.
                composer.o(-446169307)
                val noticeChanged = composer.G(notice)
                var clickAction = composer.E()
                // A new ClickAction is built only when composer.G(notice) reports a change or the
                // stored value is Composer.Companion.b. Otherwise the earlier instance is reused,
                // so the click modifier receives the same object across calls.
                if (noticeChanged || clickAction == Composer.Companion.b) {
                    clickAction = ClickAction(notice, 9)
                    composer.y(clickAction)
                }
                // ClickAction is used as a no-argument function; the 9 passed with notice is
                // forwarded untouched.
                val onCardClick = clickAction as () -> Unit
                composer.l()
                // onClick is applied after the shadow and background modifiers, on the full-width
                // card modifier.
                val clickableCard = cardBackground.onClick(onCardClick)
                // Card box node
                val boxPolicy = BoxKt.e(Alignment.Companion.b, false)
                val boxKeyHash = composer.J()
                val boxLocals = composer.d()
                val boxModifier = ComposedModifierKt.c(composer, clickableCard)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, boxPolicy, setMeasurePolicy)
                Updater.b(composer, boxLocals, setLocals)
                if (composer.t() || composer.E() != boxKeyHash) {
                    ComposeNodeHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Updater.b(composer, boxModifier, setModifier)
                // boxScope is used only once, to align the trailing image at the end of the card.
                val boxScope = BoxScopeInstance.a
                val rowFill = SizeKt.d(companion, 1.0f)
                val centerVertically = Alignment.Companion.l
                val startArrangement = Arrangement.b
                // Content row node
                val rowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48)
                val rowKeyHash = composer.J()
                val rowLocals = composer.d()
                val rowModifier = ComposedModifierKt.c(composer, rowFill)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, rowPolicy, setMeasurePolicy)
                Updater.b(composer, rowLocals, setLocals)
                if (composer.t() || composer.E() != rowKeyHash) {
                    ComposeNodeHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater.b(composer, rowModifier, setModifier)
                // cover is taken from notice.covers by H_2.N and passed straight to loadImage.
                val cover = H_2.N(notice.covers)
                val coverSpacing = 12f
                // The cover gets 12 as its first padding value and sizes of 36 and 48, then is
                // clipped to a 4-radius rounded shape. coverSpacing of 12 is reused right after as
                // the gap width.
                val coverSize = SizeKt.h(
                    SizeKt.u(PaddingKt.j(companion, coverSpacing, 0.0f, 0.0f, 0.0f, 14), 36f),
                    48f
                )
                val smallSpacing = 4f
                // Only the cover, the clipped modifier and the resource id are set here; every
                // other argument is left at the value shown.
                CoilImages.loadImage(
                    cover,
                    ClipKt.a(coverSize, RoundedCornerShapeKt.b(smallSpacing)),
                    null,
                    null,
                    0.0f,
                    false,
                    2131755040,
                    composer,
                    0,
                    60
                )
                SpacerKt.a(composer, SizeKt.u(companion, coverSpacing))
                // Text column node
                val textColumnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0)
                val textColumnKeyHash = composer.J()
                val textColumnLocals = composer.d()
                val textColumnModifier = ComposedModifierKt.c(composer, companion)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, textColumnPolicy, setMeasurePolicy)
                Updater.b(composer, textColumnLocals, setLocals)
                if (composer.t() || composer.E() != textColumnKeyHash) {
                    ComposeNodeHelper.updateKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                }
                Updater.b(composer, textColumnModifier, setModifier)
                // Label row node
                val labelRowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48)
                val labelRowKeyHash = composer.J()
                val labelRowLocals = composer.d()
                val labelRowModifier = ComposedModifierKt.c(composer, companion)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, labelRowPolicy, setMeasurePolicy)
                Updater.b(composer, labelRowLocals, setLocals)
                if (composer.t() || composer.E() != labelRowKeyHash) {
                    ComposeNodeHelper.updateKeyHash(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash)
                }
                Updater.b(composer, labelRowModifier, setModifier)
                // The icon is drawn with an empty content description.
                ImageKt.a(
                    PainterResources_androidKt.a(2131231724, composer, 0),
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    124
                )
                SpacerKt.a(composer, SizeKt.u(companion, smallSpacing))
                // The label text comes from a string resource and uses a fixed colour, size 12 and
                // weight 500. No entity field is used here.
                TextKt.b(
                    StringResources_androidKt.b(composer, 2131953221),
                    null,
                    ColorKt.d(2986344448L),
                    TextUnitKt.b(12),
                    null,
                    FontWeight(500),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    0,
                    131026
                )
                // This closes the label row. The text column stays open for the spacer and the
                // title.
                composer.f()
                SpacerKt.a(composer, SizeKt.h(companion, smallSpacing))
                val titleColor = ColorKt.d(4278190080L)
                val titleSize = TextUnitKt.b(14)
                val titleWeight = FontWeight(500)
                // titleModifier passes 0 and 219 to SizeKt.w, and the title gets ellipsis overflow
                // and a line count of 1. This keeps a long notice.title to one cut-off line within
                // that width.
                val titleModifier = SizeKt.w(companion, 0.0f, 219f, 1)
                val ellipsis = TextOverflow.c
                TextKt.b(
                    notice.title,
                    titleModifier,
                    titleColor,
                    titleSize,
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    ellipsis,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    200112,
                    3120,
                    120784
                )
                // The first composer.f() closes the text column and the second closes the content
                // row, so the next image becomes a direct child of the card box.
                composer.f()
                composer.f()
                // The trailing image is placed by boxScope.c with Alignment.Companion.g and 20 as
                // its third padding value. It is drawn in the box on top of the row's area.
                ImageKt.a(
                    PainterResources_androidKt.a(2131231725, composer, 0),
                    "",
                    boxScope.c(PaddingKt.j(companion, 0.0f, 0.0f, 20f, 0.0f, 11), Alignment.Companion.g),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                // This closes the card box. The branch group then ends, and the outer column is
                // closed after the type branches.
                composer.f()
                composer.l()
            } else if (type is EffectEntityType.ShareDialogReward) {
                // The share banner nests several nodes: a 64-high box with the same 16 side
                // padding, then a rounded gradient box, then a padded row holding a Lottie icon
                // and the highlighted reward text.
                composer.o(-941211291)
                val reward = currentEntity.type as EffectEntityType.ShareDialogReward
                val horizontalPadding = 16f
                val bannerSize = SizeKt.h(
                    SizeKt.f(PaddingKt.j(companion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10), 1.0f),
                    64f
                )
                // The outer banner uses a rectangular shape. The rounded corners belong only to
                // the inner gradient box.
                val bannerBackground = BackgroundKt.b(bannerSize, Color.j, RectangleShapeKt.a)
                // Banner box node
                val bannerPolicy = BoxKt.e(Alignment.Companion.b, false)
                val bannerKeyHash = composer.J()
                val bannerLocals = composer.d()
                val bannerModifier = ComposedModifierKt.c(composer, bannerBackground)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, bannerPolicy, setMeasurePolicy)
                Updater.b(composer, bannerLocals, setLocals)
                if (composer.t() || composer.E() != bannerKeyHash) {
                    ComposeNodeHelper.updateKeyHash(bannerKeyHash, composer, bannerKeyHash, setKeyHash)
                }
                Updater.b(composer, bannerModifier, setModifier)
                // fillModifier fills the banner box, so the gradient box takes the banner's full
                // padded size.
                val fillModifier = SizeKt.d(companion, 1.0f)
                val startColor = ColorKt.d(4280688408L)
                val endColor = ColorResources_androidKt.a(composer, 2131099875)
                val gradientColors = arrayOf(startColor, endColor)
                // The gradient runs from a fixed start colour to a colour resource.
                // horizontalPadding of 16 is reused as the corner radius of both the background
                // and the 0.5 border, so they share one outline.
                val gradientModifier = BorderKt.a(
                    BackgroundKt.a(
                        fillModifier,
                        Brush.Companion.b(Brush.a, y_2.k(gradientColors), 0L, 0L, 14),
                        RoundedCornerShapeKt.b(horizontalPadding),
                        4
                    ),
                    0.5f,
                    ColorResources_androidKt.a(composer, 2131100426),
                    RoundedCornerShapeKt.b(horizontalPadding)
                )
                // Gradient box node
                val gradientPolicy = BoxKt.e(Alignment.Companion.e, false)
                val gradientKeyHash = composer.J()
                val gradientLocals = composer.d()
                val gradientMaterialized = ComposedModifierKt.c(composer, gradientModifier)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, gradientPolicy, setMeasurePolicy)
                Updater.b(composer, gradientLocals, setLocals)
                if (composer.t() || composer.E() != gradientKeyHash) {
                    ComposeNodeHelper.updateKeyHash(gradientKeyHash, composer, gradientKeyHash, setKeyHash)
                }
                Updater.b(composer, gradientMaterialized, setModifier)
                // The row gets 13 as its first padding value and 16 as its third, with zero for
                // the rest.
                val rowPadding = PaddingKt.j(companion, 13f, 0.0f, horizontalPadding, 0.0f, 10)
                val centerVertically = Alignment.Companion.l
                // Content row node
                val rowPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48)
                val rowKeyHash = composer.J()
                val rowLocals = composer.d()
                val rowModifier = ComposedModifierKt.c(composer, rowPadding)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, rowPolicy, setMeasurePolicy)
                Updater.b(composer, rowLocals, setLocals)
                if (composer.t() || composer.E() != rowKeyHash) {
                    ComposeNodeHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater.b(composer, rowModifier, setModifier)
                // The Lottie composition is requested from the share_push_icon_ani.json asset
                // before the icon box opens, so its result can be read inside the box.
                val compositionResult = l.c(
                    com.airbnb.lottie.compose.e_2.a_2("share_push_icon_ani.json"),
                    composer,
                    6
                )
                // iconSize of 40 sizes both the box and the animation inside it.
                val iconSize = 40f
                val iconBoxSize = SizeKt.q(companion, iconSize)
                // Animation box node
                val iconPolicy = BoxKt.e(Alignment.Companion.f, false)
                val iconKeyHash = composer.J()
                val iconLocals = composer.d()
                val iconModifier = ComposedModifierKt.c(composer, iconBoxSize)
                if (composer.v() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.i()
                if (composer.t()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                Updater.b(composer, iconPolicy, setMeasurePolicy)
                Updater.b(composer, iconLocals, setLocals)
                if (composer.t() || composer.E() != iconKeyHash) {
                    ComposeNodeHelper.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash)
                }
                Updater.b(composer, iconModifier, setModifier)
                // compositionResult.value is cast to a nullable type and checked before drawing.
                val composition = compositionResult.value as com.airbnb.lottie.g_2?
                composer.o(-1171576061)
                if (composition != null) {
                    // Int.MAX_VALUE is passed in the animation's argument list next to the
                    // composition and its 40 size.
                    LottieAnimationKt.a(
                        composition,
                        SizeKt.q(companion, iconSize),
                        false,
                        false,
                        null,
                        0.0f,
                        Int.MAX_VALUE,
                        false,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        1572912,
                        0,
                        262076
                    )
                }
                composer.l()
                // This closes the icon box. The row stays open for the reward text.
                composer.f()
                val highlights = reward.highlights
                // The AnnotatedString is built from reward.text and reward.highlights by
                // TextStyleHelper only when composer.E() returns Composer.Companion.b. No input is
                // compared before the stored string is reused.
                composer.o(-386200619)
                var rewardText = composer.E()
                if (rewardText == Composer.Companion.b) {
                    rewardText = TextStyleHelper.buildHighlightedText(reward.text, highlights)
                    composer.y(rewardText)
                }
                val annotatedString = rewardText as AnnotatedString
                composer.l()
                val textSize = TextUnitKt.b(14)
                val textColor = ColorResources_androidKt.a(composer, 2131100430)
                val textWeight = FontWeight(400)
                // The highlighted text is drawn 8 from the icon, using a colour resource, size 14
                // and weight 400.
                TextKt.c(
                    annotatedString,
                    PaddingKt.j(companion, 8f, 0.0f, 0.0f, 0.0f, 14),
                    textColor,
                    textSize,
                    null,
                    textWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    199734,
                    0,
                    262096
                )
                // These three composer.f() calls close the row, the gradient box and the banner
                // box, in that order.
                composer.f()
                composer.f()
                composer.f()
                composer.l()
            } else if (type is EffectEntityType.AnchorLiveNotify) {
                // AnchorLiveNotifyCard gets the cast type and the entity payload only. No
                // callback, activity or dismissState reaches it.
                composer.o(-935709132)
                AnchorLiveNotifyCard.Content(
                    currentEntity.type as EffectEntityType.AnchorLiveNotify,
                    currentEntity.payload,
                    composer,
                    0
                )
                composer.l()
            } else {
                // dismiss is read once here and shared by both remaining branches.
                val isCylaRaRec = type is EffectEntityType.CylaRaRecNotice
                val dismiss = dismissState
                if (isCylaRaRec) {
                    composer.o(-935071834)
                    val recNotice = currentEntity.type as EffectEntityType.CylaRaRecNotice
                    val payload = currentEntity.payload
                    composer.o(-445790552)
                    // Kotlin's or does not short-circuit, so composer.G runs for both recNotice
                    // and hostActivity on every call. The open action is then rebuilt if either
                    // reports a change.
                    val noticeChanged = composer.G(recNotice)
                    val hostActivity = activity
                    val inputsChanged = noticeChanged or composer.G(hostActivity)
                    var openAction = composer.E()
                    if (inputsChanged || openAction == Composer.Companion.b) {
                        // HistoryActionCallback captures recNotice, hostActivity and dismiss,
                        // along with the 1 passed between them.
                        openAction = HistoryActionCallback(recNotice, 1, hostActivity, dismiss)
                        composer.y(openAction)
                    }
                    val onOpen = openAction as () -> Unit
                    composer.l()
                    composer.o(-445759572)
                    var closeAction = composer.E()
                    // The close action depends only on dismiss, so it is built only when the
                    // stored value is Composer.Companion.b.
                    if (closeAction == Composer.Companion.b) {
                        closeAction = ResetFlagAction(dismiss, 1)
                        composer.y(closeAction)
                    }
                    val onClose = closeAction as () -> Unit
                    composer.l()
                    // AudioRoomRecNoticeCard gets both callbacks, the open action first and the
                    // close action second.
                    AudioRoomRecNoticeCard.Content(recNotice, payload, onOpen, onClose, composer, 3080)
                    composer.l()
                } else {
                    // Any type other than the six handled above reaches this point. Its group is
                    // opened and closed, then NoWhenBranchMatchedException is thrown, so each new
                    // EffectEntityType needs its own branch above.
                    if (type !is EffectEntityType.ReceiveMemberPointsNotice) {
                        composer.o(-446205467)
                        composer.l()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.o(-933308554)
                    val pointsNotice = currentEntity.type as EffectEntityType.ReceiveMemberPointsNotice
                    val payload = currentEntity.payload
                    composer.o(-445733084)
                    // Like the close action, the dismiss action captures only dismiss and is built
                    // only when the stored value is Composer.Companion.b.
                    var dismissAction = composer.E()
                    if (dismissAction == Composer.Companion.b) {
                        dismissAction = AccountDialogAction(dismiss, 10)
                        composer.y(dismissAction)
                    }
                    val onDismiss = dismissAction as () -> Unit
                    composer.l()
                    // MemberPointsNoticeCard gets the cast type, the payload and onDismiss.
                    // activity is not passed to it.
                    MemberPointsNoticeCard.Content(pointsNotice, payload, onDismiss, composer, 384)
                    composer.l()
                }
            }
        }
        // This closes the outer column after whichever branch ran; the throwing branch never
        // reaches it.
        composer.f()
    }
}
