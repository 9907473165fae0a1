package com.synomex.protobuf;

/**
 * Protobuf enum {@code OnlineScene}
 */
public enum PbJoinRoom$OnlineScene implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SOnlineList = 0;</code>
   */
  SOnlineList(0),
  /**
   * <code>STopList = 1;</code>
   */
  STopList(1),
  /**
   * Covers numbers other than 0 and 1; forNumber never returns it, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SOnlineList = 0;</code>
   */
  public static final int SOnlineList_VALUE = 0;
  /**
   * <code>STopList = 1;</code>
   */
  public static final int STopList_VALUE = 1;


  /**
   * UNRECOGNIZED has no number; the two listed constants return 0 or 1.
   */
  @Override
  public final int getNumber() {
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
  public static PbJoinRoom$OnlineScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbJoinRoom$OnlineScene forNumber(int value) {
    // Only 0 and 1 map to constants; 2 or -1 give null.
    switch (value) {
      case 0: return SOnlineList;
      case 1: return STopList;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbJoinRoom$OnlineScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime, returning null for unlisted numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbJoinRoom$OnlineScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbJoinRoom$OnlineScene>() {
          public PbJoinRoom$OnlineScene findValueByNumber(int number) {
            return PbJoinRoom$OnlineScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return OnlineSceneVerifier.INSTANCE;
  }

  public static final class OnlineSceneVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final OnlineSceneVerifier
        INSTANCE = new OnlineSceneVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 and 1 only, the numbers forNumber resolves.
      return PbJoinRoom$OnlineScene.forNumber(number) != null;
    }
  };

  /**
   * Wire number per constant; -1 for UNRECOGNIZED, never returned by getNumber.
   */
  private final int value;

  private PbJoinRoom$OnlineScene(int value) {
    this.value = value;
  }
}
