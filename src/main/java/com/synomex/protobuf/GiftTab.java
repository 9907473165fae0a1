package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GiftTab extends GeneratedMessageLite<GiftTab, GiftTab.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DEFAULTSHOW_FIELD_NUMBER = 4;
    private static final GiftTab DEFAULT_INSTANCE;
    public static final int GIFT_INFO_FIELD_NUMBER = 3;
    public static final int GIFT_PRE_DOWNLOAD_COUNT_FIELD_NUMBER = 5;
    private static volatile Parser<GiftTab> PARSER;
    public static final int REAL_TAB_ID_FIELD_NUMBER = 6;
    public static final int TAB_ID_FIELD_NUMBER = 1;
    public static final int TAB_NAME_FIELD_NUMBER = 2;
    private boolean defaultShow_;
    private Internal.ProtobufList<GiftInfo> giftInfo_ = (Internal.ProtobufList<GiftInfo>) (Internal.ProtobufList) emptyProtobufList();
    private int giftPreDownloadCount_;
    private int realTabId_;
    private int tabId_;
    private String tabName_ = "";

    static {
        GiftTab instance = new GiftTab();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GiftTab.class, instance);
    }

    public static GiftTab parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GiftTab parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final boolean getDefaultShow() {
        return this.defaultShow_;
    }

    public final java.util.List<GiftInfo> getGiftInfoList() {
        return this.giftInfo_;
    }

    public final int getGiftPreDownloadCount() {
        return this.giftPreDownloadCount_;
    }

    public final int getRealTabId() {
        return this.realTabId_;
    }

    public final int getTabId() {
        return this.tabId_;
    }

    public final String getTabName() {
        return this.tabName_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                return new Builder(DEFAULT_INSTANCE);
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b\u0004\u0007\u0005\u0004\u0006\u0004", new Object[] {"tabId_", "tabName_", "giftInfo_", GiftInfo.class, "defaultShow_", "giftPreDownloadCount_", "realTabId_"});
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                Parser<GiftTab> parser = PARSER;
                if (parser == null) {
                    synchronized (GiftTab.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return (byte) 1;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new GiftTab();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GiftTab, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((GiftTab) generatedMessageLite);
        }
    }
}
