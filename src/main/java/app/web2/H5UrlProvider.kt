/*
 * Builds H5 page URLs by prefixing a path with one of two base addresses from AddressMkv, chosen
 * by a flag. The fixed page URLs are computed once, when the object is first initialized, so they
 * keep the address stored at that moment. The builder functions read the address again on each
 * call. The ranking builder adds its parameters through DeeplinkRouter's builder, while the other
 * builders concatenate strings.
 */
package app.web2

import app.deeplink.DeeplinkRouter
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.db.mkv.AddressMkv

object H5UrlProvider {

    // region 基础配置

    /** 匹配 H5 页面支持的语言代码 */
    @JvmStatic
    fun matchLanguage(language: String) {
        when (language) {
            "ar", "de", "en", "es", "fr", "id", "it", "ja", "pt", "tr" -> Unit
        }
    }

    /** 构建完整的 H5 URL */
    @JvmStatic
    fun buildH5Url(targetPath: String, useH5Address: Boolean): String {
        // A true flag selects h5_address and false selects h5_address_web.
        val address = if (useH5Address) {
            AddressMkv.instance.getAddress().h5_address
        } else {
            AddressMkv.instance.getAddress().h5_address_web
        }
        // This is plain concatenation with no separator added, and every caller here passes a path
        // that starts with a slash.
        return address + targetPath
    }

    // endregion

    // region 静态 URL

    /** 隐私政策页面 URL */
    val PRIVACY_URL = buildH5Url("/privacy.html", false)

    /** 服务条款页面 URL */
    val TERM_URL = buildH5Url("/term.html", false)

    /** 金币记录页面 URL */
    val COIN_RECORDS_URL = buildH5Url("/synomex-mobile/202306/coinRecords/index.html", true)

    /** 反馈页面 URL（半屏） */
    val FEEDBACK_URL =
        buildH5Url("/synomex-mobile/202306/feedback/index.html?isFull=0", true)

    /** 反馈页面 URL（全屏） */
    val FEEDBACK_FULL_URL =
        buildH5Url("/synomex-mobile/202306/feedback/index.html?isFull=1", true)

    /** 分销页面 URL */
    val DISTRIBUTION_URL =
        buildH5Url("/synomex-mobile/202310/distribution/index.html", true)

    /** 奖励页面 URL */
    val REWARD_URL = buildH5Url("/synomex-mobile/routine/reward/index.html", true)

    /** 上传页面 URL */
    val UPLOAD_URL = buildH5Url("/synomex-mobile/routine/upload/index.html", true)

    /** 注销提示页面 URL */
    val LOGOUT_PROMPT_URL =
        buildH5Url("/synomex-mobile/202310/logoutPrompt/index.html", true)

    /** 邀请用户页面 URL */
    val INVITE_USER_URL =
        buildH5Url("/synomex-mobile/202310/inviteUser/index.html", true)

    /** 合作伙伴页面 URL */
    val PARTNER_URL = buildH5Url("/synomex-mobile/partner/index.html", true)

    /** 直播排行榜页面 URL */
    val LIVE_RANKING_URL = buildH5Url("/synomex-mobile/liveRanking/index.html", true)

    // endregion

    // region 动态 URL

    /**
     * 构建用户排行榜页面 URL
     * @param h5Source H5来源
     * @param liveTab 直播标签
     * @param isWebView 是否在 WebView 中打开
     */
    @JvmStatic
    fun buildRankingUrl(
        h5Source: Int,
        liveTab: Int,
        isWebView: Boolean
    ): String {
        // The full URL is built first, then parameters are added through the builder returned by
        // route.
        val sb = DeeplinkRouter.route(buildH5Url("/synomex-mobile/ranking/index.html", true))
        // A zero code is left out. For example, h5Source 5, liveTab 0 and isWebView true add only
        // h5_source with value 5.
        if (h5Source != 0) {
            sb.addStringParam("h5_source", h5Source.toString())
        }
        // The webviewType parameter is added only when the page is not opened in a WebView.
        if (!isWebView) {
            sb.addIntParam(2, "webviewType")
        }
        if (liveTab != 0) {
            sb.addStringParam("liveTab", liveTab.toString())
        }
        return sb.build()
    }

    /**
     * 构建举报页面 URL
     * @param uid 被举报人uid
     * @param language 账号来源
     * @param roomInfo 房间信息（可为空）
     */
    fun buildReportUrl(
        uid: Long,
        language: Int,
        roomInfo: RoomProfileBinding?
    ): String {
        // reported_uid, a fixed report_category of 3 and account_origin are always present, and
        // buildH5Url adds the base address at the end.
        val sb = StringBuilder(
            "/synomex-mobile/routine/report/index.html?reported_uid=$uid&report_category=3&account_origin=$language"
        )
        // Without a room, none of the three room parameters is appended.
        roomInfo?.let {
            sb.append("&room_id=${roomInfo.roomId}")
            sb.append("&live_id=${roomInfo.liveSessionId}")
            sb.append("&vj_uid=${roomInfo.hostUid}")
        }
        return buildH5Url(sb.toString(), true)
    }

    /**
     * 构建奖励商店页面 URL
     * @param tabName tab名称（可选）
     */
    fun buildRewardShopUrl(
        tabName: String
    ): String {
        // An empty tabName gives the bare shop route. Otherwise tab goes inside the #/shop
        // fragment, which browsers do not send to the server, so only the page's own script sees
        // it.
        return buildH5Url(
            if (tabName.isEmpty())
                "/synomex-mobile/routine/reward/index.html#/shop"
            else
                "/synomex-mobile/routine/reward/index.html#/shop?tab=$tabName",
            true
        )
    }

    /**
     * 构建礼物墙页面 URL
     */
    fun buildGiftWallUrl(uid: Long): String {
        // For example, uid 42 ends in gift_wall/index.html?uid=42 on the h5_address base.
        return buildH5Url(
            "/synomex-mobile/routine/gift_wall/index.html?uid=$uid",
            true
        )
    }

    /**
     * The numeric code of the source is sent, so RankingSource gives h5_source=5.
     */
    fun buildGradeUrl(h5Source: H5Source): String {
        return buildH5Url(
            "/synomex-mobile/routine/grade/index.html?h5_source=${h5Source.sourceCode}",
            true
        )
    }
    // endregion
}
