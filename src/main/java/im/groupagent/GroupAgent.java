package im.groupagent;

import com.google.protobuf.Internal;

public final class GroupAgent {
    private GroupAgent() {
    }

/**
 * Result code of a group operation. Only 0 (GroupOpOk) and 1 (GroupOpForbid) map to constants;
 * every other number has none.
 */
public enum GroupOpCode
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
  public static GroupAgent.GroupOpCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GroupAgent.GroupOpCode forNumber(int value) {
    switch (value) {
      case 0: return GroupOpOk;
      case 1: return GroupOpForbid;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must check before use.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<GroupAgent.GroupOpCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      GroupAgent.GroupOpCode> internalValueMap =
        new Internal.EnumLiteMap<GroupAgent.GroupOpCode>() {
          public GroupAgent.GroupOpCode findValueByNumber(int number) {
            return GroupAgent.GroupOpCode.forNumber(number);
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
      return GroupAgent.GroupOpCode.forNumber(number) != null;
    }
  }

  private final int value;

  private GroupOpCode(int value) {
    this.value = value;
  }
}

/**
 * Operation code applied to a message. Wire numbers 0 to 3 map to OpInvalid, OpAllow, OpReplace
 * and OpForbid. OpInvalid is 0, the value a field reads as when never set.
 */
public enum MsgOpCode
    implements Internal.EnumLite {
  /**
   * <pre>
   * 0x00 OpInvalid
   * </pre>
   *
   * <code>OpInvalid = 0;</code>
   */
  OpInvalid(0),
  /**
   * <pre>
   * 0x01 OpAllow
   * </pre>
   *
   * <code>OpAllow = 1;</code>
   */
  OpAllow(1),
  /**
   * <pre>
   * 0x02 OpReplace
   * </pre>
   *
   * <code>OpReplace = 2;</code>
   */
  OpReplace(2),
  /**
   * <pre>
   * 0x03 OpForbid
   * </pre>
   *
   * <code>OpForbid = 3;</code>
   */
  OpForbid(3),
  /**
   * Marks a wire number outside 0..3. getNumber throws for it, since -1 is not a number of this
   * type.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 0x00 OpInvalid
   * </pre>
   *
   * <code>OpInvalid = 0;</code>
   */
  public static final int OpInvalid_VALUE = 0;
  /**
   * <pre>
   * 0x01 OpAllow
   * </pre>
   *
   * <code>OpAllow = 1;</code>
   */
  public static final int OpAllow_VALUE = 1;
  /**
   * <pre>
   * 0x02 OpReplace
   * </pre>
   *
   * <code>OpReplace = 2;</code>
   */
  public static final int OpReplace_VALUE = 2;
  /**
   * <pre>
   * 0x03 OpForbid
   * </pre>
   *
   * <code>OpForbid = 3;</code>
   */
  public static final int OpForbid_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throwing here keeps -1 from being serialized as if it were a real code.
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
  public static GroupAgent.MsgOpCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GroupAgent.MsgOpCode forNumber(int value) {
    switch (value) {
      case 0: return OpInvalid;
      case 1: return OpAllow;
      case 2: return OpReplace;
      case 3: return OpForbid;
      // Any number outside 0..3, for example 4 or -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<GroupAgent.MsgOpCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      GroupAgent.MsgOpCode> internalValueMap =
        new Internal.EnumLiteMap<GroupAgent.MsgOpCode>() {
          public GroupAgent.MsgOpCode findValueByNumber(int number) {
            return GroupAgent.MsgOpCode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return MsgOpCodeVerifier.INSTANCE;
  }

  public static final class MsgOpCodeVerifier implements
       Internal.EnumVerifier {
    public static final MsgOpCodeVerifier INSTANCE = new MsgOpCodeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Same test as forNumber: 0..3 pass and everything else fails.
      return GroupAgent.MsgOpCode.forNumber(number) != null;
    }
  }

  private final int value;

  private MsgOpCode(int value) {
    this.value = value;
  }
}
}
