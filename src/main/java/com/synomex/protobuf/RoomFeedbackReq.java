package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomFeedbackReq extends GeneratedMessageLite<RoomFeedbackReq, RoomFeedbackReq.Builder>
		implements MessageLiteOrBuilder {
	public static final int CID_FIELD_NUMBER = 3;
	private static final RoomFeedbackReq DEFAULT_INSTANCE = new RoomFeedbackReq();
	public static final int FEEDBACK_TYPE_FIELD_NUMBER = 2;
	private static volatile Parser<RoomFeedbackReq> PARSER;
	public static final int ROOM_SESSION_FIELD_NUMBER = 1;
	public static final int SCENE_FIELD_NUMBER = 4;
	private int bitField0_;
	private String cid_;
	private int feedbackType_;
	private LiveRoomSession roomSession_;
	private int scene_;

	public static final class Builder extends GeneratedMessageLite.Builder<RoomFeedbackReq, RoomFeedbackReq.Builder> {

		public Builder() {
			super(RoomFeedbackReq.getDefaultInstance());
		}

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomFeedbackReq.setRoomSession(instance, value);
            return this;
        }
        public Builder setCid(String value) {
            copyOnWrite();
            RoomFeedbackReq.setCid(instance, value);
            return this;
        }

        public Builder setFeedbackType(PbCylaRaRec.FeedbackType value) {
            copyOnWrite();
            RoomFeedbackReq.setFeedbackType(instance, value);
            return this;
        }

        public Builder setScene(PbCylaRaRec.FeedbackScene value) {
            copyOnWrite();
            RoomFeedbackReq.setScene(instance, value);
            return this;
        }
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(RoomFeedbackReq.class, DEFAULT_INSTANCE);
	}

	public RoomFeedbackReq() {
		this.cid_ = "";
	}

	public static RoomFeedbackReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setRoomSession(RoomFeedbackReq request,
			LiveRoomSession value) {
		request.getClass();
		value.getClass();
		request.roomSession_ = value;
		request.bitField0_ |= 1;
	}

	public static void setFeedbackType(RoomFeedbackReq request,
			PbCylaRaRec.FeedbackType type) {
		request.getClass();
		request.feedbackType_ = type.getNumber();
	}

	public static void setCid(RoomFeedbackReq request, String value) {
		request.getClass();
		value.getClass();
		request.cid_ = value;
	}

	public static void setScene(RoomFeedbackReq request,
			PbCylaRaRec.FeedbackScene scene) {
		request.getClass();
		request.scene_ = scene.getNumber();
	}

	public static RoomFeedbackReq getSharedInstance() {
		return RoomFeedbackReq.DEFAULT_INSTANCE;
	}

	public static RoomFeedbackReq.Builder newBuilder() {
		return (RoomFeedbackReq.Builder)RoomFeedbackReq.DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch(methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new RoomFeedbackReq();
			}
			case NEW_BUILDER: {
				return new RoomFeedbackReq.Builder();
			}
			case BUILD_MESSAGE_INFO: {
				return newMessageInfo(RoomFeedbackReq.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0208\u0004\u0004", new Object[] {"bitField0_", "roomSession_", "feedbackType_", "cid_", "scene_"});
			}
			case GET_DEFAULT_INSTANCE: {
				return RoomFeedbackReq.DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser feedbackReq = RoomFeedbackReq.PARSER;
				if(feedbackReq == null) {
					synchronized(RoomFeedbackReq.class) {
						feedbackReq = RoomFeedbackReq.PARSER;
						if(feedbackReq == null) {
							feedbackReq = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
									RoomFeedbackReq.DEFAULT_INSTANCE);
							RoomFeedbackReq.PARSER = feedbackReq;
						}
					}
				}
				return feedbackReq;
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
