package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RoomInfo extends GeneratedMessageLite<RoomInfo, RoomInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COUNTRY_ICON_FIELD_NUMBER = 3;
    private static final RoomInfo DEFAULT_INSTANCE = new RoomInfo();
    public static final int HOT_USERS_FIELD_NUMBER = 4;
    public static final int IS_FOLLOW_FIELD_NUMBER = 9;
    public static final int MIC_CONN_USERS_FIELD_NUMBER = 8;
    private static volatile com.google.protobuf.Parser<RoomInfo> PARSER = null;
    public static final int PK_OPPONENT_AVATAR_FIELD_NUMBER = 11;
    public static final int PROFILE_FIELD_NUMBER = 1;
    public static final int RECENT_WATCH_FIELD_NUMBER = 5;
    public static final int REC_TYPE_FIELD_NUMBER = 6;
    public static final int ROOM_ICON_FIELD_NUMBER = 7;
    public static final int SEAT_INFO_FIELD_NUMBER = 10;
    public static final int VIEWERS_FIELD_NUMBER = 2;
    private int bitField0_;
    private String countryIcon_ = "";
    // Repeated fields start out as the shared empty list.
    private com.google.protobuf.Internal.ProtobufList<String> hotUsers_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private boolean isFollow_;
    private com.google.protobuf.Internal.ProtobufList<String> micConnUsers_ = hotUsers_;
    private String pkOpponentAvatar_ = "";
    private LiveRoomInfo profile_;
    private String recentWatch_ = "";
    private int recType_;
    private String roomIcon_ = "";
    private com.google.protobuf.Internal.ProtobufList<SeatInfo> seatInfo_ = (com.google.protobuf.Internal.ProtobufList<SeatInfo>) (com.google.protobuf.Internal.ProtobufList) micConnUsers_;
    private int viewers_;

    public final String getCountryIcon() {
        return this.countryIcon_;
    }

    public final java.util.List<String> getHotUsersList() {
        return this.hotUsers_;
    }

    public final boolean getIsFollow() {
        return this.isFollow_;
    }

    public final java.util.List<String> getMicConnUsersList() {
        return this.micConnUsers_;
    }

    public final String getPkOpponentAvatar() {
        return this.pkOpponentAvatar_;
    }

    public final LiveRoomInfo getProfile() {
        LiveRoomInfo profile = this.profile_;
        return profile == null ? LiveRoomInfo.getDefaultInstance() : profile;
    }

    public final int getRecType() {
        return this.recType_;
    }

    public final String getRecentWatch() {
        return this.recentWatch_;
    }

    public final String getRoomIcon() {
        return this.roomIcon_;
    }

    public final java.util.List<SeatInfo> getSeatInfoList() {
        return this.seatInfo_;
    }

    public final int getViewers() {
        return this.viewers_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomInfo) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0003\u0000\u0001\u0009\u0002\u0004\u0003\u0208\u0004\u021a\u0005\u0208\u0006\u0004\u0007\u0208\u0008\u021a\u0009\u0007\n\u001b\u000b\u0208", new Object[] {"bitField0_", "profile_", "viewers_", "countryIcon_", "hotUsers_", "recentWatch_", "recType_", "roomIcon_", "micConnUsers_", "isFollow_", "seatInfo_", SeatInfo.class, "pkOpponentAvatar_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomInfo> parser = PARSER;

                if (parser == null) {
                    synchronized (RoomInfo.class) {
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

    public static RoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomInfo.class, DEFAULT_INSTANCE);
    }

    public int getRecTypeValue() {
        return recType_;
    }
}
