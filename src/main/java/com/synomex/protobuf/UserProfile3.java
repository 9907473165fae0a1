package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class UserProfile3 extends GeneratedMessageLite<UserProfile3, UserProfile3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 2;
    public static final int BIRTHDAY_FIELD_NUMBER = 5;
    public static final int COUNTRY_FIELD_NUMBER = 6;
    private static final UserProfile3 DEFAULT_INSTANCE;
    public static final int GENDER_FIELD_NUMBER = 4;
    public static final int GLAMOUR_LEVEL_FIELD_NUMBER = 9;
    public static final int IS_ADMIN_FIELD_NUMBER = 10;
    public static final int IS_VIP_FIELD_NUMBER = 7;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    public static final int ORNAMENTS_FIELD_NUMBER = 11;
    private static volatile com.google.protobuf.Parser<UserProfile3> PARSER = null;
    public static final int RELATE_STATUS_FIELD_NUMBER = 13;
    public static final int SHOW_ID_FIELD_NUMBER = 12;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int USER_TAG_FIELD_NUMBER = 14;
    public static final int WEALTH_LEVEL_FIELD_NUMBER = 8;
    private long birthday_;
    private int gender_;
    private int glamourLevel_;
    private boolean isAdmin_;
    private boolean isVip_;
    private int relateStatus_;
    private long uid_;
    private int wealthLevel_;
    private String avatar_ = "";
    private String nickname_ = "";
    private String country_ = "";
    private com.google.protobuf.Internal.ProtobufList<Promotion> ornaments_ = (com.google.protobuf.Internal.ProtobufList<Promotion>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private String showId_ = "";
    private com.google.protobuf.Internal.IntList userTag_ = emptyIntList();
    private int userTagMemoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<UserProfile3, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((UserProfile3) generatedMessageLite);
        }
    }

    static {
        UserProfile3 userProfile3 = new UserProfile3();
        DEFAULT_INSTANCE = userProfile3;
        GeneratedMessageLite.registerDefaultInstance(UserProfile3.class, userProfile3);
    }

    
    public static UserProfile3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static UserProfile3 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    
    public static UserProfile3 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static UserProfile3 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    
    public final String getAvatar() {
        return this.avatar_;
    }

    
    public final long getBirthday() {
        return this.birthday_;
    }

    
    public final String getCountry() {
        return this.country_;
    }

    
    public final int getGender() {
        return this.gender_;
    }

    
    public final int getGlamourLevel() {
        return this.glamourLevel_;
    }

    
    public final boolean isAdmin() {
        return this.isAdmin_;
    }

    
    public final boolean isVip() {
        return this.isVip_;
    }

    
    public final String getNickname() {
        return this.nickname_;
    }

    
    public final java.util.List<Promotion> getOrnamentsList() {
        return this.ornaments_;
    }

    
    public final int getRelateStatus() {
        return this.relateStatus_;
    }

    
    public final String getShowId() {
        return this.showId_;
    }

    
    public final long getUid() {
        return this.uid_;
    }

    
    public final com.google.protobuf.Internal.IntList getUserTag() {
        return this.userTag_;
    }

    
    public final int getWealthLevel() {
        return this.wealthLevel_;
    }

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile3();
            case NEW_BUILDER:
                
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0002\u0006\u0208\u0007\u0007\u0008\u0004\u0009\u0004\n\u0007\u000b\u001b\u000c\u0208\r\u0004\u000e\u0027", new Object[] {"uid_", "avatar_", "nickname_", "gender_", "birthday_", "country_", "isVip_", "wealthLevel_", "glamourLevel_", "isAdmin_", "ornaments_", Promotion.class, "showId_", "relateStatus_", "userTag_"});
            case GET_DEFAULT_INSTANCE:
                
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                
                com.google.protobuf.Parser<UserProfile3> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile3.class) {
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

    public java.util.List<Integer> getUserTagList() {
        return userTag_;
    }
}
