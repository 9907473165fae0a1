package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * Six contiguous numbers, 0 to 5, plus a sentinel. Each constant's number, its _VALUE field and
 * its case in forNumber must stay in step.
 */
public enum PbCylaRaRec$RoomFeedType implements Internal.EnumLite {
    ROOM_FEED_TYPE_DEFAULT(0),
    ROOM_FEED_TYPE_FOLLOW(1),
    ROOM_FEED_TYPE_RECENT_ENTER(2),
    ROOM_FEED_TYPE_FOR_YOU(3),
    ROOM_FEED_TYPE_NON_FEED(4),
    ROOM_FEED_TYPE_MANAGED(5),
    /**
     * UNRECOGNIZED has ordinal 6 but number -1, so ordinal() is no substitute for getNumber.
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int ROOM_FEED_TYPE_DEFAULT_VALUE = 0;
    public static final int ROOM_FEED_TYPE_FOLLOW_VALUE = 1;
    /**
     * This block is sorted by name: FOR_YOU is 3 while RECENT_ENTER is 2. Read the values, not the
     * positions.
     */
    public static final int ROOM_FEED_TYPE_FOR_YOU_VALUE = 3;
    public static final int ROOM_FEED_TYPE_MANAGED_VALUE = 5;
    public static final int ROOM_FEED_TYPE_NON_FEED_VALUE = 4;
    public static final int ROOM_FEED_TYPE_RECENT_ENTER_VALUE = 2;
    private static final Internal.EnumLiteMap<PbCylaRaRec$RoomFeedType> internalValueMap = new Internal.EnumLiteMap<PbCylaRaRec$RoomFeedType>() {
        @Override
        public PbCylaRaRec$RoomFeedType findValueByNumber(int number) {
            return PbCylaRaRec$RoomFeedType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Throws only for UNRECOGNIZED.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PbCylaRaRec$RoomFeedType valueOf(int value) {
        return forNumber(value);
    }

    PbCylaRaRec$RoomFeedType(int value) {
        this.value = value;
    }

    /**
     * Covers 0 through 5 one case at a time. 6 or any negative number returns null.
     */
    public static PbCylaRaRec$RoomFeedType forNumber(int value) {
        if (value == 0) {
            return ROOM_FEED_TYPE_DEFAULT;
        }
        if (value == 1) {
            return ROOM_FEED_TYPE_FOLLOW;
        }
        if (value == 2) {
            return ROOM_FEED_TYPE_RECENT_ENTER;
        }
        if (value == 3) {
            return ROOM_FEED_TYPE_FOR_YOU;
        }
        if (value == 4) {
            return ROOM_FEED_TYPE_NON_FEED;
        }
        if (value != 5) {
            return null;
        }
        return ROOM_FEED_TYPE_MANAGED;
    }

    public static Internal.EnumLiteMap<PbCylaRaRec$RoomFeedType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomFeedTypeVerifier.INSTANCE;
    }

    public static final class RoomFeedTypeVerifier implements Internal.EnumVerifier {
        public static final RoomFeedTypeVerifier INSTANCE = new RoomFeedTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            // Mirrors forNumber, so exactly 0 to 5 are in range.
            return PbCylaRaRec$RoomFeedType.forNumber(number) != null;
        }
    }
}
