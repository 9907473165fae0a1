/*
 * Declares a suspending lookup that turns a Decoration into a local File, or null.
 */
package libx.uikit.decorations.core

import app.decor.Decoration
import java.io.File

interface FileFetcher {
    suspend fun fetchFile(decoration: Decoration): File?
}
