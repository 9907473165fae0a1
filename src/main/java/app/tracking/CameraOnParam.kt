/*
 * Maps a camera flag by mode: mode 0 yields a camera_on pair with "1" or "2", and any other mode
 * negates an Int input when the camera is off, so 5 becomes -5.
 */
package app.tracking

class CameraOnParam(
    val cameraOn: Boolean,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                "camera_on" to if (cameraOn) "1" else "2"
            }
            else -> {
                val intValue = p1 as Int
                if (!cameraOn) -intValue else intValue
            }
        }
    }
}
