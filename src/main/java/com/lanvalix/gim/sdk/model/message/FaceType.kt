package com.lanvalix.gim.sdk.model.message

//表情类型
enum class FaceType(val code: Int) {
    /**
     * Code 0 is the default type used by FaceInfo.
     */
    UNKNOWN(0),//未知
    SYSTEM(1),//系统
    THIRD_PARTY(2),//三方表情
    ;
}
