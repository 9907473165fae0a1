package libx.android.billing.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.logger
import libx.android.billing.base.log.w
import libx.android.billing.base.model.sdk.JustSDKError

/**
 * Opens URLs with Custom Tabs, a specific app or the system browser
 */
class UrlOpener(
    private val activity: Activity,
    private val enableCustomTab: Boolean
) {

    /**
     * Get the best opening strategy for the URL
     */
    private fun getBestOpeningStrategy(url: String): OpeningStrategy {
        // Resolved without a MATCH_* flag, so an empty result makes openUrl return
        // activityNotFound without trying any launch.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resolveInfos = activity.packageManager.queryIntentActivities(intent, 0)
        
        // Order matters: the no-handler check runs first, then Custom Tabs is preferred over
        // Chrome, and Chrome over the generic browser intent.
        return when {
            resolveInfos.isEmpty() -> {
                logger.w(TAG, "No activities found to handle URL: $url")
                OpeningStrategy.Fallback
            }
            
            // Check if a Custom Tabs provider is available and custom tabs are enabled
            isCustomTabsAvailable() -> {
                logger.i(TAG, "Using Custom Tabs for URL: $url")
                OpeningStrategy.CustomTabs
            }
            
            // Check if Chrome can handle the URL directly
            resolveInfos.any { it.activityInfo.packageName == "com.android.chrome" } -> {
                logger.i(TAG, "Using Chrome for URL: $url")
                OpeningStrategy.SpecificApp("com.android.chrome")
            }
            
            else -> {
                logger.i(TAG, "Using System Browser for URL: $url")
                OpeningStrategy.SystemBrowser
            }
        }
    }
    
    /**
     * Check if Custom Tabs are available
     */
    private fun isCustomTabsAvailable(): Boolean {
        // An empty list means no preferred packages are named. A null or empty result means no
        // Custom Tabs provider was found.
        val packageName = CustomTabsClient.getPackageName(activity, emptyList())
        return if (packageName.isNullOrEmpty()) {
            logger.w(TAG, "No Custom Tabs packages found")
            false
        } else {
            // The flag is read only once a provider exists. When it is false, selection falls
            // through to Chrome or the system browser.
            enableCustomTab
        }
    }
    
    /**
     * Check if URL is valid and can be opened
     */
    private fun isValidUrl(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            uri.scheme != null && uri.host != null && 
            (uri.scheme == "http" || uri.scheme == "https")
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Open URL with Custom Tabs
     */
    private fun openWithCustomTabs(url: String): JustSDKError? {
        return try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(activity, Uri.parse(url))
            null // Success
        } catch (e: Exception) {
            // The system browser attempt decides the final result.
            logger.e(TAG, "Custom Tabs failed", e)
            // Fallback to system browser
            openWithSystemBrowser(url)
        }
    }
    
    /**
     * Open URL with specific app
     */
    private fun openWithSpecificApp(url: String, packageName: String): JustSDKError? {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            null // Success
        } catch (e: Exception) {
            logger.e(TAG, "Specific app failed", e)
            // Fallback to system browser
            openWithSystemBrowser(url)
        }
    }
    
    /**
     * Open URL with system browser
     */
    private fun openWithSystemBrowser(url: String): JustSDKError? {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Limits matches to activities that accept links opened from a browsable context.
                addCategory(Intent.CATEGORY_BROWSABLE)
            }
            activity.startActivity(intent)
            null // Success
        } catch (e: Exception) {
            logger.e(TAG, "System browser failed", e)
            // Every exception, not only a missing activity, is reported as activityNotFound.
            JustSDKError.activityNotFound
        }
    }
    
    /**
     * Open URL with fallback methods
     */
    fun openUrl(url: String): JustSDKError? {
        // Preprocess URL
        val processedUrl = preprocessUrl(url)
        
        // Validate URL
        if (!isValidUrl(processedUrl)) {
            logger.e(TAG, "Invalid URL: $processedUrl")
            return JustSDKError(11, "invalid url: $processedUrl")
        }
        
        // Determine best opening strategy
        val strategy = getBestOpeningStrategy(processedUrl)
        
        // Try primary strategy
        val result = when (strategy) {
            is OpeningStrategy.CustomTabs -> openWithCustomTabs(processedUrl)
            is OpeningStrategy.SystemBrowser -> openWithSystemBrowser(processedUrl)
            is OpeningStrategy.SpecificApp -> openWithSpecificApp(processedUrl, strategy.packageName)
            // Nothing is launched for this strategy.
            OpeningStrategy.Fallback -> JustSDKError.activityNotFound
        }
        
        return result
    }

    @Deprecated("for best fit env")
    fun openUrlInLegacyMode(url: String): JustSDKError? {
        // Skips preprocessing and validation, so the raw string and any scheme go straight to
        // startActivity.
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            null // Success
        } catch (e: Exception) {
            logger.e(TAG, "Failed to open URL in legacy mode", e)
            JustSDKError.activityNotFound
        }
    }
    
    /**
     * Preprocess URL to ensure it's properly formatted
     */
    private fun preprocessUrl(url: String): String {
        // Trimming first keeps surrounding whitespace from defeating the prefix and space checks
        // below.
        var processedUrl = url.trim()
        
        // Add https:// if it's missing
        if (!processedUrl.startsWith("http://") && !processedUrl.startsWith("https://")) {
            // Check if it looks like a domain without protocol
            if (processedUrl.startsWith("www.") || processedUrl.contains(".") && !processedUrl.contains(" ")) {
                processedUrl = "https://$processedUrl"
            }
        }
        
        return processedUrl
    }
    
    companion object {
        private const val TAG = "UrlOpener"
    }
}

/** How UrlOpener opens a pay URL. */
internal sealed class OpeningStrategy {
    object CustomTabs : OpeningStrategy()
    object SystemBrowser : OpeningStrategy()
    data class SpecificApp(val packageName: String) : OpeningStrategy()
    object Fallback : OpeningStrategy()
}
