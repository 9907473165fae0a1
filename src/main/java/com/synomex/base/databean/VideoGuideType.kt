/*
 * Closed set of video guide kinds, including a hidden option.
 */
package com.synomex.base.databean

sealed class VideoGuideType() {
    object Hidden : VideoGuideType()
    object Video : VideoGuideType()
    object Text : VideoGuideType()
    object Image2 : VideoGuideType()
}
