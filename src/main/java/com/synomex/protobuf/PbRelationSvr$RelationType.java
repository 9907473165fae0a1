package com.synomex.protobuf;

  /**
   * <pre>
   *关系类型
   * </pre>
   */
  public enum PbRelationSvr$RelationType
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
    public static PbRelationSvr$RelationType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr$RelationType forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$RelationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr$RelationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$RelationType>() {
            public PbRelationSvr$RelationType findValueByNumber(int number) {
              // This defers to forNumber, so 2 and other unlisted numbers give null here as well.
              return PbRelationSvr$RelationType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRelationSvr$RelationType(int value) {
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
        return PbRelationSvr$RelationType.forNumber(number) != null;
      }
    }
  }
