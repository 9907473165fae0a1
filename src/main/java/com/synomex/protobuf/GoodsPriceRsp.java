package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GoodsPriceRsp extends GeneratedMessageLite<GoodsPriceRsp, GoodsPriceRsp.Builder>
		implements MessageLiteOrBuilder {
	public static final int CURRENCY_FIELD_NUMBER = 4;
	public static final int GOODS_GROUP_INFO_FIELD_NUMBER = 3;
	private static final GoodsPriceRsp DEFAULT_INSTANCE = new GoodsPriceRsp();
	private static volatile Parser<GoodsPriceRsp> PARSER;
	public static final int RSP_HEAD_FIELD_NUMBER = 1;
	public static final int TOTAL_PRICE_FIELD_NUMBER = 2;
	private int bitField0_;
	private String currency_;

	private Internal.ProtobufList<GoodsGroupResponse> goodsGroupInfo_;
	private ResponseHead rspHead_;
	private float totalPrice_;

	public static final class Builder extends GeneratedMessageLite.Builder<GoodsPriceRsp, GoodsPriceRsp.Builder> {

		public Builder(GeneratedMessageLite lite) {
			super((GoodsPriceRsp) lite);
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(GoodsPriceRsp.class, DEFAULT_INSTANCE);
	}

	public GoodsPriceRsp() {
		this.goodsGroupInfo_ = (Internal.ProtobufList<GoodsGroupResponse>) (Internal.ProtobufList) emptyProtobufList();
		this.currency_ = "";
	}

	public static GoodsPriceRsp fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(GoodsPriceRsp.DEFAULT_INSTANCE, byteString);
	}

	public static GoodsPriceRsp fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(GoodsPriceRsp.DEFAULT_INSTANCE, bytes);
	}

	public final String getCurrency() {
		return this.currency_;
	}

	public final java.util.List<GoodsGroupResponse> getGoodsGroupInfo() {
		return this.goodsGroupInfo_;
	}

	public final ResponseHead getRspHead() {
		if(this.rspHead_ == null) {
			return ResponseHead.getDefaultInstance();
		}

		return this.rspHead_;
	}

	public final float getTotalPrice() {
		return this.totalPrice_;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch(methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new GoodsPriceRsp();
			}
			case NEW_BUILDER: {
				return new GoodsPriceRsp.Builder(GoodsPriceRsp.DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				return newMessageInfo(GoodsPriceRsp.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0009\u0002\u0001\u0003\u001b\u0004\u0208", new Object[] {"bitField0_", "rspHead_", "totalPrice_", "goodsGroupInfo_", GoodsGroupResponse.class, "currency_"});
			}
			case GET_DEFAULT_INSTANCE: {
				return GoodsPriceRsp.DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser goodsPriceRsp = GoodsPriceRsp.PARSER;
				if(goodsPriceRsp == null) {
					synchronized(GoodsPriceRsp.class) {
						goodsPriceRsp = GoodsPriceRsp.PARSER;
						if(goodsPriceRsp == null) {
							goodsPriceRsp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									GoodsPriceRsp.DEFAULT_INSTANCE);
							GoodsPriceRsp.PARSER = goodsPriceRsp;
						}
					}
				}
				return goodsPriceRsp;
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

    public static GoodsPriceRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GoodsPriceRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GoodsPriceRsp parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<GoodsGroupResponse> getGoodsGroupInfoList() {
        return goodsGroupInfo_;
    }
}
