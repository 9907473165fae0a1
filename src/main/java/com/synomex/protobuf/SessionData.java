package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class SessionData extends GeneratedMessageLite<SessionData, SessionData.Builder> implements MessageLiteOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 10;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
    private static final SessionData DEFAULT_INSTANCE = new SessionData();
    public static final int FROM_NICK_FIELD_NUMBER = 9;
    public static final int FROM_UID_FIELD_NUMBER = 6;
    private static volatile Parser<SessionData> PARSER = null;
    public static final int PUSH_ID_FIELD_NUMBER = 7;
    public static final int ROOM_ID_FIELD_NUMBER = 8;
    public static final int SENDERINFO_FIELD_NUMBER = 11;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int TALK_TYPE_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private String avatar_ = "";
    private int bitField0_;
    private int contentType_;
    private ByteString content_ = ByteString.EMPTY;
    private long fromUid_;
    private String fromNick_ = "";
    private String pushId_ = "";
    private long roomId_;
    private UserProfile2 senderInfo_;
    private long seq_;
    private int talkType_;
    private long timestamp_;

    public static final class Builder extends GeneratedMessageLite.Builder<SessionData, Builder> {
        public Builder() {
            super(SessionData.getDefaultInstance());
        }

        public Builder setDefaultMsgType() {
            copyOnWrite();
            SessionData.resetTalkType(instance);
            return this;
        }

        public Builder setDefaultContentType() {
            copyOnWrite();
            SessionData.resetContentType(instance);
            return this;
        }

        public Builder setFromUid(long value) {
            copyOnWrite();
            SessionData.setFromUid(instance, value);
            return this;
        }

        public Builder setFromNick(String value) {
            copyOnWrite();
            SessionData.setFromNick(instance, value);
            return this;
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            SessionData.setAvatar(instance, value);
            return this;
        }

        public Builder setSenderInfo(UserProfile2 value) {
            copyOnWrite();
            SessionData.setSenderInfo(instance, value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            SessionData.setRoomId(instance, value);
            return this;
        }

        public Builder setContent(ByteString value) {
            copyOnWrite();
            SessionData.setContent(instance, value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            SessionData.setTimestamp(instance, value);
            return this;
        }
    }

    public static SessionData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFromUid(SessionData instance, long value) {
        instance.fromUid_ = value;
    }

    public static void setRoomId(SessionData instance, long value) {
        instance.roomId_ = value;
    }

    public static void setFromNick(SessionData instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.fromNick_ = value;
    }

    public static void setAvatar(SessionData instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.avatar_ = value;
    }

    public static void setSenderInfo(SessionData instance, UserProfile2 value) {
        Objects.requireNonNull(instance);
        instance.senderInfo_ = value;
        instance.bitField0_ |= 1;
    }

    public static void setTimestamp(SessionData instance, long value) {
        instance.timestamp_ = value;
    }

    // Sets the talk type to the fixed value 3.
    public static void resetTalkType(SessionData instance) {
        instance.talkType_ = 3;
    }

    // Sets the content type to the fixed value 212.
    public static void resetContentType(SessionData instance) {
        instance.contentType_ = 212;
    }

    public static void setContent(SessionData instance, ByteString value) {
        Objects.requireNonNull(instance);
        instance.content_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionData fromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionData fromBytes(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final long getSeq() {
        return this.seq_;
    }

    public final long getFromUid() {
        return this.fromUid_;
    }

    public final long getRoomId() {
        return this.roomId_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int getTalkType() {
        return this.talkType_;
    }

    public final int getContentType() {
        return this.contentType_;
    }

    public final ByteString getContent() {
        return this.content_;
    }

    public final String getPushId() {
        return this.pushId_;
    }

    public final String getFromNick() {
        return this.fromNick_;
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final UserProfile2 getSenderInfo() {
        UserProfile2 userProfile2 = this.senderInfo_;
        return userProfile2 == null ? UserProfile2.getDefaultInstance() : userProfile2;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "seq_", "timestamp_", "talkType_", "contentType_", "content_", "fromUid_", "pushId_", "roomId_", "fromNick_", "avatar_", "senderInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0004\u0004\u0004\u0005\n\u0006\u0002\u0007\u0208\u0008\u0002\u0009\u0208\n\u0208\u000b\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionData> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionData.class, DEFAULT_INSTANCE);
    }
}
