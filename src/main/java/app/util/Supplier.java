/*
 * Generic interface for producing a value of type T on demand.
 */
package app.util;

public interface Supplier<T> {
  T get();
}
