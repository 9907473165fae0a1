/*
 * Loads banners for the video live list page and publishes them to recBanners as BannerItem
 * values. Entries with a blank image URL are dropped, and the rest carry a plain Coil URL and an
 * empty route when actionUrl is null. On failure only a log line is written, so recBanners keeps
 * its old value.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.widget.banner.BannerItem
import com.synomex.protobuf.PbSvrconfig
import app.log.LogHub

suspend fun SocialSquareViewModel.getRecBanner() {
    GrpcManager.videoSvrConfigService
        .getBanner(PbSvrconfig.BannerScene.VIDEO_LIVE_LIST_PAGE)
        .execute()
        .handle(
        onSuccess = { success ->
            LogHub.networkLog.i("推荐Banner size： ${success.data.bannersList.size}")
            recBanners.value = success.data.bannersList.mapNotNull { info ->
                if (info.imgUrl.isBlank()) null else BannerItem(
                    id = info.bannerId,
                    bannerUrl = CoilImages.plainUrl(info.imgUrl),
                    route = info.actionUrl.orEmpty()
                )
            }
        },
        onFailure = { failure ->
            LogHub.networkLog.i("推荐Banner加载失败： ${failure.msg} ${AccountManager.getAccessToken().length > 0}")
        }
    )
}
