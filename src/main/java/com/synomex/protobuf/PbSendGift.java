package com.synomex.protobuf;

public final class PbSendGift {
    private PbSendGift() {
    }

  /**
   * <pre>
   *是否全体赠送
   * </pre>
   */
  public enum SendAllFlag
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
    public static PbSendGift.SendAllFlag valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbSendGift.SendAllFlag forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbSendGift.SendAllFlag>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbSendGift.SendAllFlag> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbSendGift.SendAllFlag>() {
            public PbSendGift.SendAllFlag findValueByNumber(int number) {
              return PbSendGift.SendAllFlag.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private SendAllFlag(int value) {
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
        return PbSendGift.SendAllFlag.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *送礼场景
   * </pre>
   */
  public enum SendGiftScene
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *礼物面板
     * </pre>
     *
     * <code>kPanel = 0;</code>
     */
    kPanel(0),
    /**
     * <pre>
     *礼物橱窗
     * </pre>
     *
     * <code>kCart = 1;</code>
     */
    kCart(1),
    /**
     * <pre>
     *livestream popup
     * </pre>
     *
     * <code>kLivePopup = 2;</code>
     */
    kLivePopup(2),
    /**
     * <code>kMiniCard = 3;</code>
     */
    kMiniCard(3),
    /**
     * <pre>
     *收礼弹窗里的礼物
     * </pre>
     *
     * <code>kRecvGiftPopup = 4;</code>
     */
    kRecvGiftPopup(4),
    /**
     * This covers any wire number outside 0 to 4. Its -1 is never returned, because getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *礼物面板
     * </pre>
     *
     * <code>kPanel = 0;</code>
     */
    public static final int kPanel_VALUE = 0;
    /**
     * <pre>
     *礼物橱窗
     * </pre>
     *
     * <code>kCart = 1;</code>
     */
    public static final int kCart_VALUE = 1;
    /**
     * <pre>
     *livestream popup
     * </pre>
     *
     * <code>kLivePopup = 2;</code>
     */
    public static final int kLivePopup_VALUE = 2;
    /**
     * <code>kMiniCard = 3;</code>
     */
    public static final int kMiniCard_VALUE = 3;
    /**
     * <pre>
     *收礼弹窗里的礼物
     * </pre>
     *
     * <code>kRecvGiftPopup = 4;</code>
     */
    public static final int kRecvGiftPopup_VALUE = 4;


    @Override
    public final int getNumber() {
      // Throwing keeps an unknown scene from being serialized as -1. Check for UNRECOGNIZED before
      // calling this on a value read from the wire.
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
    public static PbSendGift.SendGiftScene valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbSendGift.SendGiftScene forNumber(int value) {
      switch (value) {
        // 0 is the gift panel, so a scene field left unset reads back as the panel.
        case 0: return kPanel;
        case 1: return kCart;
        case 2: return kLivePopup;
        case 3: return kMiniCard;
        case 4: return kRecvGiftPopup;
        // The range 0 to 4 is contiguous. 5 and above, and any negative number, return null. A new
        // scene needs a case here as well as a constant.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbSendGift.SendGiftScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbSendGift.SendGiftScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbSendGift.SendGiftScene>() {
            public PbSendGift.SendGiftScene findValueByNumber(int number) {
              // This defers to forNumber, so unlisted numbers give null here too.
              return PbSendGift.SendGiftScene.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private SendGiftScene(int value) {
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
        // This accepts 0 through 4. For example, 4 passes and 5 fails.
        return PbSendGift.SendGiftScene.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *送礼来源
   * </pre>
   */
  public enum SendGiftSource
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
    public static PbSendGift.SendGiftSource valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbSendGift.SendGiftSource forNumber(int value) {
      switch (value) {
        // 0 is kCylaRa, so a source field left unset reads back as this constant.
        case 0: return kCylaRa;
        case 1: return kAudioCart;
        // Any other number, such as 2 or -1, returns null rather than UNRECOGNIZED.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbSendGift.SendGiftSource>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbSendGift.SendGiftSource> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbSendGift.SendGiftSource>() {
            public PbSendGift.SendGiftSource findValueByNumber(int number) {
              return PbSendGift.SendGiftSource.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private SendGiftSource(int value) {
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
        return PbSendGift.SendGiftSource.forNumber(number) != null;
      }
    }
  }
}
