package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRsp extends GeneratedMessageLite<EmptyRsp, EmptyRsp.Builder>
		implements MessageLiteOrBuilder {
	private static final EmptyRsp DEFAULT_INSTANCE = new EmptyRsp();
	private static volatile Parser<EmptyRsp> PARSER;
	public static final int RSP_HEAD_FIELD_NUMBER = 1;
	private int bitField0_;
	private ResponseHead rspHead_;

	public static final class Builder extends GeneratedMessageLite.Builder<EmptyRsp, EmptyRsp.Builder> {

		public Builder(GeneratedMessageLite lite) {
			super((EmptyRsp) lite);
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(EmptyRsp.class, DEFAULT_INSTANCE);
	}

	public EmptyRsp() {
	}

	public static EmptyRsp getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final ResponseHead getRspHead() {
		if(this.rspHead_ == null) {
			return ResponseHead.getDefaultInstance();
		}

		return this.rspHead_;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch(methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new EmptyRsp();
			}
			case NEW_BUILDER: {
				return new EmptyRsp.Builder(EmptyRsp.DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				return newMessageInfo(EmptyRsp.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "rspHead_"});
			}
			case GET_DEFAULT_INSTANCE: {
				return EmptyRsp.DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser emptyRsp = EmptyRsp.PARSER;
				if(emptyRsp == null) {
					synchronized(EmptyRsp.class) {
						emptyRsp = EmptyRsp.PARSER;
						if(emptyRsp == null) {
							emptyRsp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									EmptyRsp.DEFAULT_INSTANCE);
							EmptyRsp.PARSER = emptyRsp;
						}
					}
				}
				return emptyRsp;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return Byte.valueOf(((byte)1));
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}

		throw new UnsupportedOperationException();
	}
}
