package com.synomex.protobuf;

/**
 * The numbers are 0, 1, 2, 4 and 5. 3 is not assigned, so it is treated like any other unknown
 * number.
 */
public enum PbSvrconfig$PopUpCondition
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUnknown = 0;</code>
   */
  kUnknown(0),
  /**
   * <code>kAlways = 1;</code>
   */
  kAlways(1),
  /**
   * <code>kOnce = 2;</code>
   */
  kOnce(2),
  /**
   * <code>kDay = 4;</code>
   */
  kDay(4),
  /**
   * <code>kDiySecond = 5;</code>
   */
  kDiySecond(5),
  /**
   * Represents 3, 6 and any other number without a constant when a message is read.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUnknown = 0;</code>
   */
  public static final int kUnknown_VALUE = 0;
  /**
   * <code>kAlways = 1;</code>
   */
  public static final int kAlways_VALUE = 1;
  /**
   * <code>kOnce = 2;</code>
   */
  public static final int kOnce_VALUE = 2;
  /**
   * <code>kDay = 4;</code>
   */
  public static final int kDay_VALUE = 4;
  /**
   * <code>kDiySecond = 5;</code>
   */
  public static final int kDiySecond_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    // The -1 of UNRECOGNIZED is never returned; asking for it throws.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PbSvrconfig$PopUpCondition valueOf(int value) {
    return forNumber(value);
  }

  public static PbSvrconfig$PopUpCondition forNumber(int value) {
    switch (value) {
      case 0: return kUnknown;
      case 1: return kAlways;
      case 2: return kOnce;
      // There is no case for 3, so forNumber(3) returns null and isInRange(3) is false.
      case 4: return kDay;
      case 5: return kDiySecond;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$PopUpCondition>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig$PopUpCondition> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$PopUpCondition>() {
          public PbSvrconfig$PopUpCondition findValueByNumber(int number) {
            return PbSvrconfig$PopUpCondition.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return PopUpConditionVerifier.INSTANCE;
  }

  public static final class PopUpConditionVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final PopUpConditionVerifier INSTANCE =
        new PopUpConditionVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // The range is not contiguous, so a bounds check of 0 to 5 would wrongly accept 3.
      return PbSvrconfig$PopUpCondition.forNumber(number) != null;
    }
  }

  private final int value;

  private PbSvrconfig$PopUpCondition(int value) {
    this.value = value;
  }
}
