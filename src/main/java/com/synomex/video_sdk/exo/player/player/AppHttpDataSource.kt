/*
 * Adapts Media3's HTTP source factory so that headers given through setDefaultRequestProperties
 * are stored once and handed to every DefaultHttpDataSource built afterwards; each
 * createDataSource call reads the stored headers as they stand at that moment.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource

/**
 * The players' HTTP source: ExoPlayer's DefaultHttpDataSource with request headers the caller
 * can replace (requestProperties) before each prepare.
 */
@UnstableApi
object AppHttpDataSource {
    class DefaultHttpDataSourceFactoryAdapter : HttpDataSource.Factory {
        /**
         * Holds the current header set, shared by all sources this adapter creates later.
         */
        val requestProperties = HttpDataSource.RequestProperties()

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): HttpDataSource.Factory {
            // Replaces the whole header set rather than merging, so keys missing from the new map
            // are dropped.
            requestProperties.clearAndSet(defaultRequestProperties)
            return this
        }

        /**
         * Builds a fresh DefaultHttpDataSource.Factory per call, with default settings except for
         * the stored headers.
         */
        override fun createDataSource(): HttpDataSource =
            DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(requestProperties.snapshot)
                .createDataSource()
    }
}
