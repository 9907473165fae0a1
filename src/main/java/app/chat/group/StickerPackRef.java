package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StickerPackRef extends GeneratedMessageLite<StickerPackRef, StickerPackRef.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int PACK_ID_FIELD_NUMBER = 1;
  private String packId_ = "";
  public String getPackId() {
    return packId_;
  }
  /**
   * string pack_id = 1;
   * @param value The packId to set.
   */
  public static void setPackId(StickerPackRef instance, String value) {
    instance.getClass();
    value.getClass();
    instance.packId_ = value;
  }

  public static final int PACK_FID_FIELD_NUMBER = 2;
  private String packFid_ = "";
  public String getPackFid() {
    return packFid_;
  }
  public static void setPackFid(StickerPackRef instance, String value) {
    instance.getClass();
    value.getClass();
    instance.packFid_ = value;
  }

  public static final int ID_FIELD_NUMBER = 3;
  private String id_ = "";
  public String getId() {
    return id_;
  }
  public static void setId(StickerPackRef instance, String value) {
    instance.getClass();
    value.getClass();
    instance.id_ = value;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_;
  public int getType() {
    return type_;
  }
  public static void setType(StickerPackRef instance, int value) {
    instance.type_ = value;
  }

  public static StickerPackRef parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StickerPackRef, Builder> {
    
    public Builder() {
      super(StickerPackRef.getDefaultInstance());
    }
        public Builder setPackId(String value) {
            copyOnWrite();
            StickerPackRef.setPackId(instance, value);
            return this;
        }

        public Builder setPackFid(String value) {
            copyOnWrite();
            StickerPackRef.setPackFid(instance, value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            StickerPackRef.setId(instance, value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            StickerPackRef.setType(instance, value);
            return this;
        }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StickerPackRef();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "packId_",
            "packFid_",
            "id_",
            "type_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StickerPackRef> parser = PARSER;
        if (parser == null) {
          synchronized (StickerPackRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StickerPackRef>(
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

  
  private static final StickerPackRef DEFAULT_INSTANCE;
  static {
    StickerPackRef defaultInstance = new StickerPackRef();
    GeneratedMessageLite.registerDefaultInstance(
        StickerPackRef.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
  public static StickerPackRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StickerPackRef> PARSER;
}
