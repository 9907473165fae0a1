package im.imcomm;

import com.google.protobuf.Internal;

public final class PbImGroupComm {
    private PbImGroupComm() {
    }

/**
 * <pre>
 * 群成员身份
 * </pre>
 */
public enum GroupMemberRole
    implements Internal.EnumLite {
  /**
   * <pre>
   * 非法成员
   * </pre>
   *
   * <code>Invalid = 0;</code>
   */
  Invalid(0),
  /**
   * <pre>
   * 普通成员
   * </pre>
   *
   * <code>ImNormal = 1;</code>
   */
  ImNormal(1),
  /**
   * <pre>
   * 管理员
   * </pre>
   *
   * <code>ImAdmin = 2;</code>
   */
  ImAdmin(2),
  /**
   * <pre>
   * 群主
   * </pre>
   *
   * <code>ImOwner = 3;</code>
   */
  ImOwner(3),
  /**
   * <code>ImBusinessBegin = 1000;</code>
   */
  ImBusinessBegin(1000),
  /**
   * <code>ImBusinessEnd = 1020;</code>
   */
  ImBusinessEnd(1020),
  /**
   * <pre>
   * 内部业务角色 2000->3000
   * </pre>
   *
   * <code>ImInternalBusBegin = 2000;</code>
   */
  ImInternalBusBegin(2000),
  /**
   * Upper end of the internal business span that starts at ImInternalBusBegin.
   */
  ImInternalBusEnd(3000),
  /**
   * Marks any number not listed above. getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 非法成员
   * </pre>
   *
   * <code>Invalid = 0;</code>
   */
  public static final int Invalid_VALUE = 0;
  /**
   * <pre>
   * 普通成员
   * </pre>
   *
   * <code>ImNormal = 1;</code>
   */
  public static final int ImNormal_VALUE = 1;
  /**
   * <pre>
   * 管理员
   * </pre>
   *
   * <code>ImAdmin = 2;</code>
   */
  public static final int ImAdmin_VALUE = 2;
  /**
   * <pre>
   * 群主
   * </pre>
   *
   * <code>ImOwner = 3;</code>
   */
  public static final int ImOwner_VALUE = 3;
  /**
   * <code>ImBusinessBegin = 1000;</code>
   */
  public static final int ImBusinessBegin_VALUE = 1000;
  /**
   * <code>ImBusinessEnd = 1020;</code>
   */
  public static final int ImBusinessEnd_VALUE = 1020;
  /**
   * <pre>
   * 内部业务角色 2000->3000
   * </pre>
   *
   * <code>ImInternalBusBegin = 2000;</code>
   */
  public static final int ImInternalBusBegin_VALUE = 2000;
  public static final int ImInternalBusEnd_VALUE = 3000;


  @Override
  public final int getNumber() {
    // -1 is never a role number, so asking UNRECOGNIZED for one is an error.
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
  public static PbImGroupComm.GroupMemberRole valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImGroupComm.GroupMemberRole forNumber(int value) {
    // Only the listed numbers resolve, and span bounds match exactly. 1000 and 1020 resolve, but
    // 1005 or 2500 give null even though they lie between a Begin and its End.
    switch (value) {
      case 0: return Invalid;
      case 1: return ImNormal;
      case 2: return ImAdmin;
      case 3: return ImOwner;
      case 1000: return ImBusinessBegin;
      case 1020: return ImBusinessEnd;
      case 2000: return ImInternalBusBegin;
      case 3000: return ImInternalBusEnd;
      // Gives null rather than UNRECOGNIZED, including for 4..999.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImGroupComm.GroupMemberRole>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImGroupComm.GroupMemberRole> internalValueMap =
        new Internal.EnumLiteMap<PbImGroupComm.GroupMemberRole>() {
          public PbImGroupComm.GroupMemberRole findValueByNumber(int number) {
            return PbImGroupComm.GroupMemberRole.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return GroupMemberRoleVerifier.INSTANCE;
  }

  public static final class GroupMemberRoleVerifier implements
       Internal.EnumVerifier {
    public static final GroupMemberRoleVerifier INSTANCE = new GroupMemberRoleVerifier();

    @Override
    public final boolean isInRange(int number) {
      // Passes only the eight listed numbers, so a role inside a business span fails this check
      // unless it is one of the bounds.
      return PbImGroupComm.GroupMemberRole.forNumber(number) != null;
    }
  }

  private final int value;

  private GroupMemberRole(int value) {
    this.value = value;
  }
}
}
