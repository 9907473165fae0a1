/*
 * Holds twenty Android package names as an immutable list, built when the object is first
 * accessed. The comma after the last entry adds no element.
 */
package com.synomex.base.utils

object ShortDramaAppList {
    val packageNames = listOf("com.newleaf.app.android.victor",
    "com.storymatrix.drama",
    "com.newreading.goodreels",
    "live.shorttv.apps",
    "com.netshort.abroad",
    "com.dramawave.app",
    "com.stary.dreamshort",
    "com.zyhwplatform.shortplay",
    "com.changdu.mobovideo",
    "com.noventure.minishorts",
    "com.kwshortvideo.kalostv",
    "com.shdj.test",
    "com.dashdramas",
    "com.aytech.flextv",
    "com.cd.bestreels",
    "com.yawentv.ywshortplay",
    "com.bestshort.show",
    "com.plotshow.snackshow",
    "com.mediaradiance.shotshort",
    "com.tqshort.drama",
        )
}
