/*
 * Mutable holder for a single boolean switch, which stays false until some code sets it.
 */
package app.flags;

public final class Flag {
    public boolean enabled;
}
