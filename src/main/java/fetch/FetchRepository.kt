package fetch

/** The group message fetch store C2GFetchMsgUseCase is built with; the fetch goes through C2GRemoteDataSource. */
class FetchRepository
