/*
 * A do-nothing Coil request configurer that leaves the given ImageRequest.Builder unchanged.
 */
package com.welrira.picture_select.pictureselector.Engine

import coil.request.ImageRequest

/**
 * Coil 请求的默认配置：不做任何额外设置
 */
object CoilImageEngineLoadLambda : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {

    }

}
