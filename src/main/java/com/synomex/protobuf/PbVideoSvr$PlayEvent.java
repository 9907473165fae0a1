package com.synomex.protobuf;

/**
 * <pre>
 * 处理播放事件上报
 * </pre>
 */
public enum PbVideoSvr$PlayEvent
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PLAY = 0;</code>
   */
  PLAY(0),
  /**
   * <code>End = 1;</code>
   */
  End(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PLAY = 0;</code>
   */
  public static final int PLAY_VALUE = 0;
  /**
   * <code>End = 1;</code>
   */
  public static final int End_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbVideoSvr$PlayEvent valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr$PlayEvent forNumber(int value) {
    switch (value) {
      case 0: return PLAY;
      case 1: return End;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$PlayEvent>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr$PlayEvent> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr$PlayEvent>() {
          public PbVideoSvr$PlayEvent findValueByNumber(int number) {
            return PbVideoSvr$PlayEvent.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlayEventVerifier.INSTANCE;
  }

  public static final class PlayEventVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final PlayEventVerifier 
              INSTANCE = new PlayEventVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr$PlayEvent.forNumber(number) != null;
          }
        };

  private final int value;

  private PbVideoSvr$PlayEvent(int value) {
    this.value = value;
  }
}
