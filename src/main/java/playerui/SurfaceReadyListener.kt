package playerui

/**
 * Told by VideoView once its TextureView has a Surface (VideoView.surface) that a player can draw on.
 */
interface SurfaceReadyListener {
    fun onSurfaceReady()
}
