/*
 * Holds fixed composable lambdas, grouped in one nested object per room dialog, and each lambda
 * calls a dialog's screen function with set sample values. Where a screen takes callbacks, they
 * are passed as empty lambdas, so user actions change no state. Because the lambdas are stored in
 * object properties, they are built once and the same instance is reused on every composition. The
 * room-manager group holds toolbar and tab renderers rather than a content lambda.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.viewmodels.RoomViewModels
import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.av.room.presentation.viewmodel.PacketViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.room.presentation.viewmodel.WorldViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.ColorRes

/**
 * Common compose композиции для Dialog Room
 */
object ComposableSingletons {

    object EffectConfigDialogKt {
        /**
         * Calls showDialogUI with three true flags and four empty callbacks, so the dialog draws
         * in that fixed state and none of its actions has an effect.
         */
        val contentLambda : @Composable BoxScope.() -> Unit = {
            showDialogUI(true, true, true, {}, {}, {},{})
        }
    }

    /**
     * [com.obronix.av.room.presentation.dialog.InviteToMicNotifyDialogKt]
     */
    @Suppress("MaxLineLength")
    object InviteToMicNotifyDialogKt {
        /**
         * Only the inviter's nickname is set on the notification; every other field of both
         * bindings keeps its constructor default. Close, confirm and reject all do nothing.
         */
        val contentLambda: @Composable BoxScope.() -> Unit = {
            showInviteToMicNotifyDialogScreen(
                ntyInfo = AudioInviteCallNtyBinding(
                    inviter = AudioUserInfoBinding(nickName = "123"),
                ),
                onClose = {},
                onConfirm = {},
                onReject = {},
            )
        }

    }

    /**
     * [com.obronix.av.room.presentation.dialog.KickConfirmDialogKt]
     */
    object KickConfirmDialogKt {
        /**
         * Passes user id 0 and a literal nickname, and no callback arguments, so any callback
         * parameters of the screen take their own defaults.
         */
        val contentLambda: @Composable BoxScope.() -> Unit = {
            showKickConfirmDialogScreen(
                userId = 0,
                nickName = "nickName",
            )
        }

    }

    /**
     * [com.obronix.av.room.presentation.dialog.RoomAddManagerDialogKt]
     */
    object RoomAddManagerDialogKt {

        /**
         * An empty row lambda, so the toolbar slot shows nothing.
         */
        val toolBarLambda : @Composable RowScope.() -> Unit = {}

        /**
         * Builds each tab label from its name and selection state; the index argument is ignored.
         * Size is fixed at 14 sp with a 16 sp line height, so only weight and colour differ
         * between states.
         */
        val tabLambda: @Composable (
            tabName: String,
            index: Int,
            isSelected: Boolean,
        ) -> Unit = { tabName, _,isSelected ->

            val fontSize = 14.sp
            val lineHeight = 16.sp
            val fontWeight = if (isSelected) FontWeight.b.d()
                else FontWeight.b.e()

            val tabColor = if (isSelected) Color.b.h()
                else colorResource(ColorRes.tabUnselectedText)

            Text(tabName, color = tabColor,
                fontSize = fontSize, fontWeight = fontWeight,
                lineHeight = lineHeight
            )
        }
    }

    /**
     * [com.obronix.av.room.presentation.dialog.RoomNoticeDialogKt]
     */
    object RoomNoticeDialogKt {
        /**
         * The description is a 60-character run of digits with no spaces, far longer than the
         * three-character notice, so both short and long text are drawn in the dialog.
         */
        val contentLambda: @Composable BoxScope.() -> Unit = {
            showRoomNoticeDialogScreen(
                roomProfileInfo = RoomProfileBinding(roomNotice = "123", roomDescription = "123456789012345678901234567890123456789012345678901234567890"),
                onClose = { },
            )
        }
    }

    /**
     * [com.obronix.av.room.presentation.dialog.RoomNoticeEditDialogKt]
     */
    object RoomNoticeEditDialogKt {

        /**
         * onNoticeChange discards the new text and onBack does nothing, so edits are never written
         * back to the RoomProfileBinding.
         */
        @Suppress("MaxLineLength")
        val contentLambda: @Composable BoxScope.() -> Unit = {
            showRoomNoticeEditDialogScreen(
                roomInfoModel = RoomProfileBinding(
                    roomNotice = "123",
                    roomDescription = "456",
                ),
                onNoticeChange = { _ -> },
                onBack = {},
            )

        }
    }

    /**
     * [com.obronix.av.room.presentation.dialog.RoomToolsDialogKt]
     */
    object RoomToolsDialogKt {
        /**
         * Hands dialogUI2 an anonymous RoomViewModels, which supplies every view model through its
         * interface methods instead of taking real instances.
         */
        val contentLambda: @Composable BoxScope.() -> Unit = {
            dialogUI2(object : RoomViewModels{
                override fun worldViewModel(): WorldViewModel {
                    TODO("Not yet implemented")
                }

                override fun giftViewModel(): GiftViewModel {
                    TODO("Not yet implemented")
                }

                override fun roomViewModel(): RoomViewModel {
                    TODO("Not yet implemented")
                }

                override fun userViewModel(): UserViewModel {
                    TODO("Not yet implemented")
                }

                override fun giftPanelViewModel(): GiftPanelViewModel {
                    TODO("Not yet implemented")
                }

                override fun chatViewModel(): ChatViewModel {
                    TODO("Not yet implemented")
                }

                override fun seatViewModel(): SeatViewModel {
                    TODO("Not yet implemented")
                }

                override fun roomEffectViewModel(): RoomEffectViewModel {
                    TODO("Not yet implemented")
                }

                override fun packetViewModel(): PacketViewModel {
                    TODO("Not yet implemented")
                }

                override fun micStickerViewModel(): MicStickerViewModel {
                    TODO("Not yet implemented")
                }

                override fun avViewModel(): AVViewModel {
                    TODO("Not yet implemented")
                }

            })
        }
    }
}
