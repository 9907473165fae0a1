/*
 * Builds a path with the given segments placed under a parent-directory segment.
 */
package androidx.compose.ui.graphics;

import java.nio.file.Paths;

public final class z_2 {
    public static java.nio.file.Path c(String[] more) {
        return Paths.get("..", more);
    }
}
