package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao

/**
 * The configuration DAO of GimDatabase (GimDatabase_Impl lists it among its DAOs); no table and no
 * query of it is used yet.
 */
@Dao
interface ConfigDao
