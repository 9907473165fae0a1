/*
 * Shares one Flag instance across the process through a static final field.
 */
package app.flags;

public final class FlagHolder {
    public static final Flag flag = new Flag();
}
