package im.imcomm;

import com.google.protobuf.Internal;

public final class PbImMsg {
    private PbImMsg() {
    }

/**
 * <pre>
 * 消息类型
 * </pre>
 */
public enum ContentType
    implements Internal.EnumLite {
  /**
   * Content type 0, also the value of an unset field. Numbers run 0..9 for message content and
   * 500..509 for group control notices, plus 3000.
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
   * <pre>
   * 消息撤回
   * </pre>
   *
   * <code>kWithdraw = 9;</code>
   */
  kWithdraw(9),
  /**
   * <pre>
   * 群控制消息类型
   * </pre>
   *
   * <code>kGroupCreateGroupNotify = 500;</code>
   */
  kGroupCreateGroupNotify(500),
  /**
   * <code>kGroupDestroyGroupNotify = 501;</code>
   */
  kGroupDestroyGroupNotify(501),
  /**
   * <code>kGroupUpdateGroupInfoNotify = 502;</code>
   */
  kGroupUpdateGroupInfoNotify(502),
  /**
   * <code>kGroupJoinGroupNotify = 503;</code>
   */
  kGroupJoinGroupNotify(503),
  /**
   * <code>kGroupLeaveGroupNotify = 504;</code>
   */
  kGroupLeaveGroupNotify(504),
  /**
   * <code>kGroupUpdateMemberInfoNotify = 505;</code>
   */
  kGroupUpdateMemberInfoNotify(505),
  /**
   * <code>kGroupKickMemberInfoNotify = 506;</code>
   */
  kGroupKickMemberInfoNotify(506),
  /**
   * <code>kGroupMuteMemberInfoNotify = 507;</code>
   */
  kGroupMuteMemberInfoNotify(507),
  /**
   * <pre>
   * 转让群主
   * </pre>
   *
   * <code>kGroupTransferOwnerNotify = 508;</code>
   */
  kGroupTransferOwnerNotify(508),
  /**
   * <code>kGroupMsgWithdrawNotify = 509;</code>
   */
  kGroupMsgWithdrawNotify(509),
  /**
   * <code>ImEnd = 3000;</code>
   */
  ImEnd(3000),
  /**
   * Marks a number with no constant. getNumber throws for it.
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
   * <pre>
   * 消息撤回
   * </pre>
   *
   * <code>kWithdraw = 9;</code>
   */
  public static final int kWithdraw_VALUE = 9;
  /**
   * <pre>
   * 群控制消息类型
   * </pre>
   *
   * <code>kGroupCreateGroupNotify = 500;</code>
   */
  public static final int kGroupCreateGroupNotify_VALUE = 500;
  /**
   * <code>kGroupDestroyGroupNotify = 501;</code>
   */
  public static final int kGroupDestroyGroupNotify_VALUE = 501;
  /**
   * <code>kGroupUpdateGroupInfoNotify = 502;</code>
   */
  public static final int kGroupUpdateGroupInfoNotify_VALUE = 502;
  /**
   * <code>kGroupJoinGroupNotify = 503;</code>
   */
  public static final int kGroupJoinGroupNotify_VALUE = 503;
  /**
   * <code>kGroupLeaveGroupNotify = 504;</code>
   */
  public static final int kGroupLeaveGroupNotify_VALUE = 504;
  /**
   * <code>kGroupUpdateMemberInfoNotify = 505;</code>
   */
  public static final int kGroupUpdateMemberInfoNotify_VALUE = 505;
  /**
   * <code>kGroupKickMemberInfoNotify = 506;</code>
   */
  public static final int kGroupKickMemberInfoNotify_VALUE = 506;
  /**
   * <code>kGroupMuteMemberInfoNotify = 507;</code>
   */
  public static final int kGroupMuteMemberInfoNotify_VALUE = 507;
  /**
   * <pre>
   * 转让群主
   * </pre>
   *
   * <code>kGroupTransferOwnerNotify = 508;</code>
   */
  public static final int kGroupTransferOwnerNotify_VALUE = 508;
  /**
   * <code>kGroupMsgWithdrawNotify = 509;</code>
   */
  public static final int kGroupMsgWithdrawNotify_VALUE = 509;
  /**
   * <code>ImEnd = 3000;</code>
   */
  public static final int ImEnd_VALUE = 3000;


  @Override
  public final int getNumber() {
    // -1 is not a content type, and throwing keeps UNRECOGNIZED from being written as one.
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
  public static PbImMsg.ContentType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMsg.ContentType forNumber(int value) {
    // Lookup is by exact number only. The gaps 10..499 and 510..2999 resolve to nothing, so a type
    // added in a gap needs a case here as well as a constant.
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
      // Group control notices start at 500 and run without gaps to 509.
      case 500: return kGroupCreateGroupNotify;
      case 501: return kGroupDestroyGroupNotify;
      case 502: return kGroupUpdateGroupInfoNotify;
      case 503: return kGroupJoinGroupNotify;
      case 504: return kGroupLeaveGroupNotify;
      case 505: return kGroupUpdateMemberInfoNotify;
      case 506: return kGroupKickMemberInfoNotify;
      case 507: return kGroupMuteMemberInfoNotify;
      case 508: return kGroupTransferOwnerNotify;
      case 509: return kGroupMsgWithdrawNotify;
      // 3000 resolves to ImEnd itself; nothing between 509 and 3000 does.
      case 3000: return ImEnd;
      // Gives null, not UNRECOGNIZED, for any gap number and anything above 3000.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsg.ContentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsg.ContentType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsg.ContentType>() {
          public PbImMsg.ContentType findValueByNumber(int number) {
            return PbImMsg.ContentType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ContentTypeVerifier.INSTANCE;
  }

  public static final class ContentTypeVerifier implements
       Internal.EnumVerifier {
    public static final ContentTypeVerifier INSTANCE = new ContentTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True only for the 21 listed numbers: 10 in 0..9, 10 in 500..509, and 3000. For example, 10
      // and 510 fail.
      return PbImMsg.ContentType.forNumber(number) != null;
    }
  }

  private final int value;

  private ContentType(int value) {
    this.value = value;
  }
}

/**
 * Kind of conversation. Numbers 0 to 3 map to Talk_Invalid, Talk_C2C, Talk_C2G and Talk_Live.
 */
public enum TalkType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 无效
   * </pre>
   *
   * <code>Talk_Invalid = 0;</code>
   */
  Talk_Invalid(0),
  /**
   * <pre>
   * 私聊
   * </pre>
   *
   * <code>Talk_C2C = 1;</code>
   */
  Talk_C2C(1),
  /**
   * <pre>
   * 群聊
   * </pre>
   *
   * <code>Talk_C2G = 2;</code>
   */
  Talk_C2G(2),
  /**
   * <pre>
   * 直播间
   * </pre>
   *
   * <code>Talk_Live = 3;</code>
   */
  Talk_Live(3),
  /**
   * Marks a number outside 0..3. This differs from Talk_Invalid, which is the real number 0.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 无效
   * </pre>
   *
   * <code>Talk_Invalid = 0;</code>
   */
  public static final int Talk_Invalid_VALUE = 0;
  /**
   * <pre>
   * 私聊
   * </pre>
   *
   * <code>Talk_C2C = 1;</code>
   */
  public static final int Talk_C2C_VALUE = 1;
  /**
   * <pre>
   * 群聊
   * </pre>
   *
   * <code>Talk_C2G = 2;</code>
   */
  public static final int Talk_C2G_VALUE = 2;
  /**
   * <pre>
   * 直播间
   * </pre>
   *
   * <code>Talk_Live = 3;</code>
   */
  public static final int Talk_Live_VALUE = 3;


  @Override
  public final int getNumber() {
    // Only UNRECOGNIZED throws; Talk_Invalid returns 0.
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
  public static PbImMsg.TalkType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PbImMsg.TalkType forNumber(int value) {
    // An unset field reads as 0, which is Talk_Invalid, so callers see an invalid talk type rather
    // than any chat kind.
    switch (value) {
      case 0: return Talk_Invalid;
      case 1: return Talk_C2C;
      case 2: return Talk_C2G;
      case 3: return Talk_Live;
      // Numbers outside 0..3 give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PbImMsg.TalkType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PbImMsg.TalkType> internalValueMap =
        new Internal.EnumLiteMap<PbImMsg.TalkType>() {
          public PbImMsg.TalkType findValueByNumber(int number) {
            return PbImMsg.TalkType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return TalkTypeVerifier.INSTANCE;
  }

  public static final class TalkTypeVerifier implements
       Internal.EnumVerifier {
    public static final TalkTypeVerifier INSTANCE = new TalkTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
      // True for 0 to 3 only.
      return PbImMsg.TalkType.forNumber(number) != null;
    }
  }

  private final int value;

  private TalkType(int value) {
    this.value = value;
  }
}
}
