package com.synomex.protobuf;

  /**
   * <pre>
   *关注场景
   * </pre>
   */
  public enum PbRelationSvr$FollowScene
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>FollowScene_Unknown = 0;</code>
     */
    FollowScene_Unknown(0),
    /**
     * <code>FollowScene_Room = 1;</code>
     */
    FollowScene_Room(1),
    /**
     * <pre>
     *直播引导
     * </pre>
     *
     * <code>FollowScene_VideoLive_Guide = 2;</code>
     */
    FollowScene_VideoLive_Guide(2),
    /**
     * <pre>
     *直播挽留
     * </pre>
     *
     * <code>FollowScene_VideoLive_Retain = 3;</code>
     */
    FollowScene_VideoLive_Retain(3),
    /**
     * <pre>
     *直播结束页
     * </pre>
     *
     * <code>FollowScene_VideoLive_EndPage = 4;</code>
     */
    FollowScene_VideoLive_EndPage(4),
    /**
     * <pre>
     * 任务页
     * </pre>
     *
     * <code>FollowScene_H5Task = 5;</code>
     */
    FollowScene_H5Task(5),
    /**
     * <pre>
     * 语音微卡片
     * </pre>
     *
     * <code>FollowScene_Audio_MiniCard = 6;</code>
     */
    FollowScene_Audio_MiniCard(6),
    /**
     * <pre>
     * 语音引导
     * </pre>
     *
     * <code>FollowScene_Audio_Guide = 7;</code>
     */
    FollowScene_Audio_Guide(7),
    /**
     * <pre>
     * 语音房引导
     * </pre>
     *
     * <code>FollowScene_Audio_Room_Guide = 8;</code>
     */
    FollowScene_Audio_Room_Guide(8),
    /**
     * <pre>
     * 聊天页
     * </pre>
     *
     * <code>FollowScene_Chat_Detail_Page = 9;</code>
     */
    FollowScene_Chat_Detail_Page(9),
    /**
     * <pre>
     * 个人资料页
     * </pre>
     *
     * <code>FollowScene_Personal_Detail_Page = 10;</code>
     */
    FollowScene_Personal_Detail_Page(10),
    /**
     * This covers any wire number outside 0 to 10. It exists so an unknown scene can still be held
     * as a value. Its -1 is never returned, because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>FollowScene_Unknown = 0;</code>
     */
    public static final int FollowScene_Unknown_VALUE = 0;
    /**
     * <code>FollowScene_Room = 1;</code>
     */
    public static final int FollowScene_Room_VALUE = 1;
    /**
     * <pre>
     *直播引导
     * </pre>
     *
     * <code>FollowScene_VideoLive_Guide = 2;</code>
     */
    public static final int FollowScene_VideoLive_Guide_VALUE = 2;
    /**
     * <pre>
     *直播挽留
     * </pre>
     *
     * <code>FollowScene_VideoLive_Retain = 3;</code>
     */
    public static final int FollowScene_VideoLive_Retain_VALUE = 3;
    /**
     * <pre>
     *直播结束页
     * </pre>
     *
     * <code>FollowScene_VideoLive_EndPage = 4;</code>
     */
    public static final int FollowScene_VideoLive_EndPage_VALUE = 4;
    /**
     * <pre>
     * 任务页
     * </pre>
     *
     * <code>FollowScene_H5Task = 5;</code>
     */
    public static final int FollowScene_H5Task_VALUE = 5;
    /**
     * <pre>
     * 语音微卡片
     * </pre>
     *
     * <code>FollowScene_Audio_MiniCard = 6;</code>
     */
    public static final int FollowScene_Audio_MiniCard_VALUE = 6;
    /**
     * <pre>
     * 语音引导
     * </pre>
     *
     * <code>FollowScene_Audio_Guide = 7;</code>
     */
    public static final int FollowScene_Audio_Guide_VALUE = 7;
    /**
     * <pre>
     * 语音房引导
     * </pre>
     *
     * <code>FollowScene_Audio_Room_Guide = 8;</code>
     */
    public static final int FollowScene_Audio_Room_Guide_VALUE = 8;
    /**
     * <pre>
     * 聊天页
     * </pre>
     *
     * <code>FollowScene_Chat_Detail_Page = 9;</code>
     */
    public static final int FollowScene_Chat_Detail_Page_VALUE = 9;
    /**
     * <pre>
     * 个人资料页
     * </pre>
     *
     * <code>FollowScene_Personal_Detail_Page = 10;</code>
     */
    public static final int FollowScene_Personal_Detail_Page_VALUE = 10;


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
    public static PbRelationSvr$FollowScene valueOf(int value) {
      // This returns the same thing as forNumber, null included for unlisted numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr$FollowScene forNumber(int value) {
      // The range 0 to 10 is contiguous with no gaps, so every number in it resolves. 11 and
      // above, and any negative number, return null. A new scene therefore needs a new case here
      // as well as a new constant, or it will read back as null.
      switch (value) {
        case 0: return FollowScene_Unknown;
        case 1: return FollowScene_Room;
        case 2: return FollowScene_VideoLive_Guide;
        case 3: return FollowScene_VideoLive_Retain;
        case 4: return FollowScene_VideoLive_EndPage;
        case 5: return FollowScene_H5Task;
        case 6: return FollowScene_Audio_MiniCard;
        case 7: return FollowScene_Audio_Guide;
        case 8: return FollowScene_Audio_Room_Guide;
        case 9: return FollowScene_Chat_Detail_Page;
        case 10: return FollowScene_Personal_Detail_Page;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$FollowScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * This is the lookup the protobuf runtime uses to turn a wire number into a constant. It
     * defers to forNumber and shares its null result.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr$FollowScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$FollowScene>() {
            public PbRelationSvr$FollowScene findValueByNumber(int number) {
              return PbRelationSvr$FollowScene.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRelationSvr$FollowScene(int value) {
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
        // This is true for 0 through 10 only. For example, 10 passes and 11 fails.
        return PbRelationSvr$FollowScene.forNumber(number) != null;
      }
    }
  }
