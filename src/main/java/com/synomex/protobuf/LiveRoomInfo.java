package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class LiveRoomInfo extends GeneratedMessageLite<LiveRoomInfo, LiveRoomInfo.LiveRoomInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BACKGROUND_FIELD_NUMBER = 10;
    public static final int COVER_FIELD_NUMBER = 3;
    private static final LiveRoomInfo DEFAULT_INSTANCE;
    public static final int HOST_AVATAR_FIELD_NUMBER = 16;
    public static final int HOST_INFO_FIELD_NUMBER = 18;
    public static final int HOST_NICKNAME_FIELD_NUMBER = 7;
    public static final int HOST_SHOW_ID_FIELD_NUMBER = 12;
    public static final int HOST_UID_FIELD_NUMBER = 1;
    public static final int HOT_SCORE_FIELD_NUMBER = 14;
    public static final int LIVE_SESSION_ID_FIELD_NUMBER = 17;
    public static final int LIVE_TYPE_FIELD_NUMBER = 13;
    public static final int MIC_MODE_FIELD_NUMBER = 19;
    public static final int NOTICE_FIELD_NUMBER = 5;
    private static volatile Parser<LiveRoomInfo> PARSER = null;
    public static final int PRIVACY_FIELD_NUMBER = 6;
    public static final int RED_STATUS_FIELD_NUMBER = 8;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int START_TIME_FIELD_NUMBER = 15;
    public static final int STATUS_FIELD_NUMBER = 11;
    public static final int STREAM_ID_FIELD_NUMBER = 9;
    public static final int TITLE_FIELD_NUMBER = 4;
    private int bitField0_;
    private UserProfile hostInfo_;
    private long hostUid_;
    private int hotScore_;
    private long liveSessionId_;
    private int liveType_;
    private int micMode_;
    private int privacy_;
    private int redStatus_;
    private long roomId_;
    private long startTime_;
    private int status_;
    private String cover_ = "";
    private String title_ = "";
    private String notice_ = "";
    private String hostNickname_ = "";
    private String streamId_ = "";
    private String background_ = "";
    private String hostShowId_ = "";
    private String hostAvatar_ = "";

    static {
        LiveRoomInfo defaultInstance = new LiveRoomInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiveRoomInfo.class, defaultInstance);
    }

    public static final class LiveRoomInfoBuilder extends GeneratedMessageLite.Builder<LiveRoomInfo, LiveRoomInfoBuilder> {
        public LiveRoomInfoBuilder() {
            super(LiveRoomInfo.getDefaultInstance());
        }

        public final void setCover(String value) {
            copyOnWrite();
            LiveRoomInfo.setCover(instance, value);
        }

        public final void setTitle(String value) {
            copyOnWrite();
            LiveRoomInfo.setTitle(instance, value);
        }

        public final void setNotice(String value) {
            copyOnWrite();
            LiveRoomInfo.setNotice(instance, value);
        }

        public final void setLiveType(PbAudioCommon.LiveType value) {
            copyOnWrite();
            LiveRoomInfo.setLiveType(instance, value);
        }

        public final String getCover() {
            return instance.getCover();
        }

        public final String getTitle() {
            return instance.getTitle();
        }

        public final String getNotice() {
            return instance.getNotice();
        }
    }

    public static LiveRoomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCover(LiveRoomInfo obj, String value) {
        value.getClass();
        obj.cover_ = value;
    }

    public static void setTitle(LiveRoomInfo obj, String value) {
        value.getClass();
        obj.title_ = value;
    }

    public static void setNotice(LiveRoomInfo obj, String value) {
        value.getClass();
        obj.notice_ = value;
    }

    public static void setLiveType(LiveRoomInfo obj, PbAudioCommon.LiveType value) {
        obj.liveType_ = value.getNumber();
    }

    public static LiveRoomInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiveRoomInfoBuilder newBuilder() {
        return (LiveRoomInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveRoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveRoomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveRoomInfo parseFrom(ByteBuffer buff) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buff);
    }

    public final String getBackground() {
        return this.background_;
    }

    public final String getCover() {
        return this.cover_;
    }

    @Deprecated
    public final String getHostAvatar() {
        return this.hostAvatar_;
    }

    public final UserProfile getHostInfo() {
        UserProfile userProfile = this.hostInfo_;
        return userProfile == null ? UserProfile.getDefaultInstance() : userProfile;
    }

    @Deprecated
    public final String getHostNickname() {
        return this.hostNickname_;
    }

    @Deprecated
    public final String getHostShowId() {
        return this.hostShowId_;
    }

    public final long getHostUid() {
        return this.hostUid_;
    }

    public final int getHotScore() {
        return this.hotScore_;
    }

    public final long getLiveSessionId() {
        return this.liveSessionId_;
    }

    public final int getLiveType() {
        return this.liveType_;
    }

    public final int getMicMode() {
        return this.micMode_;
    }

    public final String getNotice() {
        return this.notice_;
    }

    public final int getPrivacy() {
        return this.privacy_;
    }

    public final int getRedStatus() {
        return this.redStatus_;
    }

    public final long getRoomId() {
        return this.roomId_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final String getStreamId() {
        return this.streamId_;
    }

    public final String getTitle() {
        return this.title_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveRoomInfo();
            case NEW_BUILDER:
                return new LiveRoomInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "hostUid_", "roomId_", "cover_", "title_", "notice_", "privacy_", "hostNickname_", "redStatus_", "streamId_", "background_", "status_", "hostShowId_", "liveType_", "hotScore_", "startTime_", "hostAvatar_", "liveSessionId_", "hostInfo_", "micMode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0001\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\u0008\u0004\u0009\u0208\n\u0208\u000b\u0004\u000c\u0208\r\u0004\u000e\u0004\u000f\u0002\u0010\u0208\u0011\u0002\u0012\u0009\u0013\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveRoomInfo> cached = PARSER;
                if (cached == null) {
                    synchronized (LiveRoomInfo.class) {
                        cached = PARSER;
                        if (cached == null) {
                            Parser<LiveRoomInfo> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            cached = parser;
                            PARSER = parser;
                        }
                    }
                    return cached;
                }
                return cached;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
