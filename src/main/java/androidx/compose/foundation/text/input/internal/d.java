/*
 * A Runnable that passes the int given at construction to the IntConsumer given at construction
 * each time it runs, for the legacy handwriting gesture path.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class d implements Runnable {
    public final IntConsumer a;
    public final int b;

    public d(IntConsumer intConsumer, int i) {
        this.a = intConsumer;
        this.b = i;
    }

    @Override
    public final void run() {
        Api34LegacyPerformHandwritingGestureImpl impl = Api34LegacyPerformHandwritingGestureImpl.a;
        this.a.accept(this.b);
    }
}
