package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MemberInfo extends GeneratedMessageLite<MemberInfo, MemberInfo.MemberInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CLOSE_DISTURB_FIELD_NUMBER = 7;
    private static final MemberInfo DEFAULT_INSTANCE;
    public static final int IS_ONLINE_FIELD_NUMBER = 6;
    public static final int JOIN_TIME_MS_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<MemberInfo> PARSER;
    public static final int ROLE_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    private boolean closeDisturb_;
    private boolean isOnline_;
    private long joinTimeMs_;
    private int roleMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList role_ = emptyIntList();
    private String uid_ = "";

    public static final class MemberInfoBuilder extends GeneratedMessageLite.Builder<MemberInfo, MemberInfoBuilder> {
        public MemberInfoBuilder() {
            super(MemberInfo.getDefaultInstance());
        }

        public MemberInfoBuilder addAllRole(Iterable value) {
            copyOnWrite();
            MemberInfo.addAllRole(instance, value);
            return this;
        }

        public MemberInfoBuilder setCloseDisturb(boolean value) {
            copyOnWrite();
            MemberInfo.setCloseDisturb(instance, value);
            return this;
        }

        public MemberInfoBuilder setIsOnline(boolean value) {
            copyOnWrite();
            MemberInfo.setIsOnline(instance, value);
            return this;
        }

        public MemberInfoBuilder setJoinTimeMs(long value) {
            copyOnWrite();
            MemberInfo.setJoinTimeMs(instance, value);
            return this;
        }

        public MemberInfoBuilder setUid(String value) {
            copyOnWrite();
            MemberInfo.setUid(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MemberInfo();
            case NEW_BUILDER:
                return new MemberInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "role_", "joinTimeMs_", "isOnline_", "closeDisturb_"};
                MemberInfo defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0005\u0000\u0000\u0002\u0007\u0005\u0000\u0001\u0000\u0002\u0208\u0003\u0027\u0004\u0002\u0006\u0007\u0007\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                com.google.protobuf.Parser<MemberInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MemberInfo.class) {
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

    static {
        MemberInfo memberInfo = new MemberInfo();
        DEFAULT_INSTANCE = memberInfo;
        GeneratedMessageLite.registerDefaultInstance(MemberInfo.class, memberInfo);
    }

    public static void addAllRole(MemberInfo memberInfo, Iterable value) {
        com.google.protobuf.Internal.IntList role = memberInfo.role_;
        // Copy the list first if it is not modifiable
        if (!role.isModifiable()) {
            memberInfo.role_ = GeneratedMessageLite.mutableCopy(role);
        }
        com.google.protobuf.AbstractMessageLite.addAll(value, memberInfo.role_);
    }

    public static void setCloseDisturb(MemberInfo memberInfo, boolean closeDisturb) {
        memberInfo.closeDisturb_ = closeDisturb;
    }

    public static void setIsOnline(MemberInfo memberInfo, boolean isOnline) {
        memberInfo.isOnline_ = isOnline;
    }

    public static void setJoinTimeMs(MemberInfo memberInfo, long joinTimeMs) {
        memberInfo.joinTimeMs_ = joinTimeMs;
    }

    public static void setUid(MemberInfo memberInfo, String uid) {
        uid.getClass();
        memberInfo.uid_ = uid;
    }

    public static MemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MemberInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MemberInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getCloseDisturb() {
        return this.closeDisturb_;
    }

    public final boolean getIsOnline() {
        return this.isOnline_;
    }

    public final long getJoinTimeMs() {
        return this.joinTimeMs_;
    }

    public final com.google.protobuf.Internal.IntList getRole() {
        return this.role_;
    }

    public final java.util.List<Integer> getRoleList() {
        return this.role_;
    }

    public final String getUid() {
        return this.uid_;
    }
}
