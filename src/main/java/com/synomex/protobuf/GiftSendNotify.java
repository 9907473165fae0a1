package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GiftSendNotify extends GeneratedMessageLite<GiftSendNotify, GiftSendNotify.Builder>
		implements MessageLiteOrBuilder {
	public static final int COUNT_FIELD_NUMBER = 6;
	private static final GiftSendNotify DEFAULT_INSTANCE = new GiftSendNotify();
	public static final int GIFT_FIELD_NUMBER = 4;
	public static final int LEVEL_FIELD_NUMBER = 7;
	private static volatile Parser<GiftSendNotify> PARSER;
	public static final int RECEIVER_FIELD_NUMBER = 3;
	public static final int ROOM_SESSION_FIELD_NUMBER = 1;
	public static final int SENDER_FIELD_NUMBER = 2;
	public static final int SEND_ALL_FLAG_FIELD_NUMBER = 5;
	private int bitField0_;
	private int count_;
	private GiftInfo gift_;
	private int level_;
	private Internal.ProtobufList<UserProfile3> receiver_;
	private LiveRoomSession roomSession_;
	private int sendAllFlag_;
	private UserProfile3 sender_;

	public static final class Builder extends GeneratedMessageLite.Builder<GiftSendNotify, GiftSendNotify.Builder> {

		public Builder(GeneratedMessageLite lite) {
			super((GiftSendNotify) lite);
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(GiftSendNotify.class, DEFAULT_INSTANCE);
	}

	public GiftSendNotify() {
		this.receiver_ = (Internal.ProtobufList<UserProfile3>) (Internal.ProtobufList) emptyProtobufList();
	}

	public static GiftSendNotify fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(GiftSendNotify.DEFAULT_INSTANCE, byteString);
	}

	public static GiftSendNotify fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(GiftSendNotify.DEFAULT_INSTANCE, bytes);
	}

	public final int getCount() {
		return this.count_;
	}

	public final GiftInfo getGift() {
		if(this.gift_ == null) {
			return GiftInfo.getDefaultInstance();
		}

		return this.gift_;
	}

	public final int getLevel() {
		return this.level_;
	}

	public final java.util.List<UserProfile3> getReceiver() {
		return this.receiver_;
	}

	public final LiveRoomSession getRoomSession() {
		if(this.roomSession_ == null) {
			return LiveRoomSession.defaultInstance();
		}

		return this.roomSession_;
	}

	public final int getSendAllFlag() {
		return this.sendAllFlag_;
	}

	public final UserProfile3 getSender() {
		if(this.sender_ == null) {
			return UserProfile3.getDefaultInstance();
		}

		return this.sender_;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch(methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new GiftSendNotify();
			}
			case NEW_BUILDER: {
				return new GiftSendNotify.Builder(GiftSendNotify.DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				return newMessageInfo(GiftSendNotify.DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u001b\u0004\u0009\u0005\u0004\u0006\u0004\u0007\u0004", new Object[] {"bitField0_", "roomSession_", "sender_", "receiver_", UserProfile3.class, "gift_", "sendAllFlag_", "count_", "level_"});
			}
			case GET_DEFAULT_INSTANCE: {
				return GiftSendNotify.DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser sendNotify = GiftSendNotify.PARSER;
				if(sendNotify == null) {
					synchronized(GiftSendNotify.class) {
						sendNotify = GiftSendNotify.PARSER;
						if(sendNotify == null) {
							sendNotify = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									GiftSendNotify.DEFAULT_INSTANCE);
							GiftSendNotify.PARSER = sendNotify;
						}
					}
				}
				return sendNotify;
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

    public static GiftSendNotify parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GiftSendNotify parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GiftSendNotify parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<UserProfile3> getReceiverList() {
        return receiver_;
    }
}
