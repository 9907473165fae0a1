/*
 * Shows a centered card dialog asking the user to turn on notifications, built in Compose and
 * hosted in the ComposeView that onCreateView returns. The card has an icon, a title, a
 * description and a button, and the title and description fall back to string resources when left
 * empty. The button opens the system notification settings through NotificationUtils and then
 * dismisses, while the close icon only dismisses. Every dismissal runs stateHolder before the base
 * class handles it. Instances come from Factory.newInstance, which logs each creation.
 */
package app.action

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import libx.android.base.BaseDialogFragment
import com.synomex.util.NotificationUtils
import com.synomex.feature.main.ui.phone.GradientButton
import app.log.LogHub

class NotifyPermissionDialog : BaseDialogFragment() {
    /**
     * This is a plain property that is read during composition, so set it before the dialog is
     * shown: it is not Compose state, and a later change will not recompose the card. Empty means
     * use the string resource.
     */
    var title: String = ""
    /**
     * Same rule as title: empty falls back to a string resource, and the value must be set before
     * the view is composed.
     */
    var description: String = ""

    val stateHolder: () -> Unit = {}

    @Preview
    @Composable
    fun NotifyContent() {
        // stringResource only works inside composition, which is why the fallback is chosen here
        // rather than in the property initializer.
        val tmpTitle = if (title.isEmpty()) stringResource(id = R.string.str_100_recharge_desc) else title
        val tmpDesc = if (description.isEmpty()) stringResource(id = R.string.str_100_recharge_desc) else description
        // The full-screen box centers a card that is 311dp wide; the card's height comes from its
        // Column content.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .width(311.dp)
            ) {
                // matchParentSize sizes this spacer to the card after the Column is measured, so
                // the white rounded background follows the content height without changing it.
                Spacer(
                    modifier = Modifier
                        .matchParentSize()
                        .background(colorResource(id = R.color.color_white), shape = RoundedCornerShape(16.dp))
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_notify),
                        contentDescription = "close",
                        modifier = Modifier
                            .padding(top = 33.dp)
                            .size(80.dp),
                        alignment = Alignment.CenterEnd
                    )
                    Text(
                        text = tmpTitle,
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(top = 24.dp)
                    )

                    Text(
                        text = tmpDesc,
                        color = colorResource(R.color.color_666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 20.dp)
                    )

                    // The click opens settings before dismissing; requireActivity throws if the
                    // fragment is no longer attached when the click arrives.
                    GradientButton(
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 24.dp)
                            .height(40.dp),
                        text = stringResource(id = R.string.str_100_recharge_now),
                        onClick = {
                            NotificationUtils.openNotificationSettings(requireActivity())
                            dismiss()
                        }
                    )
                }

                // Declared after the Column so it draws on top, pinned to the card's top-right
                // corner with a 12dp inset.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_popup),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .size(32.dp)
                        .align(Alignment.TopEnd)
                        .clickable {
                            dismiss()
                        }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The show report (MultiActionHandler(MtdType.NotifyPermissionShow ...)) is not sent: its
        // event type is nowhere in the tree.
        return ComposeView(requireActivity()).apply {
            setContent {
                NotifyContent()
            }
        }
    }

    /**
     * stateHolder runs before super.onDismiss, for every dismissal, whether it comes from the
     * button, the close icon or the system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        stateHolder()
        super.onDismiss(dialog)
    }

    companion object Factory {
        fun newInstance(): NotifyPermissionDialog {
            // Logs every request for a dialog; each call returns a fresh instance with an empty
            // title and description.
            LogHub.mainLog.i("NotifyPermissionOpenDialog getIns: ")
            return NotifyPermissionDialog()
        }
    }
}
