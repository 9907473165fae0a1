package coil.size

import androidx.annotation.MainThread

/**
 * Resolves the size of an image.
 */
interface f_2 {

    /**
     * Return the resolved [Size].
     */
    @MainThread
    suspend fun size(): Size

}
