package im.imcomm;

import com.google.protobuf.Internal;

public enum PbImMsgContent$VoicEcodingType
    implements Internal.EnumLite {
  /**
   * <code>kUnknown = 0;</code>
   */
  kUnknown(0),
  /**
   * <code>kAmr = 1;</code>
   */
  kAmr(1),
  /**
   * <code>kAAC = 2;</code>
   */
  kAAC(2),
  /**
   * Represents any encoding number not listed. getNumber throws on it, so test for it before
   * asking for the number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUnknown = 0;</code>
   */
  public static final int kUnknown_VALUE = 0;
  /**
   * <code>kAmr = 1;</code>
   */
  public static final int kAmr_VALUE = 1;
  /**
   * <code>kAAC = 2;</code>
   */
  public static final int kAAC_VALUE = 2;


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
  public static PbImMsgContent$VoicEcodingType valueOf(int value) {
    return forNumber(value);
  }

  public static PbImMsgContent$VoicEcodingType forNumber(int value) {
    // 0, 1 and 2 are the only numbers with a constant. Others come back null.
    switch (value) {
      case 0: return kUnknown;
      case 1: return kAmr;
      case 2: return kAAC;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent$VoicEcodingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent$VoicEcodingType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent$VoicEcodingType>() {
          public PbImMsgContent$VoicEcodingType findValueByNumber(int number) {
            // Lookup through the map follows forNumber, so 3 yields null.
            return PbImMsgContent$VoicEcodingType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return VoicEcodingTypeVerifier.instance;
  }

  public static final class VoicEcodingTypeVerifier implements 
       Internal.EnumVerifier {
          public static final VoicEcodingTypeVerifier instance =
 new VoicEcodingTypeVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // False for -1, since UNRECOGNIZED has no switch case.
      return PbImMsgContent$VoicEcodingType.forNumber(number) != null;
    }
  };

  /**
   * Set once in the constructor, and equal to the matching _VALUE constant.
   */
  private final int value;

  private PbImMsgContent$VoicEcodingType(int value) {
    this.value = value;
  }
}
