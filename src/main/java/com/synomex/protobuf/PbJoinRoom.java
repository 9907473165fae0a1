package com.synomex.protobuf;

public final class PbJoinRoom {
    private PbJoinRoom() {
    }

/**
 * Protobuf enum {@code OnlineScene}
 */
public enum OnlineScene implements com.google.protobuf.Internal.EnumLite {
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
  public static PbJoinRoom.OnlineScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbJoinRoom.OnlineScene forNumber(int value) {
    // Only 0 and 1 map to constants; 2 or -1 give null.
    switch (value) {
      case 0: return SOnlineList;
      case 1: return STopList;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbJoinRoom.OnlineScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime, returning null for unlisted numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbJoinRoom.OnlineScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbJoinRoom.OnlineScene>() {
          public PbJoinRoom.OnlineScene findValueByNumber(int number) {
            return PbJoinRoom.OnlineScene.forNumber(number);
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
      return PbJoinRoom.OnlineScene.forNumber(number) != null;
    }
  };

  /**
   * Wire number per constant; -1 for UNRECOGNIZED, never returned by getNumber.
   */
  private final int value;

  private OnlineScene(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code RoomUserType}
 */
public enum RoomUserType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Unknown = 0;</code>
   */
  Unknown(0),
  /**
   * <code>GeneralUser = 1;</code>
   */
  GeneralUser(1),
  /**
   * <code>RoomOwner = 2;</code>
   */
  RoomOwner(2),
  /**
   * <code>RoomAdmin = 3;</code>
   */
  RoomAdmin(3),
  /**
   * Covers numbers outside 0 to 3; forNumber never returns it, and getNumber throws rather than
   * report -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Unknown = 0;</code>
   */
  public static final int Unknown_VALUE = 0;
  /**
   * <code>GeneralUser = 1;</code>
   */
  public static final int GeneralUser_VALUE = 1;
  /**
   * <code>RoomOwner = 2;</code>
   */
  public static final int RoomOwner_VALUE = 2;
  /**
   * <code>RoomAdmin = 3;</code>
   */
  public static final int RoomAdmin_VALUE = 3;


  /**
   * Check for UNRECOGNIZED before calling; listed constants return 0 to 3.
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
  public static PbJoinRoom.RoomUserType valueOf(int value) {
    // Same as forNumber, null included; the inherited valueOf(String) looks up by name instead.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbJoinRoom.RoomUserType forNumber(int value) {
    // Numbers 0 to 3 map to constants; 4 or any negative number gives null.
    switch (value) {
      case 0: return Unknown;
      case 1: return GeneralUser;
      case 2: return RoomOwner;
      case 3: return RoomAdmin;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbJoinRoom.RoomUserType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup that shares forNumber's null for unlisted numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbJoinRoom.RoomUserType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbJoinRoom.RoomUserType>() {
          public PbJoinRoom.RoomUserType findValueByNumber(int number) {
            return PbJoinRoom.RoomUserType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return RoomUserTypeVerifier.INSTANCE;
  }

  public static final class RoomUserTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final RoomUserTypeVerifier
        INSTANCE = new RoomUserTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0 to 3; e.g. 3 passes, 4 fails.
      return PbJoinRoom.RoomUserType.forNumber(number) != null;
    }
  };

  private final int value;

  private RoomUserType(int value) {
    this.value = value;
  }
}
}
