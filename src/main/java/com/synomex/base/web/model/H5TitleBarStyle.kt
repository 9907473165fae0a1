/*
 * Holds title-bar styling options for a web page. Every field is nullable and defaults to null, so
 * options that were never set can be told apart from explicit false or zero values.
 */
package com.synomex.base.web.model

import java.io.Serializable

data class H5TitleBarStyle(
    /**
     * 背景颜色。
     */
    var bgColor: String? = null,
    /**
     * 是否全屏沉浸。
     */
    var fullScreen: Boolean ? =null,
    /**
     * 是否隐藏标题栏。
     */
    var isHidden: Boolean? = null,
    /**
     * 背景颜色透明度。
     */
    var alpha: Float? = null,
    /**
     * 标题文字的颜色。
     */
    var titleTextColor: String? = null,
    /**
     * 是否隐藏 navBar。
     */
    var hideNavWhenHidden: Boolean? = null,
):Serializable
