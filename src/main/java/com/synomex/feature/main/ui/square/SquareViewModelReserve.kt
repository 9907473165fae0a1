/*
 * Sends a reserve or cancel request for a cid, tagged with the home source. When the response head
 * reports success, every tab's module flow is walked, and the item with that cid in each
 * reserve-style module has its reservation flag rewritten. The list for that flow is then
 * republished. Only a reservation then notifies the user: a dialog when notifications are off and
 * the app is not an instant app, otherwise a toast. A failed head shows its error, and a failed
 * call is only logged.
 */
package com.synomex.feature.main.ui.square

import androidx.core.app.NotificationManagerCompat
import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.response.ResponseChecks
import com.synomex.base.app.ActivityStack
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.ModuleStyleTypeBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.app.AppInfoData
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbVideoSvr.ReservationAction
import com.synomex.protobuf.PbVideoSvr.ReservationSource

/**
 * Failures are logged without any message to the user.
 */
private fun logReserveError(err: ApiResource.Failure) {
    LogHub.getMainLog().i("reserve error = ${err.msg}")
}

/**
 * On success, marks the item with this cid as reserved (not reserved after a cancel) in every
 * reserve-style module of every tab, then confirms a reservation to the user.
 */
internal suspend fun SquareViewModel.reserve(action: ReservationAction, cid: String) {

    GrpcManager.getVideoService().reserve(
        action,
        cid,
        ReservationSource.RESERVATION_SOURCE_HOME
    ).execute()
        .handle(
            { rsp ->
                if (ResponseChecks.isRspHeadSuccess(rsp.data.rspHead)) {
                    for ((_, moduleListFlow) in tabModuleFlows) {
                        // Iterates the list captured at the start while reassigning the flow
                        // inside the loop; each pass copies the latest flow value, so earlier
                        // updates persist and indexes stay valid because list length never
                        // changes.
                        moduleListFlow.value.forEachIndexed { index, module ->
                            if (module.moduleStyleTypeValue == ModuleStyleTypeBinding.MODULE_STYLE_TYPE_RESERVE) {
                                val moduleItemList = ArrayList<ModuleItemBinding>().apply {
                                    addAll(module.moduleItemListList)
                                }
                                // Both lookups match on the same cid, so item is null exactly when
                                // itemIndex is -1.
                                val itemIndex =
                                    moduleItemList.indexOfFirst { it.reservationInfo?.cid == cid }
                                val item =
                                    moduleItemList.find { it.reservationInfo?.cid == cid }

                                // The reservation info is copied first, so the original item is
                                // not changed in place; isReserved becomes true for a reserve and
                                // false for any other action.
                                val reservationInfo = item?.reservationInfo?.copy()
                                reservationInfo?.isReserved = action == ReservationAction.RESERVATION_ACTION_RESERVE
                                // With no matching cid the item list is unchanged, yet the module
                                // is still replaced and the flow still receives a new list.
                                if (itemIndex >= 0) {
                                    moduleItemList[itemIndex] =
                                        moduleItemList[itemIndex].copy(reservationInfo = reservationInfo)
                                }

                                val newModuleList = ArrayList(moduleListFlow.value)
                                newModuleList[index] =
                                    newModuleList[index].copy(moduleItemListList = moduleItemList)
                                moduleListFlow.value = ArrayList(newModuleList)
                            }
                        }
                    }
                    // Only a reservation is confirmed to the user.
                    if (action != ReservationAction.RESERVATION_ACTION_RESERVE) return@handle
                    // The prompt uses the top activity as its context.
                    val context = ActivityStack.getInstance().topActivity!!
                    if (!NotificationManagerCompat.from(context.applicationContext)
                            .areNotificationsEnabled() && !AppInfoData.isInstantApp
                    ) {
                        // The notification prompt (NotifyPermissionDialog: its dialog base and
                        // report are out) as a plain dialog with the same title and text.
                        android.app.AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.reserved_success))
                            .setMessage(context.getString(R.string.reserved_notification_description))
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    } else {
                        // Joins the success text and the transform notice with a comma into one
                        // toast.
                        ToastHelper.showToast("${context.getString(R.string.reserved_success)},${context.getString(R.string.reservation_transform_to_video)}")
                    }
                } else {
                    // An error is shown only when the response carries a head.
                    rsp.data.rspHead?.let { ApiResultUtils.showBindingError(it) }
                }

            },
            { logReserveError(it) },
        )
}
