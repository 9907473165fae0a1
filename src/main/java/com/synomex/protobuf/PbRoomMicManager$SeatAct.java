package com.synomex.protobuf;

  /**
   * Action applied to a mic seat.
   */
  public enum PbRoomMicManager$SeatAct
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *解锁，可上麦
     * </pre>
     *
     * <code>kSeatUnlock = 0;</code>
     */
    kSeatUnlock(0),
    /**
     * <pre>
     *锁定 不可上麦
     * </pre>
     *
     * <code>kSeatLock = 1;</code>
     */
    kSeatLock(1),
    /**
     * <code>kSetListen = 2;</code>
     */
    kSetListen(2),
    /**
     * This covers any wire number outside 0 to 2. It has no usable number of its own, since
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *解锁，可上麦
     * </pre>
     *
     * <code>kSeatUnlock = 0;</code>
     */
    public static final int kSeatUnlock_VALUE = 0;
    /**
     * <pre>
     *锁定 不可上麦
     * </pre>
     *
     * <code>kSeatLock = 1;</code>
     */
    public static final int kSeatLock_VALUE = 1;
    /**
     * <code>kSetListen = 2;</code>
     */
    public static final int kSetListen_VALUE = 2;


    @Override
    public final int getNumber() {
      // Throwing here keeps an unknown seat action from being sent as -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbRoomMicManager$SeatAct valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRoomMicManager$SeatAct forNumber(int value) {
      switch (value) {
        // 0 unlocks and 1 locks, so a default-valued field reads back as unlock.
        case 0: return kSeatUnlock;
        case 1: return kSeatLock;
        case 2: return kSetListen;
        // Numbers above 2, and any negative number, return null, not UNRECOGNIZED. Callers must
        // handle null.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager$SeatAct>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRoomMicManager$SeatAct> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager$SeatAct>() {
            public PbRoomMicManager$SeatAct findValueByNumber(int number) {
              return PbRoomMicManager$SeatAct.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRoomMicManager$SeatAct(int value) {
      this.value = value;
    }

    /**
     * Accepts a wire number only if it maps to a known constant.
     */
    public static final class Verifier
        implements com.google.protobuf.Internal.EnumVerifier {
      public static final Verifier INSTANCE = new Verifier();

      @Override
      public final boolean isInRange(int number) {
        // This accepts 0 to 2 only. For example, 2 passes and 3 fails.
        return PbRoomMicManager$SeatAct.forNumber(number) != null;
      }
    }
  }
