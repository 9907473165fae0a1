package im.imcomm;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 房间状态
 * </pre>
 */
public enum PbImLiveRoom$RoomStatus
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
  public static PbImLiveRoom$RoomStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImLiveRoom$RoomStatus forNumber(int value) {
    // 0 is RoomNil, so an unset status reads as RoomNil, which is neither online nor offline.
    switch (value) {
      case 0: return RoomNil;
      case 1: return RoomOnline;
      case 2: return RoomOffline;
      // Numbers outside 0..2 give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImLiveRoom$RoomStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImLiveRoom$RoomStatus> internalValueMap =
        new Internal.EnumLiteMap<PbImLiveRoom$RoomStatus>() {
          public PbImLiveRoom$RoomStatus findValueByNumber(int number) {
            return PbImLiveRoom$RoomStatus.forNumber(number);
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
      return PbImLiveRoom$RoomStatus.forNumber(number) != null;
    }
  }

  private final int value;

  private PbImLiveRoom$RoomStatus(int value) {
    this.value = value;
  }
}
