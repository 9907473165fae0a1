/*
 * Holds two protobuf lite enums that turn the integer numbers carried in messages into named
 * constants and back: one lists room creation scenes and the other lists room actions. Each enum
 * maps a number to a constant through forNumber, which returns null for any number it does not
 * list. getNumber turns a constant back into its number, but throws for the UNRECOGNIZED
 * placeholder. The shared value map and the singleton verifier both call forNumber. A new constant
 * therefore also needs its own switch case, or lookups and range checks will reject its number.
 */
package com.synomex.protobuf;

public final class PbCylaRaManager {
    /**
     * The class is only a namespace for the nested enums, and this private constructor keeps it
     * from being instantiated.
     */
    private PbCylaRaManager() {
    }

/**
 * Protobuf enum {@code PbCylaRaManager.CreateRoomScene}
 */
public enum CreateRoomScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Unknown = 0;</code>
   */
  Unknown(0),
  /**
   * <code>ListRightTop = 5;</code>
   */
  ListRightTop(5),
  /**
   * <code>CreateButton = 19;</code>
   */
  CreateButton(19),
  /**
   * <code>CheckOutGuide = 56;</code>
   */
  CheckOutGuide(56),
  /**
   * <code>BubbleGuide = 57;</code>
   */
  BubbleGuide(57),
  /**
   * <code>MyPageBanner = 52;</code>
   */
  MyPageBanner(52),
  /**
   * <pre>
   * 房间排行榜
   * </pre>
   *
   * <code>RoomRank = 4;</code>
   */
  RoomRank(4),
  /**
   * <code>MyTab = 63;</code>
   */
  MyTab(63),
  /**
   * <code>MallShop = 46;</code>
   */
  MallShop(46),
  /**
   * UNRECOGNIZED stands in for numbers this enum does not list. forNumber never returns it, so
   * forNumber(-1) gives null even though this constant is built with -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Unknown = 0;</code>
   */
  public static final int Unknown_VALUE = 0;
  /**
   * <code>ListRightTop = 5;</code>
   */
  public static final int ListRightTop_VALUE = 5;
  /**
   * <code>CreateButton = 19;</code>
   */
  public static final int CreateButton_VALUE = 19;
  /**
   * <code>CheckOutGuide = 56;</code>
   */
  public static final int CheckOutGuide_VALUE = 56;
  /**
   * <code>BubbleGuide = 57;</code>
   */
  public static final int BubbleGuide_VALUE = 57;
  /**
   * <code>MyPageBanner = 52;</code>
   */
  public static final int MyPageBanner_VALUE = 52;
  /**
   * <pre>
   * 房间排行榜
   * </pre>
   *
   * <code>RoomRank = 4;</code>
   */
  public static final int RoomRank_VALUE = 4;
  /**
   * <code>MyTab = 63;</code>
   */
  public static final int MyTab_VALUE = 63;
  /**
   * <code>MallShop = 46;</code>
   */
  public static final int MallShop_VALUE = 46;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for one throws instead of exposing its -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRaManager.CreateRoomScene valueOf(int value) {
    // It gives the same result as forNumber. It is separate from the String-based valueOf that
    // Java adds to every enum.
    return forNumber(value);
  }

  /**
   * The switch matches on the wire number, not on declaration position. RoomRank is declared
   * seventh (ordinal 6), yet forNumber(4) returns it, while BubbleGuide, at ordinal 4, answers to
   * 57.
   */
  public static PbCylaRaManager.CreateRoomScene forNumber(int value) {
    switch (value) {
      case 0: return Unknown;
      case 5: return ListRightTop;
      case 19: return CreateButton;
      case 56: return CheckOutGuide;
      case 57: return BubbleGuide;
      case 52: return MyPageBanner;
      case 4: return RoomRank;
      case 63: return MyTab;
      case 46: return MallShop;
      // Any unlisted number, such as 1 or 64, yields null, so callers must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRaManager.CreateRoomScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This is one stateless lookup, created once with the enum. It forwards to forNumber, so the map
   * and forNumber always agree on which numbers exist.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRaManager.CreateRoomScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRaManager.CreateRoomScene>() {
          public PbCylaRaManager.CreateRoomScene findValueByNumber(int number) {
            return PbCylaRaManager.CreateRoomScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return CreateRoomSceneVerifier.INSTANCE;
  }

  /**
   * The verifier holds no state, so the single INSTANCE is reused. isInRange is true exactly when
   * forNumber finds a constant; for example, 19 is in range and 20 is not.
   */
  public static final class CreateRoomSceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final CreateRoomSceneVerifier 
      INSTANCE = new CreateRoomSceneVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      return PbCylaRaManager.CreateRoomScene.forNumber(number) != null;
    }
  };

  /**
   * The wire number is fixed at construction and is read only through getNumber.
   */
  private final int value;

  private CreateRoomScene(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRaManager.CreateRoomScene)
}

/**
 * <pre>
 * 房间操作
 * </pre>
 *
 * Protobuf enum {@code PbCylaRaManager.RoomAction}
 */
public enum RoomAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RoomActionUnknown = 0;</code>
   */
  RoomActionUnknown(0),
  /**
   * <code>RoomActionOpen = 1;</code>
   */
  RoomActionOpen(1),
  /**
   * <code>RoomActionClose = 2;</code>
   */
  RoomActionClose(2),
  /**
   * This placeholder plays the same role as in CreateRoomScene: numbers other than 0, 1 and 2 map
   * to null, not to this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RoomActionUnknown = 0;</code>
   */
  public static final int RoomActionUnknown_VALUE = 0;
  /**
   * <code>RoomActionOpen = 1;</code>
   */
  public static final int RoomActionOpen_VALUE = 1;
  /**
   * <code>RoomActionClose = 2;</code>
   */
  public static final int RoomActionClose_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbCylaRaManager.RoomAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * The three numbers are contiguous, so 3 or any negative value falls to the default and returns
   * null.
   */
  public static PbCylaRaManager.RoomAction forNumber(int value) {
    switch (value) {
      case 0: return RoomActionUnknown;
      case 1: return RoomActionOpen;
      case 2: return RoomActionClose;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRaManager.RoomAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRaManager.RoomAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRaManager.RoomAction>() {
          public PbCylaRaManager.RoomAction findValueByNumber(int number) {
            return PbCylaRaManager.RoomAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return RoomActionVerifier.INSTANCE;
  }

  /**
   * This verifier returns true only for 0, 1 or 2, the same set that forNumber accepts.
   */
  public static final class RoomActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final RoomActionVerifier 
      INSTANCE = new RoomActionVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      return PbCylaRaManager.RoomAction.forNumber(number) != null;
    }
  };

  private final int value;

  private RoomAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRaManager.RoomAction)
}
}
