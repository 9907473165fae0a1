/*
 * Declares the enums used for message content in the protobuf lite format: face, location,
 * picture, URL change and voice encoding types. In each enum, forNumber is the single place that
 * maps a wire number to a constant; internalGetValueMap and the nested verifier both delegate to
 * it, so lookup and range checks always agree. A number with no matching case makes forNumber
 * return null, while the extra UNRECOGNIZED constant (value -1) stands for such a number once it
 * has been read. Calling getNumber on UNRECOGNIZED throws, so that sentinel cannot be turned back
 * into a number.
 */
package im.imcomm;

import com.google.protobuf.Internal;

public final class PbImMsgContent {
    /**
     * The private constructor keeps this holder from being instantiated; only its nested enums are
     * used.
     */
    private PbImMsgContent() {
    }

/**
 * Accepts the wire numbers 0, 1 and 2; any other number maps to null in forNumber.
 */
public enum FaceType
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
   * forNumber never returns this constant, and getNumber refuses it, so it cannot round-trip
   * through a number.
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
    // Throws rather than returning the stored -1, so the sentinel is never passed on as a real
    // wire value.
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
  public static PbImMsgContent.FaceType valueOf(int value) {
    // Takes an int, unlike the String-based Enum.valueOf that every enum also has; it only
    // forwards to forNumber.
    return forNumber(value);
  }

  /**
   * For example, forNumber(2) gives FaceTypeThird, but forNumber(3) and forNumber(-1) both give
   * null, so callers must check for null.
   */
  public static PbImMsgContent.FaceType forNumber(int value) {
    switch (value) {
      case 0: return FaceTypeUnKnown;
      case 1: return FaceTypeSys;
      case 2: return FaceTypeThird;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent.FaceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared map instance; delegating to forNumber keeps its answers identical to the switch
   * below.
   */
  private static final Internal.EnumLiteMap<
      PbImMsgContent.FaceType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent.FaceType>() {
          public PbImMsgContent.FaceType findValueByNumber(int number) {
            return PbImMsgContent.FaceType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    // Returns the shared verifier rather than creating a new one on each call.
    return FaceTypeVerifier.instance;
  }

  public static final class FaceTypeVerifier implements 
       Internal.EnumVerifier {
          public static final FaceTypeVerifier instance =
 new FaceTypeVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // True exactly for numbers forNumber knows: 0 to 2 pass, while 3 and -1 (UNRECOGNIZED's
      // value) fail.
      return PbImMsgContent.FaceType.forNumber(number) != null;
    }
  };

  /**
   * The wire number set by the constructor; it holds -1 only for UNRECOGNIZED.
   */
  private final int value;

  private FaceType(int value) {
    this.value = value;
  }
}

/**
 * Same pattern as FaceType, with wire numbers 0 to 2.
 */
public enum LocationType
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
    // The same guard as in FaceType: UNRECOGNIZED has no wire number to report.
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
  public static PbImMsgContent.LocationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(1) gives kLocationStatic; forNumber(3) gives null.
   */
  public static PbImMsgContent.LocationType forNumber(int value) {
    switch (value) {
      case 0: return kLocationUnknown;
      case 1: return kLocationStatic;
      case 2: return kLocationLive;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent.LocationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent.LocationType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent.LocationType>() {
          public PbImMsgContent.LocationType findValueByNumber(int number) {
            // Delegates to forNumber, so a map lookup for 7 returns null as well.
            return PbImMsgContent.LocationType.forNumber(number);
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
      // The range is 0 to 2, the same as the cases in forNumber.
      return PbImMsgContent.LocationType.forNumber(number) != null;
    }
  };

  private final int value;

  private LocationType(int value) {
    this.value = value;
  }
}

/**
 * Only two values are defined here, 0 and 1.
 */
public enum PicType
    implements Internal.EnumLite {
  /**
   * <code>kPicTypeNormal = 0;</code>
   */
  kPicTypeNormal(0),
  /**
   * <code>kPicTypeGif = 1;</code>
   */
  kPicTypeGif(1),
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
    // Returns 0 or 1 for the defined constants.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMsgContent.PicType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 and 1 resolve, so forNumber(2) returns null and the verifier rejects 2.
   */
  public static PbImMsgContent.PicType forNumber(int value) {
    switch (value) {
      case 0: return kPicTypeNormal;
      case 1: return kPicTypeGif;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent.PicType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent.PicType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent.PicType>() {
          public PbImMsgContent.PicType findValueByNumber(int number) {
            return PbImMsgContent.PicType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PicTypeVerifier.instance;
  }

  public static final class PicTypeVerifier implements 
       Internal.EnumVerifier {
    /**
     * A single verifier instance is enough because the class keeps no state.
     */
    public static final PicTypeVerifier instance = new PicTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      return PbImMsgContent.PicType.forNumber(number) != null;
    }
  };

  private final int value;

  private PicType(int value) {
    this.value = value;
  }
}

/**
 * Has the widest range in this file: wire numbers 0 to 4.
 */
public enum UrlChangeType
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
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // For example, ChangeAdaptive returns 4.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMsgContent.UrlChangeType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(4) gives ChangeAdaptive and forNumber(5) gives null; a new constant needs a case
   * here to be accepted by the map and the verifier.
   */
  public static PbImMsgContent.UrlChangeType forNumber(int value) {
    switch (value) {
      case 0: return ChangeNone;
      case 1: return ChangeToRichMsg;
      case 2: return ChangeToVideoMsg;
      case 3: return ChangeToVoiceMsg;
      case 4: return ChangeAdaptive;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent.UrlChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent.UrlChangeType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent.UrlChangeType>() {
          public PbImMsgContent.UrlChangeType findValueByNumber(int number) {
            return PbImMsgContent.UrlChangeType.forNumber(number);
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
      // Accepts 0 to 4 because it tests forNumber's result for null rather than holding its own
      // bounds.
      return PbImMsgContent.UrlChangeType.forNumber(number) != null;
    }
  };

  private final int value;

  private UrlChangeType(int value) {
    this.value = value;
  }
}

/**
 * The name is kept as it stands; its wire numbers are 0 to 2.
 */
public enum VoicEcodingType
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
    // As in the other enums, only UNRECOGNIZED throws here.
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
  public static PbImMsgContent.VoicEcodingType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * forNumber(0) gives the real constant kUnknown, which differs from the null returned for
   * numbers outside 0 to 2.
   */
  public static PbImMsgContent.VoicEcodingType forNumber(int value) {
    switch (value) {
      case 0: return kUnknown;
      case 1: return kAmr;
      case 2: return kAAC;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsgContent.VoicEcodingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsgContent.VoicEcodingType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsgContent.VoicEcodingType>() {
          public PbImMsgContent.VoicEcodingType findValueByNumber(int number) {
            return PbImMsgContent.VoicEcodingType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    // Returns the shared instance, the same object on every call.
    return VoicEcodingTypeVerifier.instance;
  }

  public static final class VoicEcodingTypeVerifier implements 
       Internal.EnumVerifier {
          public static final VoicEcodingTypeVerifier instance =
 new VoicEcodingTypeVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // For example, 1 (kAmr) passes and 3 fails.
      return PbImMsgContent.VoicEcodingType.forNumber(number) != null;
    }
  };

  private final int value;

  /**
   * Enum constructors are private, so no values can exist beyond the four constants listed above.
   */
  private VoicEcodingType(int value) {
    this.value = value;
  }
}
}
