package com.synomex.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

public final class StrategyParamsRequest extends GeneratedMessageLite<StrategyParamsRequest, StrategyParamsRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final StrategyParamsRequest DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static volatile Parser<StrategyParamsRequest> PARSER;
    public static final int SOURCE_FIELD_NUMBER = 101;
    public static final int UID_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PbUserSvr.StrategyParam> params_ = (Internal.ProtobufList<PbUserSvr.StrategyParam>) (Internal.ProtobufList) emptyProtobufList();
    private String source_ = "";
    private long uid_;

    static {
        StrategyParamsRequest iabtinstancehelper = new StrategyParamsRequest();
        DEFAULT_INSTANCE = iabtinstancehelper;
        GeneratedMessageLite.registerDefaultInstance(StrategyParamsRequest.class, iabtinstancehelper);
    }

    public static StrategyParamsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllParams(StrategyParamsRequest request, List list) {
        Internal.ProtobufList<PbUserSvr.StrategyParam> params = request.params_;
        // Copy the shared or frozen list before appending to it
        if (!params.isModifiable()) {
            request.params_ = GeneratedMessageLite.mutableCopy(params);
        }
        AbstractMessageLite.addAll(list, request.params_);
    }

    public static StrategyParamsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                return new Builder();
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0065\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0002\u0065\u0208", new Object[] {"params_", PbUserSvr.StrategyParam.class, "uid_", "source_"});
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                Parser<StrategyParamsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StrategyParamsRequest.class) {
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
            return new StrategyParamsRequest();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StrategyParamsRequest, Builder> {
        public Builder() {
            super(StrategyParamsRequest.getDefaultInstance());
        }
    
        public Builder addAllParams(List value) {
            copyOnWrite();
            StrategyParamsRequest.addAllParams(instance, value);
            return this;
        }
}
}
