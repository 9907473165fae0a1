package com.obronix.av.sense.module

import app.beauty.model.EffectItem
import app.log.LogHub
import beauty.SenseMeResItem
import com.obronix.av.sense.bean.IxmeTroEffectType

/**
 * Each call logs its inputs, then passes them unchanged to the data source and returns its result,
 * including null (an empty list for a resource list that can't be had).
 */
class IxmeTroRepositoryImpl(
    val source: IxmeTroDataSource,
) : IxmeTroRepository {
    suspend fun fetchResource(type: IxmeTroEffectType): List<EffectItem> {
        LogHub.paymentLog.i("fetchIxmeTroRes start, ixmeTroResType = $type")
        return source.fetchIxmeTroRes(type)
    }

    suspend fun activateLicense(url: String, md5: String, useAsset: Boolean): SenseMeResItem? {
        LogHub.paymentLog.i("activateIxmeTroLic start, url = $url, md5 = $md5, useAsset = $useAsset")
        return source.activateIxmeTroLic(url, md5, useAsset)
    }

    suspend fun applyEffect(ixmeTroResItem: SenseMeResItem): SenseMeResItem? {
        LogHub.paymentLog.i("applyIxmeTroEffect start, ixmeTroResItem = $ixmeTroResItem")
        return source.applyIxmeTroEffect(ixmeTroResItem)
    }
}
