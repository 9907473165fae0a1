package im.imcomm;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 推送类型
 * </pre>
 */
public enum Comm$PushType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 仅仅在线推送
   * </pre>
   *
   * <code>PushOnlyOnline = 0;</code>
   */
  PushOnlyOnline(0),
  /**
   * <pre>
   * 仅仅离线推送
   * </pre>
   *
   * <code>PushOnlyOffline = 1;</code>
   */
  PushOnlyOffline(1),
  /**
   * <pre>
   * 自适应
   * </pre>
   *
   * <code>PushAuto = 2;</code>
   */
  PushAuto(2),
  /**
   * Marks a wire number outside 0..2. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 仅仅在线推送
   * </pre>
   *
   * <code>PushOnlyOnline = 0;</code>
   */
  public static final int PushOnlyOnline_VALUE = 0;
  /**
   * <pre>
   * 仅仅离线推送
   * </pre>
   *
   * <code>PushOnlyOffline = 1;</code>
   */
  public static final int PushOnlyOffline_VALUE = 1;
  /**
   * <pre>
   * 自适应
   * </pre>
   *
   * <code>PushAuto = 2;</code>
   */
  public static final int PushAuto_VALUE = 2;


  @Override
  public final int getNumber() {
    // -1 is not a valid push type, so UNRECOGNIZED can't be written back as a number.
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
  public static Comm$PushType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm$PushType forNumber(int value) {
    // 0 is PushOnlyOnline, so a field that was never set selects online-only push, not PushAuto.
    switch (value) {
      case 0: return PushOnlyOnline;
      case 1: return PushOnlyOffline;
      case 2: return PushAuto;
      // Numbers outside 0..2, for example 3, give null. The caller has to choose a fallback.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm$PushType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm$PushType> internalValueMap =
        new Internal.EnumLiteMap<Comm$PushType>() {
          public Comm$PushType findValueByNumber(int number) {
            return Comm$PushType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PushTypeVerifier.INSTANCE;
  }

  public static final class PushTypeVerifier implements
       Internal.EnumVerifier {
    public static final PushTypeVerifier INSTANCE = new PushTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Mirrors forNumber: true for 0, 1 and 2 only.
      return Comm$PushType.forNumber(number) != null;
    }
  }

  private final int value;

  private Comm$PushType(int value) {
    this.value = value;
  }
}
