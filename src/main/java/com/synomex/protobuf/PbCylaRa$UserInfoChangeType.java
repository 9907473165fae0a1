package com.synomex.protobuf;

/**
 * <pre>
 * 用户信息变更类型
 * </pre>
 *
 * Protobuf enum {@code PbCylaRa.UserInfoChangeType}
 */
public enum PbCylaRa$UserInfoChangeType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUserInfoChange = 0;</code>
   */
  kUserInfoChange(0),
  /**
   * Number 1. kNewUserChargeChange_VALUE and case 1 in forNumber must stay equal to it.
   */
  kNewUserChargeChange(1),
  /**
   * Holds -1 only as a marker. getNumber refuses it and no case in forNumber maps to it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUserInfoChange = 0;</code>
   */
  public static final int kUserInfoChange_VALUE = 0;
  /**
   * <code>kNewUserChargeChange = 1;</code>
   */
  public static final int kNewUserChargeChange_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Guard keeps the -1 marker from being treated as a real number. Any other constant returns
    // the value it was built with.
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
  public static PbCylaRa$UserInfoChangeType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number besides 0 and 1 yields null, so callers must handle null, not UNRECOGNIZED.
   */
  public static PbCylaRa$UserInfoChangeType forNumber(int value) {
    switch (value) {
      case 0: return kUserInfoChange;
      case 1: return kNewUserChargeChange;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$UserInfoChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbCylaRa$UserInfoChangeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbCylaRa$UserInfoChangeType>() {
          public PbCylaRa$UserInfoChangeType findValueByNumber(int number) {
            return PbCylaRa$UserInfoChangeType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return UserInfoChangeTypeVerifier.INSTANCE;
  }

  public static final class UserInfoChangeTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final UserInfoChangeTypeVerifier 
      INSTANCE = new UserInfoChangeTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // Range check is the forNumber lookup itself, so adding a constant needs only a new case
      // there.
      return PbCylaRa$UserInfoChangeType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbCylaRa$UserInfoChangeType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:PbCylaRa.UserInfoChangeType)
}
