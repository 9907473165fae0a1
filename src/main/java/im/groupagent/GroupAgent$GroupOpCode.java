package im.groupagent;

import com.google.protobuf.Internal;

/**
 * Result code of a group operation. Only 0 (GroupOpOk) and 1 (GroupOpForbid) map to constants;
 * every other number has none.
 */
public enum GroupAgent$GroupOpCode
    implements Internal.EnumLite {
  /**
   * <pre>
   * 0x0 GroupOpOk
   * </pre>
   *
   * <code>GroupOpOk = 0;</code>
   */
  GroupOpOk(0),
  /**
   * <pre>
   * 0x01 GroupOpForbid
   * </pre>
   *
   * <code>GroupOpForbid = 1;</code>
   */
  GroupOpForbid(1),
  /**
   * Stands for a wire number outside 0..1. It has no number of its own, so getNumber throws for
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 0x0 GroupOpOk
   * </pre>
   *
   * <code>GroupOpOk = 0;</code>
   */
  public static final int GroupOpOk_VALUE = 0;
  /**
   * <pre>
   * 0x01 GroupOpForbid
   * </pre>
   *
   * <code>GroupOpForbid = 1;</code>
   */
  public static final int GroupOpForbid_VALUE = 1;


  @Override
  public final int getNumber() {
    // -1 is not a real code of this type, so UNRECOGNIZED must not be written back as a number.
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
  public static GroupAgent$GroupOpCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GroupAgent$GroupOpCode forNumber(int value) {
    switch (value) {
      case 0: return GroupOpOk;
      case 1: return GroupOpForbid;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must check before use.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<GroupAgent$GroupOpCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      GroupAgent$GroupOpCode> internalValueMap =
        new Internal.EnumLiteMap<GroupAgent$GroupOpCode>() {
          public GroupAgent$GroupOpCode findValueByNumber(int number) {
            return GroupAgent$GroupOpCode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return GroupOpCodeVerifier.INSTANCE;
  }

  public static final class GroupOpCodeVerifier implements
       Internal.EnumVerifier {
    public static final GroupOpCodeVerifier INSTANCE = new GroupOpCodeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True only for 0 and 1. The -1 of UNRECOGNIZED is also out of range.
      return GroupAgent$GroupOpCode.forNumber(number) != null;
    }
  }

  private final int value;

  private GroupAgent$GroupOpCode(int value) {
    this.value = value;
  }
}
