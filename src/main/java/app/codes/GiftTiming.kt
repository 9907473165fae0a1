/*
 * Models timing records as a sealed hierarchy in which every subclass stores a kind, a start time,
 * an end time and an interval in the base class, and a few subclasses add a field of their own.
 * Most subclasses pass all four values through as given. Three subclasses fix kind to a constant,
 * and four set every field to zero. Nothing here checks that the start comes before the end or
 * that the interval is positive.
 */
package app.codes

sealed class GiftTiming(
    val kind: Int,
    val startTime: Long,
    val endTime: Long,
    val interval: Long,
) {
    class GiftTimingA(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingB(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    /**
     * Kind is fixed at 13, and the constructor takes endTime before startTime, so the positional
     * call GiftTimingC(5, 2000L, 1000L, 3, 100L) gives endTime 2000, startTime 1000, amount 5 and
     * repeat 3.
     */
    class GiftTimingC(val amount: Int, endTime: Long, startTime: Long, val repeat: Int, interval: Long) : GiftTiming(13, startTime, endTime, interval);
    class GiftTimingD(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingE(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingF(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingG(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingH(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingI(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingJ(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingK(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingL(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    /**
     * Kind is fixed at 10, and as in GiftTimingN, which fixes kind at 11, endTime comes first and
     * balance last; named arguments keep the two times from being swapped.
     */
    class GiftTimingM(endTime: Long, startTime: Long, interval: Long, val balance: Long) : GiftTiming(10, startTime, endTime, interval);
    class GiftTimingN(endTime: Long, startTime: Long, interval: Long, val balance: Long) : GiftTiming(11, startTime, endTime, interval);
    class GiftTimingO(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingP(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingQ(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    class GiftTimingR(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
    /**
     * Built with kind, both times and the interval all set to zero.
     */
    class GiftTimingS protected constructor() : GiftTiming(0, 0, 0, 0);
    class GiftTimingT protected constructor() : GiftTiming(0, 0, 0, 0);
    class GiftTimingU protected constructor() : GiftTiming(0, 0, 0, 0);
    class GiftTimingV protected constructor() : GiftTiming(0, 0, 0, 0);
    class GiftTimingW(kind: Int, startTime: Long, endTime: Long, interval: Long) : GiftTiming(kind, startTime, endTime, interval);
};
