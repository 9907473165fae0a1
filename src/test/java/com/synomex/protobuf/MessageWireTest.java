/*
 * Builds protobuf wire bytes by hand with CodedOutputStream, one field at a time, and passes them
 * to roundTrip. roundTrip parses them with the gRPC lite marshaller, streams the message back out,
 * and requires identical bytes and an equal message on a second parse. Because the bytes must
 * match exactly, each case writes its fields in the order the serializer emits them. The cases
 * cover scalars, strings and bytes, optional presence, a message filled through static setters,
 * packed repeated int64s with a string map, nested and repeated messages, and a oneof member.
 */
package com.synomex.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.group.ChatMessage;
import app.chat.group.GroupMember;
import app.chat.group.UpdateGroupInfo;
import app.galdeto.PagedResponse;
import app.galdeto.PkResultInfo;
import app.proto.CidCursor;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.lanvalix.gim.sdk.model.message.content.UpdateGroupInfoNotify;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import org.junit.Test;

/**
 * The messages' schemas on the wire: bytes as the backend sends them are read through the gRPC
 * marshaller that the app's channel uses, and written back to the same bytes.
 */
public class MessageWireTest {

    /**
     * The shape of the lambdas each case uses to write its fields onto a stream.
     */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * CodedOutputStream keeps its own buffer, so flush must come before toByteArray, or the array
     * can come back short or empty.
     */
    private static byte[] wire(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Copies the stream in 4096-byte chunks and stops when read gives zero or less; with a
     * non-empty buffer that is the -1 at end of stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    /** Parses the bytes through the marshaller, writes the message back and checks it is the same. */
    private static <T extends MessageLite> T roundTrip(T defaultInstance, byte[] bytes) throws IOException {
        // The marshaller takes its parser from the given default instance; parse reads bytes into
        // a message and stream serializes one back out.
        MethodDescriptor.Marshaller<T> marshaller = ProtoLiteUtils.marshaller(defaultInstance);
        T message = marshaller.parse(new ByteArrayInputStream(bytes));
        byte[] written = readAll(marshaller.stream(message));
        // Equal bytes show that no field was dropped, duplicated, reordered or encoded
        // differently.
        assertArrayEquals(bytes, written);
        // Parsing the written bytes again must give a message equal by value to the first.
        assertEquals(message, marshaller.parse(new ByteArrayInputStream(written)));
        return message;
    }

    @Test
    public void scalarsStringsAndBytes() throws IOException {
        byte[] bytes = wire(out -> {
            out.writeString(ChatMessage.FROM_UID_FIELD_NUMBER, "1001");
            out.writeString(ChatMessage.TO_UID_FIELD_NUMBER, "2002");
            out.writeInt64(ChatMessage.CHAT_SEQ_FIELD_NUMBER, 77L);
            out.writeInt32(ChatMessage.CLIENT_SEQ_FIELD_NUMBER, 5);
            // This value is past the int32 range, so it comes back equal only if the field is read
            // as a 64-bit integer.
            out.writeInt64(ChatMessage.TIMESTAMP_FIELD_NUMBER, 1700000000123L);
            out.writeBool(ChatMessage.NEED_UNREAD_NUM_FIELD_NUMBER, true);
            // A length-delimited field: the length 5, then the five UTF-8 bytes of the text.
            out.writeBytes(ChatMessage.CONTENT_FIELD_NUMBER, ByteString.copyFromUtf8("hello"));
        });
        ChatMessage message = roundTrip(ChatMessage.getDefaultInstance(), bytes);
        assertEquals("1001", message.getFromUid());
        assertEquals(77L, message.getChatSeq());
        assertEquals(5, message.getClientSeq());
        assertEquals(1700000000123L, message.getTimestamp());
        assertEquals(ByteString.copyFromUtf8("hello"), message.getContent());
    }

    @Test
    public void optionalStringKeepsPresence() throws IOException {
        byte[] bytes = wire(out -> {
            out.writeString(UpdateGroupInfo.GROUP_ID_FIELD_NUMBER, "g1");
            out.writeString(UpdateGroupInfo.NAME_FIELD_NUMBER, "Team");
        });
        // Parsing empty bytes gives an instance with every field unset, which serves as the
        // default to build the marshaller from.
        UpdateGroupInfo message = roundTrip(UpdateGroupInfo.parseFrom(new byte[0]), bytes);
        // The name field was on the wire, so its presence is kept and hasName is true.
        assertTrue(message.hasName());
        // The notify type built from the parsed message must read the same name.
        assertEquals("Team", new UpdateGroupInfoNotify(message).getName());
    }

    @Test
    public void newInstanceIsFilledApartFromTheDefault() throws IOException {
        // The message is filled through static setters on a new instance, not the shared default;
        // the check below shows the default still serializes to zero bytes.
        CidCursor cursor = CidCursor.newInstance();
        CidCursor.setCid(cursor, "c1");
        CidCursor.setStartIndex(cursor, 20L);
        assertEquals(cursor, roundTrip(CidCursor.getDefaultInstance(), cursor.toByteArray()));
        assertEquals(0, CidCursor.getDefaultInstance().getSerializedSize());
    }

    @Test
    public void repeatedScalarsAndMap() throws IOException {
        byte[] bytes = wire(out -> {
            out.writeString(GroupMember.UID_FIELD_NUMBER, "42");
            // proto3 writes repeated scalars packed
            out.writeTag(GroupMember.ROLE_FIELD_NUMBER, 2);
            out.writeUInt32NoTag(CodedOutputStream.computeInt64SizeNoTag(1) + CodedOutputStream.computeInt64SizeNoTag(300));
            out.writeInt64NoTag(1);
            out.writeInt64NoTag(300);
            out.writeInt64(GroupMember.JOIN_TIME_MS_FIELD_NUMBER, 9L);
            // A map entry goes on the wire as a nested message, with the key as field 1 and the
            // value as field 2.
            writeStringEntry(out, GroupMember.EXTENSION_FIELD_NUMBER, "nick", "bob");
        });
        GroupMember message = roundTrip(GroupMember.getDefaultInstance(), bytes);
        assertEquals("42", message.getUid());
        // The packed run of two varints reads back as a list of two longs, and the second is 300.
        assertEquals(2, message.getRoleList().size());
        assertEquals(300L, message.getRoleList().getLong(1));
        assertEquals(Collections.singletonMap("nick", "bob"), message.getExtensionMap());
    }

    @Test
    public void nestedAndRepeatedMessages() throws IOException {
        byte[] head = wire(out -> {
            out.writeInt32(ResponseHead.CODE_FIELD_NUMBER, 3);
            out.writeString(ResponseHead.DESC_FIELD_NUMBER, "busy");
        });
        byte[] item = wire(out -> out.writeString(PkResultInfo.PK_ID_FIELD_NUMBER, "pk-1"));
        byte[] bytes = wire(out -> {
            // The head's own bytes are written as a length-delimited nested message under the
            // response-head field.
            out.writeByteArray(PagedResponse.RSP_HEAD_FIELD_NUMBER, head);
            out.writeBool(PagedResponse.HAS_NEXT_FIELD_NUMBER, true);
            // Writing the same field twice appends, so the data list gets two equal items.
            out.writeByteArray(PagedResponse.DATA_FIELD_NUMBER, item);
            out.writeByteArray(PagedResponse.DATA_FIELD_NUMBER, item);
            writeStringEntry(out, PagedResponse.PAGE_CONTEXT_FIELD_NUMBER, "cursor", "20");
        });
        PagedResponse message = roundTrip(PagedResponse.getDefaultInstance(), bytes);
        assertEquals(3, message.getRspHead().getCode());
        assertEquals("busy", message.getRspHead().getDesc());
        assertTrue(message.getHasNext());
        assertEquals(2, message.getData().size());
        assertEquals("pk-1", ((PkResultInfo) message.getData().get(1)).getPkId());
        assertEquals("20", message.getPageContext().get("cursor"));
    }

    @Test
    public void oneofMessage() throws IOException {
        byte[] info = wire(out -> {
            out.writeInt64(DeadlineCountInfo.COUNT_FIELD_NUMBER, 4L);
            out.writeInt64(DeadlineCountInfo.DEADLINE_FIELD_NUMBER, 1800000000L);
        });
        byte[] bytes = wire(out -> {
            out.writeInt32(PbPrivilege.CartItem.TYPE_FIELD_NUMBER, 2);
            // The gift info goes on the wire as a nested message; parsing must pick that oneof
            // member so getGiftInfo returns its count and deadline.
            out.writeByteArray(PbPrivilege.CartItem.GIFT_INFO_FIELD_NUMBER, info);
        });
        PbPrivilege.CartItem message = roundTrip(PbPrivilege.CartItem.parseFrom(new byte[0]), bytes);
        assertEquals(2, message.getType());
        assertEquals(4L, message.getGiftInfo().getCount());
        assertEquals(1800000000L, message.getGiftInfo().getDeadline());
    }

    /**
     * Builds one map entry as its own small message (key as field 1, value as field 2) and writes
     * it as a length-delimited field of the given number; each further call with the same field
     * adds another entry.
     */
    private static void writeStringEntry(CodedOutputStream out, int field, String key, String value) throws IOException {
        byte[] entry = wire(e -> {
            e.writeString(1, key);
            e.writeString(2, value);
        });
        out.writeByteArray(field, entry);
    }
}
