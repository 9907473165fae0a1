package group.notify

import com.google.firebase.perf.util.j
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.usecase.c2g.UserGroupInfoUseCase
import fetch.FetchRepository
import repository.GroupInfoRepository

/**
 * 各依赖项
 */
object GroupDependencies {

    /**
     * Assigned once in init from a GroupInfoRepository and a DbRepository, then shared by every
     * caller.
     */
    @JvmField
    val groupInteractor: UserGroupInfoUseCase

    init {
        C2GRemoteDataSource()
        val groupInfoRepository = GroupInfoRepository()
        j()
        val dbRepository = DbRepository()
        groupInteractor = UserGroupInfoUseCase(groupInfoRepository, dbRepository)
        FetchRepository()
    }
}
