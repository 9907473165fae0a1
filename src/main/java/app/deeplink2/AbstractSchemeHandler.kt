/*
 * Base for scheme handlers: handle picks an Activity and parses the URL into uri, and the query
 * helpers then read typed parameters from that uri. handle must run first because uri is lateinit.
 * Before that, the int and long readers catch the access error and return their fallback, while
 * getStringQueryParam lets it throw.
 */
package app.deeplink2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import app.log.LogHub
import com.synomex.base.app.ActivityStack
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.NumberUtil
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.route.scheme.ISchemeHandler
import com.synomex.base.utils.StringUtils

@StabilityInferred(parameters = 0)
abstract class AbstractSchemeHandler : ISchemeHandler {

    @JvmField
    var activity: Activity? = null

    lateinit var uri: Uri



    override fun handle(
        context: Context?,
        url: String,
        source: DeeplinkSource
    ) {
        val ctx = context as? Activity
        // A null or non-Activity context falls back to the stack's available activity. If both are
        // null, the method logs and returns before assigning, so activity and uri keep any earlier
        // values.
        activity = ctx ?: ActivityStack.getInstance().availableActivity ?: run {
            LogHub.getMainLog().w("handle: activity is null")
            return
        }
        uri = Uri.parse(url)
        val from = uri.getQueryParameter("from")
    }


    fun getActivity(): Activity? {
        if (activity == null) {
            LogHub.getMainLog().w("AbsSchemeHandler activity is null")
        }
        return activity
    }


    /**
     * Only non-empty, all-digit text is parsed, so "-3" or "1.5" yields defaultValue. Any throw is
     * logged and also yields defaultValue.
     */
    fun getIntQueryParam(defaultValue: Int, param: String): Int {
        var queryParamValue = defaultValue
        try {
            val queryParam = uri.getQueryParameter(param)
            if (!TextUtils.isEmpty(queryParam) && TextUtils.isDigitsOnly(queryParam)) {
                queryParamValue = StringUtils.parseIntOrZero(queryParam!!)
            }
        } catch (e: Throwable) {
            LogUtil.printStackTrace(e)
        }
        return queryParamValue
    }

    /**
     * Same digit check as the int reader, but the fallback is fixed at 0L.
     */
    fun getLongQueryParam(param: String): Long {
        try {
            val queryParam = uri.getQueryParameter(param)
            if (!TextUtils.isEmpty(queryParam) && TextUtils.isDigitsOnly(queryParam)) {
                return NumberUtil.toLong(queryParam!!)
            }
        } catch (e: Throwable) {
            LogUtil.printStackTrace(e)
        }
        return 0L
    }

    /**
     * A missing parameter gives an empty string, never null.
     */
    fun getStringQueryParam(param: String): String {
        return uri.getQueryParameter(param) ?: ""
    }


}
