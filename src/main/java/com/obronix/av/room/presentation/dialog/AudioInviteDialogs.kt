/*
 * Builds the audio room invite popup with Jetpack Compose. InviteDialog passes its arguments to
 * DialogWrapper along with an InviteContent lambda built from the message, the dismiss callback
 * and the seat view model. InviteCard lays out the card itself: a box holding an image, then a
 * column with the title text, then a row with reject and accept buttons. Both functions fold
 * per-argument change bits into a dirty mask and bypass their body when every argument reads as
 * the same. Each then stores an object built from its original arguments on the scope returned by
 * impl.Z().
 */
package com.obronix.av.room.presentation.dialog

import androidx.activity.result.b_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.TextUnitKt
import com.obronix.av.room.customization.ui.ChainedCallback
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.synomex.base.widget.compose.ButtonComposables
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.DialogWrapperKt
import helpers.ComposeHelpers
import kotlin.jvm.functions.Function0

object AudioInviteDialogs {

    @JvmStatic
    fun InviteDialog(
        seatViewModel: SeatViewModel,
        msg: AudioInviteCallNtyBinding,
        onDismiss: Function0<Unit>?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer.u(1702379633)
        // Each argument owns three bits of changed: 0x6 for seatViewModel, 0x30 for msg and 0x180
        // for onDismiss. When the caller left a slot at zero, the result of impl.G picks either
        // the changed value (4, 32 or 256) or the same value (2, 16 or 128).
        var dirty = if ((changed and 6) == 0) {
            (if (impl.G(seatViewModel)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.G(msg)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.G(onDismiss)) 256 else 128)
        }
        // The mask 0x93 keeps bit 0 plus the same bit of each slot, so 146 (2+16+128) means all
        // three arguments read as the same and bit 0 is clear. Example: a new msg sets 32 instead
        // of 16, the masked value becomes 130, and DialogWrapper is called again.
        if ((dirty and 0x93) == 146 && impl.b()) {
            impl.j()
        } else {
            // onDismiss's bits sit at 0x180, and shifting right by 6 moves them into 0xe, the slot
            // of DialogWrapper's first argument, which is where onDismiss is passed. For example,
            // 256 becomes 4. The constant 0x301b0 fills the remaining flag bits.
            DialogWrapperKt.DialogWrapper(
                onDismiss, false, false, false, null,
                ComposableLambdaKt.c(1096013231, InviteContent(msg, onDismiss, seatViewModel), impl),
                impl,
                dirty shr 6 and 0xe or 0x301b0,
                24
            )
        }
        val scope = impl.Z()
        if (scope != null) {
            // The stored object receives changed rather than dirty, so the flags derived here from
            // impl.G are not carried into it.
            scope.d = InviteDialogRecompose(seatViewModel, msg, onDismiss, changed, 0)
        }
    }

    @JvmStatic
    fun InviteCard(
        msg: AudioInviteCallNtyBinding,
        onDismiss: Function0<Unit>,
        onAccept: Function0<Unit>,
        onReject: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer.u(-240009093)
        var dirty = if ((changed and 6) == 0) {
            (if (impl.G(msg)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.G(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.G(onAccept)) 256 else 128)
        }
        // onReject's slot is 0xc00, and its bit 1024 or 2048 is added only when the caller left
        // that slot at zero.
        val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (impl.G(onReject)) 2048 else 1024) else dirty
        // The mask 0x493 keeps bit 0 and the same bits 2, 16, 128 and 1024 of msg, onDismiss,
        // onAccept and onReject. The value 1170 is their sum, reached only when all four read as
        // the same and impl.b() is true.
        if ((dirty2 and 0x493) == 1170 && impl.b()) {
            impl.j()
        } else {
            // Outer box: background image with the card on top
            val center = Alignment.Companion.c
            val companion = Modifier.W7
            val boxPolicy = BoxKt.e(center, false)
            val boxKeyHash = impl.Q
            val boxLocals = impl.R()
            val boxModifier = ComposedModifierKt.c(impl, companion)
            val constructor = ComposeUiNode.Companion.b
            // Each of the three nodes is opened with the same sequence: impl.i(), then
            // impl.I(constructor) when impl.P is true or impl.e() otherwise. After that, the
            // measure policy, locals, key hash and modifier are written through Updater.b.
            impl.i()
            if (impl.P) {
                impl.I(constructor)
            } else {
                impl.e()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(impl, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.b(impl, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only when impl.P is true or when impl.E() differs from the
            // hash captured in boxKeyHash.
            if (impl.P || impl.E() != boxKeyHash) {
                ComposeHelpers.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(impl, boxModifier, setModifier)
            // The image comes from drawable resource 2131231847, has an empty description, and
            // uses ZIndexModifierKt.a(companion, 1.0f) as its modifier.
            ImageKt.a(
                PainterResources_androidKt.a(2131231847, impl, 0), "", ZIndexModifierKt.a(companion, 1.0f), null,
                null, 0.0f, null, impl, 432, 120
            )

            // Card column
            val centerHorizontally = Alignment.Companion.o
            val dp40 = 40f
            // The inner call passes 40 as the second of four floats with mask 13 (binary 1101), so
            // only that argument is explicit and the others take their defaults. The outer call
            // passes 32 with mask 2, which leaves its second float at its default.
            val cardModifier = SizeKt.f(
                PaddingKt.h(PaddingKt.j(companion, 0.0f, dp40, 0.0f, 0.0f, 13), 32f, 0.0f, 2),
                1.0f
            )
            val dp16 = 16f
            val cardBackground = BackgroundKt.b(
                ClipKt.a(cardModifier, RoundedCornerShapeKt.b(dp16)),
                ColorTokens.dialogBackground, RectangleShapeKt.a
            )
            val dp24 = 24f
            // Mask 5 (binary 101) defaults the first and third floats, so 36 and dp24 are the
            // explicit second and fourth values.
            val columnModifier = PaddingKt.j(cardBackground, 0.0f, 36f, 0.0f, dp24, 5)
            val columnPolicy = ColumnKt.a(Arrangement.d, centerHorizontally, impl, 48)
            val columnKeyHash = impl.Q
            val columnLocals = impl.R()
            val columnNodeModifier = ComposedModifierKt.c(impl, columnModifier)
            impl.i()
            if (impl.P) {
                impl.I(constructor)
            } else {
                impl.e()
            }
            Updater.b(impl, columnPolicy, setMeasurePolicy)
            Updater.b(impl, columnLocals, setLocals)
            if (impl.P || impl.E() != columnKeyHash) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            Updater.b(impl, columnNodeModifier, setModifier)
            val userInfo = msg.userInfo
            val nickname = userInfo?.nickname
            // userInfo and nickname can each be null, and in either case the format argument falls
            // back to an empty string, so string 2131953263 still receives one argument.
            val title = StringResources_androidKt.a(2131953263, arrayOf<Any>(nickname ?: ""), impl)
            val fontSize = TextUnitKt.b(14)
            val textColor = Color.e
            TextKt.b(
                title, SizeKt.y(PaddingKt.f(companion, dp24), null, 3), textColor, fontSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, impl, 3504, 0, 131056
            )

            // Button row
            val rowModifier = PaddingKt.h(SizeKt.f(companion, 1.0f), dp24, 0.0f, 2)
            val rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, impl, 0)
            val rowKeyHash = impl.Q
            val rowLocals = impl.R()
            val rowNodeModifier = ComposedModifierKt.c(impl, rowModifier)
            impl.i()
            if (impl.P) {
                impl.I(constructor)
            } else {
                impl.e()
            }
            Updater.b(impl, rowPolicy, setMeasurePolicy)
            Updater.b(impl, rowLocals, setLocals)
            if (impl.P || impl.E() != rowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            Updater.b(impl, rowNodeModifier, setModifier)
            val rowScope = RowScopeInstance.a
            val rejectModifier = rowScope.a(companion, 1.0f, true)
            val rejectText = StringResources_androidKt.b(impl, 2131953261)
            val rejectBackground = Color.c(0.3f, textColor)
            impl.o(-1988774295)
            // dismissBits holds onDismiss's slot, and both remembered actions are rebuilt when it
            // equals 32, because each action captures onDismiss.
            val dismissBits = dirty2 and 0x70
            // The reject action is rebuilt when onReject's slot (0x1c00) reads 2048 or dismissBits
            // reads 32. Otherwise the object from impl.E() is reused, unless it is the
            // Composer.Companion.b marker. Example: if only onAccept changes, this action is kept
            // and only the accept action below is rebuilt.
            val rejectChanged = ((dirty2 and 0x1c00) == 2048) or (dismissBits == 32)
            var rejectAction = impl.E()
            if (rejectChanged || rejectAction === Composer.Companion.b) {
                // The new InviteCardAction gets kind 0 along with both the reject and dismiss
                // callbacks.
                rejectAction = InviteCardAction(0, onReject, onDismiss)
                impl.y(rejectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onRejectClick = rejectAction as Function0<Unit>
            impl.X(false)
            ButtonComposables.SecondaryButton(
                rejectModifier, rejectText, 0L, 0L, dp40, rejectBackground, null, 0, onRejectClick, impl, 221184,
                204
            )
            SpacerKt.a(impl, SizeKt.u(companion, dp16))
            val acceptModifier = rowScope.a(companion, 1.0f, true)
            val acceptText = StringResources_androidKt.b(impl, 2131953230)
            impl.o(-1988763061)
            // This checks onAccept's slot (0x380) for 256 plus the dismiss bits, so a change to
            // onReject alone does not rebuild this action.
            val acceptChanged = ((dirty2 and 0x380) == 256) or (dismissBits == 32)
            var acceptAction = impl.E()
            if (acceptChanged || acceptAction === Composer.Companion.b) {
                acceptAction = ChainedCallback(onAccept, onDismiss)
                impl.y(acceptAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onAcceptClick = acceptAction as Function0<Unit>
            impl.X(false)
            ButtonComposables.PrimaryButton(
                acceptModifier, acceptText, 0L, 0L, false, null, null, false, 0.0f, dp40, 0.0f,
                0.0f, 0, null, 0, null, onAcceptClick, impl, 805306368, 0, 65020
            )
            b_2.i(impl, true, true, true)
        }
        val scope = impl.Z()
        if (scope != null) {
            // As in InviteDialog, the stored object receives the caller's original changed value.
            scope.d = InviteCardRecompose(msg, onDismiss, onAccept, onReject, changed)
        }
    }
}
