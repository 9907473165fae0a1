package com.synomex.protobuf;

  /**
   * <pre>
   *关注粉丝关系
   * </pre>
   */
  public enum PbRelationSvr$FollowFanStatus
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
    public static PbRelationSvr$FollowFanStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr$FollowFanStatus forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$FollowFanStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr$FollowFanStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$FollowFanStatus>() {
            public PbRelationSvr$FollowFanStatus findValueByNumber(int number) {
              // This defers to forNumber, so an unlisted number yields null here too.
              return PbRelationSvr$FollowFanStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRelationSvr$FollowFanStatus(int value) {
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
        return PbRelationSvr$FollowFanStatus.forNumber(number) != null;
      }
    }
  }
