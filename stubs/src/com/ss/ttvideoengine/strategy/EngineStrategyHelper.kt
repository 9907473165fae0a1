// Stand-in for the TTVideoEngine SDK's strategy helper (see ../TTVideoEngine.java); the app only locks on it.
package com.ss.ttvideoengine.strategy

object EngineStrategyHelper
