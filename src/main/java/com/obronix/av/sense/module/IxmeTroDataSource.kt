/*
 * Fetches the beauty SDK's server config for each effect type and for the licence, and turns the
 * effect JSON into items marked with the last saved choices and strengths. It also downloads
 * effect files and the licence into the app's files directory. fetchIxmeTroRes and fetchLicense go
 * through fetResJson, and applyIxmeTroEffect and the licence download go through download.
 * activateIxmeTroLic takes a url and md5 such as fetchLicense returns, unless it reads the bundled
 * asset, and sets IxmeTroState.isInitialized only when the SDK accepts the licence. Config and
 * parse failures come back as an empty list or empty strings.
 */
package com.obronix.av.sense.module

import app.beauty.model.BeautyItem
import app.beauty.model.EffectItem
import app.beauty.model.IxmeTroFilterItem
import app.beauty.model.IxmeTroLic
import app.beauty.model.IxmeTroPartialMakeupItem
import app.beauty.model.IxmeTroPartialMakeupSubItem
import app.beauty.model.IxmeTroStyleMakeupItem
import app.beauty.model2.IxmeTroBeautyItemDTO
import app.beauty.model2.IxmeTroCommonItemDTO
import app.beauty.model2.IxmeTroPartialMakeupItemDTO
import app.beauty.model2.IxmeTroStyleMakeupItemDTO
import app.ixmetro.IxmeTroState
import app.log.LogHub
import beauty.SenseMeEngine
import beauty.SenseMeResItem
import com.google.gson.reflect.TypeToken
import com.ixmetro.config.IxmeTroConstants
import com.ixmetro.config.IxmeTroSettingDataStore
import com.lanvalix.cake.core.ApiResource
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import com.zalrimex.tools.download.FileDownloader
import com.zalrimex.utils.AppContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The beauty SDK's data: the effect lists and the licence come from the server's beauty config
 * (GetBeautyConfig, by type), effect files and the licence are downloaded into the app's files,
 * and the licence is handed to the SDK for activation.
 */
class IxmeTroDataSource {

    /**
     * The items of one effect tab; empty when the config can't be had or read. An item counts as
     * downloaded when its file is on disk, and then its resource is that file. The choices and
     * strengths last saved (IxmeTroSettingDataStore) mark the selected items and their strengths;
     * a base beauty's config value is kept as its default strength.
     */
    suspend fun fetchIxmeTroRes(type: IxmeTroEffectType): List<EffectItem> {
        // Both a failed request and an empty config end here with no items. JSON that cannot be
        // parsed is caught further below.
        val json = fetResJson(type.code)
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            when (type) {
                IxmeTroEffectType.Beauty -> {
                    // Read once per fetch, so every item is compared against the same saved
                    // choice.
                    val lastBeautyType = IxmeTroSettingDataStore.getLastBaseBeautyType()
                    parse<IxmeTroBeautyItemDTO>(json).map {
                        // A missing type becomes -1, and the icon falls back to 0 when the icon
                        // map has no entry for the type.
                        val beautyType = it.type ?: -1
                        // Each fetch rewrites the saved default strength of every base beauty from
                        // the config's value, or 0 when it is absent. The item's own strength is
                        // then the saved strength, else the config value, else 0.
                        IxmeTroSettingDataStore.setBaseBeautyDefaultStrength(beautyType, it.value ?: 0f)
                        BeautyItem(
                            ixmeTroEffectType = type,
                            name = it.name ?: "",
                            imageUrl = it.imageUrl ?: "",
                            imageResId = IxmeTroConstants.iconResourceMap[beautyType] ?: 0,
                            isSelected = beautyType == lastBeautyType,
                            type = beautyType,
                            mode = IxmeTroSettingDataStore.getBaseBeautyMode(beautyType) ?: it.mode,
                            desc = it.desc ?: "",
                            strength = IxmeTroSettingDataStore.getBaseBeautyStrength(beautyType) ?: it.value ?: 0f,
                            supportedNegativeStrength = false,
                            noCheckImageResId = null,
                        )
                    }
                }

                IxmeTroEffectType.Filter -> {
                    val lastFilterId = IxmeTroSettingDataStore.getLastBeautyFilterId()
                    parse<IxmeTroCommonItemDTO>(json).map {
                        val id = it.id ?: 0
                        // The file name joins the id and the md5, so if the config changes an
                        // item's md5, the old file is no longer found and the item counts as not
                        // downloaded.
                        val file = effectFile(type.code, id, it.md5 ?: "")
                        // A downloaded filter points at its local path, otherwise at the config's
                        // resource. A missing config resource marks the item as the none filter.
                        // With no saved strength, a filter starts at 0.5.
                        IxmeTroFilterItem(
                            ixmeTroEffectType = type,
                            id = id,
                            name = it.name ?: "",
                            resource = if (file.exists()) file.path else it.resource ?: "",
                            md5 = it.md5 ?: "",
                            imageUrl = it.imageUrl ?: "",
                            imageResId = 0,
                            strength = IxmeTroSettingDataStore.getBeautyFilterStrength(id) ?: 0.5f,
                            isDownloaded = file.exists(),
                            isSelected = id == lastFilterId,
                            isNone = it.resource.isNullOrEmpty(),
                        )
                    }
                }

                IxmeTroEffectType.PartialMakeup -> parse<IxmeTroPartialMakeupItemDTO>(json).map { group ->
                    IxmeTroPartialMakeupItem(
                        ixmeTroEffectType = type,
                        name = group.name ?: "",
                        spotList = group.spotList.orEmpty().map {
                            // Missing ids and types default to 0. Saved strength and last
                            // selection are keyed by spot type, so all spots of one type share one
                            // strength and one selected id.
                            val id = it.id ?: 0
                            val spotType = it.type ?: 0
                            val file = effectFile(type.code, id, it.md5 ?: "")
                            IxmeTroPartialMakeupSubItem(
                                ixmeTroEffectType = type,
                                name = it.name ?: "",
                                id = id,
                                resource = if (file.exists()) file.path else it.resource ?: "",
                                md5 = it.md5 ?: "",
                                type = spotType,
                                imageUrl = it.imageUrl ?: "",
                                disableEffect = it.resource.isNullOrEmpty(),
                                makeupStrength = IxmeTroSettingDataStore.getPartialMakeupStrength(spotType) ?: it.makeupStrength ?: 0f,
                                isDownloaded = file.exists(),
                                isSelected = id == IxmeTroSettingDataStore.getLastPartialMakeupId(spotType),
                            )
                        },
                    )
                }

                // A style look has two strengths, makeup and filter, each keyed by the look's id.
                // A saved value wins over the config's value, and 0 is used when neither exists.
                IxmeTroEffectType.StyleMakeup -> {
                    val lastStyleId = IxmeTroSettingDataStore.getLastStyleMakeupId()
                    parse<IxmeTroStyleMakeupItemDTO>(json).map {
                        val id = it.id ?: 0
                        val file = effectFile(type.code, id, it.md5 ?: "")
                        IxmeTroStyleMakeupItem(
                            ixmeTroEffectType = type,
                            name = it.name ?: "",
                            id = id,
                            resource = if (file.exists()) file.path else it.resource ?: "",
                            md5 = it.md5 ?: "",
                            imageUrl = it.imageUrl ?: "",
                            makeupStrength = IxmeTroSettingDataStore.getStyleMakeupStrength(id) ?: it.makeupStrength ?: 0f,
                            disableEffect = it.resource.isNullOrEmpty(),
                            filterStrength = IxmeTroSettingDataStore.getStyleFilterStrength(id) ?: it.filterStrength ?: 0f,
                            isDownloaded = file.exists(),
                            isSelected = id == lastStyleId,
                        )
                    }
                }

                // The panel fetches no sticker or avatar lists.
                else -> emptyList()
            }
        } catch (e: Exception) {
            // Any exception while parsing or mapping drops the whole tab's list, not only the item
            // that failed.
            LogHub.paymentLog.e("获取商汤资源解析失败, type = $type, ${e.message}")
            emptyList()
        }
    }

    /**
     * The licence's url and md5 from the server; both empty when they can't be had.
     */
    suspend fun fetchLicense(): IxmeTroLic {
        val json = fetResJson(LICENSE_TYPE)
        val license = try {
            // A null or empty json gives a null license here, and a malformed one throws and is
            // caught, so in both cases the fields below become empty strings.
            GsonProvider.getGson().fromJson(json, IxmeTroLic::class.java)
        } catch (e: Exception) {
            null
        }
        return IxmeTroLic(md5 = license?.md5 ?: "", url = license?.url ?: "")
    }

    /**
     * Downloads the licence (or reads the one bundled in the assets) and activates the SDK with
     * it. Returns the licence file, or null when it can't be had or the SDK refuses it.
     */
    suspend fun activateIxmeTroLic(url: String, md5: String, useAsset: Boolean): SenseMeResItem? {
        val context = AppContext.get()
        // The bundled asset is copied to the same file name the download uses, so either branch
        // leaves the licence at filesDir/ixmetro.lic. A failed copy yields an empty path.
        val path = if (useAsset) {
            withContext(Dispatchers.IO) {
                try {
                    val file = File(context.filesDir, LICENSE_ASSET)
                    context.assets.open(LICENSE_ASSET).use { input -> file.outputStream().use { input.copyTo(it) } }
                    file.path
                } catch (e: Exception) {
                    ""
                }
            }
        } else {
            download(url, File(context.filesDir, LICENSE_ASSET).path, md5)
        }
        // An empty path from either branch means there is no licence file, and the SDK is not
        // called.
        if (path.isEmpty()) {
            LogHub.paymentLog.e("商汤证书获取失败, url = $url, useAsset = $useAsset")
            return null
        }
        // The file's bytes, not its path, go to the SDK, and they are read off the main thread.
        // Any code other than SenseMeEngine.OK counts as a refusal.
        val result = withContext(Dispatchers.IO) { SenseMeEngine.activateLicense(File(path).readBytes()) }
        if (result != SenseMeEngine.OK) {
            LogHub.paymentLog.e("商汤证书激活失败, result = $result")
            return null
        }
        // Set only after a successful activation, so a failed attempt leaves the flag as it was.
        IxmeTroState.isInitialized = true
        LogHub.paymentLog.i("商汤证书激活成功")
        // The returned item carries id 0, the licence type, the local path and the md5 that was
        // passed in, even when the asset was used.
        return SenseMeResItem(0, LICENSE_TYPE, path, md5)
    }

    /**
     * Downloads one effect's file; the item comes back with its local file as the resource, or
     * null when the download failed.
     */
    suspend fun applyIxmeTroEffect(ixmeTroResItem: SenseMeResItem): SenseMeResItem? {
        // Uses the same path scheme as fetchIxmeTroRes, so a file downloaded here counts as
        // downloaded on the next fetch when the item's type equals the effect type's code.
        val file = effectFile(ixmeTroResItem.type, ixmeTroResItem.id, ixmeTroResItem.md5)
        val path = download(ixmeTroResItem.resource, file.path, ixmeTroResItem.md5)
        // An empty path is treated as a failed download.
        if (path.isEmpty()) return null
        return ixmeTroResItem.copy(resource = path)
    }

    private suspend fun fetResJson(type: Int): String? {
        // A Failure is logged and becomes null, which callers handle the same way as a config with
        // no json.
        val result = GrpcManager.getVideoSvrConfigService().getBeautyConfig(type).execute()
        return when (result) {
            is ApiResource.Success -> result.data.json
            is ApiResource.Failure -> {
                LogHub.paymentLog.e("获取商汤配置失败, type = $type, $result")
                null
            }
        }
    }

    /**
     * The reified T keeps the element type inside the TypeToken, so Gson builds a list of DTOs
     * rather than a list of maps.
     */
    private inline fun <reified T> parse(json: String): List<T> =
        GsonProvider.getGson().fromJson(json, object : TypeToken<List<T>>() {}.type)

    /**
     * The path is filesDir/ixmetro/<type>/<id>_<md5>; for example, type 3, id 12 and md5 ab give
     * ixmetro/3/12_ab.
     */
    private fun effectFile(type: Int, id: Int, md5: String): File =
        File(AppContext.get().filesDir, "ixmetro/$type/${id}_$md5")

    /**
     * Suspends until DownloadResumeListener resumes the continuation with a path string, which
     * callers read as a failure when it is empty.
     */
    private suspend fun download(url: String, path: String, md5: String): String =
        suspendCancellableCoroutine { continuation ->
            FileDownloader.download(url, path, md5, DownloadResumeListener(continuation, url))
        }

    companion object {
        /** The beauty config type that carries the licence, after the effect types' codes. */
        const val LICENSE_TYPE = 6

        /**
         * One file name serves both the licence bundled in the assets and its local copy in
         * filesDir.
         */
        const val LICENSE_ASSET = "ixmetro.lic"
    }
}
