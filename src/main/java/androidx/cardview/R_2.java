/*
 * Holds resource identifier constants in nested classes; only styleable has data, one array of
 * thirteen attribute ids given as plain ints.
 */
package androidx.cardview;

public final class R_2 {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = {16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968938, 2130968939, 2130968941, 2130968942, 2130968944};
    }
}
