package com.synomex.protobuf;

/**
 * Numbers run 0 through 9 without gaps. PCommon takes 0, so it is also what an unset field reads
 * as.
 */
public enum PbSvrconfig$PopType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PCommon = 0;</code>
   */
  PCommon(0),
  /**
   * <code>PRecommendedVideo = 1;</code>
   */
  PRecommendedVideo(1),
  /**
   * <code>PH5Task = 2;</code>
   */
  PH5Task(2),
  /**
   * <code>PFirstLogin = 3;</code>
   */
  PFirstLogin(3),
  /**
   * <code>PLiveTask = 4;</code>
   */
  PLiveTask(4),
  /**
   * <code>PToLiveTask = 5;</code>
   */
  PToLiveTask(5),
  /**
   * <code>PToAudioTask = 6;</code>
   */
  PToAudioTask(6),
  /**
   * <pre>
   * 续费提醒
   * </pre>
   *
   * <code>PRenewVip = 7;</code>
   */
  PRenewVip(7),
  /**
   * <pre>
   * 金币订阅赠送
   * </pre>
   *
   * <code>PCoinSubRwd = 8;</code>
   */
  PCoinSubRwd(8),
  /**
   * <code>PAdUnlock = 9;</code>
   */
  PAdUnlock(9),
  /**
   * Stands for any number above 9 or below 0 received from the other side. forNumber never
   * produces it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PCommon = 0;</code>
   */
  public static final int PCommon_VALUE = 0;
  /**
   * <code>PRecommendedVideo = 1;</code>
   */
  public static final int PRecommendedVideo_VALUE = 1;
  /**
   * <code>PH5Task = 2;</code>
   */
  public static final int PH5Task_VALUE = 2;
  /**
   * <code>PFirstLogin = 3;</code>
   */
  public static final int PFirstLogin_VALUE = 3;
  /**
   * <code>PLiveTask = 4;</code>
   */
  public static final int PLiveTask_VALUE = 4;
  /**
   * <code>PToLiveTask = 5;</code>
   */
  public static final int PToLiveTask_VALUE = 5;
  /**
   * <code>PToAudioTask = 6;</code>
   */
  public static final int PToAudioTask_VALUE = 6;
  /**
   * <pre>
   * 续费提醒
   * </pre>
   *
   * <code>PRenewVip = 7;</code>
   */
  public static final int PRenewVip_VALUE = 7;
  /**
   * <pre>
   * 金币订阅赠送
   * </pre>
   *
   * <code>PCoinSubRwd = 8;</code>
   */
  public static final int PCoinSubRwd_VALUE = 8;
  /**
   * <code>PAdUnlock = 9;</code>
   */
  public static final int PAdUnlock_VALUE = 9;


  @java.lang.Override
  public final int getNumber() {
    // Throws because -1 is a marker, not a pop type number that may be sent back.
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
  public static PbSvrconfig$PopType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Each case must match the constant it names. A number like 10 returns null, and the deprecated
   * valueOf(int) gives the same result.
   */
  public static PbSvrconfig$PopType forNumber(int value) {
    switch (value) {
      case 0: return PCommon;
      case 1: return PRecommendedVideo;
      case 2: return PH5Task;
      case 3: return PFirstLogin;
      case 4: return PLiveTask;
      case 5: return PToLiveTask;
      case 6: return PToAudioTask;
      case 7: return PRenewVip;
      case 8: return PCoinSubRwd;
      case 9: return PAdUnlock;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$PopType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbSvrconfig$PopType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbSvrconfig$PopType>() {
          public PbSvrconfig$PopType findValueByNumber(int number) {
            // Map lookups go through forNumber, so they also yield null for unknown numbers.
            return PbSvrconfig$PopType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    return PopTypeVerifier.INSTANCE;
  }

  public static final class PopTypeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    public static final PopTypeVerifier INSTANCE =
        new PopTypeVerifier();
    @java.lang.Override
    public final boolean isInRange(int number) {
      // True for 0 through 9 only.
      return PbSvrconfig$PopType.forNumber(number) != null;
    }
  }

  private final int value;

  private PbSvrconfig$PopType(int value) {
    this.value = value;
  }
}
