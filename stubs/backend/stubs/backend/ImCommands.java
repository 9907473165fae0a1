/*
 * Stand-in for the app's IM / long-connection server, which can't be had (see SsoServer). Not part
 * of the app.
 *
 * The IM commands the app sends over the long connection, answered from the request and ImState with
 * the app's own messages:
 * - 1 sign-in info (RegisterDeviceRequest -> BaseRsp; its device token is the user's push token), 4 online status (OnlineStatusRequest ->
 *   TimestampRsp), 7 logout (-> BaseRsp; the connection is offline from then on);
 * - 769 send or recall (SendMessageRequest -> MsgRecord with the message's seq and time; a recall's
 *   content names the recalled seq), 771 send to many (PushMessage -> BatchMsgResponse): stored in the
 *   pair's timeline and pushed to the recipient's connections (1537 MessageSummary), kept for the
 *   offline pull otherwise;
 * - 1538 delivered (MessageRoute), 2306 / 2339 pull a chat after a seq (UserChats ->
 *   PullMsgResponse, 20 a chat at most), 2308 / 2333 pulled up to (UidChats);
 * - 2322 / 2335 read up to (MessageRef -> StatusRsp), 2326 / 2337 the same for many chats
 *   (GroupInfoList -> GroupRsp); the peer's connections are told (1543 ReadStatusList); 2324 how far
 *   the peer read (ChatUidPair -> ReadStateSync);
 * - 2818 system notifications acknowledged (AckListRequest).
 */
package stubs.backend;

import app.chat.group.ChatMessage;
import com.lanvalix.corelib.mnet.MNetError;
import im.proto.AckListRequest;
import im.proto.BaseRsp;
import im.proto.BatchMsgResponse;
import im.proto.BizMessage;
import im.proto.ChatUidPair;
import im.proto.GroupInfoList;
import im.proto.GroupRsp;
import im.proto.MessagePullResponse;
import im.proto.MessageRef;
import im.proto.MessageRoute;
import im.proto.MessageSyncRequest;
import im.proto.MsgRecord;
import im.proto.OnlineStatusRequest;
import im.proto.PeerSeq;
import im.proto.PullMsgResponse;
import im.proto.PushMessage;
import im.proto.ReadStateSync;
import im.proto.RegisterDeviceRequest;
import im.proto.SendMessageRequest;
import im.proto.StatusRsp;
import im.proto.UidChats;
import im.proto.UserChats;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ImCommands {
    static final int PULL_LIMIT = 20;

    private ImCommands() {
    }

    static void register(SsoServer server, BackendState state) {
        ImState im = state.im;

        server.command(1, (conn, request) -> {
            String lang = request.getString(RegisterDeviceRequest.LANG_FIELD_NUMBER);
            String locale = request.getString(RegisterDeviceRequest.LOCALE_FIELD_NUMBER);
            if (!lang.isEmpty()) conn.lang = lang;
            if (!locale.isEmpty()) conn.locale = locale;
            im.pushToken(conn.uid, request.getString(RegisterDeviceRequest.DEVICE_TOKEN_FIELD_NUMBER));
            return ok(BaseRsp.RSP_HEAD_FIELD_NUMBER);
        });
        server.command(4, (conn, request) -> {
            onlineStatus(conn, request);
            return SsoServer.timestamp();
        });
        server.command(7, (conn, request) -> {
            im.signedOut(conn);
            conn.uid = 0;
            return ok(BaseRsp.RSP_HEAD_FIELD_NUMBER);
        });

        server.command(769, (conn, request) -> {
            ImState.Message message = send(im, conn.uid, request.getBytes(SendMessageRequest.MSG_FIELD_NUMBER),
                    request.getString(SendMessageRequest.PUSH_ABSTRACT_FIELD_NUMBER));
            return record(message).toBytes();
        });
        server.command(771, (conn, request) -> {
            List<PbOut> records = new ArrayList<>();
            byte[] msgBytes = request.getBytes(PushMessage.MSG_FIELD_NUMBER);
            PbIn msg = PbIn.of(msgBytes);
            for (String to : request.getStrings(PushMessage.TO_UIDS_FIELD_NUMBER)) {
                byte[] addressed = new PbOut().merge(msgBytes).string(ChatMessage.TO_UID_FIELD_NUMBER, to).toBytes();
                records.add(record(im.deliver(im.store(conn.uid, Long.parseLong(to), addressed,
                        msg.getInt(ChatMessage.CONTENT_TYPE_FIELD_NUMBER), request.getString(PushMessage.PUSH_ABSTRACT_FIELD_NUMBER)))));
            }
            return new PbOut()
                    .message(BatchMsgResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(BatchMsgResponse.MSG_RSPS_FIELD_NUMBER, records)
                    .toBytes();
        });

        server.command(1538, (conn, request) -> {
            long from = Long.parseLong(request.getString(MessageRoute.FROM_UID_FIELD_NUMBER));
            long max = 0;
            for (Long seq : request.getLongs(MessageRoute.SEQ_FIELD_NUMBER)) max = Math.max(max, seq);
            im.markDelivered(conn.uid, from, max);
            return null;
        });
        SsoServer.Command pull = (conn, request) -> {
            List<PbOut> pulled = new ArrayList<>();
            boolean anyMore = false;
            for (PbIn chat : request.getMessages(UserChats.CHATS_FIELD_NUMBER)) {
                long peer = Long.parseLong(chat.getString(MessageSyncRequest.FROM_UID_FIELD_NUMBER));
                long from = chat.getLong(MessageSyncRequest.LOCAL_SEQ_FIELD_NUMBER);
                int limit = chat.getInt(MessageSyncRequest.LIMIT_FIELD_NUMBER);
                Set<Long> exclude = new HashSet<>(chat.getLongs(MessageSyncRequest.EXCLUDE_SEQ_FIELD_NUMBER));
                boolean[] more = {false};
                List<ImState.Message> messages = im.after(conn.uid, peer, from, exclude, limit > 0 ? limit : PULL_LIMIT, more);
                long last = im.lastSeq(conn.uid, peer);
                long returned = more[0] ? messages.get(messages.size() - 1).seq : Math.max(from, last);
                PbOut group = new PbOut()
                        .string(MessagePullResponse.FROM_UID_FIELD_NUMBER, String.valueOf(peer))
                        .int64(MessagePullResponse.MAX_SEQ_FIELD_NUMBER, Math.max(from, last))
                        .int32(MessagePullResponse.CONTINUE_FIELD_NUMBER, more[0] ? 1 : 0)
                        .int64(MessagePullResponse.RETURN_MSG_SEQ_FIELD_NUMBER, returned);
                for (ImState.Message m : messages) group.bytes(MessagePullResponse.MSG_FIELD_NUMBER, m.chatMessage());
                pulled.add(group);
                anyMore |= more[0];
            }
            return new PbOut()
                    .message(PullMsgResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(PullMsgResponse.CONTINUE_FIELD_NUMBER, anyMore ? 1 : 0)
                    .string(PullMsgResponse.UID_FIELD_NUMBER, String.valueOf(conn.uid))
                    .messages(PullMsgResponse.PULL_MSG_FIELD_NUMBER, pulled)
                    .toBytes();
        };
        server.command(2306, pull);
        server.command(2339, pull);
        SsoServer.Command pulledTo = (conn, request) -> {
            for (PbIn chat : request.getMessages(UidChats.CHATS_FIELD_NUMBER)) {
                im.markDelivered(conn.uid, Long.parseLong(chat.getString(MessageSyncRequest.FROM_UID_FIELD_NUMBER)),
                        chat.getLong(MessageSyncRequest.LOCAL_SEQ_FIELD_NUMBER));
            }
            return null;
        };
        server.command(2308, pulledTo);
        server.command(2333, pulledTo);

        SsoServer.Command readTo = (conn, request) -> {
            im.markRead(conn.uid, Long.parseLong(request.getString(MessageRef.FROM_UID_FIELD_NUMBER)),
                    request.getLong(MessageRef.SEQ_FIELD_NUMBER));
            return ok(StatusRsp.RSP_HEAD_FIELD_NUMBER);
        };
        server.command(2322, readTo);
        server.command(2335, readTo);
        SsoServer.Command readManyTo = (conn, request) -> {
            for (PbIn info : request.getMessages(GroupInfoList.INFOS_FIELD_NUMBER)) {
                im.markRead(conn.uid, Long.parseLong(info.getString(PeerSeq.PEER_UID_FIELD_NUMBER)), info.getLong(PeerSeq.SEQ_FIELD_NUMBER));
            }
            return ok(GroupRsp.RSP_HEAD_FIELD_NUMBER);
        };
        server.command(2326, readManyTo);
        server.command(2337, readManyTo);
        server.command(2324, (conn, request) -> {
            long peer = Long.parseLong(request.getString(ChatUidPair.TO_UID_FIELD_NUMBER));
            return new PbOut()
                    .message(ReadStateSync.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(ReadStateSync.FROM_UID_FIELD_NUMBER, String.valueOf(conn.uid))
                    .string(ReadStateSync.TO_UID_FIELD_NUMBER, String.valueOf(peer))
                    .int64(ReadStateSync.READ_SEQ_FIELD_NUMBER, im.readSeq(peer, conn.uid))
                    .int64(ReadStateSync.RECEIVED_UNREAD_SEQ_FIELD_NUMBER, im.deliveredSeq(peer, conn.uid))
                    .toBytes();
        });

        server.command(2818, (conn, request) -> {
            Set<Long> seqs = new HashSet<>();
            for (PbIn ack : request.getMessages(AckListRequest.ACK_LIST_FIELD_NUMBER)) seqs.add(ack.getLong(BizMessage.SEQ_FIELD_NUMBER));
            im.ackNotifies(conn.uid, seqs);
            return null;
        });
    }

    static void onlineStatus(SsoServer.Conn conn, PbIn request) {
        conn.onlineStatus = request.getInt(OnlineStatusRequest.STATUS_FIELD_NUMBER);
    }

    private static byte[] ok(int headField) {
        return new PbOut().message(headField, BackendServer.ok()).toBytes();
    }

    /** A message one user sends another: stored with the next seq of their chat, pushed to the recipient. */
    private static ImState.Message send(ImState im, long from, byte[] chatMessage, String summary) {
        PbIn msg = PbIn.of(chatMessage);
        String to = msg.getString(ChatMessage.TO_UID_FIELD_NUMBER);
        if (to.isEmpty()) throw new SsoServer.Refusal(MNetError.Unknown.code, "message to nobody");
        return im.deliver(im.store(from, Long.parseLong(to), chatMessage, msg.getInt(ChatMessage.CONTENT_TYPE_FIELD_NUMBER), summary));
    }

    /** MsgRecord: the stored message's seq and time, as the sender's client takes them. */
    private static PbOut record(ImState.Message message) {
        return new PbOut()
                .message(MsgRecord.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                .int64(MsgRecord.MSG_SEQ_FIELD_NUMBER, message.seq)
                .int64(MsgRecord.MSG_TIME_FIELD_NUMBER, message.time)
                .string(MsgRecord.FROM_UID_FIELD_NUMBER, String.valueOf(message.fromUid))
                .string(MsgRecord.TO_UID_FIELD_NUMBER, String.valueOf(message.toUid));
    }
}
