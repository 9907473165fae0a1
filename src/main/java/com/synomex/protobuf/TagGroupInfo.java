package com.synomex.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class TagGroupInfo extends GeneratedMessageLite<TagGroupInfo, TagGroupInfo.Builder> implements MessageLiteOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int GROUP_NAME_FIELD_NUMBER = 2;
    public static final int MULTI_SELECT_FIELD_NUMBER = 4;
    private static final TagGroupInfo DEFAULT_INSTANCE;
    private static volatile Parser<TagGroupInfo> PARSER = null;
    public static final int TAGS_FIELD_NUMBER = 3;
    private boolean multiSelect_;
    private Internal.ProtobufList<SelectableItem> tags_ = (Internal.ProtobufList<SelectableItem>) (Internal.ProtobufList) emptyProtobufList();
    private String groupId_ = "";
    private String groupName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TagGroupInfo, Builder> {
        public Builder() {
            super(TagGroupInfo.getDefaultInstance());
        }

        public String getGroupId() {
            return instance.getGroupId();
        }

        public void setGroupId(String groupId) {
            copyOnWrite();
            TagGroupInfo.setGroupId(instance, groupId);
        }

        public String getGroupName() {
            return instance.getGroupName();
        }

        public void setGroupName(String groupName) {
            copyOnWrite();
            TagGroupInfo.setGroupName(instance, groupName);
        }

        public boolean getMultiSelect() {
            return instance.getMultiSelect();
        }

        public void setMultiSelect(boolean multiSelect) {
            copyOnWrite();
            TagGroupInfo.setMultiSelect(instance, multiSelect);
        }

        public Builder addAllTags(Iterable<? extends SelectableItem> tags) {
            copyOnWrite();
            ArrayList<SelectableItem> list = new ArrayList<>();
            for (SelectableItem tag : tags) {
                list.add(tag);
            }
            TagGroupInfo.addAllTags(instance, list);
            return this;
        }
    }

    public static TagGroupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setGroupId(TagGroupInfo tagGroupInfo, String groupId) {
        tagGroupInfo.getClass();
        groupId.getClass();
        tagGroupInfo.groupId_ = groupId;
    }

    public static void setGroupName(TagGroupInfo tagGroupInfo, String groupName) {
        tagGroupInfo.getClass();
        groupName.getClass();
        tagGroupInfo.groupName_ = groupName;
    }

    public static void addAllTags(TagGroupInfo tagGroupInfo, ArrayList arrayList) {
        Internal.ProtobufList<SelectableItem> tags = tagGroupInfo.tags_;
        if (!tags.isModifiable()) {
            tagGroupInfo.tags_ = GeneratedMessageLite.mutableCopy(tags);
        }
        AbstractMessageLite.addAll(arrayList, tagGroupInfo.tags_);
    }

    public static void setMultiSelect(TagGroupInfo tagGroupInfo, boolean multiSelect) {
        tagGroupInfo.multiSelect_ = multiSelect;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TagGroupInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TagGroupInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TagGroupInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final String getGroupId() {
        return this.groupId_;
    }

    public final String getGroupName() {
        return this.groupName_;
    }

    public final boolean getMultiSelect() {
        return this.multiSelect_;
    }

    public final Internal.ProtobufList<SelectableItem> getTagsList() {
        return this.tags_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TagGroupInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0007", new Object[] {"groupId_", "groupName_", "tags_", SelectableItem.class, "multiSelect_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TagGroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TagGroupInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        TagGroupInfo tagGroupInfo = new TagGroupInfo();
        DEFAULT_INSTANCE = tagGroupInfo;
        GeneratedMessageLite.registerDefaultInstance(TagGroupInfo.class, tagGroupInfo);
    }
}
