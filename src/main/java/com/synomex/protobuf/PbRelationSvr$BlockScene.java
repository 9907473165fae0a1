package com.synomex.protobuf;

  /**
   * <pre>
   *拉黑场景
   * </pre>
   */
  public enum PbRelationSvr$BlockScene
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
    public static PbRelationSvr$BlockScene valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRelationSvr$BlockScene forNumber(int value) {
      // Only 0 and 1 resolve. Anything else, such as 2 or -1, returns null rather than
      // UNRECOGNIZED.
      switch (value) {
        case 0: return BS_Unknown;
        case 1: return BS_Room;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$BlockScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRelationSvr$BlockScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRelationSvr$BlockScene>() {
            public PbRelationSvr$BlockScene findValueByNumber(int number) {
              return PbRelationSvr$BlockScene.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return Verifier.INSTANCE;
    }

    private final int value;

    private PbRelationSvr$BlockScene(int value) {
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
        return PbRelationSvr$BlockScene.forNumber(number) != null;
      }
    }
  }
