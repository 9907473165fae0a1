package com.synomex.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * PK胜负结果
 * </pre>
 */
public enum PbAudioCommon$PKWinnerType
    implements Internal.EnumLite {
  /**
   * <code>PK_WINNER_TYPE_UNKNOWN = 0;</code>
   */
  PK_WINNER_TYPE_UNKNOWN(0),
  /**
   * <pre>
   * 平局
   * </pre>
   *
   * <code>PK_WINNER_TYPE_DRAW = 1;</code>
   */
  PK_WINNER_TYPE_DRAW(1),
  /**
   * <code>PK_WINNER_TYPE_WIN = 2;</code>
   */
  PK_WINNER_TYPE_WIN(2),
  /**
   * <code>PK_WINNER_TYPE_LOSE = 3;</code>
   */
  PK_WINNER_TYPE_LOSE(3),
  /**
   * Holds results numbered outside 0 to 3. This is distinct from PK_WINNER_TYPE_UNKNOWN, which is
   * the listed value 0.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PK_WINNER_TYPE_UNKNOWN = 0;</code>
   */
  public static final int PK_WINNER_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 平局
   * </pre>
   *
   * <code>PK_WINNER_TYPE_DRAW = 1;</code>
   */
  public static final int PK_WINNER_TYPE_DRAW_VALUE = 1;
  /**
   * <code>PK_WINNER_TYPE_WIN = 2;</code>
   */
  public static final int PK_WINNER_TYPE_WIN_VALUE = 2;
  /**
   * <code>PK_WINNER_TYPE_LOSE = 3;</code>
   */
  public static final int PK_WINNER_TYPE_LOSE_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throws so the -1 placeholder is never taken for an actual result.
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
  public static PbAudioCommon$PKWinnerType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Gives null for any unlisted number. These cases must hold the same numbers as the _VALUE
   * constants above.
   */
  public static PbAudioCommon$PKWinnerType forNumber(int value) {
    switch (value) {
      // A field that was never set reads as 0, so a missing result lands here and not on DRAW.
      case 0: return PK_WINNER_TYPE_UNKNOWN;
      case 1: return PK_WINNER_TYPE_DRAW;
      case 2: return PK_WINNER_TYPE_WIN;
      case 3: return PK_WINNER_TYPE_LOSE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbAudioCommon$PKWinnerType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      PbAudioCommon$PKWinnerType> internalValueMap =
        new Internal.EnumLiteMap<PbAudioCommon$PKWinnerType>() {
          public PbAudioCommon$PKWinnerType findValueByNumber(int number) {
            return PbAudioCommon$PKWinnerType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return PKWinnerTypeVerifier.INSTANCE;
  }

  public static final class PKWinnerTypeVerifier implements
       Internal.EnumVerifier {
    public static final PKWinnerTypeVerifier INSTANCE = new PKWinnerTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      return PbAudioCommon$PKWinnerType.forNumber(number) != null;
    }
  };

  private final int value;

  private PbAudioCommon$PKWinnerType(int value) {
    this.value = value;
  }
}
