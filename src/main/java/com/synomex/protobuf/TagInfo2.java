package com.synomex.protobuf;

// Tag of proto.room_rec RecRoomListTags (TagsInfoResponse.tags_info), written from RoomListTagsCfgBinding (fields numbered in its order).
public final class TagInfo2 extends com.google.protobuf.GeneratedMessageLite<TagInfo2, TagInfo2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private TagInfo2() {
        tagLabel_ = "";
        tagIcon_ = "";
        tagName_ = "";
    }

    public static final int TAG_TYPE_FIELD_NUMBER = 1;
    private int tagType_;
    public int getTagType() {
        return tagType_;
    }
    private void setTagType(int value) {
        tagType_ = value;
    }

    public static final int TAG_LABEL_FIELD_NUMBER = 2;
    private String tagLabel_;
    public String getTagLabel() {
        return tagLabel_;
    }
    private void setTagLabel(String value) {
        value.getClass();
        tagLabel_ = value;
    }

    public static final int TAG_ICON_FIELD_NUMBER = 3;
    private String tagIcon_;
    public String getTagIcon() {
        return tagIcon_;
    }
    private void setTagIcon(String value) {
        value.getClass();
        tagIcon_ = value;
    }

    public static final int TAG_NAME_FIELD_NUMBER = 4;
    private String tagName_;
    public String getTagName() {
        return tagName_;
    }
    private void setTagName(String value) {
        value.getClass();
        tagName_ = value;
    }

    public static TagInfo2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TagInfo2 parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TagInfo2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TagInfo2, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTagType(int value) {
            copyOnWrite();
            instance.setTagType(value);
            return this;
        }

        public Builder setTagLabel(String value) {
            copyOnWrite();
            instance.setTagLabel(value);
            return this;
        }

        public Builder setTagIcon(String value) {
            copyOnWrite();
            instance.setTagIcon(value);
            return this;
        }

        public Builder setTagName(String value) {
            copyOnWrite();
            instance.setTagName(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TagInfo2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"tagType_", "tagLabel_", "tagIcon_", "tagName_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<TagInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (TagInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TagInfo2>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final TagInfo2 DEFAULT_INSTANCE;
    static {
        TagInfo2 defaultInstance = new TagInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TagInfo2.class, defaultInstance);
    }

    public static TagInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TagInfo2> PARSER;

    public static com.google.protobuf.Parser<TagInfo2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
