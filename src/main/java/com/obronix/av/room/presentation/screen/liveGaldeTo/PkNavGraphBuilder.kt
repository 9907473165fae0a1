/*
 * Registers the PK panel's navigation routes on a NavGraphBuilder, mapping each route string to a
 * page composable that gets the shared pkRoomInfo and the callbacks it needs. The class implements
 * Function1<NavGraphBuilder, Unit>, so an instance can be called with a builder like a
 * graph-building lambda. Page events go out through the constructor callbacks, but several back
 * and cancel actions pop navController directly and do not tell the caller. Routes are plain
 * strings, two of them taken from stateName values, so whatever navigates here must use the same
 * strings.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.av.room.model.PkPageType
import com.obronix.av.room.model.PkState
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every constructor value is a val read inside the route lambdas, so each page gets the values
 * this instance was built with; onCancelConnect receives an Int that the connecting pages pass up.
 */
class PkNavGraphBuilder(
    val invitees: List<AudioUserInfoBinding?>,
    val invitableListResp: GetInvitableListRespBinding?,
    val onBack: () -> Unit,
    val onNavigate: (destination: String) -> Unit,
    val navController: NavHostController,
    val pkSettingState: MutableState<Boolean>,
    val pkRoomInfo: PrileTecStateDialogState?,
    val onRandomPk: () -> Unit,
    val onCancelConnect: (Int) -> Unit,
    val onPkRejected: () -> Unit,
    val onPkEnd: () -> Unit,
    val onPkSettle: () -> Unit,
    val panelHeight: Dp,
    val onMatch: (galdeToType: Int) -> Unit,
    val targetUser: AudioUserInfoBinding?,
    val onClose: () -> Unit
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Routes are registered in source order, and each run block gives its locals their own scope
     * so the repeated names host, target and countDown do not clash between blocks.
     */
    override fun invoke(builder: NavGraphBuilder) {
        run {
            // Not read by the page below
            val disableFriendPkSetting = MutableStateFlow(false)
            // PrepareStart is the only page given onNavigate, navController and pkSettingState, so
            // it is the one page that can move to other routes itself.
            builder.composable("PrepareStart") {
                PkInviteDialog(
                    onBack = onBack,
                    invitees = invitees,
                    invitableListResp = invitableListResp,
                    onNavigate = onNavigate,
                    navController = navController,
                    pkSettingState = pkSettingState,
                )
            }
        }

        run {
            // Not read by the page below
            val hostAvatar = ""
            // The page's onChange maps to onRandomPk, and its cancel forwards the page's Int
            // straight to onCancelConnect.
            builder.composable("RandomPkConnecting") {
                RandomPkConnecting(
                    pkRoomInfo = pkRoomInfo,
                    onChange = onRandomPk,
                    onCancel = onCancelConnect,
                )
            }
        }

        run {
            // Not read by the page below
            val countDown = MutableStateFlow(-1)
            val target = AudioUserInfoBinding()
            // The accept page shares the same cancel and random-PK callbacks as the connecting
            // page.
            builder.composable("PkAccept") {
                PkAccept(
                    pkRoomInfo = pkRoomInfo,
                    onCancel = onCancelConnect,
                    onChangePk = onRandomPk
                )
            }
        }

        // The route name comes from PkState.RandomPkConnectLostState.stateName; reject and confirm
        // go to the caller, while cancel only pops one back-stack entry.
        builder.composable(PkState.RandomPkConnectLostState.stateName) {
            PkLost(
                pkRoomInfo = pkRoomInfo,
                onReject = onPkRejected,
                onConfirm = onRandomPk,
                onCancel = { navController.popBackStack() }
            )
        }

        run {
            // Not read by the page below
            val host = AudioUserInfoBinding()
            val target = AudioUserInfoBinding()
            // The live PK page reports only its end, through onPkEnd.
            builder.composable("PKing") {
                PkingState(pkRoomInfo = pkRoomInfo, onPkEnd = onPkEnd)
            }
        }

        run {
            // Not read by the page below
            val host = AudioUserInfoBinding()
            val target = AudioUserInfoBinding()
            // The settle page reports back only through onPkSettle.
            builder.composable("PKSettle") {
                PkSettle(
                    pkRoomInfo = pkRoomInfo,
                    onPkSettle = onPkSettle
                )
            }
        }

        run {
            // Not read by the page below
            val host = AudioUserInfoBinding()
            val target = AudioUserInfoBinding()
            // Accepting an invite calls onRandomPk, the same callback used for random matching, so
            // the caller cannot tell the two apart by callback alone.
            builder.composable("InvitePkConnecting") {
                InvitePkConnectingState(
                    pkRoomInfo = pkRoomInfo,
                    onCancelConnect = onCancelConnect,
                    onPkAccept = onRandomPk
                )
            }
        }

        run {
            // Not read by the page below
            val countDown = MutableStateFlow(-1)
            val host = AudioUserInfoBinding()
            val target = AudioUserInfoBinding()
            builder.composable("InvitePkAccept") {
                InvitePkAccept(
                    pkRoomInfo = pkRoomInfo,
                    onPkAccept = onRandomPk
                )
            }
        }

        run {
            // Not read by the page below
            val host = AudioUserInfoBinding()
            val target = AudioUserInfoBinding()
            builder.composable("InvitePkConnectReject") {
                // onChangePk calls onRandomPk, while onCancel only pops the back stack without
                // notifying the caller.
                InvitePkConnectRejectState(
                    pkRoomInfo = pkRoomInfo,
                    onReject = onPkRejected,
                    onCancel = { navController.popBackStack() },
                    onChangePk = onRandomPk
                )
            }
        }

        // The settings page is sized by panelHeight, and onMatch receives the galdeToType Int
        // chosen on the page.
        builder.composable(PkPageType.PkSettingPage.stateName) {
            PkSetting(
                pkRoomInfo = pkRoomInfo,
                panelHeight = panelHeight,
                onBack = { navController.popBackStack() },
                onMatch = onMatch
            )
        }

        // On the records page, onBack pops one back-stack entry and stays in the panel, while
        // onClose is handed to the caller.
        builder.composable(PkPageType.PkRecordPage.stateName) {
            PkRecords(
                pkRoomInfo = pkRoomInfo,
                panelHeight = panelHeight,
                targetUser = targetUser,
                onBack = { navController.popBackStack() },
                onClose = onClose
            )
        }
    }
}
