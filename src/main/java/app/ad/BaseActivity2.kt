/*
 * Base activity that wraps its context with a locale-adjusted themed configuration. On API 26,
 * when OrientationUtils.needsFix says so, it clears the orientation in the activity info by
 * reflection and ignores later orientation requests. Each setContentView binds a back button and a
 * title view, and showDialog and dismissDialog track one LoadingDialog.
 */
package app.ad

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.log.LogHub
import com.synomex.base.R
import com.synomex.base.utils.LanguageUtil
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.OrientationUtils
import com.synomex.base.utils.ThemedConfigContext
import com.synomex.base.widget.dialog.LoadingDialog

open class BaseActivity2 : AppCompatActivity() {

    private var dialog: LoadingDialog? = null

    var imageView: ImageView? = null

    var titleView: TextView? = null

    /**
     * fix orientation when Oreo
     */
    override fun onCreate(bundle: Bundle?) {
        try {
            // needsFix runs inside the outer try, so if it throws, the error is printed and
            // startup continues.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && OrientationUtils.needsFix(this)
            ) {
                var result = false
                try {
                    // The field is accessible only for the write; -1 is
                    // SCREEN_ORIENTATION_UNSPECIFIED, and result stays false if any step throws.
                    val field = Activity::class.java.getDeclaredField("mActivityInfo")
                    field.isAccessible = true
                    (field[this] as ActivityInfo).screenOrientation = -1
                    field.isAccessible = false
                    result = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogHub.getDefault().i("onCreate fixOrientation when Oreo, result = $result: ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(bundle)

        LanguageUtils.refresh()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Runs after super.setContentView so that iv_left and tv_title exist in the new layout
        // when looked up.
        initViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        initViews()
    }

    override fun attachBaseContext(newBase: Context) {
        // If attaching the locale or wrapping throws, newBase is passed on unchanged.
        var base = newBase
        try {
            val context = LanguageUtil.attachLocale(newBase)
            val config: Configuration = context.resources.configuration
            base = ThemedConfigContext(context, config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.attachBaseContext(base)
    }

    /**
     * avoid calling setRequestedOrientation when Oreo.
     *
     * @param requestedOrientation orientation
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // Same check as in onCreate; when it holds, the request never reaches super.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && OrientationUtils.needsFix(this)
            ) {
                LogHub.getDefault().i("setRequestedOrientation:  avoid calling setRequestedOrientation when Oreo.")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.setRequestedOrientation(requestedOrientation)
    }

    private fun initViews() {
        imageView = findViewById(R.id.iv_left)
        titleView = findViewById(R.id.tv_title)
        // Both views stay null if the layout lacks these ids, and then no back listener is set.
        imageView?.setOnClickListener { v -> onBackPressed() }
    }

    fun showDialog() {
        // A previous dialog is dismissed only if showing; the field is overwritten either way.
        dismissDialog()
        dialog = LoadingDialog(this, R.style.dialog_default_style)
        dialog?.show()
    }

    fun dismissDialog() {
        // A dialog that exists but is not showing stays in the field.
        if (dialog == null || !dialog!!.isShowing) {
            return
        }
        try {
            dialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even when dismiss throws.
            dialog = null
        }
    }
}
