package repo

/** The withdraw store C2GWithdrawUseCase is built with; the request goes through C2GRemoteDataSource. */
class WithdrawRepository
