/*
 * Extracts the first web address found in a string and gives it an http or https scheme, so that
 * the result can be loaded as a page. Empty input gives "". If no match is accepted, the input
 * comes back unchanged.
 */
package com.synomex.util

import android.text.util.Linkify
import android.util.Patterns
import app.log.LogHub
import com.synomex.base.utils.StringUtils2
import java.util.regex.Matcher

// 外链过滤器
//过滤出真正的外链作为webview的url
object LinkFilter {
    @JvmStatic
    fun filterHttpLink(link: String?): String {
        if (StringUtils2.isEmpty(link)) {
            return ""
        }
        LogHub.getInstance().i("filterHttpLink:$link")
        //去除路由
        var newUrl = link ?: ""
        val matcher: Matcher = Patterns.WEB_URL.matcher(newUrl)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // Linkify.sUrlMatchFilter rejects a match that comes right after an '@', so the domain
            // part of an email address is skipped and the search moves on to the next match.
            val filter = Linkify.sUrlMatchFilter
            if (filter == null || filter.acceptMatch(newUrl, start, end)) {
                newUrl = matcher.group(0)
                val prefixs = arrayOf<String>("http://", "https://")
                var containPre = false
                for (prefix in prefixs) {
                    if (newUrl.startsWith(prefix, ignoreCase = true)) {
                        containPre = true
                        if (!newUrl.startsWith(prefix, ignoreCase = false)) {
                            newUrl =
                                newUrl.substring(prefix.length)
                            newUrl = prefix + newUrl
                        }
                        break
                    }
                }
                if (!containPre) {
                    newUrl = prefixs[0] + newUrl
                }
                LogHub.getInstance().i("filterHttpLink::url=$newUrl")
                // Only the first accepted match is used, and any later addresses in the string are
                // dropped.
                break
            }
        }

        return newUrl
    }
}
