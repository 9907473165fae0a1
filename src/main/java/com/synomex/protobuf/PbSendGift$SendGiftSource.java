package com.synomex.protobuf;

  /**
   * <pre>
   *送礼来源
   * </pre>
   */
  public enum PbSendGift$SendGiftSource
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kCylaRa = 0;</code>
     */
    kCylaRa(0),
    /**
     * <code>kAudioCart = 1;</code>
     */
    kAudioCart(1),
    /**
     * This covers any wire number other than 0 or 1. Its -1 is never exposed, because getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>kCylaRa = 0;</code>
     */
    public static final int kCylaRa_VALUE = 0;
    /**
     * <code>kAudioCart = 1;</code>
     */
    public static final int kAudioCart_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        // Throwing here keeps an unknown source from being sent as -1.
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
    public static PbSendGift$SendGiftSource valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbSendGift$SendGiftSource forNumber(int value) {
      switch (value) {
        // 0 is kCylaRa, so a source field left unset reads back as this constant.
        case 0: return kCylaRa;
        case 1: return kAudioCart;
        // Any other number, such as 2 or -1, returns null rather than UNRECOGNIZED.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbSendGift$SendGiftSource>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbSendGift$SendGiftSource> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbSendGift$SendGiftSource>() {
            public PbSendGift$SendGiftSource findValueByNumber(int number) {
              return PbSendGift$SendGiftSource.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbSendGift$SendGiftSource(int value) {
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
        return PbSendGift$SendGiftSource.forNumber(number) != null;
      }
    }
  }
