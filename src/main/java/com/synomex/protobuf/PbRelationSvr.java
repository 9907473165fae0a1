package com.synomex.protobuf;

public final class PbRelationSvr {
    private PbRelationSvr() {
    }

  /**
   * <pre>
   *拉黑关系
   * </pre>
   */
  public enum BanStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *没有拉黑关系
     * </pre>
     *
     * <code>BS_None = 0;</code>
     */
    BS_None(0),
    /**
     * <pre>
     *我拉黑对方
     * </pre>
     *
     * <code>RS_Banned = 8;</code>
     */
    RS_Banned(8),
    /**
     * <pre>
     *对方拉黑我
     * </pre>
     *
     * <code>RS_Be_Banned = 9;</code>
     */
    RS_Be_Banned(9),
    /**
     * <pre>
     *互相拉黑
     * </pre>
     *
     * <code>RS_Both_Banned = 10;</code>
     */
    RS_Both_Banned(10),
    /**
     * Any wire number other than 0, 8, 9 or 10 is represented by this constant. Its -1 is never
     * handed out, because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *没有拉黑关系
     * </pre>
     *
     * <code>BS_None = 0;</code>
     */
    public static final int BS_None_VALUE = 0;
    /**
     * <pre>
     *我拉黑对方
     * </pre>
     *
     * <code>RS_Banned = 8;</code>
     */
    public static final int RS_Banned_VALUE = 8;
    /**
     * <pre>
     *对方拉黑我
     * </pre>
     *
     * <code>RS_Be_Banned = 9;</code>
     */
    public static final int RS_Be_Banned_VALUE = 9;
    /**
     * <pre>
     *互相拉黑
     * </pre>
     *
     * <code>RS_Both_Banned = 10;</code>
     */
    public static final int RS_Both_Banned_VALUE = 10;


    @Override
    public final int getNumber() {
      // Throwing here keeps an unknown status from being written back as -1, which no peer would
      // recognize.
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
    public static PbRelationSvr.BanStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr.BanStatus forNumber(int value) {
      // The listed numbers are not contiguous: 1 through 7 return null, as do anything above 10
      // and any negative number. Callers get null here, not UNRECOGNIZED, so they must check for
      // it.
      switch (value) {
        case 0: return BS_None;
        case 8: return RS_Banned;
        case 9: return RS_Be_Banned;
        case 10: return RS_Both_Banned;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.BanStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * This is the lookup handed to the protobuf runtime. It defers to forNumber, so it has the
     * same null result for unlisted numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr.BanStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.BanStatus>() {
            public PbRelationSvr.BanStatus findValueByNumber(int number) {
              return PbRelationSvr.BanStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private BanStatus(int value) {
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
        // This follows the gaps in forNumber exactly: 9 passes, 5 fails.
        return PbRelationSvr.BanStatus.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *拉黑场景
   * </pre>
   */
  public enum BlockScene
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>BS_Unknown = 0;</code>
     */
    BS_Unknown(0),
    /**
     * <code>BS_Room = 1;</code>
     */
    BS_Room(1),
    /**
     * This stands for any wire number other than 0 or 1. getNumber refuses it, so its -1 never
     * leaves the enum.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BS_Unknown = 0;</code>
     */
    public static final int BS_Unknown_VALUE = 0;
    /**
     * <code>BS_Room = 1;</code>
     */
    public static final int BS_Room_VALUE = 1;


    @Override
    public final int getNumber() {
      // Refusing here stops an unknown scene from being sent out as -1.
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
    public static PbRelationSvr.BlockScene valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr.BlockScene forNumber(int value) {
      // Only 0 and 1 resolve. Anything else, such as 2 or -1, returns null rather than
      // UNRECOGNIZED.
      switch (value) {
        case 0: return BS_Unknown;
        case 1: return BS_Room;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.BlockScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr.BlockScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.BlockScene>() {
            public PbRelationSvr.BlockScene findValueByNumber(int number) {
              return PbRelationSvr.BlockScene.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private BlockScene(int value) {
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
        // This is true exactly when forNumber finds a constant: 1 passes and 2 fails.
        return PbRelationSvr.BlockScene.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *关注粉丝关系
   * </pre>
   */
  public enum FollowFanStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *没有关系
     * </pre>
     *
     * <code>FFS_None = 0;</code>
     */
    FFS_None(0),
    /**
     * <pre>
     *本人关注对方
     * </pre>
     *
     * <code>FFS_Follow = 1;</code>
     */
    FFS_Follow(1),
    /**
     * <pre>
     *对方关注我
     * </pre>
     *
     * <code>FFS_Fans = 2;</code>
     */
    FFS_Fans(2),
    /**
     * <pre>
     *互相关注
     * </pre>
     *
     * <code>FFS_FollowFans = 3;</code>
     */
    FFS_FollowFans(3),
    /**
     * This covers any wire number outside 0 to 3. Its -1 is not a real status, and getNumber
     * throws rather than return it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *没有关系
     * </pre>
     *
     * <code>FFS_None = 0;</code>
     */
    public static final int FFS_None_VALUE = 0;
    /**
     * <pre>
     *本人关注对方
     * </pre>
     *
     * <code>FFS_Follow = 1;</code>
     */
    public static final int FFS_Follow_VALUE = 1;
    /**
     * <pre>
     *对方关注我
     * </pre>
     *
     * <code>FFS_Fans = 2;</code>
     */
    public static final int FFS_Fans_VALUE = 2;
    /**
     * <pre>
     *互相关注
     * </pre>
     *
     * <code>FFS_FollowFans = 3;</code>
     */
    public static final int FFS_FollowFans_VALUE = 3;


    @Override
    public final int getNumber() {
      // Blocking UNRECOGNIZED here keeps -1 out of anything that is serialized.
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
    public static PbRelationSvr.FollowFanStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr.FollowFanStatus forNumber(int value) {
      // 3 equals 1 plus 2, which matches the mutual case. Even so, each number maps to its own
      // constant, and nothing here splits a value into separate follow and fan flags. Any number
      // above 3 or below 0 returns null.
      switch (value) {
        case 0: return FFS_None;
        case 1: return FFS_Follow;
        case 2: return FFS_Fans;
        case 3: return FFS_FollowFans;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.FollowFanStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr.FollowFanStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.FollowFanStatus>() {
            public PbRelationSvr.FollowFanStatus findValueByNumber(int number) {
              // This defers to forNumber, so an unlisted number yields null here too.
              return PbRelationSvr.FollowFanStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private FollowFanStatus(int value) {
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
        // This accepts 0 to 3 only. For example, 3 passes and 4 fails.
        return PbRelationSvr.FollowFanStatus.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *关注场景
   * </pre>
   */
  public enum FollowScene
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
    public static PbRelationSvr.FollowScene valueOf(int value) {
      // This returns the same thing as forNumber, null included for unlisted numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr.FollowScene forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.FollowScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * This is the lookup the protobuf runtime uses to turn a wire number into a constant. It
     * defers to forNumber and shares its null result.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr.FollowScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.FollowScene>() {
            public PbRelationSvr.FollowScene findValueByNumber(int number) {
              return PbRelationSvr.FollowScene.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private FollowScene(int value) {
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
        return PbRelationSvr.FollowScene.forNumber(number) != null;
      }
    }
  }

  /**
   * <pre>
   *关系类型
   * </pre>
   */
  public enum RelationType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RT_Unknown = 0;</code>
     */
    RT_Unknown(0),
    /**
     * <pre>
     *关注粉丝关系
     * </pre>
     *
     * <code>RT_Follow_Fans = 1;</code>
     */
    RT_Follow_Fans(1),
    /**
     * <code>RT_Banned = 3;</code>
     */
    RT_Banned(3),
    /**
     * <code>RT_VISIT = 4;</code>
     */
    RT_VISIT(4),
    /**
     * This covers any wire number other than 0, 1, 3 or 4. Its -1 stays inside the enum, because
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RT_Unknown = 0;</code>
     */
    public static final int RT_Unknown_VALUE = 0;
    /**
     * <pre>
     *关注粉丝关系
     * </pre>
     *
     * <code>RT_Follow_Fans = 1;</code>
     */
    public static final int RT_Follow_Fans_VALUE = 1;
    /**
     * <code>RT_Banned = 3;</code>
     */
    public static final int RT_Banned_VALUE = 3;
    /**
     * <code>RT_VISIT = 4;</code>
     */
    public static final int RT_VISIT_VALUE = 4;


    @Override
    public final int getNumber() {
      // Throwing keeps an unknown relation type from being sent as -1.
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
    public static PbRelationSvr.RelationType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr.RelationType forNumber(int value) {
      // 2 is not listed and returns null, as do anything above 4 and any negative number. A
      // relation type with number 2 would need both a constant and a case here.
      switch (value) {
        case 0: return RT_Unknown;
        case 1: return RT_Follow_Fans;
        case 3: return RT_Banned;
        case 4: return RT_VISIT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.RelationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr.RelationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr.RelationType>() {
            public PbRelationSvr.RelationType findValueByNumber(int number) {
              // This defers to forNumber, so 2 and other unlisted numbers give null here as well.
              return PbRelationSvr.RelationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private RelationType(int value) {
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
        // This follows forNumber's gap: 3 passes and 2 fails.
        return PbRelationSvr.RelationType.forNumber(number) != null;
      }
    }
  }
}
