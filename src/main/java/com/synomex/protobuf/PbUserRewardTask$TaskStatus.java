package com.synomex.protobuf;

/**
 * Status of a reward task. 0 is unknown, and 1–4 are the states in declared order.
 */
public enum PbUserRewardTask$TaskStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUnknow = 0;</code>
   */
  kUnknow(0),
  /**
   * <code>kUnFinished = 1;</code>
   */
  kUnFinished(1),
  /**
   * <code>kFinished = 2;</code>
   */
  kFinished(2),
  /**
   * <code>kReceived = 3;</code>
   */
  kReceived(3),
  /**
   * <code>kWaitToUnlock = 4;</code>
   */
  kWaitToUnlock(4),
  /**
   * Unlisted status numbers land here. Its ordinal 5 and number -1 match no real status.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kFinished = 2;</code>
   */
  public static final int kFinished_VALUE = 2;
  /**
   * <code>kReceived = 3;</code>
   */
  public static final int kReceived_VALUE = 3;
  /**
   * <code>kUnFinished = 1;</code>
   */
  public static final int kUnFinished_VALUE = 1;
  /**
   * <code>kUnknow = 0;</code>
   */
  public static final int kUnknow_VALUE = 0;
  /**
   * <code>kWaitToUnlock = 4;</code>
   */
  public static final int kWaitToUnlock_VALUE = 4;


  @Override
  public final int getNumber() {
    // Throws for UNRECOGNIZED. Code that stores or compares statuses by number must exclude it
    // first.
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
  public static PbUserRewardTask$TaskStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbUserRewardTask$TaskStatus forNumber(int value) {
    // Numbers outside 0–4 return null. A new status needs a case here, a constant and a _VALUE
    // field.
    switch (value) {
      case 0: return kUnknow;
      case 1: return kUnFinished;
      case 2: return kFinished;
      case 3: return kReceived;
      case 4: return kWaitToUnlock;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask$TaskStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbUserRewardTask$TaskStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask$TaskStatus>() {
          public PbUserRewardTask$TaskStatus findValueByNumber(int number) {
            return PbUserRewardTask$TaskStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TaskStatusVerifier.INSTANCE;
  }

  public static final class TaskStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final TaskStatusVerifier INSTANCE = new TaskStatusVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 through 4 only, and false for -1.
      return PbUserRewardTask$TaskStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private PbUserRewardTask$TaskStatus(int value) {
    this.value = value;
  }
}
