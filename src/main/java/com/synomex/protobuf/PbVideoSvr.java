package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PbVideoSvr {
    private PbVideoSvr() {
    }

/**
 * <pre>
 *广告展示场景
 * </pre>
 */
public enum AdScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * AD_SCENE_UNKNOWN = 0;
   */
  AD_SCENE_UNKNOWN(0),
  /**
   * <pre>
   *解锁视频
   * </pre>
   *
   * <code>AD_SCENE_UNLOCK_VIDEO = 1;</code>
   */
  AD_SCENE_UNLOCK_VIDEO(1),
  /**
   * <pre>
   *广告进度
   * </pre>
   *
   * <code>AD_SCENE_USER_TASK = 2;</code>
   */
  AD_SCENE_USER_TASK(2),
  /**
   * <pre>
   *看广告得金币
   * </pre>
   *
   * <code>AD_SCENE_EXTRA_COIN = 3;</code>
   */
  AD_SCENE_EXTRA_COIN(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * AD_SCENE_UNKNOWN = 0;
   */
  public static final int AD_SCENE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   *解锁视频
   * </pre>
   *
   * <code>AD_SCENE_UNLOCK_VIDEO = 1;</code>
   */
  public static final int AD_SCENE_UNLOCK_VIDEO_VALUE = 1;
  /**
   * <pre>
   *广告进度
   * </pre>
   *
   * <code>AD_SCENE_USER_TASK = 2;</code>
   */
  public static final int AD_SCENE_USER_TASK_VALUE = 2;
  /**
   * <pre>
   *看广告得金币
   * </pre>
   *
   * <code>AD_SCENE_EXTRA_COIN = 3;</code>
   */
  public static final int AD_SCENE_EXTRA_COIN_VALUE = 3;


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
  public static PbVideoSvr.AdScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.AdScene forNumber(int value) {
    switch (value) {
      case 0: return AD_SCENE_UNKNOWN;
      case 1: return AD_SCENE_UNLOCK_VIDEO;
      case 2: return AD_SCENE_USER_TASK;
      case 3: return AD_SCENE_EXTRA_COIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.AdScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.AdScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.AdScene>() {
          public PbVideoSvr.AdScene findValueByNumber(int number) {
            return PbVideoSvr.AdScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return AdSceneVerifier.INSTANCE;
  }

  public static final class AdSceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final AdSceneVerifier 
              INSTANCE = new AdSceneVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.AdScene.forNumber(number) != null;
          }
        };

  private final int value;

  private AdScene(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 角标类型
 * </pre>
 */
public enum CornerType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *无角标
   * </pre>
   *
   * <code>NoCorner = 0;</code>
   */
  NoCorner(0),
  /**
   * <pre>
   *NEW
   * </pre>
   *
   * <code>New = 1;</code>
   */
  New(1),
  /**
   * <pre>
   *热推
   * </pre>
   *
   * <code>Recommend = 2;</code>
   */
  Recommend(2),
  /**
   * <pre>
   *限免
   * </pre>
   *
   * <code>Free = 3;</code>
   */
  Free(3),
  /**
   * <pre>
   *hot
   * </pre>
   *
   * <code>hot = 4;</code>
   */
  hot(4),
  /**
   * <pre>
   *监听中
   * </pre>
   *
   * <code>following = 5;</code>
   */
  following(5),
  /**
   * <code>Iaa = 6;</code>
   */
  Iaa(6),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *无角标
   * </pre>
   *
   * <code>NoCorner = 0;</code>
   */
  public static final int NoCorner_VALUE = 0;
  /**
   * <pre>
   *NEW
   * </pre>
   *
   * <code>New = 1;</code>
   */
  public static final int New_VALUE = 1;
  /**
   * <pre>
   *热推
   * </pre>
   *
   * <code>Recommend = 2;</code>
   */
  public static final int Recommend_VALUE = 2;
  /**
   * <pre>
   *限免
   * </pre>
   *
   * <code>Free = 3;</code>
   */
  public static final int Free_VALUE = 3;
  /**
   * <pre>
   *hot
   * </pre>
   *
   * <code>hot = 4;</code>
   */
  public static final int hot_VALUE = 4;
  /**
   * <pre>
   *监听中
   * </pre>
   *
   * <code>following = 5;</code>
   */
  public static final int following_VALUE = 5;
  /**
   * <code>Iaa = 6;</code>
   */
  public static final int Iaa_VALUE = 6;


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
  public static PbVideoSvr.CornerType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.CornerType forNumber(int value) {
    switch (value) {
      case 0: return NoCorner;
      case 1: return New;
      case 2: return Recommend;
      case 3: return Free;
      case 4: return hot;
      case 5: return following;
      case 6: return Iaa;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.CornerType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.CornerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.CornerType>() {
          public PbVideoSvr.CornerType findValueByNumber(int number) {
            return PbVideoSvr.CornerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return CornerTypeVerifier.INSTANCE;
  }

  public static final class CornerTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final CornerTypeVerifier 
              INSTANCE = new CornerTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.CornerType.forNumber(number) != null;
          }
        };

  private final int value;

  private CornerType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * Episode状态
 * </pre>
 */
public enum EpisodeStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *正常
   * </pre>
   *
   * <code>NORMAL = 0;</code>
   */
  NORMAL(0),
  /**
   * <pre>
   *需要付费
   * </pre>
   *
   * <code>LOCK = 1;</code>
   */
  LOCK(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *正常
   * </pre>
   *
   * <code>NORMAL = 0;</code>
   */
  public static final int NORMAL_VALUE = 0;
  /**
   * <pre>
   *需要付费
   * </pre>
   *
   * <code>LOCK = 1;</code>
   */
  public static final int LOCK_VALUE = 1;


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
  public static PbVideoSvr.EpisodeStatus valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.EpisodeStatus forNumber(int value) {
    switch (value) {
      case 0: return NORMAL;
      case 1: return LOCK;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.EpisodeStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.EpisodeStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.EpisodeStatus>() {
          public PbVideoSvr.EpisodeStatus findValueByNumber(int number) {
            return PbVideoSvr.EpisodeStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return EpisodeStatusVerifier.INSTANCE;
  }

  public static final class EpisodeStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final EpisodeStatusVerifier 
              INSTANCE = new EpisodeStatusVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.EpisodeStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private EpisodeStatus(int value) {
    this.value = value;
  }
}

public enum ForYouSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SOURCE__UNKNOWN = 0;</code>
   */
  SOURCE__UNKNOWN(0),
  /**
   * <pre>
   *客户端
   * </pre>
   *
   * <code>SOURCE_CLIENT = 1;</code>
   */
  SOURCE_CLIENT(1),
  /**
   * <pre>
   *H5
   * </pre>
   *
   * <code>SOURCE_H5 = 2;</code>
   */
  SOURCE_H5(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SOURCE__UNKNOWN = 0;</code>
   */
  public static final int SOURCE__UNKNOWN_VALUE = 0;
  /**
   * <pre>
   *客户端
   * </pre>
   *
   * <code>SOURCE_CLIENT = 1;</code>
   */
  public static final int SOURCE_CLIENT_VALUE = 1;
  /**
   * <pre>
   *H5
   * </pre>
   *
   * <code>SOURCE_H5 = 2;</code>
   */
  public static final int SOURCE_H5_VALUE = 2;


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
  public static PbVideoSvr.ForYouSource valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.ForYouSource forNumber(int value) {
    switch (value) {
      case 0: return SOURCE__UNKNOWN;
      case 1: return SOURCE_CLIENT;
      case 2: return SOURCE_H5;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ForYouSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.ForYouSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ForYouSource>() {
          public PbVideoSvr.ForYouSource findValueByNumber(int number) {
            return PbVideoSvr.ForYouSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ForYouSourceVerifier.INSTANCE;
  }

  public static final class ForYouSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ForYouSourceVerifier 
              INSTANCE = new ForYouSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.ForYouSource.forNumber(number) != null;
          }
        };

  private final int value;

  private ForYouSource(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 *交互行为
 * </pre>
 */
public enum InteractType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>Unknown = 0;</code>
   */
  Unknown(0),
  /**
   * <code>Like = 1;</code>
   */
  Like(1),
  /**
   * <code>UnLike = 2;</code>
   */
  UnLike(2),
  /**
   * <pre>
   *取消点赞
   * </pre>
   *
   * <code>UndoLike = 3;</code>
   */
  UndoLike(3),
  /**
   * <pre>
   *分享
   * </pre>
   *
   * <code>Share = 4;</code>
   */
  Share(4),
  /**
   * <pre>
   *取消点踩
   * </pre>
   *
   * <code>UndoUnlike = 5;</code>
   */
  UndoUnlike(5),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Unknown = 0;</code>
   */
  public static final int Unknown_VALUE = 0;
  /**
   * <code>Like = 1;</code>
   */
  public static final int Like_VALUE = 1;
  /**
   * <code>UnLike = 2;</code>
   */
  public static final int UnLike_VALUE = 2;
  /**
   * <pre>
   *取消点赞
   * </pre>
   *
   * <code>UndoLike = 3;</code>
   */
  public static final int UndoLike_VALUE = 3;
  /**
   * <pre>
   *分享
   * </pre>
   *
   * <code>Share = 4;</code>
   */
  public static final int Share_VALUE = 4;
  /**
   * <pre>
   *取消点踩
   * </pre>
   *
   * <code>UndoUnlike = 5;</code>
   */
  public static final int UndoUnlike_VALUE = 5;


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
  public static PbVideoSvr.InteractType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.InteractType forNumber(int value) {
    switch (value) {
      case 0: return Unknown;
      case 1: return Like;
      case 2: return UnLike;
      case 3: return UndoLike;
      case 4: return Share;
      case 5: return UndoUnlike;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.InteractType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.InteractType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.InteractType>() {
          public PbVideoSvr.InteractType findValueByNumber(int number) {
            return PbVideoSvr.InteractType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return InteractTypeVerifier.INSTANCE;
  }

  public static final class InteractTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final InteractTypeVerifier 
              INSTANCE = new InteractTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.InteractType.forNumber(number) != null;
          }
        };

  private final int value;

  private InteractType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 *Moudle Item
 * </pre>
 */
public static final class ModuleItem extends
    com.google.protobuf.GeneratedMessageLite<
        PbVideoSvr.ModuleItem, PbVideoSvr.ModuleItem.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int itemCase_ = 0;
  private java.lang.Object item_;
  public enum ItemCase {
    VIDEO_INFO(1),
    ANCHOR_INFO(2),
    RESERVATION_INFO(3),
    ITEM_NOT_SET(0);
    private final int value;
    private ItemCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ItemCase valueOf(int value) {
      return forNumber(value);
    }

    public static ItemCase forNumber(int value) {
      switch (value) {
        case 1: return VIDEO_INFO;
        case 2: return ANCHOR_INFO;
        case 3: return RESERVATION_INFO;
        case 0: return ITEM_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public static final int VIDEO_INFO_FIELD_NUMBER = 1;
  /**
   * <pre>
   *video
   * </pre>
   */
  public final com.synomex.protobuf.VideoItem getVideoInfo() {
    if (itemCase_ == 1) {
       return (com.synomex.protobuf.VideoItem) item_;
    }
    return com.synomex.protobuf.VideoItem.getDefaultInstance();
  }

  public static final int ANCHOR_INFO_FIELD_NUMBER = 2;
  /**
   * <pre>
   *anchor information
   * </pre>
   */
  public final com.synomex.protobuf.RoomShareInfo getAnchorInfo() {
    if (itemCase_ == 2) {
       return (com.synomex.protobuf.RoomShareInfo) item_;
    }
    return com.synomex.protobuf.RoomShareInfo.getDefaultInstance();
  }

  public static final int RESERVATION_INFO_FIELD_NUMBER = 3;
  /**
   * <pre>
   *reservation information
   * </pre>
   */
  public final com.synomex.protobuf.ContentDetail getReservationInfo() {
    if (itemCase_ == 3) {
       return (com.synomex.protobuf.ContentDetail) item_;
    }
    return com.synomex.protobuf.ContentDetail.getDefaultInstance();
  }

  public static PbVideoSvr.ModuleItem parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PbVideoSvr.ModuleItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  /**
   * <pre>
   *Moudle Item
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PbVideoSvr.ModuleItem, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((PbVideoSvr.ModuleItem) lite);
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PbVideoSvr.ModuleItem();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "item_",
            "itemCase_",
            com.synomex.protobuf.VideoItem.class,
            com.synomex.protobuf.RoomShareInfo.class,
            com.synomex.protobuf.ContentDetail.class,
          };
          java.lang.String info = "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PbVideoSvr.ModuleItem> parser = PARSER;
        if (parser == null) {
          synchronized (PbVideoSvr.ModuleItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PbVideoSvr.ModuleItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PbVideoSvr.ModuleItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PbVideoSvr.ModuleItem();
    GeneratedMessageLite.registerDefaultInstance(
      PbVideoSvr.ModuleItem.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<PbVideoSvr.ModuleItem> PARSER;
}

public enum ModuleStyleType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MODULE_STYLE_TYPE_UNKNOWN = 0;</code>
   */
  MODULE_STYLE_TYPE_UNKNOWN(0),
  /**
   * <code>MODULE_STYLE_TYPE_PALACE_GRID = 1;</code>
   */
  MODULE_STYLE_TYPE_PALACE_GRID(1),
  /**
   * <code>MODULE_STYLE_TYPE_LIST = 2;</code>
   */
  MODULE_STYLE_TYPE_LIST(2),
  /**
   * <code>MODULE_STYLE_TYPE_CARD = 3;</code>
   */
  MODULE_STYLE_TYPE_CARD(3),
  /**
   * <code>MODULE_STYLE_TYPE_LIST_THREE = 4;</code>
   */
  MODULE_STYLE_TYPE_LIST_THREE(4),
  /**
   * <code>MODULE_STYLE_TYPE_LIST_TWO = 5;</code>
   */
  MODULE_STYLE_TYPE_LIST_TWO(5),
  /**
   * <code>MODULE_STYLE_TYPE_RANK = 6;</code>
   */
  MODULE_STYLE_TYPE_RANK(6),
  /**
   * <code>MODULE_STYLE_TYPE_VIDEO_POSTER = 7;</code>
   */
  MODULE_STYLE_TYPE_VIDEO_POSTER(7),
  /**
   * <code>MODULE_STYLE_TYPE_RESERVE = 8;</code>
   */
  MODULE_STYLE_TYPE_RESERVE(8),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MODULE_STYLE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int MODULE_STYLE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>MODULE_STYLE_TYPE_PALACE_GRID = 1;</code>
   */
  public static final int MODULE_STYLE_TYPE_PALACE_GRID_VALUE = 1;
  /**
   * <code>MODULE_STYLE_TYPE_LIST = 2;</code>
   */
  public static final int MODULE_STYLE_TYPE_LIST_VALUE = 2;
  /**
   * <code>MODULE_STYLE_TYPE_CARD = 3;</code>
   */
  public static final int MODULE_STYLE_TYPE_CARD_VALUE = 3;
  /**
   * <code>MODULE_STYLE_TYPE_LIST_THREE = 4;</code>
   */
  public static final int MODULE_STYLE_TYPE_LIST_THREE_VALUE = 4;
  /**
   * <code>MODULE_STYLE_TYPE_LIST_TWO = 5;</code>
   */
  public static final int MODULE_STYLE_TYPE_LIST_TWO_VALUE = 5;
  /**
   * <code>MODULE_STYLE_TYPE_RANK = 6;</code>
   */
  public static final int MODULE_STYLE_TYPE_RANK_VALUE = 6;
  /**
   * <code>MODULE_STYLE_TYPE_VIDEO_POSTER = 7;</code>
   */
  public static final int MODULE_STYLE_TYPE_VIDEO_POSTER_VALUE = 7;
  /**
   * <code>MODULE_STYLE_TYPE_RESERVE = 8;</code>
   */
  public static final int MODULE_STYLE_TYPE_RESERVE_VALUE = 8;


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
  public static PbVideoSvr.ModuleStyleType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.ModuleStyleType forNumber(int value) {
    switch (value) {
      case 0: return MODULE_STYLE_TYPE_UNKNOWN;
      case 1: return MODULE_STYLE_TYPE_PALACE_GRID;
      case 2: return MODULE_STYLE_TYPE_LIST;
      case 3: return MODULE_STYLE_TYPE_CARD;
      case 4: return MODULE_STYLE_TYPE_LIST_THREE;
      case 5: return MODULE_STYLE_TYPE_LIST_TWO;
      case 6: return MODULE_STYLE_TYPE_RANK;
      case 7: return MODULE_STYLE_TYPE_VIDEO_POSTER;
      case 8: return MODULE_STYLE_TYPE_RESERVE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ModuleStyleType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.ModuleStyleType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ModuleStyleType>() {
          public PbVideoSvr.ModuleStyleType findValueByNumber(int number) {
            return PbVideoSvr.ModuleStyleType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ModuleStyleTypeVerifier.INSTANCE;
  }

  public static final class ModuleStyleTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ModuleStyleTypeVerifier 
              INSTANCE = new ModuleStyleTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.ModuleStyleType.forNumber(number) != null;
          }
        };

  private final int value;

  private ModuleStyleType(int value) {
    this.value = value;
  }
}

public enum ModuleType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MODULE_TYPE_UNKNOWN = 0;</code>
   */
  MODULE_TYPE_UNKNOWN(0),
  /**
   * <code>MODULE_TYPE_COMMON = 1;</code>
   */
  MODULE_TYPE_COMMON(1),
  /**
   * <pre>
   *运营类型
   * </pre>
   *
   * <code>MODULE_TYPE_RECENTLY_WATCHED = 2;</code>
   */
  MODULE_TYPE_RECENTLY_WATCHED(2),
  /**
   * <code>MODULE_TYPE_MORE_RECOMMEND = 3;</code>
   */
  MODULE_TYPE_MORE_RECOMMEND(3),
  /**
   * <code>MODULE_TYPE_MORE_HOT = 4;</code>
   */
  MODULE_TYPE_MORE_HOT(4),
  /**
   * <code>MODULE_TYPE_MORE_NEW = 5;</code>
   */
  MODULE_TYPE_MORE_NEW(5),
  /**
   * <code>MODULE_TYPE_RANK = 6;</code>
   */
  MODULE_TYPE_RANK(6),
  /**
   * <code>MODULE_TYPE_RECOMMEND = 7;</code>
   */
  MODULE_TYPE_RECOMMEND(7),
  /**
   * <code>MODULE_TYPE_NEW = 8;</code>
   */
  MODULE_TYPE_NEW(8),
  /**
   * <code>MODULE_TYPE_VIDEO_POSTER = 9;</code>
   */
  MODULE_TYPE_VIDEO_POSTER(9),
  /**
   * <code>MODULE_TYPE_RESERVE = 10;</code>
   */
  MODULE_TYPE_RESERVE(10),
  /**
   * <code>MODULE_TYPE_LATEST_GOOD = 11;</code>
   */
  MODULE_TYPE_LATEST_GOOD(11),
  /**
   * <pre>
   *子板块类型 卡片模式
   * </pre>
   *
   * <code>MODULE_TYPE_STORY_TAG_SUB_MODULE = 12;</code>
   */
  MODULE_TYPE_STORY_TAG_SUB_MODULE(12),
  /**
   * <pre>
   *子板块类型 列表模式
   * </pre>
   *
   * <code>MODULE_TYPE_ROLE_TAG_SUB_MODULE = 13;</code>
   */
  MODULE_TYPE_ROLE_TAG_SUB_MODULE(13),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MODULE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int MODULE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>MODULE_TYPE_COMMON = 1;</code>
   */
  public static final int MODULE_TYPE_COMMON_VALUE = 1;
  /**
   * <pre>
   *运营类型
   * </pre>
   *
   * <code>MODULE_TYPE_RECENTLY_WATCHED = 2;</code>
   */
  public static final int MODULE_TYPE_RECENTLY_WATCHED_VALUE = 2;
  /**
   * <code>MODULE_TYPE_MORE_RECOMMEND = 3;</code>
   */
  public static final int MODULE_TYPE_MORE_RECOMMEND_VALUE = 3;
  /**
   * <code>MODULE_TYPE_MORE_HOT = 4;</code>
   */
  public static final int MODULE_TYPE_MORE_HOT_VALUE = 4;
  /**
   * <code>MODULE_TYPE_MORE_NEW = 5;</code>
   */
  public static final int MODULE_TYPE_MORE_NEW_VALUE = 5;
  /**
   * <code>MODULE_TYPE_RANK = 6;</code>
   */
  public static final int MODULE_TYPE_RANK_VALUE = 6;
  /**
   * <code>MODULE_TYPE_RECOMMEND = 7;</code>
   */
  public static final int MODULE_TYPE_RECOMMEND_VALUE = 7;
  /**
   * <code>MODULE_TYPE_NEW = 8;</code>
   */
  public static final int MODULE_TYPE_NEW_VALUE = 8;
  /**
   * <code>MODULE_TYPE_VIDEO_POSTER = 9;</code>
   */
  public static final int MODULE_TYPE_VIDEO_POSTER_VALUE = 9;
  /**
   * <code>MODULE_TYPE_RESERVE = 10;</code>
   */
  public static final int MODULE_TYPE_RESERVE_VALUE = 10;
  /**
   * <code>MODULE_TYPE_LATEST_GOOD = 11;</code>
   */
  public static final int MODULE_TYPE_LATEST_GOOD_VALUE = 11;
  /**
   * <pre>
   *子板块类型 卡片模式
   * </pre>
   *
   * <code>MODULE_TYPE_STORY_TAG_SUB_MODULE = 12;</code>
   */
  public static final int MODULE_TYPE_STORY_TAG_SUB_MODULE_VALUE = 12;
  /**
   * <pre>
   *子板块类型 列表模式
   * </pre>
   *
   * <code>MODULE_TYPE_ROLE_TAG_SUB_MODULE = 13;</code>
   */
  public static final int MODULE_TYPE_ROLE_TAG_SUB_MODULE_VALUE = 13;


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
  public static PbVideoSvr.ModuleType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.ModuleType forNumber(int value) {
    switch (value) {
      case 0: return MODULE_TYPE_UNKNOWN;
      case 1: return MODULE_TYPE_COMMON;
      case 2: return MODULE_TYPE_RECENTLY_WATCHED;
      case 3: return MODULE_TYPE_MORE_RECOMMEND;
      case 4: return MODULE_TYPE_MORE_HOT;
      case 5: return MODULE_TYPE_MORE_NEW;
      case 6: return MODULE_TYPE_RANK;
      case 7: return MODULE_TYPE_RECOMMEND;
      case 8: return MODULE_TYPE_NEW;
      case 9: return MODULE_TYPE_VIDEO_POSTER;
      case 10: return MODULE_TYPE_RESERVE;
      case 11: return MODULE_TYPE_LATEST_GOOD;
      case 12: return MODULE_TYPE_STORY_TAG_SUB_MODULE;
      case 13: return MODULE_TYPE_ROLE_TAG_SUB_MODULE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ModuleType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.ModuleType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ModuleType>() {
          public PbVideoSvr.ModuleType findValueByNumber(int number) {
            return PbVideoSvr.ModuleType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ModuleTypeVerifier.INSTANCE;
  }

  public static final class ModuleTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ModuleTypeVerifier 
              INSTANCE = new ModuleTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.ModuleType.forNumber(number) != null;
          }
        };

  private final int value;

  private ModuleType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 处理播放事件上报
 * </pre>
 */
public enum PlayEvent
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PLAY = 0;</code>
   */
  PLAY(0),
  /**
   * <code>End = 1;</code>
   */
  End(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PLAY = 0;</code>
   */
  public static final int PLAY_VALUE = 0;
  /**
   * <code>End = 1;</code>
   */
  public static final int End_VALUE = 1;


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
  public static PbVideoSvr.PlayEvent valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.PlayEvent forNumber(int value) {
    switch (value) {
      case 0: return PLAY;
      case 1: return End;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.PlayEvent>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.PlayEvent> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.PlayEvent>() {
          public PbVideoSvr.PlayEvent findValueByNumber(int number) {
            return PbVideoSvr.PlayEvent.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlayEventVerifier.INSTANCE;
  }

  public static final class PlayEventVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final PlayEventVerifier 
              INSTANCE = new PlayEventVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.PlayEvent.forNumber(number) != null;
          }
        };

  private final int value;

  private PlayEvent(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 播放场景
 * </pre>
 */
public enum PlayScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>DEFAULT = 0;</code>
   */
  DEFAULT(0),
  /**
   * <pre>
   *For You 视频流
   * </pre>
   *
   * <code>FOR_YOU = 1;</code>
   */
  FOR_YOU(1),
  /**
   * <pre>
   *For You 详情页
   * </pre>
   *
   * <code>FOR_YOU_DETAIL = 2;</code>
   */
  FOR_YOU_DETAIL(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>DEFAULT = 0;</code>
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * <pre>
   *For You 视频流
   * </pre>
   *
   * <code>FOR_YOU = 1;</code>
   */
  public static final int FOR_YOU_VALUE = 1;
  /**
   * <pre>
   *For You 详情页
   * </pre>
   *
   * <code>FOR_YOU_DETAIL = 2;</code>
   */
  public static final int FOR_YOU_DETAIL_VALUE = 2;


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
  public static PbVideoSvr.PlayScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.PlayScene forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return FOR_YOU;
      case 2: return FOR_YOU_DETAIL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.PlayScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.PlayScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.PlayScene>() {
          public PbVideoSvr.PlayScene findValueByNumber(int number) {
            return PbVideoSvr.PlayScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlaySceneVerifier.INSTANCE;
  }

  public static final class PlaySceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final PlaySceneVerifier 
              INSTANCE = new PlaySceneVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.PlayScene.forNumber(number) != null;
          }
        };

  private final int value;

  private PlayScene(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 *调度系统
 * </pre>
 */
public enum RecScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>RECSCENE_DEFAULT = 0;</code>
   */
  RECSCENE_DEFAULT(0),
  /**
   * <pre>
   *VIP 专场
   * </pre>
   *
   * <code>RECSCENE_VIP = 1;</code>
   */
  RECSCENE_VIP(1),
  /**
   * <pre>
   *短描述为控制条件场景
   * </pre>
   *
   * <code>RECSCENE_DESC = 2;</code>
   */
  RECSCENE_DESC(2),
  /**
   * <pre>
   *合集场景
   * </pre>
   *
   * <code>RECSCENE_COLLECTION = 3;</code>
   */
  RECSCENE_COLLECTION(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *默认常规场景
   * </pre>
   *
   * <code>RECSCENE_DEFAULT = 0;</code>
   */
  public static final int RECSCENE_DEFAULT_VALUE = 0;
  /**
   * <pre>
   *VIP 专场
   * </pre>
   *
   * <code>RECSCENE_VIP = 1;</code>
   */
  public static final int RECSCENE_VIP_VALUE = 1;
  /**
   * <pre>
   *短描述为控制条件场景
   * </pre>
   *
   * <code>RECSCENE_DESC = 2;</code>
   */
  public static final int RECSCENE_DESC_VALUE = 2;
  /**
   * <pre>
   *合集场景
   * </pre>
   *
   * <code>RECSCENE_COLLECTION = 3;</code>
   */
  public static final int RECSCENE_COLLECTION_VALUE = 3;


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
  public static PbVideoSvr.RecScene valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.RecScene forNumber(int value) {
    switch (value) {
      case 0: return RECSCENE_DEFAULT;
      case 1: return RECSCENE_VIP;
      case 2: return RECSCENE_DESC;
      case 3: return RECSCENE_COLLECTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.RecScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.RecScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.RecScene>() {
          public PbVideoSvr.RecScene findValueByNumber(int number) {
            return PbVideoSvr.RecScene.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return RecSceneVerifier.INSTANCE;
  }

  public static final class RecSceneVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final RecSceneVerifier 
              INSTANCE = new RecSceneVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.RecScene.forNumber(number) != null;
          }
        };

  private final int value;

  private RecScene(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 预约动作类型
 * </pre>
 */
public enum ReservationAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RESERVATION_ACTION_UNSPECIFIED = 0;</code>
   */
  RESERVATION_ACTION_UNSPECIFIED(0),
  /**
   * <code>RESERVATION_ACTION_RESERVE = 1;</code>
   */
  RESERVATION_ACTION_RESERVE(1),
  /**
   * <code>RESERVATION_ACTION_CANCEL = 2;</code>
   */
  RESERVATION_ACTION_CANCEL(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RESERVATION_ACTION_UNSPECIFIED = 0;</code>
   */
  public static final int RESERVATION_ACTION_UNSPECIFIED_VALUE = 0;
  /**
   * <code>RESERVATION_ACTION_RESERVE = 1;</code>
   */
  public static final int RESERVATION_ACTION_RESERVE_VALUE = 1;
  /**
   * <code>RESERVATION_ACTION_CANCEL = 2;</code>
   */
  public static final int RESERVATION_ACTION_CANCEL_VALUE = 2;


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
  public static PbVideoSvr.ReservationAction valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.ReservationAction forNumber(int value) {
    switch (value) {
      case 0: return RESERVATION_ACTION_UNSPECIFIED;
      case 1: return RESERVATION_ACTION_RESERVE;
      case 2: return RESERVATION_ACTION_CANCEL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ReservationAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.ReservationAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ReservationAction>() {
          public PbVideoSvr.ReservationAction findValueByNumber(int number) {
            return PbVideoSvr.ReservationAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ReservationActionVerifier.INSTANCE;
  }

  public static final class ReservationActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ReservationActionVerifier 
              INSTANCE = new ReservationActionVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.ReservationAction.forNumber(number) != null;
          }
        };

  private final int value;

  private ReservationAction(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 预约动作来源
 * </pre>
 */
public enum ReservationSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>RESERVATION_SOURCE_UNSPECIFIED = 0;</code>
   */
  RESERVATION_SOURCE_UNSPECIFIED(0),
  /**
   * <code>RESERVATION_SOURCE_HOME = 1;</code>
   */
  RESERVATION_SOURCE_HOME(1),
  /**
   * <code>RESERVATION_SOURCE_VIP = 2;</code>
   */
  RESERVATION_SOURCE_VIP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RESERVATION_SOURCE_UNSPECIFIED = 0;</code>
   */
  public static final int RESERVATION_SOURCE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>RESERVATION_SOURCE_HOME = 1;</code>
   */
  public static final int RESERVATION_SOURCE_HOME_VALUE = 1;
  /**
   * <code>RESERVATION_SOURCE_VIP = 2;</code>
   */
  public static final int RESERVATION_SOURCE_VIP_VALUE = 2;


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
  public static PbVideoSvr.ReservationSource valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.ReservationSource forNumber(int value) {
    switch (value) {
      case 0: return RESERVATION_SOURCE_UNSPECIFIED;
      case 1: return RESERVATION_SOURCE_HOME;
      case 2: return RESERVATION_SOURCE_VIP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ReservationSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.ReservationSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.ReservationSource>() {
          public PbVideoSvr.ReservationSource findValueByNumber(int number) {
            return PbVideoSvr.ReservationSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ReservationSourceVerifier.INSTANCE;
  }

  public static final class ReservationSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final ReservationSourceVerifier 
              INSTANCE = new ReservationSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.ReservationSource.forNumber(number) != null;
          }
        };

  private final int value;

  private ReservationSource(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 *标签样式
 * </pre>
 */
public enum TabStyle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *多板块
   * </pre>
   *
   * <code>TAB_TYPE_MULTI_MODULE = 0;</code>
   */
  TAB_TYPE_MULTI_MODULE(0),
  /**
   * <pre>
   *单板块
   * </pre>
   *
   * <code>TAB_TYPE_SINGLE_MODULE = 1;</code>
   */
  TAB_TYPE_SINGLE_MODULE(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *多板块
   * </pre>
   *
   * <code>TAB_TYPE_MULTI_MODULE = 0;</code>
   */
  public static final int TAB_TYPE_MULTI_MODULE_VALUE = 0;
  /**
   * <pre>
   *单板块
   * </pre>
   *
   * <code>TAB_TYPE_SINGLE_MODULE = 1;</code>
   */
  public static final int TAB_TYPE_SINGLE_MODULE_VALUE = 1;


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
  public static PbVideoSvr.TabStyle valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.TabStyle forNumber(int value) {
    switch (value) {
      case 0: return TAB_TYPE_MULTI_MODULE;
      case 1: return TAB_TYPE_SINGLE_MODULE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.TabStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.TabStyle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.TabStyle>() {
          public PbVideoSvr.TabStyle findValueByNumber(int number) {
            return PbVideoSvr.TabStyle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TabStyleVerifier.INSTANCE;
  }

  public static final class TabStyleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final TabStyleVerifier 
              INSTANCE = new TabStyleVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.TabStyle.forNumber(number) != null;
          }
        };

  private final int value;

  private TabStyle(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 *标签类型
 * </pre>
 */
public enum TabType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *保留类型
   * </pre>
   *
   * <code>TAB_TYPE_HOLD = 0;</code>
   */
  TAB_TYPE_HOLD(0),
  /**
   * <pre>
   *正常类型
   * </pre>
   *
   * <code>TAB_TYPE_NORMAL = 1;</code>
   */
  TAB_TYPE_NORMAL(1),
  /**
   * <code>TAB_TYPE_RECOMMEND = 2;</code>
   */
  TAB_TYPE_RECOMMEND(2),
  /**
   * <code>TAB_TYPE_RANK = 3;</code>
   */
  TAB_TYPE_RANK(3),
  /**
   * <code>TAB_TYPE_VIP = 4;</code>
   */
  TAB_TYPE_VIP(4),
  /**
   * <code>TAB_TYPE_NEW = 5;</code>
   */
  TAB_TYPE_NEW(5),
  /**
   * <pre>
   *标签
   * </pre>
   *
   * <code>TAB_TYPE_TAG = 6;</code>
   */
  TAB_TYPE_TAG(6),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *保留类型
   * </pre>
   *
   * <code>TAB_TYPE_HOLD = 0;</code>
   */
  public static final int TAB_TYPE_HOLD_VALUE = 0;
  /**
   * <pre>
   *正常类型
   * </pre>
   *
   * <code>TAB_TYPE_NORMAL = 1;</code>
   */
  public static final int TAB_TYPE_NORMAL_VALUE = 1;
  /**
   * <code>TAB_TYPE_RECOMMEND = 2;</code>
   */
  public static final int TAB_TYPE_RECOMMEND_VALUE = 2;
  /**
   * <code>TAB_TYPE_RANK = 3;</code>
   */
  public static final int TAB_TYPE_RANK_VALUE = 3;
  /**
   * <code>TAB_TYPE_VIP = 4;</code>
   */
  public static final int TAB_TYPE_VIP_VALUE = 4;
  /**
   * <code>TAB_TYPE_NEW = 5;</code>
   */
  public static final int TAB_TYPE_NEW_VALUE = 5;
  /**
   * <pre>
   *标签
   * </pre>
   *
   * <code>TAB_TYPE_TAG = 6;</code>
   */
  public static final int TAB_TYPE_TAG_VALUE = 6;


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
  public static PbVideoSvr.TabType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.TabType forNumber(int value) {
    switch (value) {
      case 0: return TAB_TYPE_HOLD;
      case 1: return TAB_TYPE_NORMAL;
      case 2: return TAB_TYPE_RECOMMEND;
      case 3: return TAB_TYPE_RANK;
      case 4: return TAB_TYPE_VIP;
      case 5: return TAB_TYPE_NEW;
      case 6: return TAB_TYPE_TAG;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.TabType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.TabType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.TabType>() {
          public PbVideoSvr.TabType findValueByNumber(int number) {
            return PbVideoSvr.TabType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TabTypeVerifier.INSTANCE;
  }

  public static final class TabTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final TabTypeVerifier 
              INSTANCE = new TabTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.TabType.forNumber(number) != null;
          }
        };

  private final int value;

  private TabType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 目标页面类型
 * </pre>
 */
public enum TargetPageType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未知/默认值
   * </pre>
   *
   * <code>TARGET_PAGE_UNKNOWN = 0;</code>
   */
  TARGET_PAGE_UNKNOWN(0),
  /**
   * <pre>
   *首页
   * </pre>
   *
   * <code>TARGET_PAGE_HOMEPAGE = 1;</code>
   */
  TARGET_PAGE_HOMEPAGE(1),
  /**
   * <pre>
   *短剧For You标签页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU = 2;</code>
   */
  TARGET_PAGE_FOR_YOU(2),
  /**
   * <pre>
   *短剧For You详情页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU_DETAIL = 3;</code>
   */
  TARGET_PAGE_FOR_YOU_DETAIL(3),
  /**
   * <pre>
   *短剧剧集详情页
   * </pre>
   *
   * <code>TARGET_PAGE_VIDEO_DETAIL = 4;</code>
   */
  TARGET_PAGE_VIDEO_DETAIL(4),
  /**
   * <code>TARGET_PAGE_LAST_TAB = 5;</code>
   */
  TARGET_PAGE_LAST_TAB(5),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未知/默认值
   * </pre>
   *
   * <code>TARGET_PAGE_UNKNOWN = 0;</code>
   */
  public static final int TARGET_PAGE_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   *首页
   * </pre>
   *
   * <code>TARGET_PAGE_HOMEPAGE = 1;</code>
   */
  public static final int TARGET_PAGE_HOMEPAGE_VALUE = 1;
  /**
   * <pre>
   *短剧For You标签页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU = 2;</code>
   */
  public static final int TARGET_PAGE_FOR_YOU_VALUE = 2;
  /**
   * <pre>
   *短剧For You详情页
   * </pre>
   *
   * <code>TARGET_PAGE_FOR_YOU_DETAIL = 3;</code>
   */
  public static final int TARGET_PAGE_FOR_YOU_DETAIL_VALUE = 3;
  /**
   * <pre>
   *短剧剧集详情页
   * </pre>
   *
   * <code>TARGET_PAGE_VIDEO_DETAIL = 4;</code>
   */
  public static final int TARGET_PAGE_VIDEO_DETAIL_VALUE = 4;
  /**
   * <code>TARGET_PAGE_LAST_TAB = 5;</code>
   */
  public static final int TARGET_PAGE_LAST_TAB_VALUE = 5;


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
  public static PbVideoSvr.TargetPageType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.TargetPageType forNumber(int value) {
    switch (value) {
      case 0: return TARGET_PAGE_UNKNOWN;
      case 1: return TARGET_PAGE_HOMEPAGE;
      case 2: return TARGET_PAGE_FOR_YOU;
      case 3: return TARGET_PAGE_FOR_YOU_DETAIL;
      case 4: return TARGET_PAGE_VIDEO_DETAIL;
      case 5: return TARGET_PAGE_LAST_TAB;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.TargetPageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.TargetPageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.TargetPageType>() {
          public PbVideoSvr.TargetPageType findValueByNumber(int number) {
            return PbVideoSvr.TargetPageType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return TargetPageTypeVerifier.INSTANCE;
  }

  public static final class TargetPageTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final TargetPageTypeVerifier 
              INSTANCE = new TargetPageTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.TargetPageType.forNumber(number) != null;
          }
        };

  private final int value;

  private TargetPageType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 解锁类型
 * </pre>
 */
public enum UnlockType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *none
   * </pre>
   *
   * <code>UNLOCK_TYPE_NONE = 0;</code>
   */
  UNLOCK_TYPE_NONE(0),
  /**
   * <pre>
   *付费
   * </pre>
   *
   * <code>UNLOCK_TYPE_PAY = 1;</code>
   */
  UNLOCK_TYPE_PAY(1),
  /**
   * <pre>
   *广告
   * </pre>
   *
   * <code>UNLOCK_TYPE_AD = 2;</code>
   */
  UNLOCK_TYPE_AD(2),
  /**
   * <pre>
   *VIP
   * </pre>
   *
   * <code>UNLOCK_TYPE_VIP = 3;</code>
   */
  UNLOCK_TYPE_VIP(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *none
   * </pre>
   *
   * <code>UNLOCK_TYPE_NONE = 0;</code>
   */
  public static final int UNLOCK_TYPE_NONE_VALUE = 0;
  /**
   * <pre>
   *付费
   * </pre>
   *
   * <code>UNLOCK_TYPE_PAY = 1;</code>
   */
  public static final int UNLOCK_TYPE_PAY_VALUE = 1;
  /**
   * <pre>
   *广告
   * </pre>
   *
   * <code>UNLOCK_TYPE_AD = 2;</code>
   */
  public static final int UNLOCK_TYPE_AD_VALUE = 2;
  /**
   * <pre>
   *VIP
   * </pre>
   *
   * <code>UNLOCK_TYPE_VIP = 3;</code>
   */
  public static final int UNLOCK_TYPE_VIP_VALUE = 3;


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
  public static PbVideoSvr.UnlockType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.UnlockType forNumber(int value) {
    switch (value) {
      case 0: return UNLOCK_TYPE_NONE;
      case 1: return UNLOCK_TYPE_PAY;
      case 2: return UNLOCK_TYPE_AD;
      case 3: return UNLOCK_TYPE_VIP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.UnlockType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.UnlockType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.UnlockType>() {
          public PbVideoSvr.UnlockType findValueByNumber(int number) {
            return PbVideoSvr.UnlockType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return UnlockTypeVerifier.INSTANCE;
  }

  public static final class UnlockTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final UnlockTypeVerifier 
              INSTANCE = new UnlockTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.UnlockType.forNumber(number) != null;
          }
        };

  private final int value;

  private UnlockType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 收藏操作行为
 * </pre>
 */
public enum VideoCollectAction
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <pre>
   * 收藏
   * </pre>
   *
   * <code>COLLECT = 1;</code>
   */
  COLLECT(1),
  /**
   * <pre>
   * 取消收藏
   * </pre>
   *
   * <code>CANCEL_COLLECT = 2;</code>
   */
  CANCEL_COLLECT(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN = 0;</code>
   */
  public static final int UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 收藏
   * </pre>
   *
   * <code>COLLECT = 1;</code>
   */
  public static final int COLLECT_VALUE = 1;
  /**
   * <pre>
   * 取消收藏
   * </pre>
   *
   * <code>CANCEL_COLLECT = 2;</code>
   */
  public static final int CANCEL_COLLECT_VALUE = 2;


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
  public static PbVideoSvr.VideoCollectAction valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.VideoCollectAction forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return COLLECT;
      case 2: return CANCEL_COLLECT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoCollectAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.VideoCollectAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoCollectAction>() {
          public PbVideoSvr.VideoCollectAction findValueByNumber(int number) {
            return PbVideoSvr.VideoCollectAction.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoCollectActionVerifier.INSTANCE;
  }

  public static final class VideoCollectActionVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoCollectActionVerifier 
              INSTANCE = new VideoCollectActionVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.VideoCollectAction.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoCollectAction(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * 收藏来源
 * </pre>
 */
public enum VideoCollectSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 用户手动收藏
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_USER = 0;</code>
   */
  VIDEO_COLLECT_SOURCE_USER(0),
  /**
   * <pre>
   * 自动收藏（默认收藏）
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_AUTO = 1;</code>
   */
  VIDEO_COLLECT_SOURCE_AUTO(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 用户手动收藏
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_USER = 0;</code>
   */
  public static final int VIDEO_COLLECT_SOURCE_USER_VALUE = 0;
  /**
   * <pre>
   * 自动收藏（默认收藏）
   * </pre>
   *
   * <code>VIDEO_COLLECT_SOURCE_AUTO = 1;</code>
   */
  public static final int VIDEO_COLLECT_SOURCE_AUTO_VALUE = 1;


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
  public static PbVideoSvr.VideoCollectSource valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.VideoCollectSource forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_COLLECT_SOURCE_USER;
      case 1: return VIDEO_COLLECT_SOURCE_AUTO;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoCollectSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.VideoCollectSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoCollectSource>() {
          public PbVideoSvr.VideoCollectSource findValueByNumber(int number) {
            return PbVideoSvr.VideoCollectSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoCollectSourceVerifier.INSTANCE;
  }

  public static final class VideoCollectSourceVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoCollectSourceVerifier 
              INSTANCE = new VideoCollectSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.VideoCollectSource.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoCollectSource(int value) {
    this.value = value;
  }
}

public enum VideoPayType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 正常
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_NORMAL = 0;</code>
   */
  VIDEO_PAY_TYPE_NORMAL(0),
  /**
   * <pre>
   * 免费
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_FREE = 1;</code>
   */
  VIDEO_PAY_TYPE_FREE(1),
  /**
   * <pre>
   * vip
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_VIP = 2;</code>
   */
  VIDEO_PAY_TYPE_VIP(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 正常
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_NORMAL = 0;</code>
   */
  public static final int VIDEO_PAY_TYPE_NORMAL_VALUE = 0;
  /**
   * <pre>
   * 免费
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_FREE = 1;</code>
   */
  public static final int VIDEO_PAY_TYPE_FREE_VALUE = 1;
  /**
   * <pre>
   * vip
   * </pre>
   *
   * <code>VIDEO_PAY_TYPE_VIP = 2;</code>
   */
  public static final int VIDEO_PAY_TYPE_VIP_VALUE = 2;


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
  public static PbVideoSvr.VideoPayType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.VideoPayType forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_PAY_TYPE_NORMAL;
      case 1: return VIDEO_PAY_TYPE_FREE;
      case 2: return VIDEO_PAY_TYPE_VIP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoPayType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.VideoPayType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoPayType>() {
          public PbVideoSvr.VideoPayType findValueByNumber(int number) {
            return PbVideoSvr.VideoPayType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoPayTypeVerifier.INSTANCE;
  }

  public static final class VideoPayTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoPayTypeVerifier 
              INSTANCE = new VideoPayTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.VideoPayType.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoPayType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 * VideoTagStatus
 * </pre>
 */
public enum VideoTagStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 弱化状态
   * </pre>
   *
   * <code>kGrey = 0;</code>
   */
  kGrey(0),
  /**
   * <pre>
   * 高亮状态
   * </pre>
   *
   * <code>kLight = 1;</code>
   */
  kLight(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 弱化状态
   * </pre>
   *
   * <code>kGrey = 0;</code>
   */
  public static final int kGrey_VALUE = 0;
  /**
   * <pre>
   * 高亮状态
   * </pre>
   *
   * <code>kLight = 1;</code>
   */
  public static final int kLight_VALUE = 1;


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
  public static PbVideoSvr.VideoTagStatus valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.VideoTagStatus forNumber(int value) {
    switch (value) {
      case 0: return kGrey;
      case 1: return kLight;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoTagStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.VideoTagStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoTagStatus>() {
          public PbVideoSvr.VideoTagStatus findValueByNumber(int number) {
            return PbVideoSvr.VideoTagStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoTagStatusVerifier.INSTANCE;
  }

  public static final class VideoTagStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoTagStatusVerifier 
              INSTANCE = new VideoTagStatusVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.VideoTagStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoTagStatus(int value) {
    this.value = value;
  }
}

public enum VideoType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>VIDEO_TYPE_OFFICIAL = 0;</code>
   */
  VIDEO_TYPE_OFFICIAL(0),
  /**
   * <pre>
   * 数据测试用
   * </pre>
   *
   * <code>VIDEO_TYPE_TEST = 1;</code>
   */
  VIDEO_TYPE_TEST(1),
  /**
   * <pre>
   * 投放内容
   * </pre>
   *
   * <code>VIDEO_TYPE_PANGLE = 2;</code>
   */
  VIDEO_TYPE_PANGLE(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VIDEO_TYPE_OFFICIAL = 0;</code>
   */
  public static final int VIDEO_TYPE_OFFICIAL_VALUE = 0;
  /**
   * <pre>
   * 数据测试用
   * </pre>
   *
   * <code>VIDEO_TYPE_TEST = 1;</code>
   */
  public static final int VIDEO_TYPE_TEST_VALUE = 1;
  /**
   * <pre>
   * 投放内容
   * </pre>
   *
   * <code>VIDEO_TYPE_PANGLE = 2;</code>
   */
  public static final int VIDEO_TYPE_PANGLE_VALUE = 2;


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
  public static PbVideoSvr.VideoType valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.VideoType forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_TYPE_OFFICIAL;
      case 1: return VIDEO_TYPE_TEST;
      case 2: return VIDEO_TYPE_PANGLE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.VideoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.VideoType>() {
          public PbVideoSvr.VideoType findValueByNumber(int number) {
            return PbVideoSvr.VideoType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoTypeVerifier.INSTANCE;
  }

  public static final class VideoTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final VideoTypeVerifier 
              INSTANCE = new VideoTypeVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.VideoType.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoType(int value) {
    this.value = value;
  }
}

/**
 * <pre>
 *剧集观看进度标记
 * </pre>
 */
public enum WatchStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未开始
   * </pre>
   *
   * <code>NOT_START = 0;</code>
   */
  NOT_START(0),
  /**
   * <pre>
   *开始看了，但是还没完整看完
   * </pre>
   *
   * <code>WATCHING = 1;</code>
   */
  WATCHING(1),
  /**
   * <pre>
   *完整的看完了
   * </pre>
   *
   * <code>FINISH = 2;</code>
   */
  FINISH(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未开始
   * </pre>
   *
   * <code>NOT_START = 0;</code>
   */
  public static final int NOT_START_VALUE = 0;
  /**
   * <pre>
   *开始看了，但是还没完整看完
   * </pre>
   *
   * <code>WATCHING = 1;</code>
   */
  public static final int WATCHING_VALUE = 1;
  /**
   * <pre>
   *完整的看完了
   * </pre>
   *
   * <code>FINISH = 2;</code>
   */
  public static final int FINISH_VALUE = 2;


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
  public static PbVideoSvr.WatchStatus valueOf(int value) {
    return forNumber(value);
  }

  public static PbVideoSvr.WatchStatus forNumber(int value) {
    switch (value) {
      case 0: return NOT_START;
      case 1: return WATCHING;
      case 2: return FINISH;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.WatchStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PbVideoSvr.WatchStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PbVideoSvr.WatchStatus>() {
          public PbVideoSvr.WatchStatus findValueByNumber(int number) {
            return PbVideoSvr.WatchStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return WatchStatusVerifier.INSTANCE;
  }

  public static final class WatchStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          public static final WatchStatusVerifier 
              INSTANCE = new WatchStatusVerifier();
          @Override
          public final boolean isInRange(int number) {
            return PbVideoSvr.WatchStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private WatchStatus(int value) {
    this.value = value;
  }
}
}
