package dao

import com.lanvalix.gim.sdk.storage.db.ConfigDao

/**
 * The ConfigDao that GimDatabase_Impl hands out; ConfigDao declares no query.
 */
class ConfigDao_Impl : ConfigDao
