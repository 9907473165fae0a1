package im.imcomm;

import com.google.protobuf.Internal;

/**
 * Storage mode with two values, OnlineOnly (0) and OfflineStore (1). An unset field reads as
 * OnlineOnly.
 */
public enum Comm$StoreType
    implements Internal.EnumLite {
  /**
   * <code>OnlineOnly = 0;</code>
   */
  OnlineOnly(0),
  /**
   * <code>OfflineStore = 1;</code>
   */
  OfflineStore(1),
  /**
   * Marks a number other than 0 or 1. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>OnlineOnly = 0;</code>
   */
  public static final int OnlineOnly_VALUE = 0;
  /**
   * <code>OfflineStore = 1;</code>
   */
  public static final int OfflineStore_VALUE = 1;


  @Override
  public final int getNumber() {
    // -1 is not a storage mode, so UNRECOGNIZED has no number to return.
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
  public static Comm$StoreType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm$StoreType forNumber(int value) {
    switch (value) {
      case 0: return OnlineOnly;
      case 1: return OfflineStore;
      // Any number besides 0 and 1 gives null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm$StoreType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm$StoreType> internalValueMap =
        new Internal.EnumLiteMap<Comm$StoreType>() {
          public Comm$StoreType findValueByNumber(int number) {
            return Comm$StoreType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return StoreTypeVerifier.INSTANCE;
  }

  public static final class StoreTypeVerifier implements
       Internal.EnumVerifier {
    public static final StoreTypeVerifier INSTANCE = new StoreTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True only for 0 and 1.
      return Comm$StoreType.forNumber(number) != null;
    }
  }

  private final int value;

  private Comm$StoreType(int value) {
    this.value = value;
  }
}
