/*
 * Maps platform numbers to enum constants and back, for protobuf lite messages. forNumber is the
 * one lookup: valueOf, the value map and the verifier all call it. A number other than 0 to 3
 * therefore gives null from the lookups and is reported out of range by the verifier. UNRECOGNIZED
 * stands for such numbers but has no usable number of its own.
 */
package im.impush;

import com.google.protobuf.Internal;

/**
 * <pre>
 * platform
 * </pre>
 */
public enum Push$NotificationRequest$Platform
    implements Internal.EnumLite {
  /**
   * <code>PlatFormInvalid = 0;</code>
   */
  PlatFormInvalid(0),
  /**
   * <code>PlatFormIos = 1;</code>
   */
  PlatFormIos(1),
  /**
   * <code>PlatFormAndroid = 2;</code>
   */
  PlatFormAndroid(2),
  /**
   * <code>PlatFormHuawei = 3;</code>
   */
  PlatFormHuawei(3),
  /**
   * forNumber never returns this constant; its stored -1 is kept from callers by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PlatFormInvalid = 0;</code>
   */
  public static final int PlatFormInvalid_VALUE = 0;
  /**
   * <code>PlatFormIos = 1;</code>
   */
  public static final int PlatFormIos_VALUE = 1;
  /**
   * <code>PlatFormAndroid = 2;</code>
   */
  public static final int PlatFormAndroid_VALUE = 2;
  /**
   * <code>PlatFormHuawei = 3;</code>
   */
  public static final int PlatFormHuawei_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throws here rather than returning the stored -1.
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
  public static Push$NotificationRequest$Platform valueOf(int value) {
    return forNumber(value);
  }

  public static Push$NotificationRequest$Platform forNumber(int value) {
    switch (value) {
      case 0: return PlatFormInvalid;
      case 1: return PlatFormIos;
      case 2: return PlatFormAndroid;
      case 3: return PlatFormHuawei;
      // A number outside 0 to 3, for example 7 or -1, returns null rather than UNRECOGNIZED, so
      // callers must check for null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Push$NotificationRequest$Platform>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Built once when the class loads; findValueByNumber gives null for unknown numbers, just as
   * forNumber does.
   */
  private static final Internal.EnumLiteMap<
      Push$NotificationRequest$Platform> internalValueMap =
        new Internal.EnumLiteMap<Push$NotificationRequest$Platform>() {
          public Push$NotificationRequest$Platform findValueByNumber(int number) {
            return Push$NotificationRequest$Platform.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PlatformVerifier.instance;
  }

  public static final class PlatformVerifier implements 
       Internal.EnumVerifier {
          public static final PlatformVerifier instance =
 new PlatformVerifier();
          
    @Override
    public final boolean isInRange(int number) {
      // For example, isInRange(3) is true, but isInRange(4) is false because forNumber(4) returns
      // null.
      return Push$NotificationRequest$Platform.forNumber(number) != null;
    }
  };

  /**
   * The number each constant is given by the constructor; getNumber returns it.
   */
  private final int value;

  private Push$NotificationRequest$Platform(int value) {
    this.value = value;
  }
}
