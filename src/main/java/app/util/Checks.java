/*
 * Precondition helpers: a formatted state check, and a test of whether a collection is ordered by
 * a given comparator.
 */
package app.util;

import com.google.common.collect.O1_2;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.SortedSet;

public final class Checks {

  /**
   * The message is formatted only on failure.
   */
  public static void checkState(boolean expression, String format, Object... args) {
    if (!expression) {
      throw new IllegalStateException(String.format(format, args));
    }
  }

  public static boolean hasSameComparator(Iterable<?> iterable, Comparator<?> comparator) {
    // The getClass calls throw NullPointerException for null arguments before any other work.
    comparator.getClass();
    iterable.getClass();
    Comparator<?> itComparator;
    if (iterable instanceof SortedSet) {
      itComparator = ((SortedSet<?>) iterable).comparator();
      // A SortedSet with no comparator uses natural order, so Ordering.natural() matches a TreeSet
      // built without one. Other iterables return false.
      if (itComparator == null) {
        itComparator = Ordering.natural();
      }
    } else if (iterable instanceof O1_2) {
      itComparator = ((O1_2) iterable).comparator();
    } else {
      return false;
    }
    return comparator.equals(itComparator);
  }

}
