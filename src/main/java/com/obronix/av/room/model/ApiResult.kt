package com.obronix.av.room.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ApiResult(
    val code: Int,
    val msg: String?
) {
    /**
     * Both 0 and 200 count as success.
     */
    fun isSuccess(): Boolean {
        return code == 0 || code == 200
    }

    override fun toString(): String {
        return "[code:$code, msg:$msg]"
    }

    companion object ApiResultFactory {
        @JvmStatic
        fun empty(): ApiResult {
            // Code 0 makes this empty result report isSuccess() as true.
            return ApiResult(0, "")
        }

        /** A call refused before it is sent (no right to do it); -1 as the room's other failed calls. */
        val rejected: ApiResult
            get() = ApiResult(-1, "")
    }
}
