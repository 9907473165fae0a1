/*
 * Builds the group-info use case once, on first access of the object, wiring a GroupInfoRepository
 * and a DbRepository into it for the rest of the module.
 */
package group.notify

import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.usecase.c2g.UserGroupInfoUseCase
import fetch.FetchRepository
import repo.GroupInfoRepository

/**
 * 各依赖项
 */
object GroupDependencies {

    @JvmField
    internal val groupInteractor: UserGroupInfoUseCase

    init {
        C2GRemoteDataSource()
        val groupInfoRepository = GroupInfoRepository()
        val dbRepository = DbRepository()
        groupInteractor = UserGroupInfoUseCase(groupInfoRepository, dbRepository)
        FetchRepository()
    }
}
