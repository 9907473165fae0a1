package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class JsonRsp extends GeneratedMessageLite<JsonRsp, JsonRsp.Builder>
		implements MessageLiteOrBuilder {
	private static final JsonRsp DEFAULT_INSTANCE = new JsonRsp();
	public static final int JSON_FIELD_NUMBER = 2;
	private static volatile Parser<JsonRsp> PARSER;
	public static final int RSP_HEAD_FIELD_NUMBER = 1;
	private int bitField0_;
	private String json_;
	private ResponseHead rspHead_;

	public static final class Builder extends GeneratedMessageLite.Builder<JsonRsp, JsonRsp.Builder> {

		public Builder(GeneratedMessageLite lite) {
			super((JsonRsp) lite);
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(JsonRsp.class, DEFAULT_INSTANCE);
	}

	public JsonRsp() {
		this.json_ = "";
	}

	public static JsonRsp getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static JsonRsp fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(JsonRsp.DEFAULT_INSTANCE, byteString);
	}

	public static JsonRsp fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(JsonRsp.DEFAULT_INSTANCE, bytes);
	}

	public final String getJson() {
		return this.json_;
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
				return new JsonRsp();
			}
			case NEW_BUILDER: {
				return new JsonRsp.Builder(JsonRsp.DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				return newMessageInfo(JsonRsp.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208", new Object[] {"bitField0_", "rspHead_", "json_"});
			}
			case GET_DEFAULT_INSTANCE: {
				return JsonRsp.DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser jsonRsp = JsonRsp.PARSER;
				if(jsonRsp == null) {
					synchronized(JsonRsp.class) {
						jsonRsp = JsonRsp.PARSER;
						if(jsonRsp == null) {
							jsonRsp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									JsonRsp.DEFAULT_INSTANCE);
							JsonRsp.PARSER = jsonRsp;
						}
					}
				}
				return jsonRsp;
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
