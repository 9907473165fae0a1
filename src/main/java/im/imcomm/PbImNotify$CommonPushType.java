package im.imcomm;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 推送信息
 * </pre>
 */
public enum PbImNotify$CommonPushType
    implements Internal.EnumLite {
  /**
   * <code>Common = 0;</code>
   */
  Common(0),
  /**
   * <code>Recall = 1;</code>
   */
  Recall(1),
  /**
   * <code>PushUserBegin = 1000;</code>
   */
  PushUserBegin(1000),
  /**
   * Any other push type number lands here. getNumber throws on it instead of returning -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Common = 0;</code>
   */
  public static final int Common_VALUE = 0;
  /**
   * <code>Recall = 1;</code>
   */
  public static final int Recall_VALUE = 1;
  /**
   * <code>PushUserBegin = 1000;</code>
   */
  public static final int PushUserBegin_VALUE = 1000;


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
  public static PbImNotify$CommonPushType valueOf(int value) {
    return forNumber(value);
  }

  public static PbImNotify$CommonPushType forNumber(int value) {
    // This is a sparse set: 0, 1 and 1000 are known, while 2 to 999 and everything above 1000
    // return null.
    switch (value) {
      case 0: return Common;
      case 1: return Recall;
      // Must agree with PushUserBegin_VALUE and the PushUserBegin constructor argument.
      case 1000: return PushUserBegin;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImNotify$CommonPushType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImNotify$CommonPushType> internalValueMap =
        new Internal.EnumLiteMap<PbImNotify$CommonPushType>() {
          public PbImNotify$CommonPushType findValueByNumber(int number) {
            // Delegates to forNumber, so gap numbers map to null here too.
            return PbImNotify$CommonPushType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return CommonPushTypeVerifier.instance;
  }

  public static final class CommonPushTypeVerifier implements 
       Internal.EnumVerifier {
    public static final CommonPushTypeVerifier instance = new CommonPushTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Rejects -1 and every gap number, such as 2 or 999.
      return PbImNotify$CommonPushType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImNotify$CommonPushType(int value) {
    this.value = value;
  }
}
