package com.synomex.protobuf;

/**
 * Reward task identifiers. The numbers are sparse (0, 20, 1001), so ordinal and number differ:
 * DTI_FirstSend has ordinal 2 but number 1001.
 */
public enum PbUserRewardTask$TaskID
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TI_Unknown = 0;</code>
   */
  TI_Unknown(0),
  /**
   * <code>TI_CompleteInfoTask = 20;</code>
   */
  TI_CompleteInfoTask(20),
  /**
   * <code>DTI_FirstSend = 1001;</code>
   */
  DTI_FirstSend(1001),
  /**
   * Any task id not listed, for example 21, reads as this. Its -1 is never a valid id.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DTI_FirstSend = 1001;</code>
   */
  public static final int DTI_FirstSend_VALUE = 1001;
  /**
   * <code>TI_CompleteInfoTask = 20;</code>
   */
  public static final int TI_CompleteInfoTask_VALUE = 20;
  /**
   * <code>TI_Unknown = 0;</code>
   */
  public static final int TI_Unknown_VALUE = 0;


  @Override
  public final int getNumber() {
    // An unknown task id cannot be written back through this enum.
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
  public static PbUserRewardTask$TaskID valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbUserRewardTask$TaskID forNumber(int value) {
    // Every number except 0, 20 and 1001 returns null. New ids need a case here.
    switch (value) {
      case 0: return TI_Unknown;
      case 20: return TI_CompleteInfoTask;
      case 1001: return DTI_FirstSend;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask$TaskID>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbUserRewardTask$TaskID> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask$TaskID>() {
          public PbUserRewardTask$TaskID findValueByNumber(int number) {
            return PbUserRewardTask$TaskID.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TaskIDVerifier.INSTANCE;
  }

  public static final class TaskIDVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final TaskIDVerifier INSTANCE = new TaskIDVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 20 and 1001.
      return PbUserRewardTask$TaskID.forNumber(number) != null;
    }
  };

  private final int value;

  private PbUserRewardTask$TaskID(int value) {
    this.value = value;
  }
}
