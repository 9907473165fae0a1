package com.synomex.feature.collect

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.square.waitFor
import com.synomex.protobuf.PbVideoSvr
import com.synomex.start.AppHost
import com.synomex.start.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The favourites and history page (CollectActivity): it lists the series the user collected; in
 * edit mode the chosen ones are deleted after the confirm, and the backend's list shrinks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the extra instrumented package, which holds no class, sets it apart): Compose applies state changes
// made outside a composition through a process-wide manager that a screen of an earlier test in the
// same sandbox started and that no longer runs, so a later screen would never redraw.
@Config(application = android.app.Application::class, qualifiers = "w375dp-h812dp-xhdpi", instrumentedPackages = ["com.synomex.feature.collect.sandbox"])
class CollectActivityTest {

    @Test
    fun editModeDeletesTheChosenFavourite() {
        val backend = SignedIn.start("1b2c3d4e5f607182")
        try {
            runBlocking {
                GrpcManager.videoService.videoCollect("", PbVideoSvr.VideoCollectAction.COLLECT, listOf("s1001", "s1002")).execute()
            }
            val app = RuntimeEnvironment.getApplication()
            val host = AppHost()
            host.open(Intent(app, CollectActivity::class.java).putExtras(Bundle().apply { putParcelable("info", CollectActivity.Builder(0)) }))
            val activity = host.current as CollectActivity
            val vm = ViewModelProvider(activity)[CollectViewModel::class.java]
            host.waitFor { "Midnight Contract" in host.text() && "The Heiress Returns" in host.text() }
            assertTrue(vm.uiState.value.isStandalone)

            vm.switchEditModel(CollectViewModel.PAGE_COLLECT)
            vm.onClickSelectItem(vm.uiState.value.collectList.first { it.cid == "s1001" }, 0)
            vm.onSelectAll()
            host.settle()
            vm.confirmDeleteSelected()
            host.waitFor { vm.uiState.value.collectList.map { it.cid } == listOf("s1002") }

            val left = runBlocking { GrpcManager.videoService.videoCollectList(1).execute() as ApiResource.Success }
            assertEquals(listOf("s1002"), left.data.videoListList.map { it.cid })
            host.close()
        } finally {
            backend.stop()
        }
    }
}
