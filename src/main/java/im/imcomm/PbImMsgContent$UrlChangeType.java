package im.imcomm;

import com.google.protobuf.Internal;

public enum PbImMsgContent$UrlChangeType
    implements Internal.EnumLite {
  /**
   * <code>ChangeNone = 0;</code>
   */
  ChangeNone(0),
  /**
   * <code>ChangeToRichMsg = 1;</code>
   */
  ChangeToRichMsg(1),
  /**
   * <code>ChangeToVideoMsg = 2;</code>
   */
  ChangeToVideoMsg(2),
  /**
   * <code>ChangeToVoiceMsg = 3;</code>
   */
  ChangeToVoiceMsg(3),
  /**
   * <code>ChangeAdaptive = 4;</code>
   */
  ChangeAdaptive(4),
  /**
   * Catch-all for numbers above 4 or below 0. Its -1 is a marker, not a value to send.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ChangeNone = 0;</code>
   */
  public static final int ChangeNone_VALUE = 0;
  /**
   * <code>ChangeToRichMsg = 1;</code>
   */
  public static final int ChangeToRichMsg_VALUE = 1;
  /**
   * <code>ChangeToVideoMsg = 2;</code>
   */
  public static final int ChangeToVideoMsg_VALUE = 2;
  /**
   * <code>ChangeToVoiceMsg = 3;</code>
   */
  public static final int ChangeToVoiceMsg_VALUE = 3;
  /**
   * <code>ChangeAdaptive = 4;</code>
   */
  public static final int ChangeAdaptive_VALUE = 4;


  @Override
  public final int getNumber() {
    // This guard keeps the marker's -1 from being returned as a change type.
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
  public static PbImMsgContent$UrlChangeType valueOf(int value) {
    // Behaves exactly like forNumber, including returning null.
    return forNumber(value);
  }

  public static PbImMsgContent$UrlChangeType forNumber(int value) {
    // Cases 0 to 4 must stay in step with the constructors and the _VALUE fields, so a new
    // constant needs all three.
    switch (value) {
      case 0: return ChangeNone;
      case 1: return ChangeToRichMsg;
      case 2: return ChangeToVideoMsg;
      case 3: return ChangeToVoiceMsg;
      case 4: return ChangeAdaptive;
      // Unknown numbers, such as 5, give null here, never UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent$UrlChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent$UrlChangeType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent$UrlChangeType>() {
          public PbImMsgContent$UrlChangeType findValueByNumber(int number) {
            return PbImMsgContent$UrlChangeType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return UrlChangeTypeVerifier.instance;
  }

  public static final class UrlChangeTypeVerifier implements 
       Internal.EnumVerifier {
          public static final UrlChangeTypeVerifier instance =
 new UrlChangeTypeVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // In range means 0 through 4 inclusive.
      return PbImMsgContent$UrlChangeType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImMsgContent$UrlChangeType(int value) {
    this.value = value;
  }
}
