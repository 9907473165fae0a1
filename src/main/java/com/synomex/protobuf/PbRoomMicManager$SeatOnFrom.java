package com.synomex.protobuf;

  /**
   * <pre>
   *区别来自哪里的座位上麦
   * </pre>
   */
  public enum PbRoomMicManager$SeatOnFrom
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
    public static PbRoomMicManager$SeatOnFrom valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRoomMicManager$SeatOnFrom forNumber(int value) {
      switch (value) {
        // 0 is the ordinary tap-to-join source, so an unset field reads back as this default
        // rather than as a system invite.
        case 0: return kSeatOnFrom_Default;
        case 1: return kSeatOnFrom_System_Invite;
        // Any other number, such as 2 or -1, returns null rather than UNRECOGNIZED.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager$SeatOnFrom>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRoomMicManager$SeatOnFrom> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRoomMicManager$SeatOnFrom>() {
            public PbRoomMicManager$SeatOnFrom findValueByNumber(int number) {
              return PbRoomMicManager$SeatOnFrom.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRoomMicManager$SeatOnFrom(int value) {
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
        return PbRoomMicManager$SeatOnFrom.forNumber(number) != null;
      }
    }
  }
