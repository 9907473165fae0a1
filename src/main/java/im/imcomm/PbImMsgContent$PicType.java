package im.imcomm;

import com.google.protobuf.Internal;

public enum PbImMsgContent$PicType
    implements Internal.EnumLite {
  /**
   * <code>kPicTypeNormal = 0;</code>
   */
  kPicTypeNormal(0),
  /**
   * <code>kPicTypeGif = 1;</code>
   */
  kPicTypeGif(1),
  /**
   * Marker for numbers other than 0 and 1. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kPicTypeNormal = 0;</code>
   */
  public static final int kPicTypeNormal_VALUE = 0;
  /**
   * <code>kPicTypeGif = 1;</code>
   */
  public static final int kPicTypeGif_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // Reached only for the two listed constants.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMsgContent$PicType valueOf(int value) {
    return forNumber(value);
  }

  public static PbImMsgContent$PicType forNumber(int value) {
    // There are only two known numbers: 0 gives kPicTypeNormal, 1 gives kPicTypeGif, and anything
    // else gives null.
    switch (value) {
      case 0: return kPicTypeNormal;
      case 1: return kPicTypeGif;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent$PicType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent$PicType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent$PicType>() {
          public PbImMsgContent$PicType findValueByNumber(int number) {
            // The map delegates to forNumber, so an unknown number also looks up as null here.
            return PbImMsgContent$PicType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PicTypeVerifier.instance;
  }

  public static final class PicTypeVerifier implements 
       Internal.EnumVerifier {
    public static final PicTypeVerifier instance = new PicTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Accepts just 0 and 1. 2 and -1 are rejected.
      return PbImMsgContent$PicType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImMsgContent$PicType(int value) {
    this.value = value;
  }
}
