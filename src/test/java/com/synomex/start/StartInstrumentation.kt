package com.synomex.start

import android.app.Application
import android.app.Instrumentation
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's step between the Application's attach and its onCreate (AppStartHost.beforeOnCreate):
 * a device runs the manifest's providers there, which Robolectric does not. For the start command
 * and the start tests: @Config(shadows = [StartInstrumentation::class]).
 */
@Implements(Instrumentation::class)
class StartInstrumentation : ShadowInstrumentation() {

    @Implementation
    fun callApplicationOnCreate(app: Application) {
        AppStartHost.beforeOnCreate(app)
        reflector(InstrumentationDirect::class.java, realObject).callApplicationOnCreate(app)
    }

    @ForType(Instrumentation::class)
    interface InstrumentationDirect {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
