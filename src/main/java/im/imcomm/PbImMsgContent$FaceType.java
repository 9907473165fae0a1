package im.imcomm;

import com.google.protobuf.Internal;

public enum PbImMsgContent$FaceType
    implements Internal.EnumLite {
  /**
   * <code>FaceTypeUnKnown = 0;</code>
   */
  FaceTypeUnKnown(0),
  /**
   * <code>FaceTypeSys = 1;</code>
   */
  FaceTypeSys(1),
  /**
   * <code>FaceTypeThird = 2;</code>
   */
  FaceTypeThird(2),
  /**
   * Stands for a wire number outside the list. Its -1 is only a marker, so getNumber refuses it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>FaceTypeUnKnown = 0;</code>
   */
  public static final int FaceTypeUnKnown_VALUE = 0;
  /**
   * <code>FaceTypeSys = 1;</code>
   */
  public static final int FaceTypeSys_VALUE = 1;
  /**
   * <code>FaceTypeThird = 2;</code>
   */
  public static final int FaceTypeThird_VALUE = 2;


  @Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number throws instead of leaking -1.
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
  public static PbImMsgContent$FaceType valueOf(int value) {
    return forNumber(value);
  }

  public static PbImMsgContent$FaceType forNumber(int value) {
    // Returns null, not UNRECOGNIZED, for any number other than 0, 1 or 2, so callers must check
    // for null.
    switch (value) {
      case 0: return FaceTypeUnKnown;
      case 1: return FaceTypeSys;
      case 2: return FaceTypeThird;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent$FaceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent$FaceType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent$FaceType>() {
          public PbImMsgContent$FaceType findValueByNumber(int number) {
            return PbImMsgContent$FaceType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return FaceTypeVerifier.instance;
  }

  public static final class FaceTypeVerifier implements 
       Internal.EnumVerifier {
          public static final FaceTypeVerifier instance =
 new FaceTypeVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2. -1 is out of range because forNumber gives null for it.
      return PbImMsgContent$FaceType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImMsgContent$FaceType(int value) {
    this.value = value;
  }
}
