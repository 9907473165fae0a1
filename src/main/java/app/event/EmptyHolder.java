/*
 * Declares a class with no members, constructors or behavior of its own.
 */
package app.event;

public final class EmptyHolder {
}
