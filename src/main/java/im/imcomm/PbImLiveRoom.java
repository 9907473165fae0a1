package im.imcomm;

import com.google.protobuf.Internal;

public final class PbImLiveRoom {
    private PbImLiveRoom() {
    }

/**
 * <pre>
 * 房间状态
 * </pre>
 */
public enum RoomStatus
    implements Internal.EnumLite {
  /**
   * <pre>
   * 空
   * </pre>
   *
   * <code>RoomNil = 0;</code>
   */
  RoomNil(0),
  /**
   * <pre>
   * 在线
   * </pre>
   *
   * <code>RoomOnline = 1;</code>
   */
  RoomOnline(1),
  /**
   * <pre>
   * 离线
   * </pre>
   *
   * <code>RoomOffline = 2;</code>
   */
  RoomOffline(2),
  /**
   * Marks a number outside 0..2. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 空
   * </pre>
   *
   * <code>RoomNil = 0;</code>
   */
  public static final int RoomNil_VALUE = 0;
  /**
   * <pre>
   * 在线
   * </pre>
   *
   * <code>RoomOnline = 1;</code>
   */
  public static final int RoomOnline_VALUE = 1;
  /**
   * <pre>
   * 离线
   * </pre>
   *
   * <code>RoomOffline = 2;</code>
   */
  public static final int RoomOffline_VALUE = 2;


  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED lacks a number; RoomNil returns 0 as usual.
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
  public static PbImLiveRoom.RoomStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImLiveRoom.RoomStatus forNumber(int value) {
    // 0 is RoomNil, so an unset status reads as RoomNil, which is neither online nor offline.
    switch (value) {
      case 0: return RoomNil;
      case 1: return RoomOnline;
      case 2: return RoomOffline;
      // Numbers outside 0..2 give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImLiveRoom.RoomStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImLiveRoom.RoomStatus> internalValueMap =
        new Internal.EnumLiteMap<PbImLiveRoom.RoomStatus>() {
          public PbImLiveRoom.RoomStatus findValueByNumber(int number) {
            return PbImLiveRoom.RoomStatus.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return RoomStatusVerifier.INSTANCE;
  }

  public static final class RoomStatusVerifier implements
       Internal.EnumVerifier {
    public static final RoomStatusVerifier INSTANCE = new RoomStatusVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0, 1 and 2 only.
      return PbImLiveRoom.RoomStatus.forNumber(number) != null;
    }
  }

  private final int value;

  private RoomStatus(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 发送范围
 * </pre>
 */
public enum SendRange
    implements Internal.EnumLite {
  /**
   * <pre>
   * 空
   * </pre>
   *
   * <code>SendRangeNil = 0;</code>
   */
  SendRangeNil(0),
  /**
   * <pre>
   * 群发
   * </pre>
   *
   * <code>SendWholeRoom = 1;</code>
   */
  SendWholeRoom(1),
  /**
   * <pre>
   * 指定用户
   * </pre>
   *
   * <code>SendSpecifyUser = 2;</code>
   */
  SendSpecifyUser(2),
  /**
   * Marks a number outside 0..2. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 空
   * </pre>
   *
   * <code>SendRangeNil = 0;</code>
   */
  public static final int SendRangeNil_VALUE = 0;
  /**
   * <pre>
   * 群发
   * </pre>
   *
   * <code>SendWholeRoom = 1;</code>
   */
  public static final int SendWholeRoom_VALUE = 1;
  /**
   * <pre>
   * 指定用户
   * </pre>
   *
   * <code>SendSpecifyUser = 2;</code>
   */
  public static final int SendSpecifyUser_VALUE = 2;


  @Override
  public final int getNumber() {
    // -1 is not a range code, so UNRECOGNIZED can't be turned back into a number.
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
  public static PbImLiveRoom.SendRange valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImLiveRoom.SendRange forNumber(int value) {
    // 0 is SendRangeNil, so an unset range selects neither the whole room nor specific users.
    switch (value) {
      case 0: return SendRangeNil;
      case 1: return SendWholeRoom;
      case 2: return SendSpecifyUser;
      // Any other number, for example 3, gives null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImLiveRoom.SendRange>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImLiveRoom.SendRange> internalValueMap =
        new Internal.EnumLiteMap<PbImLiveRoom.SendRange>() {
          public PbImLiveRoom.SendRange findValueByNumber(int number) {
            return PbImLiveRoom.SendRange.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return SendRangeVerifier.INSTANCE;
  }

  public static final class SendRangeVerifier implements
       Internal.EnumVerifier {
    public static final SendRangeVerifier INSTANCE = new SendRangeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Same test as forNumber: 0, 1 and 2 pass.
      return PbImLiveRoom.SendRange.forNumber(number) != null;
    }
  }

  private final int value;

  private SendRange(int value) {
    this.value = value;
  }
}
}
