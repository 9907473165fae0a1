/*
 * Chain of layout interceptors, where apply runs this link's transform and passes the result on,
 * so each link sees its predecessor's output.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.LayoutInfo

abstract class LayoutInterceptor {
    private var next: LayoutInterceptor? = null

    /**
     * Returns its argument so links can be chained in one expression.
     */
    fun setNext(next: LayoutInterceptor): LayoutInterceptor {
        this.next = next
        return next
    }

    fun apply(info: LayoutInfo, parameter: InterceptorParameter): LayoutInfo {
        val result = this.transform(info, parameter)
        return if (next == null) result else next!!.apply(result, parameter)
    }

    abstract fun transform(info: LayoutInfo, parameter: InterceptorParameter): LayoutInfo
}
