package com.obronix.av.zego.bean

/**
 * 合并策略
 */
enum class MergeStrategy {
    /** 所有判断函数都必须返回 true 才返回 true */
    ALL_MUST_PASS,
    
    /** 任意一个判断函数返回 true 就返回 true */
    ANY_CAN_PASS,
    
    /** 自定义合并逻辑 */
    CUSTOM
}
