package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.galdeto.PkMatchInfo;

import java.nio.ByteBuffer;

public final class LiveRoomInfo2 extends GeneratedMessageLite<LiveRoomInfo2, LiveRoomInfo2.Builder>
        implements MessageLiteOrBuilder {
    public static final int BACKGROUND_URL_FIELD_NUMBER = 20;
    public static final int CHARM_RANK_FIELD_NUMBER = 23;
    private static final LiveRoomInfo2 DEFAULT_INSTANCE;
    public static final int HAS_GAME_PERMISSION_FIELD_NUMBER = 15;
    public static final int HAS_GAME_PROFIT_FIELD_NUMBER = 16;
    public static final int HOST_GAME_PROFIT_FIELD_NUMBER = 17;
    public static final int HOST_SESSION_INCOME_FIELD_NUMBER = 14;
    public static final int HOST_USER_INFO_FIELD_NUMBER = 6;
    public static final int IS_OPEN_MIC_CONN_FIELD_NUMBER = 19;
    public static final int LIVE_SESSION_ID_FIELD_NUMBER = 10;
    public static final int MIC_CONN_AGREE_FIELD_NUMBER = 21;
    public static final int MIC_CONN_PERMISSION_FIELD_NUMBER = 18;
    public static final int MIC_CONN_STATUS_FIELD_NUMBER = 22;
    public static final int MIC_MODE_FIELD_NUMBER = 26;
    private static volatile Parser<LiveRoomInfo2> PARSER = null;
    public static final int PK_INFO_FIELD_NUMBER = 27;
    public static final int RANK_TOP_FIELD_NUMBER = 24;
    public static final int ROOM_PROFILE_FIELD_NUMBER = 7;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SCORE_BOARD_FIELD_NUMBER = 25;
    public static final int SEAT_INFO_FIELD_NUMBER = 4;
    public static final int STREAM_ID_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int USER_INFO_FIELD_NUMBER = 9;
    public static final int USER_TYPE_LIST_FIELD_NUMBER = 8;
    public static final int VIEWER_COUNT_FIELD_NUMBER = 5;
    private static final Internal.ListAdapter.Converter<Integer, PbJoinRoom.RoomUserType> userTypeList_converter_;
    private int bitField0_;
    private int charmRank_;
    private boolean hasGamePermission_;
    private boolean hasGameProfit_;
    private double hostGameProfit_;
    private int hostSessionIncome_;
    private UserProfile3 hostUserInfo_;
    private boolean isOpenMicConn_;
    private long liveSessionId_;
    private boolean micConnAgree_;
    private boolean micConnPermission_;
    private int micConnStatus_;
    private int micMode_;
    private PkMatchInfo pkInfo_;
    private LiveRoomInfo roomProfile_;
    private ResponseHead rspHead_;
    private CounterTimerMessage scoreBoard_;
    private Internal.ProtobufList<SeatInfo> seatInfo_ = (Internal.ProtobufList<SeatInfo>) (Internal.ProtobufList) emptyProtobufList();
    private String streamId_;
    private String token_;
    private UserProfile3 userInfo_;
    private Internal.IntList userTypeList_ = emptyIntList();
    private int userTypeListMemoizedSerializedSize;
    private int viewerCount_;
    private String backgroundUrl_ = "";
    // starts out as the same shared empty list as seatInfo_
    private Internal.ProtobufList<String> rankTop_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) seatInfo_;

    static {
        LiveRoomInfo2 liveRoomInfo2 = new LiveRoomInfo2();
        DEFAULT_INSTANCE = liveRoomInfo2;
        GeneratedMessageLite.registerDefaultInstance(LiveRoomInfo2.class, liveRoomInfo2);
        userTypeList_converter_ = new Internal.ListAdapter.Converter<Integer, PbJoinRoom.RoomUserType>() {
            @Override
            public PbJoinRoom.RoomUserType convert(Integer fromObject) {
                PbJoinRoom.RoomUserType forNumber = PbJoinRoom.RoomUserType.forNumber(fromObject.intValue());
                return forNumber == null ? PbJoinRoom.RoomUserType.UNRECOGNIZED : forNumber;
            }
        };
    }

    public LiveRoomInfo2() {
        String str = "";
        this.token_ = str;
        this.streamId_ = str;
    }

    public static LiveRoomInfo2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LiveRoomInfo2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LiveRoomInfo2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl_;
    }

    public int getCharmRank() {
        return this.charmRank_;
    }

    public boolean getHasGamePermission() {
        return this.hasGamePermission_;
    }

    public boolean getHasGameProfit() {
        return this.hasGameProfit_;
    }

    public double getHostGameProfit() {
        return this.hostGameProfit_;
    }

    public int getHostSessionIncome() {
        return this.hostSessionIncome_;
    }

    public UserProfile3 getHostUserInfo() {
        UserProfile3 userProfile3 = this.hostUserInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    public boolean getIsOpenMicConn() {
        return this.isOpenMicConn_;
    }

    public long getLiveSessionId() {
        return this.liveSessionId_;
    }

    public boolean getMicConnAgree() {
        return this.micConnAgree_;
    }

    public boolean getMicConnPermission() {
        return this.micConnPermission_;
    }

    public int getMicConnStatus() {
        return this.micConnStatus_;
    }

    public int getMicMode() {
        return this.micMode_;
    }

    public PkMatchInfo getPkInfo() {
        PkMatchInfo pkMatchInfo = this.pkInfo_;
        return pkMatchInfo == null ? PkMatchInfo.getDefaultInstance() : pkMatchInfo;
    }

    public Internal.ProtobufList<String> getRankTop() {
        return this.rankTop_;
    }

    public LiveRoomInfo getRoomProfile() {
        LiveRoomInfo liveRoomInfo = this.roomProfile_;
        return liveRoomInfo == null ? LiveRoomInfo.defaultInstance() : liveRoomInfo;
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public CounterTimerMessage getScoreBoard() {
        CounterTimerMessage counterTimerMessage = this.scoreBoard_;
        return counterTimerMessage == null ? CounterTimerMessage.getDefaultInstance() : counterTimerMessage;
    }

    public Internal.ProtobufList<SeatInfo> getSeatInfo() {
        return this.seatInfo_;
    }

    public String getStreamId() {
        return this.streamId_;
    }

    public String getToken() {
        return this.token_;
    }

    public UserProfile3 getUserInfo() {
        UserProfile3 userProfile3 = this.userInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    public Internal.ListAdapter<Integer, PbJoinRoom.RoomUserType> getUserTypeList() {
        return new Internal.ListAdapter<>(this.userTypeList_, userTypeList_converter_);
    }

    public int getViewerCount() {
        return this.viewerCount_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveRoomInfo2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0000\u0001\u0001\u001b\u0018\u0000\u0003\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u0004\u0006\u0009\u0007\u0009\u0008\u0027\u0009\u0009\n\u0002\u000e\u0004\u000f\u0007\u0010\u0007\u0011\u0000\u0012\u0007\u0013\u0007\u0014\u0208\u0015\u0007\u0016\u0004\u0017\u0004\u0018\u021a\u0019\u0009\u001a\u0004\u001b\u0009", new Object[] {"bitField0_", "rspHead_", "token_", "streamId_", "seatInfo_", SeatInfo.class, "viewerCount_", "hostUserInfo_", "roomProfile_", "userTypeList_", "userInfo_", "liveSessionId_", "hostSessionIncome_", "hasGamePermission_", "hasGameProfit_", "hostGameProfit_", "micConnPermission_", "isOpenMicConn_", "backgroundUrl_", "micConnAgree_", "micConnStatus_", "charmRank_", "rankTop_", "scoreBoard_", "micMode_", "pkInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveRoomInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveRoomInfo2.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LiveRoomInfo2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((LiveRoomInfo2) lite);
        }
    }
}
