package com.synomex.protobuf;

public final class PbImMessage {
    private PbImMessage() {
    }

/**
 * Protobuf enum {@code FaceType}
 */
public enum FaceType implements com.google.protobuf.Internal.EnumLite {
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
   * Covers wire numbers not listed above; forNumber never returns it, and its -1 is never exposed.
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


  /**
   * Throws for UNRECOGNIZED, so check for that constant before reading the number.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.FaceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.FaceType forNumber(int value) {
    // Unlisted numbers, such as 3 or -1, give null, not UNRECOGNIZED; callers must handle null.
    switch (value) {
      case 0: return FaceTypeUnKnown;
      case 1: return FaceTypeSys;
      case 2: return FaceTypeThird;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.FaceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup; returns null for unlisted numbers, same as forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.FaceType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.FaceType>() {
          public PbImMessage.FaceType findValueByNumber(int number) {
            return PbImMessage.FaceType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return FaceTypeVerifier.INSTANCE;
  }

  public static final class FaceTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final FaceTypeVerifier
        INSTANCE = new FaceTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0, 1 and 2, the numbers forNumber maps to a constant.
      return PbImMessage.FaceType.forNumber(number) != null;
    }
  };

  private final int value;

  private FaceType(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code ImContentType}
 */
public enum ImContentType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kUnknownType = 0;</code>
   */
  kUnknownType(0),
  /**
   * <code>kText = 1;</code>
   */
  kText(1),
  /**
   * <code>kFace = 2;</code>
   */
  kFace(2),
  /**
   * <code>kUrl = 3;</code>
   */
  kUrl(3),
  /**
   * <code>kPic = 4;</code>
   */
  kPic(4),
  /**
   * <code>kVoice = 5;</code>
   */
  kVoice(5),
  /**
   * <code>kFile = 6;</code>
   */
  kFile(6),
  /**
   * <code>kVideo = 7;</code>
   */
  kVideo(7),
  /**
   * <code>kLocation = 8;</code>
   */
  kLocation(8),
  /**
   * <code>kWithdraw = 9;</code>
   */
  kWithdraw(9),
  /**
   * Covers wire numbers outside 0 to 9; forNumber never returns it, and getNumber throws rather
   * than report its -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kUnknownType = 0;</code>
   */
  public static final int kUnknownType_VALUE = 0;
  /**
   * <code>kText = 1;</code>
   */
  public static final int kText_VALUE = 1;
  /**
   * <code>kFace = 2;</code>
   */
  public static final int kFace_VALUE = 2;
  /**
   * <code>kUrl = 3;</code>
   */
  public static final int kUrl_VALUE = 3;
  /**
   * <code>kPic = 4;</code>
   */
  public static final int kPic_VALUE = 4;
  /**
   * <code>kVoice = 5;</code>
   */
  public static final int kVoice_VALUE = 5;
  /**
   * <code>kFile = 6;</code>
   */
  public static final int kFile_VALUE = 6;
  /**
   * <code>kVideo = 7;</code>
   */
  public static final int kVideo_VALUE = 7;
  /**
   * <code>kLocation = 8;</code>
   */
  public static final int kLocation_VALUE = 8;
  /**
   * <code>kWithdraw = 9;</code>
   */
  public static final int kWithdraw_VALUE = 9;


  /**
   * Only UNRECOGNIZED has no number; every listed constant returns the value it was built with.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.ImContentType valueOf(int value) {
    // Same result as forNumber; not to be confused with the inherited valueOf(String), which looks
    // up by constant name.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.ImContentType forNumber(int value) {
    // The numbers run 0 to 9 without gaps, but any other int, including 10 or -1, gives null.
    switch (value) {
      case 0: return kUnknownType;
      case 1: return kText;
      case 2: return kFace;
      case 3: return kUrl;
      case 4: return kPic;
      case 5: return kVoice;
      case 6: return kFile;
      case 7: return kVideo;
      case 8: return kLocation;
      case 9: return kWithdraw;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.ImContentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup handed to the protobuf runtime; shares forNumber's null for unlisted numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.ImContentType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.ImContentType>() {
          public PbImMessage.ImContentType findValueByNumber(int number) {
            return PbImMessage.ImContentType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ImContentTypeVerifier.INSTANCE;
  }

  public static final class ImContentTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final ImContentTypeVerifier
        INSTANCE = new ImContentTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0 to 9; e.g. 9 passes, 10 fails.
      return PbImMessage.ImContentType.forNumber(number) != null;
    }
  };

  private final int value;

  private ImContentType(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code LocationType}
 */
public enum LocationType implements com.google.protobuf.Internal.EnumLite {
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
   * Represents any number other than 0, 1 or 2; it is never returned by forNumber and has no
   * readable number.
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


  /**
   * Throws for UNRECOGNIZED, so code that serializes or compares numbers must exclude it first.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.LocationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.LocationType forNumber(int value) {
    // Returns null for unlisted numbers such as 3, so a null check is needed before use.
    switch (value) {
      case 0: return kLocationUnknown;
      case 1: return kLocationStatic;
      case 2: return kLocationLive;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.LocationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.LocationType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.LocationType>() {
          public PbImMessage.LocationType findValueByNumber(int number) {
            return PbImMessage.LocationType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return LocationTypeVerifier.INSTANCE;
  }

  public static final class LocationTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final LocationTypeVerifier
        INSTANCE = new LocationTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // In range only for 0, 1 and 2; 3 yields false.
      return PbImMessage.LocationType.forNumber(number) != null;
    }
  };

  /**
   * Wire number fixed at construction; -1 only for UNRECOGNIZED.
   */
  private final int value;

  private LocationType(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code PicType}
 */
public enum PicType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kPicTypeNormal = 0;</code>
   */
  kPicTypeNormal(0),
  /**
   * <code>kPicTypeGif = 1;</code>
   */
  kPicTypeGif(1),
  /**
   * Covers numbers other than 0 and 1; forNumber gives null instead of this constant, and
   * getNumber throws for it.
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


  /**
   * Only listed constants have a number; calling this on UNRECOGNIZED raises
   * IllegalArgumentException.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.PicType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.PicType forNumber(int value) {
    // Two listed numbers only: 0 and 1 map to constants, 2 or -1 give null.
    switch (value) {
      case 0: return kPicTypeNormal;
      case 1: return kPicTypeGif;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.PicType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.PicType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.PicType>() {
          public PbImMessage.PicType findValueByNumber(int number) {
            return PbImMessage.PicType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return PicTypeVerifier.INSTANCE;
  }

  public static final class PicTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final PicTypeVerifier
        INSTANCE = new PicTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True for 0 and 1 only, matching forNumber's non-null results.
      return PbImMessage.PicType.forNumber(number) != null;
    }
  };

  /**
   * -1 for UNRECOGNIZED, never reported by getNumber.
   */
  private final int value;

  private PicType(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code UrlChangeType}
 */
public enum UrlChangeType implements com.google.protobuf.Internal.EnumLite {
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
   * Covers numbers outside 0 to 4; forNumber never yields it, and its -1 stays hidden because
   * getNumber throws.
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


  /**
   * Check for UNRECOGNIZED before calling; it is the only constant without a number.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.UrlChangeType valueOf(int value) {
    // Delegates to forNumber, so it shares the null result for unlisted numbers; distinct from the
    // inherited valueOf(String).
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.UrlChangeType forNumber(int value) {
    // Numbers 0 to 4 map to constants; 5 or any negative number gives null.
    switch (value) {
      case 0: return ChangeNone;
      case 1: return ChangeToRichMsg;
      case 2: return ChangeToVideoMsg;
      case 3: return ChangeToVoiceMsg;
      case 4: return ChangeAdaptive;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.UrlChangeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup backed by forNumber, so unlisted numbers give null here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.UrlChangeType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.UrlChangeType>() {
          public PbImMessage.UrlChangeType findValueByNumber(int number) {
            return PbImMessage.UrlChangeType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UrlChangeTypeVerifier.INSTANCE;
  }

  public static final class UrlChangeTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final UrlChangeTypeVerifier
        INSTANCE = new UrlChangeTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for 0 to 4; e.g. 4 passes, 5 fails.
      return PbImMessage.UrlChangeType.forNumber(number) != null;
    }
  };

  private final int value;

  private UrlChangeType(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code UserOnlineStatus}
 */
public enum UserOnlineStatus implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>kOffline = 0;</code>
   */
  kOffline(0),
  /**
   * <code>kOnline = 1;</code>
   */
  kOnline(1),
  /**
   * <code>kBackground = 2;</code>
   */
  kBackground(2),
  /**
   * <code>kLogout = 3;</code>
   */
  kLogout(3),
  /**
   * <code>kKicked = 4;</code>
   */
  kKicked(4),
  /**
   * Stands for numbers outside 0 to 4; forNumber never returns it, and getNumber throws instead of
   * giving -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>kOffline = 0;</code>
   */
  public static final int kOffline_VALUE = 0;
  /**
   * <code>kOnline = 1;</code>
   */
  public static final int kOnline_VALUE = 1;
  /**
   * <code>kBackground = 2;</code>
   */
  public static final int kBackground_VALUE = 2;
  /**
   * <code>kLogout = 3;</code>
   */
  public static final int kLogout_VALUE = 3;
  /**
   * <code>kKicked = 4;</code>
   */
  public static final int kKicked_VALUE = 4;


  /**
   * Throws only for UNRECOGNIZED; listed constants return their value 0 to 4.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.UserOnlineStatus valueOf(int value) {
    // Same as forNumber, including the null result.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.UserOnlineStatus forNumber(int value) {
    // Unlisted numbers such as 5 give null, not UNRECOGNIZED, so a null check is required.
    switch (value) {
      case 0: return kOffline;
      case 1: return kOnline;
      case 2: return kBackground;
      case 3: return kLogout;
      case 4: return kKicked;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.UserOnlineStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime; null for unlisted numbers, as in forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.UserOnlineStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.UserOnlineStatus>() {
          public PbImMessage.UserOnlineStatus findValueByNumber(int number) {
            return PbImMessage.UserOnlineStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UserOnlineStatusVerifier.INSTANCE;
  }

  public static final class UserOnlineStatusVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final UserOnlineStatusVerifier
        INSTANCE = new UserOnlineStatusVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only for the five listed numbers 0 to 4.
      return PbImMessage.UserOnlineStatus.forNumber(number) != null;
    }
  };

  /**
   * Set once per constant; UNRECOGNIZED holds -1.
   */
  private final int value;

  private UserOnlineStatus(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code VoicEcodingType}
 */
public enum VoicEcodingType implements com.google.protobuf.Internal.EnumLite {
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
   * Covers numbers other than 0, 1 and 2; forNumber never returns it and getNumber throws for it.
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


  /**
   * Guard against UNRECOGNIZED first; it is the only constant that throws here.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PbImMessage.VoicEcodingType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage.VoicEcodingType forNumber(int value) {
    // Returns null for anything but 0, 1 or 2; e.g. 3 gives null.
    switch (value) {
      case 0: return kUnknown;
      case 1: return kAmr;
      case 2: return kAAC;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage.VoicEcodingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup for the protobuf runtime; unlisted numbers give null.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage.VoicEcodingType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage.VoicEcodingType>() {
          public PbImMessage.VoicEcodingType findValueByNumber(int number) {
            return PbImMessage.VoicEcodingType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return VoicEcodingTypeVerifier.INSTANCE;
  }

  public static final class VoicEcodingTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    public static final VoicEcodingTypeVerifier
        INSTANCE = new VoicEcodingTypeVerifier();
    @Override
    public final boolean isInRange(int number) {
      // True only where forNumber finds a constant: 0, 1 or 2.
      return PbImMessage.VoicEcodingType.forNumber(number) != null;
    }
  };

  private final int value;

  /**
   * Each constant keeps its wire number; UNRECOGNIZED keeps -1.
   */
  private VoicEcodingType(int value) {
    this.value = value;
  }
}
}
