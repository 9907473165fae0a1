package app.auth

sealed class AuthState {

    data class AuthSuccess(val images: List<String>) : AuthState()


    /**
     * Progress states without a result; only AuthSuccess carries images.
     */
    sealed class AuthStatus : AuthState() {
        /** 初始状态 */
        object Idle : AuthStatus()

        /** 正在鉴定中 */
        object Loading : AuthStatus()

        /** 鉴定失败 */
        object Failed : AuthStatus()

        /** 用户取消 */
        object Cancelled : AuthStatus()
    }

}
