package initializers

import com.obronix.liveness.core.FaceModuleStats
import com.synomex.base.app.AppInfoData

/**
 * A version for the stat reports, by [kind]: 4 is the face module's, which Google Play services
 * installs and serves (its version name; "" without it).
 */
class VersionInitializer(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        4 -> FaceModuleStats.getGPSVersion(AppInfoData.getAppContext())
        else -> ""
    }
}
