package app.tracking

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Context-bound callbacks chosen by kind. 5: a permission answer; when the user has chosen "don't
 * ask again" the app's notification settings open, where it can still be allowed.
 */
class RoomParamLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(neverAskAgain: Boolean) {
        if (kind == 5 && neverAskAgain) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
