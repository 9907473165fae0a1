package im.imcomm;

import com.google.protobuf.Internal;

public enum PbImMsgContent$LocationType
    implements Internal.EnumLite {
  /**
   * <code>kLocationUnknown = 0;</code>
   */
  kLocationUnknown(0),
  /**
   * <code>kLocationStatic = 1;</code>
   */
  kLocationStatic(1),
  /**
   * <code>kLocationLive = 2;</code>
   */
  kLocationLive(2),
  /**
   * Holds any received number this list does not know. Its -1 is never a real wire value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kLocationUnknown = 0;</code>
   */
  public static final int kLocationUnknown_VALUE = 0;
  /**
   * <code>kLocationStatic = 1;</code>
   */
  public static final int kLocationStatic_VALUE = 1;
  /**
   * <code>kLocationLive = 2;</code>
   */
  public static final int kLocationLive_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throws rather than return -1, so the marker never passes as a location number.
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
  public static PbImMsgContent$LocationType valueOf(int value) {
    return forNumber(value);
  }

  public static PbImMsgContent$LocationType forNumber(int value) {
    // Only 0, 1 and 2 map to a constant. Everything else, -1 included, yields null.
    switch (value) {
      case 0: return kLocationUnknown;
      case 1: return kLocationStatic;
      case 2: return kLocationLive;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent$LocationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent$LocationType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent$LocationType>() {
          public PbImMsgContent$LocationType findValueByNumber(int number) {
            return PbImMsgContent$LocationType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return LocationTypeVerifier.instance;
  }

  public static final class LocationTypeVerifier implements 
       Internal.EnumVerifier {
          public static final LocationTypeVerifier instance =
 new LocationTypeVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // Follows the same rule as forNumber, so 3 or -1 gives false.
      return PbImMsgContent$LocationType.forNumber(number) != null;
    }
  };

  /**
   * Each constant's number is fixed here and must equal the matching _VALUE field and switch case.
   */
  private final int value;

  private PbImMsgContent$LocationType(int value) {
    this.value = value;
  }
}
