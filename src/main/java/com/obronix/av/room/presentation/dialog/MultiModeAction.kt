/*
 * A no-argument callback whose behaviour depends on which secondary constructor built it. Each
 * constructor sets a mode and places its arguments into four untyped holder slots, and invoke
 * casts them back by position. Mode 0 returns a Boolean saying whether the edited room title,
 * cover and notice can be saved. Mode 1 clears focus, steps the focus requester and keyboard, and
 * opens notice editing. Mode 2 either shows a dialog or sends a phone bind code. Modes 1 and 2
 * both return Unit.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.user.UserBindAccountsViewModel

/**
 * @description: 多种模式的动作
 *
 */
class MultiModeAction private constructor(
    private val mode: Int,
    private val firstHolder: Any,
    private val secondHolder: Any?,
    private val thirdHolder: Any?,
    private val fourthHolder: Any?,
) : () -> Any? {
    /**
     * The slots are filled as title, cover, notice, profile, so the notice goes in third and the
     * profile in fourth, which is not the parameter order.
     */
    constructor(
        title: MutableState<String>,
        cover: MutableState<String>,
        profile: RoomProfileBinding,
        notice: MutableState<String>,
    ) : this(0, title, cover, notice, profile)

    constructor(
        focusManager: FocusManager,
        focusRequester: FocusRequester,
        keyboardController: SoftwareKeyboardController?,
        viewModel: PrepareLiveViewModel,
    ) : this(1, focusManager, focusRequester, keyboardController, viewModel)

    /**
     * The countdown takes the first slot and the input the second, with the view model third and
     * the phone number fourth.
     */
    constructor(
        input: String,
        viewModel: UserBindAccountsViewModel,
        phoneNumber: String,
        countdown: MutableState<Long>,
    ) : this(2, countdown, input, viewModel, phoneNumber)

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // Savable only when title and cover are filled and something differs from the profile
                val changed = with(firstHolder as MutableState<String>) {
                    value.isNotBlank() && with(secondHolder as MutableState<String>) {
                        this.value.isNotBlank()
                    } && (this.value != (fourthHolder as RoomProfileBinding).title
                            || (thirdHolder as MutableState<String>).value != fourthHolder.notice
                            || (secondHolder as MutableState<String>).value != fourthHolder.cover)
                }
                changed
            }

            1 -> {
                with(firstHolder as FocusManager) {
                    // Passing true forces the focus to clear even if the focused element would
                    // resist it.
                    clearFocus(true)
                }
                with(secondHolder as FocusRequester) {
                    c()
                }
                // The keyboard controller can be null, and in that case the safe call skips it.
                with(thirdHolder as SoftwareKeyboardController?) {
                    this?.a()
                }
                with(fourthHolder as PrepareLiveViewModel) {
                    showEditNotice()
                }
                // Unit is returned explicitly so this branch fits the Any? result type.
                Unit
            }

            else -> {
                with(firstHolder as MutableState<Long>) {
                    // The code is not sent while the countdown is above 0 or the input is shorter
                    // than 8 characters. For example, a countdown of 0 with 7 characters does
                    // nothing. The label return leaves only the with block, so invoke still yields
                    // Unit.
                    if (this.value > 0 || (secondHolder as String).length < 8) {
                        return@with
                    }
                    with(thirdHolder as UserBindAccountsViewModel) {
                        // When isWhatsAppOpened is set, the view model's dialog is shown instead
                        // of a code being sent. Otherwise the code is sent with the constant 1 and
                        // the phone number from the fourth slot.
                        if (isWhatsAppOpened) {
                            enableDialogShow(true)
                        } else {
                            sendBindPhoneCode(1, fourthHolder as String)
                        }
                    }
                }
            }
        }
    }

}
