/*
 * Stand-in for the Matisse library's picker page (github.leavesczy.matisse, which no registry
 * reached here serves). It shows no gallery: it closes at once with nothing picked
 * (RESULT_CANCELED). A picked list comes back as MediaResource items under KEY_RESULT.
 */
package github.leavesczy.matisse

import android.os.Bundle
import androidx.activity.ComponentActivity

class MediaSelectActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val KEY_RESULT = "keyResult"
    }
}
