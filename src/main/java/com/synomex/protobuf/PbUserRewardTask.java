package com.synomex.protobuf;

public final class PbUserRewardTask {
    private PbUserRewardTask() {
    }

/**
 * Steps of the first-send task. 0 is unknown, and the steps run 1–4 in declared order.
 */
public enum DiyFirstSendTaskLevel
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DFSTL_Unknown = 0;</code>
   */
  DFSTL_Unknown(0),
  /**
   * <code>DFSTL_WatchLive = 1;</code>
   */
  DFSTL_WatchLive(1),
  /**
   * <code>DFSTL_FollowAnchor = 2;</code>
   */
  DFSTL_FollowAnchor(2),
  /**
   * <code>DFSTL_SendAnchor = 3;</code>
   */
  DFSTL_SendAnchor(3),
  /**
   * <code>DFSTL_Recharge = 4;</code>
   */
  DFSTL_Recharge(4),
  /**
   * Unlisted step numbers map here. Its ordinal 5 would sort after DFSTL_Recharge, so comparing by
   * ordinal misplaces it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DFSTL_FollowAnchor = 2;</code>
   */
  public static final int DFSTL_FollowAnchor_VALUE = 2;
  /**
   * <code>DFSTL_Recharge = 4;</code>
   */
  public static final int DFSTL_Recharge_VALUE = 4;
  /**
   * <code>DFSTL_SendAnchor = 3;</code>
   */
  public static final int DFSTL_SendAnchor_VALUE = 3;
  /**
   * <code>DFSTL_Unknown = 0;</code>
   */
  public static final int DFSTL_Unknown_VALUE = 0;
  /**
   * <code>DFSTL_WatchLive = 1;</code>
   */
  public static final int DFSTL_WatchLive_VALUE = 1;


  @Override
  public final int getNumber() {
    // Comparing steps through this method throws for UNRECOGNIZED, so filter it out first.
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
  public static PbUserRewardTask.DiyFirstSendTaskLevel valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbUserRewardTask.DiyFirstSendTaskLevel forNumber(int value) {
    // Ordinal matches the number for listed steps only. Conversions should go through this switch.
    switch (value) {
      case 0: return DFSTL_Unknown;
      case 1: return DFSTL_WatchLive;
      case 2: return DFSTL_FollowAnchor;
      case 3: return DFSTL_SendAnchor;
      case 4: return DFSTL_Recharge;
      // Step numbers above 4 or below 0 give null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask.DiyFirstSendTaskLevel>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbUserRewardTask.DiyFirstSendTaskLevel> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask.DiyFirstSendTaskLevel>() {
          public PbUserRewardTask.DiyFirstSendTaskLevel findValueByNumber(int number) {
            return PbUserRewardTask.DiyFirstSendTaskLevel.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return DiyFirstSendTaskLevelVerifier.INSTANCE;
  }

  public static final class DiyFirstSendTaskLevelVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final DiyFirstSendTaskLevelVerifier INSTANCE = new DiyFirstSendTaskLevelVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 through 4 only.
      return PbUserRewardTask.DiyFirstSendTaskLevel.forNumber(number) != null;
    }
  };

  private final int value;

  private DiyFirstSendTaskLevel(int value) {
    this.value = value;
  }
}

/**
 * Reward task identifiers. The numbers are sparse (0, 20, 1001), so ordinal and number differ:
 * DTI_FirstSend has ordinal 2 but number 1001.
 */
public enum TaskID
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
  public static PbUserRewardTask.TaskID valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbUserRewardTask.TaskID forNumber(int value) {
    // Every number except 0, 20 and 1001 returns null. New ids need a case here.
    switch (value) {
      case 0: return TI_Unknown;
      case 20: return TI_CompleteInfoTask;
      case 1001: return DTI_FirstSend;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask.TaskID>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbUserRewardTask.TaskID> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask.TaskID>() {
          public PbUserRewardTask.TaskID findValueByNumber(int number) {
            return PbUserRewardTask.TaskID.forNumber(number);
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
      return PbUserRewardTask.TaskID.forNumber(number) != null;
    }
  };

  private final int value;

  private TaskID(int value) {
    this.value = value;
  }
}

/**
 * Status of a reward task. 0 is unknown, and 1–4 are the states in declared order.
 */
public enum TaskStatus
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
  public static PbUserRewardTask.TaskStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbUserRewardTask.TaskStatus forNumber(int value) {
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

  public static com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask.TaskStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbUserRewardTask.TaskStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbUserRewardTask.TaskStatus>() {
          public PbUserRewardTask.TaskStatus findValueByNumber(int number) {
            return PbUserRewardTask.TaskStatus.forNumber(number);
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
      return PbUserRewardTask.TaskStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private TaskStatus(int value) {
    this.value = value;
  }
}
}
