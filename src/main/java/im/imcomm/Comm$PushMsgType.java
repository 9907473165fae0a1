package im.imcomm;

import com.google.protobuf.Internal;

/**
 * Kind of pushed message. Numbers 0 to 3 map to Unknown, C2CMsg, G2CMsg and G2CSystemMsg.
 */
public enum Comm$PushMsgType
    implements Internal.EnumLite {
  /**
   * <code>Unknown = 0;</code>
   */
  Unknown(0),
  /**
   * <code>C2CMsg = 1;</code>
   */
  C2CMsg(1),
  /**
   * <code>G2CMsg = 2;</code>
   */
  G2CMsg(2),
  /**
   * <code>G2CSystemMsg = 3;</code>
   */
  G2CSystemMsg(3),
  /**
   * This is not the same as Unknown. Unknown is the real number 0, while this marks a number with
   * no constant and has no number itself.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Unknown = 0;</code>
   */
  public static final int Unknown_VALUE = 0;
  /**
   * <code>C2CMsg = 1;</code>
   */
  public static final int C2CMsg_VALUE = 1;
  /**
   * <code>G2CMsg = 2;</code>
   */
  public static final int G2CMsg_VALUE = 2;
  /**
   * <code>G2CSystemMsg = 3;</code>
   */
  public static final int G2CSystemMsg_VALUE = 3;


  @Override
  public final int getNumber() {
    // This guards UNRECOGNIZED only; Unknown returns 0 normally.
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
  public static Comm$PushMsgType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm$PushMsgType forNumber(int value) {
    switch (value) {
      case 0: return Unknown;
      case 1: return C2CMsg;
      case 2: return G2CMsg;
      case 3: return G2CSystemMsg;
      // Gives null for anything outside 0..3, so an unlisted number never resolves to Unknown or
      // to UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm$PushMsgType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm$PushMsgType> internalValueMap =
        new Internal.EnumLiteMap<Comm$PushMsgType>() {
          public Comm$PushMsgType findValueByNumber(int number) {
            return Comm$PushMsgType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PushMsgTypeVerifier.INSTANCE;
  }

  public static final class PushMsgTypeVerifier implements
       Internal.EnumVerifier {
    public static final PushMsgTypeVerifier INSTANCE = new PushMsgTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0 to 3 only.
      return Comm$PushMsgType.forNumber(number) != null;
    }
  }

  private final int value;

  private Comm$PushMsgType(int value) {
    this.value = value;
  }
}
