/*
 * Holds one static method whose body is empty.
 */
package androidx.compose.foundation.text.input.internal;

public final class x_2 {

    public static void a() {
    }
}
