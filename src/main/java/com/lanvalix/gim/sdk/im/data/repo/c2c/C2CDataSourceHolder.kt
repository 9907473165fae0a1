package com.lanvalix.gim.sdk.im.data.repo.c2c

import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource

/**
 * Only holds the remote data source and adds no behaviour.
 */
internal class C2CDataSourceHolder(
    val dataSource: C2CRemoteDataSource
)
