package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class EntrySlipList extends GeneratedMessageLite<EntrySlipList, EntrySlipList.Builder>
        implements MessageLiteOrBuilder {
    public static final int ENTRY_SLIP_LIST_FIELD_NUMBER = 1;
    private static final EntrySlipList DEFAULT_INSTANCE;
    private static volatile Parser<EntrySlipList> PARSER;
    private Internal.ProtobufList<GoodsInfo> entrySlipList_ = (Internal.ProtobufList<GoodsInfo>) (Internal.ProtobufList) emptyProtobufList();

    static {
        EntrySlipList entrySlipList = new EntrySlipList();
        DEFAULT_INSTANCE = entrySlipList;
        GeneratedMessageLite.registerDefaultInstance(EntrySlipList.class, entrySlipList);
    }

    public static EntrySlipList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntrySlipList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EntrySlipList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EntrySlipList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public Internal.ProtobufList<GoodsInfo> getEntrySlipList() {
        return this.entrySlipList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EntrySlipList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"entrySlipList_", GoodsInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EntrySlipList> parser = PARSER;
                if (parser == null) {
                    synchronized (EntrySlipList.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<EntrySlipList, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((EntrySlipList) lite);
        }
    }

    public java.util.List<GoodsInfo> getEntrySlipListList() {
        return entrySlipList_;
    }
}
