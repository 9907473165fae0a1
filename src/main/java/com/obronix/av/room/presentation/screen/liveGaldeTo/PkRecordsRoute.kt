/*
 * Registers the PkRecords navigation destination, which shows a paged list of PK records. The
 * record flow comes from a provider supplied by the caller and is collected as lazy paging items.
 * PkRecordList receives that list together with the dialog state, height and user, and its back
 * action pops the navigation back stack.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.annotation.SuppressLint
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.av.room.model.PrileTecStateDialogState
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.PKRecordBinding
import kotlinx.coroutines.flow.Flow

@SuppressLint("ComposableNaming")
internal fun NavGraphBuilder.pkRecordsRoute(
    model: PrileTecStateDialogState,
    maxHeight: Float,
    userInfo: AudioUserInfoBinding,
    navController: NavHostController,
    pkRecordsProvider: () -> Flow<PagingData<PKRecordBinding>>
) {
    composable<PkRecords> {
        val pkRecords: LazyPagingItems<PKRecordBinding> =
            remember {
                // remember has no key, so the provider runs only when this destination first
                // composes. Later recompositions keep the same flow, so paging does not restart.
                pkRecordsProvider()
            }
                .collectAsLazyPagingItems()
        val action: () -> Unit = remember(navController) { { navController.popBackStack() } }
        PkRecordList(
            model = model,
            maxHeight = maxHeight,
            userInfo = userInfo,
            pkRecords = pkRecords,
            onBackPress = action,
        )
    }
}
