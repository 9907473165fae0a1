package repo

/** The read-report store MsgReadUseCase is built with; the report itself goes through C2GRemoteDataSource. */
class ReadRepository
