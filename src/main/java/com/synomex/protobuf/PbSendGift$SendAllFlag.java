package com.synomex.protobuf;

  /**
   * <pre>
   *是否全体赠送
   * </pre>
   */
  public enum PbSendGift$SendAllFlag
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *普通送礼
     * </pre>
     *
     * <code>kSendToAllNone = 0;</code>
     */
    kSendToAllNone(0),
    /**
     * <pre>
     *全麦
     * </pre>
     *
     * <code>kSendToAllOnMic = 1;</code>
     */
    kSendToAllOnMic(1),
    /**
     * <pre>
     *房间内
     * </pre>
     *
     * <code>kSendToAllRoom = 2;</code>
     */
    kSendToAllRoom(2),
    /**
     * This covers any wire number outside 0 to 2. getNumber throws for it, so its -1 is never
     * written out.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *普通送礼
     * </pre>
     *
     * <code>kSendToAllNone = 0;</code>
     */
    public static final int kSendToAllNone_VALUE = 0;
    /**
     * <pre>
     *全麦
     * </pre>
     *
     * <code>kSendToAllOnMic = 1;</code>
     */
    public static final int kSendToAllOnMic_VALUE = 1;
    /**
     * <pre>
     *房间内
     * </pre>
     *
     * <code>kSendToAllRoom = 2;</code>
     */
    public static final int kSendToAllRoom_VALUE = 2;


    @Override
    public final int getNumber() {
      // Rejecting UNRECOGNIZED keeps an unknown flag from reaching the wire as -1.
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
    public static PbSendGift$SendAllFlag valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbSendGift$SendAllFlag forNumber(int value) {
      switch (value) {
        // 0 means ordinary gifting, so a flag left at its default is not treated as sending to
        // everyone.
        case 0: return kSendToAllNone;
        case 1: return kSendToAllOnMic;
        case 2: return kSendToAllRoom;
        // 3 and above, and any negative number, return null. Callers must check for null rather
        // than expect UNRECOGNIZED.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbSendGift$SendAllFlag>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbSendGift$SendAllFlag> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbSendGift$SendAllFlag>() {
            public PbSendGift$SendAllFlag findValueByNumber(int number) {
              return PbSendGift$SendAllFlag.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbSendGift$SendAllFlag(int value) {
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
        // This is true for 0 to 2 only. For example, 2 passes and 3 fails.
        return PbSendGift$SendAllFlag.forNumber(number) != null;
      }
    }
  }
