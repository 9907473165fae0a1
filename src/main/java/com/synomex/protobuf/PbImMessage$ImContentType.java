package com.synomex.protobuf;

/**
 * Protobuf enum {@code ImContentType}
 */
public enum PbImMessage$ImContentType implements com.google.protobuf.Internal.EnumLite {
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
  public static PbImMessage$ImContentType valueOf(int value) {
    // Same result as forNumber; not to be confused with the inherited valueOf(String), which looks
    // up by constant name.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMessage$ImContentType forNumber(int value) {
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

  public static com.google.protobuf.Internal.EnumLiteMap<PbImMessage$ImContentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup handed to the protobuf runtime; shares forNumber's null for unlisted numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbImMessage$ImContentType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbImMessage$ImContentType>() {
          public PbImMessage$ImContentType findValueByNumber(int number) {
            return PbImMessage$ImContentType.forNumber(number);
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
      return PbImMessage$ImContentType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbImMessage$ImContentType(int value) {
    this.value = value;
  }
}
