package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FileInfo3 extends GeneratedMessageLite<FileInfo3, FileInfo3.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int FID_FIELD_NUMBER = 1;
  private String fid_ = "";
  public String getFid() {
    return fid_;
  }
  public static void setFid(FileInfo3 instance, String value) {
    instance.getClass();
    value.getClass();
    instance.fid_ = value;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_ = "";
  public String getName() {
    return name_;
  }
  public static void setName(FileInfo3 instance, String value) {
    instance.getClass();
    value.getClass();
    instance.name_ = value;
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  private int type_;
  public int getType() {
    return type_;
  }
  public static void setType(FileInfo3 instance, int value) {
    instance.type_ = value;
  }

  public static final int MD5_FIELD_NUMBER = 4;
  private ByteString md5_ = ByteString.EMPTY;
  public ByteString getMd5() {
    return md5_;
  }
  public static void setMd5(FileInfo3 instance, ByteString value) {
    instance.getClass();
    value.getClass();
    instance.md5_ = value;
  }

  public static final int SIZE_FIELD_NUMBER = 5;
  private long size_;
  public long getSize() {
    return size_;
  }
  public static void setSize(FileInfo3 instance, long value) {
    instance.size_ = value;
  }

  public static FileInfo3 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FileInfo3, Builder> {
    
    public Builder() {
      super(FileInfo3.getDefaultInstance());
    }
        public Builder setFid(String value) {
            copyOnWrite();
            FileInfo3.setFid(instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            FileInfo3.setName(instance, value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            FileInfo3.setType(instance, value);
            return this;
        }

        public Builder setMd5(ByteString value) {
            copyOnWrite();
            FileInfo3.setMd5(instance, value);
            return this;
        }

        public Builder setSize(long value) {
            copyOnWrite();
            FileInfo3.setSize(instance, value);
            return this;
        }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FileInfo3();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fid_",
            "name_",
            "type_",
            "md5_",
            "size_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\n\u0005\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FileInfo3> parser = PARSER;
        if (parser == null) {
          synchronized (FileInfo3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<FileInfo3>(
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

  
  private static final FileInfo3 DEFAULT_INSTANCE;
  static {
    FileInfo3 defaultInstance = new FileInfo3();
    GeneratedMessageLite.registerDefaultInstance(
        FileInfo3.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static FileInfo3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FileInfo3> PARSER;
}
