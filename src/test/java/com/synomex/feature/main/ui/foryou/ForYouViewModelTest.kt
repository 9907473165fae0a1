package com.synomex.feature.main.ui.foryou

import android.os.Looper
import android.provider.Settings
import com.synomex.feature.main.ui.foryou.ForYouViewModel.ForYouItem
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * ForYouViewModel loads the first page of the For You feed from the backend stand-in when it is
 * made, then loadMore appends the next page, asked for with the page_context the first one handed
 * out: series and rooms in the feed's order, none twice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForYouViewModelTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60")
        AppSetup.ifNoAppOfItsOwn()
        backend = Backend.startIfThere()!!
    }

    @After
    fun stop() {
        backend.close()
    }

    private fun ForYouViewModel.shown() = items.value.map {
        when (it) {
            is ForYouItem.VideoItem -> it.data.title
            is ForYouItem.LiveItem -> "room ${it.dataId}"
            is ForYouItem.CylaRaItem -> "room ${it.dataId}"
        }
    }

    /** Runs the main looper until the view model shows [count] items (the calls answer on other threads). */
    private fun ForYouViewModel.awaitItems(count: Int) {
        val until = System.currentTimeMillis() + 20_000
        while (items.value.size < count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstPageThenTheNextOneFromItsPageContext() {
        val viewModel = ForYouViewModel()
        viewModel.awaitItems(3)
        assertEquals(listOf("The Heiress Returns", "Midnight Contract", "room 20001"), viewModel.shown())
        assertEquals(ForYouViewModel.ForYouPageState.ErrorPageState, viewModel.uiState.value.pageState)

        viewModel.loadMore(2)
        viewModel.awaitItems(5)
        assertEquals(
            listOf("The Heiress Returns", "Midnight Contract", "room 20001", "Wolf of the North Gate", "room 20002"),
            viewModel.shown()
        )
    }
}
