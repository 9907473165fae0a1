/*
 * A Runnable that passes the int given at construction to the IntConsumer given at construction
 * each time it runs, for the handwriting gesture path.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class e_2 implements Runnable {
    public final IntConsumer a;
    public final int b;

    public e_2(IntConsumer intConsumer, int i) {
        this.a = intConsumer;
        this.b = i;
    }

    @Override
    public final void run() {
        Api34PerformHandwritingGestureImpl impl = Api34PerformHandwritingGestureImpl.a;
        this.a.accept(this.b);
    }
}
