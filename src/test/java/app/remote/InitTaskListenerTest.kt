package app.remote

import android.os.Looper
import com.google.android.play.core.review.testing.FakeReviewManager
import com.synomex.start.AppSetup
import com.synomex.util.ReviewHolder
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InitTaskListenerTest {

    // The review dialog asks for the review flow when it is created; the answer is kept so a high
    // rating can launch the flow later.
    @Test
    fun reviewFlowAnswerIsKeptForLaunch() {
        AppSetup.ifNoAppOfItsOwn()
        ReviewHolder.reviewInfo = null
        val manager = FakeReviewManager(RuntimeEnvironment.getApplication())
        manager.requestReviewFlow().addOnCompleteListener(InitTaskListener(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ReviewHolder.reviewInfo)
    }
}
