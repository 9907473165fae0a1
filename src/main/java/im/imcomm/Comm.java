package im.imcomm;

import com.google.protobuf.Internal;

public final class Comm {
    private Comm() {
    }

/**
 * Kind of pushed message. Numbers 0 to 3 map to Unknown, C2CMsg, G2CMsg and G2CSystemMsg.
 */
public enum PushMsgType
    implements Internal.EnumLite {
  /**
   * <code>Unknown = 0;</code>
   */
  Unknown(0),
  /**
   * <code>C2CMsg = 1;</code>
   */
  C2CMsg(1),
  /**
   * <code>G2CMsg = 2;</code>
   */
  G2CMsg(2),
  /**
   * <code>G2CSystemMsg = 3;</code>
   */
  G2CSystemMsg(3),
  /**
   * This is not the same as Unknown. Unknown is the real number 0, while this marks a number with
   * no constant and has no number itself.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Unknown = 0;</code>
   */
  public static final int Unknown_VALUE = 0;
  /**
   * <code>C2CMsg = 1;</code>
   */
  public static final int C2CMsg_VALUE = 1;
  /**
   * <code>G2CMsg = 2;</code>
   */
  public static final int G2CMsg_VALUE = 2;
  /**
   * <code>G2CSystemMsg = 3;</code>
   */
  public static final int G2CSystemMsg_VALUE = 3;


  @Override
  public final int getNumber() {
    // This guards UNRECOGNIZED only; Unknown returns 0 normally.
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
  public static Comm.PushMsgType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm.PushMsgType forNumber(int value) {
    switch (value) {
      case 0: return Unknown;
      case 1: return C2CMsg;
      case 2: return G2CMsg;
      case 3: return G2CSystemMsg;
      // Gives null for anything outside 0..3, so an unlisted number never resolves to Unknown or
      // to UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm.PushMsgType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm.PushMsgType> internalValueMap =
        new Internal.EnumLiteMap<Comm.PushMsgType>() {
          public Comm.PushMsgType findValueByNumber(int number) {
            return Comm.PushMsgType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PushMsgTypeVerifier.INSTANCE;
  }

  public static final class PushMsgTypeVerifier implements
       Internal.EnumVerifier {
    public static final PushMsgTypeVerifier INSTANCE = new PushMsgTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0 to 3 only.
      return Comm.PushMsgType.forNumber(number) != null;
    }
  }

  private final int value;

  private PushMsgType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 推送类型
 * </pre>
 */
public enum PushType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 仅仅在线推送
   * </pre>
   *
   * <code>PushOnlyOnline = 0;</code>
   */
  PushOnlyOnline(0),
  /**
   * <pre>
   * 仅仅离线推送
   * </pre>
   *
   * <code>PushOnlyOffline = 1;</code>
   */
  PushOnlyOffline(1),
  /**
   * <pre>
   * 自适应
   * </pre>
   *
   * <code>PushAuto = 2;</code>
   */
  PushAuto(2),
  /**
   * Marks a wire number outside 0..2. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 仅仅在线推送
   * </pre>
   *
   * <code>PushOnlyOnline = 0;</code>
   */
  public static final int PushOnlyOnline_VALUE = 0;
  /**
   * <pre>
   * 仅仅离线推送
   * </pre>
   *
   * <code>PushOnlyOffline = 1;</code>
   */
  public static final int PushOnlyOffline_VALUE = 1;
  /**
   * <pre>
   * 自适应
   * </pre>
   *
   * <code>PushAuto = 2;</code>
   */
  public static final int PushAuto_VALUE = 2;


  @Override
  public final int getNumber() {
    // -1 is not a valid push type, so UNRECOGNIZED can't be written back as a number.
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
  public static Comm.PushType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm.PushType forNumber(int value) {
    // 0 is PushOnlyOnline, so a field that was never set selects online-only push, not PushAuto.
    switch (value) {
      case 0: return PushOnlyOnline;
      case 1: return PushOnlyOffline;
      case 2: return PushAuto;
      // Numbers outside 0..2, for example 3, give null. The caller has to choose a fallback.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm.PushType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm.PushType> internalValueMap =
        new Internal.EnumLiteMap<Comm.PushType>() {
          public Comm.PushType findValueByNumber(int number) {
            return Comm.PushType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return PushTypeVerifier.INSTANCE;
  }

  public static final class PushTypeVerifier implements
       Internal.EnumVerifier {
    public static final PushTypeVerifier INSTANCE = new PushTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Mirrors forNumber: true for 0, 1 and 2 only.
      return Comm.PushType.forNumber(number) != null;
    }
  }

  private final int value;

  private PushType(int value) {
    this.value = value;
  }
}

/**
 * Sender business. Numbers 0 to 2 map to UnknownBiz, Sso and Agent.
 */
public enum SenderBiz
    implements Internal.EnumLite {
  /**
   * <code>UnknownBiz = 0;</code>
   */
  UnknownBiz(0),
  /**
   * <code>Sso = 1;</code>
   */
  Sso(1),
  /**
   * <code>Agent = 2;</code>
   */
  Agent(2),
  /**
   * Marks a number outside 0..2. Unlike UnknownBiz, which is 0, it has no number, so getNumber
   * throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UnknownBiz = 0;</code>
   */
  public static final int UnknownBiz_VALUE = 0;
  /**
   * <code>Sso = 1;</code>
   */
  public static final int Sso_VALUE = 1;
  /**
   * <code>Agent = 2;</code>
   */
  public static final int Agent_VALUE = 2;


  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED throws; UnknownBiz returns 0.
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
  public static Comm.SenderBiz valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm.SenderBiz forNumber(int value) {
    switch (value) {
      case 0: return UnknownBiz;
      case 1: return Sso;
      case 2: return Agent;
      // Any other number gives null, not UnknownBiz or UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm.SenderBiz>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm.SenderBiz> internalValueMap =
        new Internal.EnumLiteMap<Comm.SenderBiz>() {
          public Comm.SenderBiz findValueByNumber(int number) {
            return Comm.SenderBiz.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return SenderBizVerifier.INSTANCE;
  }

  public static final class SenderBizVerifier implements
       Internal.EnumVerifier {
    public static final SenderBizVerifier INSTANCE = new SenderBizVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0, 1 and 2 only.
      return Comm.SenderBiz.forNumber(number) != null;
    }
  }

  private final int value;

  private SenderBiz(int value) {
    this.value = value;
  }
}

/**
 * Storage mode with two values, OnlineOnly (0) and OfflineStore (1). An unset field reads as
 * OnlineOnly.
 */
public enum StoreType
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
  public static Comm.StoreType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Comm.StoreType forNumber(int value) {
    switch (value) {
      case 0: return OnlineOnly;
      case 1: return OfflineStore;
      // Any number besides 0 and 1 gives null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Comm.StoreType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Comm.StoreType> internalValueMap =
        new Internal.EnumLiteMap<Comm.StoreType>() {
          public Comm.StoreType findValueByNumber(int number) {
            return Comm.StoreType.forNumber(number);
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
      return Comm.StoreType.forNumber(number) != null;
    }
  }

  private final int value;

  private StoreType(int value) {
    this.value = value;
  }
}
}
