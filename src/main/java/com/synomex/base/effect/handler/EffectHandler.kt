/*
 * EffectLayout calls prepare and then play on each handler for every polled resource.
 */
package com.synomex.base.effect.handler

import app.resource.download.DownloadResource

internal interface EffectHandler {

    fun prepare(effectResource: DownloadResource)

    fun play(effectResource: DownloadResource)
}
