package com.synomex.protobuf;

public final class PbRoomMicManager {
    private PbRoomMicManager() {
    }

  /**
   * Action applied to a mic seat.
   */
  public enum SeatAct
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
    public static PbRoomMicManager.SeatAct valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRoomMicManager.SeatAct forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager.SeatAct>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRoomMicManager.SeatAct> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager.SeatAct>() {
            public PbRoomMicManager.SeatAct findValueByNumber(int number) {
              return PbRoomMicManager.SeatAct.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private SeatAct(int value) {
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
        return PbRoomMicManager.SeatAct.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *区别来自哪里的座位上麦
   * </pre>
   */
  public enum SeatOnFrom
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *默认在麦位上点击上麦
     * </pre>
     *
     * <code>kSeatOnFrom_Default = 0;</code>
     */
    kSeatOnFrom_Default(0),
    /**
     * <pre>
     *系统邀请用户上麦
     * </pre>
     *
     * <code>kSeatOnFrom_System_Invite = 1;</code>
     */
    kSeatOnFrom_System_Invite(1),
    /**
     * This covers any wire number other than 0 or 1. Its -1 is never returned, because getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *默认在麦位上点击上麦
     * </pre>
     *
     * <code>kSeatOnFrom_Default = 0;</code>
     */
    public static final int kSeatOnFrom_Default_VALUE = 0;
    /**
     * <pre>
     *系统邀请用户上麦
     * </pre>
     *
     * <code>kSeatOnFrom_System_Invite = 1;</code>
     */
    public static final int kSeatOnFrom_System_Invite_VALUE = 1;


    @Override
    public final int getNumber() {
      // Throwing here stops an unknown source from being serialized as -1.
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
    public static PbRoomMicManager.SeatOnFrom valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRoomMicManager.SeatOnFrom forNumber(int value) {
      switch (value) {
        // 0 is the ordinary tap-to-join source, so an unset field reads back as this default
        // rather than as a system invite.
        case 0: return kSeatOnFrom_Default;
        case 1: return kSeatOnFrom_System_Invite;
        // Any other number, such as 2 or -1, returns null rather than UNRECOGNIZED.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager.SeatOnFrom>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRoomMicManager.SeatOnFrom> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager.SeatOnFrom>() {
            public PbRoomMicManager.SeatOnFrom findValueByNumber(int number) {
              return PbRoomMicManager.SeatOnFrom.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private SeatOnFrom(int value) {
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
        // This is true only for 0 and 1. For example, 1 passes and 2 fails.
        return PbRoomMicManager.SeatOnFrom.forNumber(number) != null;
      }
    }
  }
}
