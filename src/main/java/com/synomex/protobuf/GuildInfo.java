package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class GuildInfo extends GeneratedMessageLite<GuildInfo, GuildInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    private static final GuildInfo DEFAULT_INSTANCE = new GuildInfo();
    public static final int ICON_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEADER_ID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<GuildInfo> PARSER = null;
    private long createTime_;
    private String icon_ = "";
    private long id_;
    private long leaderId_;
    private String name_ = "";

    public final long getCreateTime() {
        return this.createTime_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final long getId() {
        return this.id_;
    }

    public final long getLeaderId() {
        return this.leaderId_;
    }

    public final String getName() {
        return this.name_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GuildInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((GuildInfo) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GuildInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0002", new Object[] {"id_", "name_", "icon_", "leaderId_", "createTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GuildInfo> parser = PARSER;

                if (parser == null) {
                    synchronized (GuildInfo.class) {
                        parser = PARSER;

                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    public static GuildInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GuildInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GuildInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GuildInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GuildInfo.class, DEFAULT_INSTANCE);
    }
}
