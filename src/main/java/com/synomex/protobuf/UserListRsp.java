package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserListRsp extends GeneratedMessageLite<UserListRsp, UserListRsp.Builder>
		implements MessageLiteOrBuilder {
	private static final UserListRsp DEFAULT_INSTANCE = new UserListRsp();
	public static final int NEXT_INDEX_FIELD_NUMBER = 2;
	private static volatile Parser<UserListRsp> PARSER;
	public static final int RSP_HEAD_FIELD_NUMBER = 1;
	public static final int UIDS_FIELD_NUMBER = 4;
	public static final int USER_LIST_FIELD_NUMBER = 3;
	private int bitField0_;
	private long nextIndex_;
	private ResponseHead rspHead_;
	private int uidsMemoizedSerializedSize = -1;

	private Internal.ProtobufList<RoomRelateRsp> userList_;

	private com.google.protobuf.Internal.LongList uids_;

	public static final class Builder extends GeneratedMessageLite.Builder<UserListRsp, UserListRsp.Builder> {

		public Builder(GeneratedMessageLite lite) {
			super((UserListRsp) lite);
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(UserListRsp.class, DEFAULT_INSTANCE);
	}

	public UserListRsp() {
		this.userList_ = (Internal.ProtobufList<RoomRelateRsp>) (Internal.ProtobufList) emptyProtobufList();
		this.uids_ = emptyLongList();
	}

	public static UserListRsp getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static UserListRsp fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(UserListRsp.DEFAULT_INSTANCE, byteString);
	}

	public static UserListRsp fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(UserListRsp.DEFAULT_INSTANCE, bytes);
	}

	public final long getNextIndex() {
		return this.nextIndex_;
	}

	public final ResponseHead getRspHead() {
		if(this.rspHead_ == null) {
			return ResponseHead.getDefaultInstance();
		}

		return this.rspHead_;
	}

	public final java.util.List<RoomRelateRsp> getUserList() {
		return this.userList_;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch(methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new UserListRsp();
			}
			case NEW_BUILDER: {
				return new UserListRsp.Builder(UserListRsp.DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				return newMessageInfo(UserListRsp.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0009\u0002\u0002\u0003\u001b\u0004\u0025", new Object[] {"bitField0_", "rspHead_", "nextIndex_", "userList_", RoomRelateRsp.class, "uids_"});
			}
			case GET_DEFAULT_INSTANCE: {
				return UserListRsp.DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser uListRsp = UserListRsp.PARSER;
				if(uListRsp == null) {
					synchronized(UserListRsp.class) {
						uListRsp = UserListRsp.PARSER;
						if(uListRsp == null) {
							uListRsp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									UserListRsp.DEFAULT_INSTANCE);
							UserListRsp.PARSER = uListRsp;
						}
					}
				}
				return uListRsp;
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

    public static UserListRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserListRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserListRsp parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<RoomRelateRsp> getUserListList() {
        return userList_;
    }
}
