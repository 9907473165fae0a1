/*
 * Holds two protobuf-lite enums for IM notifications, Biz and CommonPushType, nested in a holder
 * class that cannot be instantiated. Each enum turns wire numbers into constants through
 * forNumber, which returns null for any number it does not list. The value map and the verifier
 * both answer through forNumber, so all three agree on which numbers are known. UNRECOGNIZED
 * stands for a number that no constant matches, and asking it for its number throws.
 */
package im.imcomm;

import com.google.protobuf.Internal;

public final class PbImNotify {
    private PbImNotify() {
    }

public enum Biz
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
   * UNRECOGNIZED carries -1, but forNumber(-1) falls to the default branch and returns null, so a
   * lookup never yields this constant.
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
    // Fails loudly rather than handing out the -1 placeholder stored in value.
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
  public static PbImNotify.Biz valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only the listed numbers resolve: 1000 gives BizUserBegin, while 1 or 999 give null rather than
   * UNRECOGNIZED, so callers must handle null.
   */
  public static PbImNotify.Biz forNumber(int value) {
    switch (value) {
      case 0: return CommonNotify;
      case 1000: return BizUserBegin;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImNotify.Biz>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Built once, when the enum class initializes; a lookup through this map gives the same answer
   * as forNumber, including null for unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      PbImNotify.Biz> internalValueMap =
        new Internal.EnumLiteMap<PbImNotify.Biz>() {
          public PbImNotify.Biz findValueByNumber(int number) {
            return PbImNotify.Biz.forNumber(number);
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
      // A number is in range exactly when forNumber knows it: 0 and 1000 pass, and everything else
      // fails, -1 included.
      return PbImNotify.Biz.forNumber(number) != null;
    }
  };

  /**
   * Set once from each constant's declaration; getNumber never returns UNRECOGNIZED's -1.
   */
  private final int value;

  private Biz(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 推送信息
 * </pre>
 */
public enum CommonPushType
    implements Internal.EnumLite {
  /**
   * <code>Common = 0;</code>
   */
  Common(0),
  /**
   * <code>Recall = 1;</code>
   */
  Recall(1),
  /**
   * <code>PushUserBegin = 1000;</code>
   */
  PushUserBegin(1000),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Common = 0;</code>
   */
  public static final int Common_VALUE = 0;
  /**
   * <code>Recall = 1;</code>
   */
  public static final int Recall_VALUE = 1;
  /**
   * <code>PushUserBegin = 1000;</code>
   */
  public static final int PushUserBegin_VALUE = 1000;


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
  public static PbImNotify.CommonPushType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Three numbers resolve (0, 1 and 1000); for example, 2 returns null.
   */
  public static PbImNotify.CommonPushType forNumber(int value) {
    switch (value) {
      case 0: return Common;
      case 1: return Recall;
      case 1000: return PushUserBegin;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImNotify.CommonPushType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImNotify.CommonPushType> internalValueMap =
        new Internal.EnumLiteMap<PbImNotify.CommonPushType>() {
          public PbImNotify.CommonPushType findValueByNumber(int number) {
            return PbImNotify.CommonPushType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return CommonPushTypeVerifier.instance;
  }

  public static final class CommonPushTypeVerifier implements 
       Internal.EnumVerifier {
    public static final CommonPushTypeVerifier instance = new CommonPushTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Agrees with forNumber: isInRange(1) is true and isInRange(2) is false.
      return PbImNotify.CommonPushType.forNumber(number) != null;
    }
  };

  private final int value;

  private CommonPushType(int value) {
    this.value = value;
  }
}
}
