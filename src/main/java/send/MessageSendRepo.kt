package send

import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource

/** Holds the group data source that C2GSendMsgUseCase sends through. */
class MessageSendRepo(val dataSource: C2GRemoteDataSource)
