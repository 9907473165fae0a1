package im.imcomm;

import com.google.protobuf.Internal;

public enum PbImNotify$Biz
    implements Internal.EnumLite {
  /**
   * <code>CommonNotify = 0;</code>
   */
  CommonNotify(0),
  /**
   * <code>BizUserBegin = 1000;</code>
   */
  BizUserBegin(1000),
  /**
   * Marker for unknown numbers. Its -1 is never returned by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CommonNotify = 0;</code>
   */
  public static final int CommonNotify_VALUE = 0;
  /**
   * <code>BizUserBegin = 1000;</code>
   */
  public static final int BizUserBegin_VALUE = 1000;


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
  public static PbImNotify$Biz valueOf(int value) {
    return forNumber(value);
  }

  public static PbImNotify$Biz forNumber(int value) {
    // The numbers are sparse: only 0 and 1000 match, so 1 through 999 all give null.
    switch (value) {
      case 0: return CommonNotify;
      // 1000 must equal BizUserBegin_VALUE and the constructor argument of BizUserBegin.
      case 1000: return BizUserBegin;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImNotify$Biz>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImNotify$Biz> internalValueMap =
        new Internal.EnumLiteMap<PbImNotify$Biz>() {
          public PbImNotify$Biz findValueByNumber(int number) {
            return PbImNotify$Biz.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return BizVerifier.instance;
  }

  public static final class BizVerifier implements 
       Internal.EnumVerifier {
          public static final BizVerifier instance =
 new BizVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // In range only for 0 and 1000, so for example 500 is rejected.
      return PbImNotify$Biz.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImNotify$Biz(int value) {
    this.value = value;
  }
}
