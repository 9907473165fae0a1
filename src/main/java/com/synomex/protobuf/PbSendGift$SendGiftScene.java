package com.synomex.protobuf;

  /**
   * <pre>
   *送礼场景
   * </pre>
   */
  public enum PbSendGift$SendGiftScene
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
    public static PbSendGift$SendGiftScene valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbSendGift$SendGiftScene forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbSendGift$SendGiftScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbSendGift$SendGiftScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbSendGift$SendGiftScene>() {
            public PbSendGift$SendGiftScene findValueByNumber(int number) {
              // This defers to forNumber, so unlisted numbers give null here too.
              return PbSendGift$SendGiftScene.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbSendGift$SendGiftScene(int value) {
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
        return PbSendGift$SendGiftScene.forNumber(number) != null;
      }
    }
  }
