package com.lanvalix.gim.sdk.im.data.repo.c2c

import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository

/**
 * DbRepository behaviour plus the remote data source passed in.
 */
internal class C2CRepository(
    val dataSource: C2CRemoteDataSource
) : DbRepository()
