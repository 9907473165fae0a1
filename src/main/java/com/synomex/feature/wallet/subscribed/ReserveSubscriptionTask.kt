/*
 * Sends a reserve or cancel request for one cid from the VIP source. On a successful response
 * header it sets the reserved flag of that cid's item in every reserve-style module, and publishes
 * a new SnapshotStateList through update. A confirmed reservation then shows a permission dialog
 * or a toast, and a cancellation shows nothing. A failed header shows the server error, and a
 * transport failure is only logged.
 */
package com.synomex.feature.wallet.subscribed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.NotificationManagerCompat
import app.action.NotifyPermissionDialog
import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.response.ResponseChecks
import com.synomex.base.app.ActivityStack
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.ModuleStyleTypeBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbVideoSvr
import kotlinx.coroutines.flow.update

/** VIP 页预约/取消预约执行（reserveVideo gRPC）。 */
internal suspend fun SubscriptionViewModel.reserveTask(
    action: PbVideoSvr.ReservationAction,
    cid: String
) {
    val videoService = GrpcManager.getVideoService()
    videoService.reserveVideo(action, cid, PbVideoSvr.ReservationSource.RESERVATION_SOURCE_VIP)
        .execute().handle(
            onSuccess = { result ->
                if (ResponseChecks.isRspHeadSuccess(result.data.rspHead)) {
                    val currentModuleList = mutableUiState.value.reservationInfoList
                    for (i in currentModuleList.indices) {
                        val module = currentModuleList[i]
                        // Modules are matched by style type in a loop, so every reserve-style
                        // module that holds the cid is updated, not just the first one.
                        if (module.moduleStyleTypeValue == ModuleStyleTypeBinding.MODULE_STYLE_TYPE_RESERVE) {
                            // Copies the items into a new list, so one entry can be replaced
                            // without changing the module's own list.
                            val list = mutableListOf<ModuleItemBinding>().apply {
                                addAll(module.moduleItemListList)
                            }
                            // If the cid is absent, index is -1 and item is null, so the module is
                            // written back with its items unchanged.
                            val index = list.indexOfFirst { it.reservationInfo?.cid == cid }
                            val item = list.find { it.reservationInfo?.cid == cid }
                            val newReservationInfo = item?.reservationInfo?.copy()
                            // Sets reserved on the object returned by copy(): true for the reserve
                            // action, false for any other action.
                            newReservationInfo?.reserved = action == PbVideoSvr.ReservationAction.RESERVATION_ACTION_RESERVE
                            if (index >= 0) {
                                list[index] = list[index].copy(reservationInfo = newReservationInfo)
                            }
                            val updatedReservationInfoList = SnapshotStateList<ModuleAoBinding>()
                            val originalReservationInfoList = mutableUiState.value.reservationInfoList
                            val updatedModuleItem = mutableUiState.value.reservationInfoList[i].copy(moduleItemListList = list)
                            // The state's current list is changed in place first. Its contents,
                            // now holding the new module, then fill a fresh SnapshotStateList that
                            // replaces it through update.
                            mutableUiState.value.reservationInfoList[i] = updatedModuleItem
                            updatedReservationInfoList.addAll(originalReservationInfoList)
                            mutableUiState.update { state ->
                                state.copy(reservationInfoList = updatedReservationInfoList)
                            }
                        }
                    }
                    // Only a reservation is confirmed to the user.
                    if (action != PbVideoSvr.ReservationAction.RESERVATION_ACTION_RESERVE) return@handle
                    // The top activity supplies the context for the notification check and the
                    // strings used by the dialog or the toast.
                    val topActivity = ActivityStack.getInstance().topActivity()
                    val isEnabled = NotificationManagerCompat.from(topActivity.applicationContext)
                        .areNotificationsEnabled()
                    // In an instant app the dialog is skipped even with notifications off, and the
                    // toast is shown instead.
                    if (!isEnabled && !AppInfoData.isInstantApp()) {
                        val dialog = NotifyPermissionDialog.Factory.newInstance().apply {
                            title = topActivity.getString(R.string.reserve_succeed_title)
                            content = topActivity.getString(R.string.reserve_succeed_content_Permission)
                        }
                        dialog.show()
                    } else {
                        ToastHelper.showToast(
                            "${topActivity.getString(R.string.reserve_succeed_title)}," +
                                    topActivity.getString(R.string.reserve_succeed_content)
                        )
                    }
                } else {
                    // If the header failed and rspHead is null, nothing is shown to the user.
                    result.data.rspHead?.let {
                        ApiResultUtils.showBindingError(it)
                    }
                }
            },
            onFailure = { error ->
                LogHub.getMainLog().i("reserve error = ${error.msg}")
            }
        )
}
