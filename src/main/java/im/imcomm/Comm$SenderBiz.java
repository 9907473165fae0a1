package im.imcomm;

import com.google.protobuf.Internal;

/**
 * Sender business. Numbers 0 to 2 map to UnknownBiz, Sso and Agent.
 */
public enum Comm$SenderBiz
    implements Internal.EnumLite {
  /**
   * <code>UnknownBiz = 0;</code>
   */
  UnknownBiz(0),
  /**
   * <code>Sso = 1;</code>
   */
  Sso(1),
  /**
   * <code>Agent = 2;</code>
   */
  Agent(2),
  /**
   * Marks a number outside 0..2. Unlike UnknownBiz, which is 0, it has no number, so getNumber
   * throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UnknownBiz = 0;</code>
   */
  public static final int UnknownBiz_VALUE = 0;
  /**
   * <code>Sso = 1;</code>
   */
  public static final int Sso_VALUE = 1;
  /**
   * <code>Agent = 2;</code>
   */
  public static final int Agent_VALUE = 2;


  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED throws; UnknownBiz returns 0.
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
  public static Comm$SenderBiz valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm$SenderBiz forNumber(int value) {
    switch (value) {
      case 0: return UnknownBiz;
      case 1: return Sso;
      case 2: return Agent;
      // Any other number gives null, not UnknownBiz or UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm$SenderBiz>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm$SenderBiz> internalValueMap =
        new Internal.EnumLiteMap<Comm$SenderBiz>() {
          public Comm$SenderBiz findValueByNumber(int number) {
            return Comm$SenderBiz.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return SenderBizVerifier.INSTANCE;
  }

  public static final class SenderBizVerifier implements
       Internal.EnumVerifier {
    public static final SenderBizVerifier INSTANCE = new SenderBizVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0, 1 and 2 only.
      return Comm$SenderBiz.forNumber(number) != null;
    }
  }

  private final int value;

  private Comm$SenderBiz(int value) {
    this.value = value;
  }
}
