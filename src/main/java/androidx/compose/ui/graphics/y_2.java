/*
 * Builds java.nio paths by joining the given segments after a fixed first segment; each method
 * uses a different first segment.
 */
package androidx.compose.ui.graphics;

import java.nio.file.Paths;

public final class y_2 {
    public static java.nio.file.Path c(String[] more) {
        return Paths.get("/etc/hosts", more);
    }

    public static java.nio.file.Path b(String[] more) {
        return Paths.get("", more);
    }
}
