package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.synomex.protobuf.ResponseHead;
import com.synomex.protobuf.UserProfile3;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class InviteUserListResponse extends GeneratedMessageLite<InviteUserListResponse, InviteUserListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CAN_INVITE_COUNT_FIELD_NUMBER = 5;
    private static final InviteUserListResponse DEFAULT_INSTANCE;
    public static final int ESTIMATED_DURATION_FIELD_NUMBER = 6;
    public static final int HAS_NEXT_FIELD_NUMBER = 2;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 3;
    private static volatile Parser<InviteUserListResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int USER_LIST_FIELD_NUMBER = 4;
    private int bitField0_;
    private int canInviteCount_;
    private int estimatedDuration_;
    private boolean hasNext_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;
    private Internal.ProtobufList<UserProfile3> userList_ = (Internal.ProtobufList<UserProfile3>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<InviteUserListResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((InviteUserListResponse) lite);
        }
    }

    public static final class PageContextEntry {
        public static final MapEntryLite<String, String> entryDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    static {
        InviteUserListResponse inviteUserListResponse = new InviteUserListResponse();
        DEFAULT_INSTANCE = inviteUserListResponse;
        GeneratedMessageLite.registerDefaultInstance(InviteUserListResponse.class, inviteUserListResponse);
    }

    public static InviteUserListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InviteUserListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InviteUserListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InviteUserListResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InviteUserListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InviteUserListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (InviteUserListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final int getCanInviteCount() {
        return canInviteCount_;
    }

    public final int getEstimatedDuration() {
        return estimatedDuration_;
    }

    public final boolean getHasNext() {
        return hasNext_;
    }

    public final Map<String, String> getPageContextMap() {
        return Collections.unmodifiableMap(pageContext_);
    }

    // Falls back to the default head when none was set.
    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    public final Internal.ProtobufList<UserProfile3> getUserList() {
        return userList_;
    }

    public java.util.List<UserProfile3> getUserListList() {
        return userList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InviteUserListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "hasNext_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "userList_", UserProfile3.class, "canInviteCount_", "estimatedDuration_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0001\u0001\u0000\u0001\u0009\u0002\u0007\u0003\u0032\u0004\u001b\u0005\u0004\u0006\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InviteUserListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteUserListResponse.class) {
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
}
