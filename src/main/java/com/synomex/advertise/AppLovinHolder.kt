/*
 * Shares one AppLovin SDK instance across calls; it is null until reportAdClick stores it.
 */
package com.synomex.advertise

import com.applovin.sdk.AppLovinSdk

object AppLovinHolder {
  var sdk: AppLovinSdk? = null
}
