package com.synomex.protobuf;

  /**
   * <pre>
   *拉黑关系
   * </pre>
   */
  public enum PbRelationSvr$BanStatus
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
    public static PbRelationSvr$BanStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr$BanStatus forNumber(int value) {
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

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$BanStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * This is the lookup handed to the protobuf runtime. It defers to forNumber, so it has the
     * same null result for unlisted numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr$BanStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$BanStatus>() {
            public PbRelationSvr$BanStatus findValueByNumber(int number) {
              return PbRelationSvr$BanStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRelationSvr$BanStatus(int value) {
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
        return PbRelationSvr$BanStatus.forNumber(number) != null;
      }
    }
  }
