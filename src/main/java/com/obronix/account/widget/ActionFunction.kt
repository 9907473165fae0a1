/*
 * Packs one of thirteen fixed actions into a single function object, so code that needs a plain ()
 * -> Any can be given a target object and a number instead of a lambda. invoke casts target to the
 * type that kind expects and runs that action, and a target of any other type makes the cast throw
 * ClassCastException. Kinds 0 to 12 are handled; any other kind does nothing and returns target
 * unchanged.
 */
package com.obronix.account.widget

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** No-argument callback whose action on [target] is picked by [kind]. */
class ActionFunction(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Each branch's value is the result: calls returning Unit give Unit, kind 5 gives a Float
        // and unknown kinds give target itself.
        return when (kind) {
            // The dialog's right-click listener receives the dialog itself and runs before
            // dismiss() is called on it.
            0 -> (target as SwitchAndBindAccountDialog).run {
                rightClickListener.invoke(this)
                dismiss()
            }
            1 -> (target as com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel<*>).setDialogVisible(false)
            2 -> (target as com.obronix.av.room.presentation.viewmodel.RoomViewModel).setDialogVisible(false)
            3 -> (target as com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel).setDialogVisible(false)
            4 -> (target as com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel).setDialogVisible(false)
            // Returns strength only for the makeup subtype; any other BaseEffectUiModel gives 0f.
            5 -> (target as app.beauty.model.BaseEffectUiModel).let {
                if (it is app.beauty.model.IxmeTroStyleMakeupUiModel) it.strength else 0f
            }
            6 -> (target as com.synomex.base.notification.NotificationPermissionViewModel)
                .hidePrompt(com.synomex.base.notification.NotificationScene.Message2)
            // The cast is unchecked because generic types are erased, so a function with another
            // parameter type fails only when it is called with false.
            7 -> (target as (Boolean) -> Unit).invoke(false)
            8 -> (target as com.synomex.feature.main.vm.MainUIViewModel).resetRecommendDialog()
            9 -> (target as com.synomex.feature.profile.ProfileCardEffectViewModel).updateEffectLayoutState(true)
            // Reads the current viewDuration from the detail view model into share info and shows
            // a ShareDialog on the fragment's activity, with the info passed as arguments under
            // the key "info".
            10 -> (target as com.synomex.feature.video.ui.main.VideoDetailV2Fragment).run {
                val viewDuration = detailViewModel.stateHolder.uiStates.value.viewDuration
                val shareDialogInfo = com.synomex.feature.dialog.share.ShareDialog.Builder(
                    2, com.synomex.feature.dialog.share.ShareDialogType.Normal(), viewDuration
                )
                val activity: FragmentActivity = requireActivity()
                val dialog = com.synomex.feature.dialog.share.ShareDialog()
                dialog.arguments = Bundle().apply { putParcelable("info", shareDialogInfo) }
                // The dismiss, outside-click and save-to-album hooks are set to empty lambdas, so
                // those events do nothing here.
                dialog.dismissFunction = {}
                dialog.clickOutsideFunction = {}
                dialog.saveAlbumsFunction = {}
                if (activity != null) {
                    dialog.setContext(activity)
                }
                dialog.show(activity)
                // The completion callback is attached after show(), with this fragment as its
                // target.
                dialog.callback = com.synomex.feature.video.ui.main.ShareCompleteCallback(this)
            }
            11 -> (target as com.synomex.feature.video.ui.main.reclive.VideoRecLiveViewModel).reset()
            12 -> (target as com.synomex.feature.wallet.paypanel.guide.GuideRestoreContactDialog).onCloseClicked()
            else -> target
        }
    }
}
