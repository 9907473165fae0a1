package com.synomex.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserProfile2.Builder> implements MessageLiteOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int BIRTHDAY_FIELD_NUMBER = 6;
    private static final UserProfile2 DEFAULT_INSTANCE;
    public static final int GENDER_FIELD_NUMBER = 7;
    public static final int LAT_FIELD_NUMBER = 1;
    public static final int LNG_FIELD_NUMBER = 2;
    public static final int NICK_FIELD_NUMBER = 3;
    public static final int ORNAMENTS_FIELD_NUMBER = 9;
    private static volatile Parser<UserProfile2> PARSER = null;
    public static final int USER_TAG_FIELD_NUMBER = 8;
    public static final int WEALTH_LEVEL_FIELD_NUMBER = 5;
    private String avatar_;
    private long birthday_;
    private float lat_;
    private float lng_;
    private String nick_;
    private int userTagMemoizedSerializedSize;
    private int wealthLevel_;
    private Internal.ProtobufList<Promotion> ornaments_;
    private int gender_;
    private com.google.protobuf.Internal.IntList userTag_;

    public UserProfile2() {
        com.google.protobuf.Internal.IntList emptyUserTags = emptyIntList();
        this.userTagMemoizedSerializedSize = -1;
        this.nick_ = "";
        this.avatar_ = "";
        this.userTag_ = emptyUserTags;
        this.ornaments_ = (Internal.ProtobufList<Promotion>) (Internal.ProtobufList) emptyProtobufList();
    }

    public static void setWealthLevel(UserProfile2 userProfile, int wealthLevel) {
        userProfile.wealthLevel_ = wealthLevel;
    }

    public static void setBirthday(UserProfile2 userProfile, long birthday) {
        userProfile.birthday_ = birthday;
    }

    public static void setGender(UserProfile2 userProfile, int gender) {
        userProfile.gender_ = gender;
    }

    public static void addAllUserTag(UserProfile2 userProfile, Iterable iterable) {
        com.google.protobuf.Internal.IntList userTag;
        com.google.protobuf.Internal.IntList current = userTag = userProfile.userTag_;
        // copy the list first if it can no longer be modified
        if (!userTag.isModifiable()) {
            userProfile.userTag_ = GeneratedMessageLite.mutableCopy(current);
        }
        AbstractMessageLite.addAll(iterable, userProfile.userTag_);
    }

    public static void addAllOrnaments(UserProfile2 userProfile, Iterable<? extends Promotion> list) {
        Internal.ProtobufList<Promotion> ornaments = userProfile.ornaments_;
        if (!ornaments.isModifiable()) {
            userProfile.ornaments_ = GeneratedMessageLite.mutableCopy(ornaments);
        }
        AbstractMessageLite.addAll(list, userProfile.ornaments_);
    }

    public final float getLat() {
        return this.lat_;
    }

    public final float getLng() {
        return this.lng_;
    }

    public final String getNick() {
        return this.nick_;
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final com.google.protobuf.Internal.IntList getUserTagList() {
        return this.userTag_;
    }

    public final long getBirthday() {
        return this.birthday_;
    }

    public final int getGender() {
        return this.gender_;
    }

    public final java.util.List<Promotion> getOrnamentsList() {
        return this.ornaments_;
    }

    public static UserProfile2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfile2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfile2.Builder newBuilder() {
        return (UserProfile2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserProfile2 fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserProfile2 fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserProfile2 fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0002\u0000\u0001\u0001\u0002\u0001\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0004\u0008\u0027\u0009\u001b", new Object[] {"lat_", "lng_", "nick_", "avatar_", "wealthLevel_", "birthday_", "gender_", "userTag_", "ornaments_", Promotion.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<UserProfile2> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile2.class) {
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

    public final int getWealthLevel() {
        return this.wealthLevel_;
    }

    static {
        UserProfile2 userProfile2 = new UserProfile2();
        DEFAULT_INSTANCE = userProfile2;
        GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, userProfile2);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserProfile2, Builder> {
        public Builder() {
            super(UserProfile2.getDefaultInstance());
        }

        public Builder setGender(int value) {
            copyOnWrite();
            UserProfile2.setGender(instance, value);
            return this;
        }

        public Builder setWealthLevel(int value) {
            copyOnWrite();
            UserProfile2.setWealthLevel(instance, value);
            return this;
        }

        public Builder setBirthday(long value) {
            copyOnWrite();
            UserProfile2.setBirthday(instance, value);
            return this;
        }

        public Builder addAllUserTag(Iterable<? extends Integer> values) {
            copyOnWrite();
            UserProfile2.addAllUserTag(instance, values);
            return this;
        }

        public Builder addAllOrnaments(Iterable<? extends Promotion> values) {
            copyOnWrite();
            UserProfile2.addAllOrnaments(instance, values);
            return this;
        }
    }
}
