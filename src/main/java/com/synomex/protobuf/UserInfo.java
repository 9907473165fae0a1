package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private String nickname_ = "";
    public static final int AVATAR_FIELD_NUMBER = 3;
    private String avatar_ = "";
    public static final int VIP_INFO_FIELD_NUMBER = 4;
    private VipInfo vipInfo_;
    public static final int REGION_FIELD_NUMBER = 5;
    private String region_ = "";
    public static final int COUNTRY_FIELD_NUMBER = 6;
    private String country_ = "";
    public static final int BALANCE_FIELD_NUMBER = 7;
    private int balance_;
    public static final int GENDER_FIELD_NUMBER = 8;
    private int gender_;
    public static final int BIRTHDAY_FIELD_NUMBER = 9;
    private long birthday_;
    public static final int USER_STATUS_FIELD_NUMBER = 10;
    private int userStatus_;
    public static final int CREATE_TIME_FIELD_NUMBER = 11;
    private long createTime_;
    public static final int LANG_FIELD_NUMBER = 12;
    private String lang_ = "";
    public static final int LEVEL_INFO_FIELD_NUMBER = 13;
    private WealthAndGlamour levelInfo_;
    public static final int ROOM_ID_FIELD_NUMBER = 14;
    private long roomId_;
    public static final int BALANCE_INFO_FIELD_NUMBER = 15;
    private AssetBalance balanceInfo_;
    public static final int ORNAMENTS_FIELD_NUMBER = 17;
    private Internal.ProtobufList<Promotion> ornaments_ = (Internal.ProtobufList<Promotion>) (Internal.ProtobufList) emptyProtobufList();
    public static final int SHOW_ID_FIELD_NUMBER = 18;
    private String showId_ = "";
    public static final int USER_TAG_FIELD_NUMBER = 19;
    private Internal.IntList userTag_ = emptyIntList();
    private int userTagMemoizedSerializedSize = -1;
    public static final int LOGIN_TIME_FIELD_NUMBER = 20;
    private long loginTime_;
    public static final int LIVE_REGION_FIELD_NUMBER = 21;
    private String liveRegion_ = "";
    public static final int LIVE_COUNTRY_FIELD_NUMBER = 22;
    private String liveCountry_ = "";
    private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
    private static volatile Parser<UserInfo> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, DEFAULT_INSTANCE);
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNickname(UserInfo userInfo, String string) {
        string.getClass();
        userInfo.nickname_ = string;
    }

    public static void setAvatar(UserInfo userInfo, String string) {
        string.getClass();
        userInfo.avatar_ = string;
    }

    public static void setGender(UserInfo userInfo, int n) {
        userInfo.gender_ = n;
    }

    public static void setBirthday(UserInfo userInfo, long l) {
        userInfo.birthday_ = l;
    }

    public static void setLang(UserInfo userInfo, String string) {
        string.getClass();
        userInfo.lang_ = string;
    }

    public static UserInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfo.Builder newBuilder() {
        return (UserInfo.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static UserInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfo parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final int getBalance() {
        return this.balance_;
    }

    public final AssetBalance getBalanceInfo() {
        AssetBalance assetBalance = this.balanceInfo_;
        if (assetBalance == null) {
            assetBalance = AssetBalance.getDefaultInstance();
        }
        return assetBalance;
    }

    public final long getBirthday() {
        return this.birthday_;
    }

    public final String getCountry() {
        return this.country_;
    }

    public final long getCreateTime() {
        return this.createTime_;
    }

    public final int getGender() {
        return this.gender_;
    }

    public final String getLang() {
        return this.lang_;
    }

    public final WealthAndGlamour getLevelInfo() {
        WealthAndGlamour wealthAndGlamour = this.levelInfo_;
        if (wealthAndGlamour == null) {
            wealthAndGlamour = WealthAndGlamour.getDefaultInstance();
        }
        return wealthAndGlamour;
    }

    public final String getNickname() {
        return this.nickname_;
    }

    public final Internal.ProtobufList<Promotion> getOrnaments() {
        return this.ornaments_;
    }

    public final String getRegion() {
        return this.region_;
    }

    public final long getRoomId() {
        return this.roomId_;
    }

    public final String getShowId() {
        return this.showId_;
    }

    public final long getUid() {
        return this.uid_;
    }

    public final int getUserStatus() {
        return this.userStatus_;
    }

    public final Internal.IntList getUserTag() {
        return this.userTag_;
    }

    public final VipInfo getVipInfo() {
        VipInfo vipInfo = this.vipInfo_;
        if (vipInfo == null) {
            vipInfo = VipInfo.getDefaultInstance();
        }
        return vipInfo;
    }

    // Entry point the protobuf runtime uses for this message's per-type operations.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"bitField0_", "uid_", "nickname_", "avatar_", "vipInfo_", "region_", "country_", "balance_", "gender_", "birthday_", "userStatus_", "createTime_", "lang_", "levelInfo_", "roomId_", "balanceInfo_", "ornaments_", Promotion.class, "showId_", "userTag_", "loginTime_", "liveRegion_", "liveCountry_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0001\u0001\u0016\u0015\u0000\u0002\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0009\u0005\u0208\u0006\u0208\u0007\u0004\u0008\u0004\u0009\u0002\n\u0004\u000b\u0002\u000c\u0208\r\u0009\u000e\u0002\u000f\u0009\u0011\u001b\u0012\u0208\u0013\u0027\u0014\u0002\u0015\u0208\u0016\u0208", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<UserInfo, UserInfo.Builder> {
        public Builder() {
            super(UserInfo.getDefaultInstance());
        }

        public String getAvatar() {
            return instance.getAvatar();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            UserInfo.setAvatar(instance, value);
            return this;
        }

        public String getNickname() {
            return instance.getNickname();
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            UserInfo.setNickname(instance, value);
            return this;
        }

        public int getGender() {
            return instance.getGender();
        }

        public Builder setGender(int value) {
            copyOnWrite();
            UserInfo.setGender(instance, value);
            return this;
        }

        public long getBirthday() {
            return instance.getBirthday();
        }

        public Builder setBirthday(long value) {
            copyOnWrite();
            UserInfo.setBirthday(instance, value);
            return this;
        }
    }

    public java.util.List<Promotion> getOrnamentsList() {
        return ornaments_;
    }
    public java.util.List<Integer> getUserTagList() {
        return userTag_;
    }
}
