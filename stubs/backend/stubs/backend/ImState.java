/*
 * Stand-in for the app's IM / long-connection server, which can't be had (see SsoServer). Not part
 * of the app.
 *
 * The long connection's state, in memory: the one-to-one chats (each pair of users has one timeline
 * whose seqs the server gives out), how far each user has been delivered and has read each chat, the
 * system notifications not yet acknowledged, the rooms' connections and their chat history, who
 * is online on which connection, and each user's push (FCM) token as the client registered it. The public methods are a test's own calls: pushes from the server
 * (a system notification, a message from another user, a room message, any command) and what the
 * server holds, for a test to read.
 */
package stubs.backend;

import app.chat.group.ChatMessage;
import app.chat.group.ChatTimestamp;
import app.chat.group.MessageRecord;
import com.google.protobuf.InvalidProtocolBufferException;
import com.synomex.protobuf.SessionData;
import im.proto.ChatInfoResponse;
import im.proto.ConversationInfo;
import im.proto.GroupNotifyList;
import im.proto.MessageSummary;
import im.proto.PeerReadState;
import im.proto.ReadStatusList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImState {
    /** Push cmds the server sends. */
    static final int CMD_CHAT_INFOS = 2305;
    static final int CMD_MESSAGE = 1537;
    static final int CMD_READ_STATES = 1543;
    static final int CMD_SYS_NOTIFY = 2817;
    static final int CMD_ROOM_MESSAGE = 262145;
    /** A one-to-one message whose content withdraws an earlier one (its body is a ChatTimestamp). */
    static final int WITHDRAW_TYPE = 9;
    /** The room chat's text message type (ImNotifyMsgType.TYPE_CHAT). */
    static final int ROOM_TEXT_TYPE = 212;

    /** A connection of the long-connection server, as the state pushes to it. */
    interface Link {
        long uid();

        void push(int cmd, byte[] payload);
    }

    /** One stored one-to-one message: the ChatMessage as the app reads it, with what the server set. */
    public static final class Message {
        public final long fromUid;
        public final long toUid;
        public final long seq;
        public final long time;
        public final int contentType;
        public final String summary;
        /** The ChatMessage's bytes as sent, with the server's fields after them (later fields win). */
        final byte[] bytes;
        volatile boolean withdrawn;

        Message(long fromUid, long toUid, long seq, long time, int contentType, String summary, byte[] bytes) {
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.seq = seq;
            this.time = time;
            this.contentType = contentType;
            this.summary = summary;
            this.bytes = bytes;
        }

        public boolean withdrawn() {
            return withdrawn;
        }

        /** The message's content bytes (a text element's protobuf, ...). */
        public byte[] content() {
            try {
                return ChatMessage.parseFrom(bytes).getContent().toByteArray();
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
        }

        boolean countsUnread() {
            return contentType != WITHDRAW_TYPE;
        }

        /** The ChatMessage as pushed or pulled now (withdrawn flag included). */
        byte[] chatMessage() {
            return withdrawn ? new PbOut().merge(bytes).bool(ChatMessage.WITHDRAW_FIELD_NUMBER, true).toBytes() : bytes;
        }
    }

    /** One room message as the room's connections were sent it (cmd 262145, a SessionData). */
    public static final class RoomMessage {
        public final long roomId;
        public final long fromUid;
        public final long seq;
        public final int contentType;
        final byte[] sessionData;

        RoomMessage(long roomId, long fromUid, long seq, int contentType, byte[] sessionData) {
            this.roomId = roomId;
            this.fromUid = fromUid;
            this.seq = seq;
            this.contentType = contentType;
            this.sessionData = sessionData;
        }

        /** The SessionData's content (the room chat's TextMessage2, a sticker's StickerResponse, ...). */
        public byte[] content() {
            try {
                return SessionData.parseFrom(sessionData).getContent().toByteArray();
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Notify {
        final long seq;
        final long time;
        final int biz;
        final String classify;
        final byte[] content;

        Notify(long seq, long time, int biz, String classify, byte[] content) {
            this.seq = seq;
            this.time = time;
            this.biz = biz;
            this.classify = classify;
            this.content = content;
        }

        PbOut record() {
            return new PbOut()
                    .int64(MessageRecord.SEQ_FIELD_NUMBER, seq)
                    .int64(MessageRecord.TIMESTAMP_MS_FIELD_NUMBER, time)
                    .int32(MessageRecord.BIZ_FIELD_NUMBER, biz)
                    .string(MessageRecord.CLASSIFY_FIELD_NUMBER, classify)
                    .bytes(MessageRecord.CONTENT_FIELD_NUMBER, content);
        }
    }

    private final BackendState state;
    /** "a:b" (a < b) -> the chat's messages, seq 1 first. */
    private final Map<String, List<Message>> chats = new HashMap<>();
    /** "uid>peer" -> the highest seq of that chat delivered to uid (acked by its client). */
    private final Map<String, Long> delivered = new HashMap<>();
    /** "uid>peer" -> the highest seq of that chat uid has read. */
    private final Map<String, Long> read = new HashMap<>();
    /** uid -> its system notifications not yet acknowledged. */
    private final Map<Long, List<Notify>> notifies = new HashMap<>();
    private long nextNotifySeq = 1;
    private final Map<Long, List<Link>> online = new HashMap<>();
    /** roomId -> the connections in it. */
    private final Map<Long, Set<Link>> roomLinks = new HashMap<>();
    private final Map<Long, List<RoomMessage>> roomHistory = new HashMap<>();
    /** roomId -> its password while locked. */
    final Map<Long, String> lockedRooms = new HashMap<>();
    /** The rooms whose live has ended (only a test's own call, endLive, ends one): their enter is answered 8001. */
    private final Set<Long> endedLives = new HashSet<>();
    private final List<String> refusals = new CopyOnWriteArrayList<>();
    /** uid -> the push token its client registered last (handshake or sign-in info). */
    private final Map<Long, String> pushTokens = new HashMap<>();

    ImState(BackendState state) {
        this.state = state;
    }

    private static String chatKey(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    private static String side(long uid, long peer) {
        return uid + ">" + peer;
    }

    // ---- a test's own calls ----

    /** Test's own call: a system notification (cmd 2817) for the user; pushed now if online, else on its next sign-in, until acked. */
    public long pushSysNotify(long uid, int biz, String classify, byte[] content) {
        Notify notify;
        synchronized (this) {
            notify = new Notify(nextNotifySeq++, java.time.Instant.now().toEpochMilli(), biz, classify, content);
            notifies.computeIfAbsent(uid, k -> new ArrayList<>()).add(notify);
        }
        push(uid, CMD_SYS_NOTIFY, new PbOut().message(GroupNotifyList.NOTIFY_LIST_FIELD_NUMBER, notify.record()).toBytes());
        return notify.seq;
    }

    /** Test's own call: a one-to-one message from another user, stored and pushed to the recipient when online. */
    public Message sendMessage(long fromUid, long toUid, int contentType, byte[] content, String summary) {
        byte[] msg = new PbOut()
                .string(ChatMessage.FROM_UID_FIELD_NUMBER, String.valueOf(fromUid))
                .string(ChatMessage.TO_UID_FIELD_NUMBER, String.valueOf(toUid))
                .int32(ChatMessage.CONTENT_TYPE_FIELD_NUMBER, contentType)
                .bytes(ChatMessage.CONTENT_FIELD_NUMBER, content)
                // as the sender's client sets them: one-to-one (TalkType.Talk_C2C), its own sequence
                .int32(ChatMessage.TALK_TYPE_FIELD_NUMBER, 1)
                .int32(ChatMessage.CLIENT_SEQ_FIELD_NUMBER, nextClientSeq())
                .toBytes();
        return deliver(store(fromUid, toUid, msg, contentType, summary));
    }

    private int clientSeq;

    private synchronized int nextClientSeq() {
        return ++clientSeq;
    }

    /** Test's own call: any command pushed to every connection of the user (a pass-through cmd, ...). */
    public void push(long uid, int cmd, byte[] payload) {
        for (Link link : links(uid)) link.push(cmd, payload);
    }

    /** Test's own call: a room message (SessionData, cmd 262145) from the user to everybody in the room; kept in its history. */
    public RoomMessage pushRoomMessage(long roomId, long fromUid, int contentType, byte[] content) {
        PbOut data = new PbOut()
                .int64(SessionData.FROM_UID_FIELD_NUMBER, fromUid)
                .int64(SessionData.ROOM_ID_FIELD_NUMBER, roomId)
                .bytes(SessionData.CONTENT_FIELD_NUMBER, content);
        BackendState.User user = state.user(fromUid);
        if (user != null) {
            data.string(SessionData.FROM_NICK_FIELD_NUMBER, user.nickname).string(SessionData.AVATAR_FIELD_NUMBER, user.avatar);
        }
        return roomMessage(roomId, fromUid, data.toBytes(), contentType, null);
    }

    /** The chat between two users, seq order. */
    public synchronized List<Message> messages(long a, long b) {
        return new ArrayList<>(chats.getOrDefault(chatKey(a, b), List.of()));
    }

    /** How far the reader has read its chat with the peer (the highest seq reported read). */
    public synchronized long readSeq(long reader, long peer) {
        return read.getOrDefault(side(reader, peer), 0L);
    }

    /** How far the user's client has acknowledged its chat with the peer. */
    public synchronized long deliveredSeq(long uid, long peer) {
        return delivered.getOrDefault(side(uid, peer), 0L);
    }

    /** The seqs of the user's system notifications not yet acknowledged. */
    public synchronized List<Long> unackedNotifies(long uid) {
        List<Long> out = new ArrayList<>();
        for (Notify n : notifies.getOrDefault(uid, List.of())) out.add(n.seq);
        return out;
    }

    /** Whether the user is signed in on a connection now. */
    public synchronized boolean isOnline(long uid) {
        return !online.getOrDefault(uid, List.of()).isEmpty();
    }

    /** The room's chat as its connections were sent it, oldest first. */
    public synchronized List<RoomMessage> roomHistory(long roomId) {
        return new ArrayList<>(roomHistory.getOrDefault(roomId, List.of()));
    }

    /**
     * Ends the room's live: a later enter is answered 8001 (the live has ended), and the ones in the
     * room are told that its host left (2001 from the host, the viewer count), as the host's end tells them.
     */
    public void endLive(long roomId) {
        synchronized (this) {
            endedLives.add(roomId);
        }
        BackendState.Room room;
        synchronized (state) {
            room = state.rooms.get(roomId);
        }
        if (room == null) return;
        removeFromRoom(roomId, room.hostUid);
        byte[] left = new PbOut().int32(com.synomex.protobuf.ViewerStats.VIEWER_NUM_FIELD_NUMBER, state.viewers(roomId)).toBytes();
        roomMessage(roomId, room.hostUid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, left).toBytes(), HostMethods.USER_LEAVE_TYPE, null);
    }

    synchronized boolean ended(long roomId) {
        return endedLives.contains(roomId);
    }

    /** The users in the room (entered and not left). */
    public List<Long> roomMembers(long roomId) {
        synchronized (state) {
            return new ArrayList<>(state.roomUsers.getOrDefault(roomId, Set.of()));
        }
    }

    /** The push token the user's client registered last, or "". */
    public synchronized String pushToken(long uid) {
        return pushTokens.getOrDefault(uid, "");
    }

    synchronized void pushToken(long uid, String token) {
        if (!token.isEmpty()) pushTokens.put(uid, token);
    }

    /** The handshakes refused, as "uid: reason". */
    public List<String> refusals() {
        return new ArrayList<>(refusals);
    }

    // ---- the server's side ----

    void refused(String uid, String reason) {
        refusals.add(uid + ": " + reason);
    }

    synchronized List<Link> links(long uid) {
        return new ArrayList<>(online.getOrDefault(uid, List.of()));
    }

    /** A connection signed in: it is online, and gets the chats with news and the pending notifications. */
    void signedIn(Link link) {
        synchronized (this) {
            online.computeIfAbsent(link.uid(), k -> new ArrayList<>()).add(link);
        }
        link.push(CMD_CHAT_INFOS, chatInfos(link.uid()));
        List<Notify> pending;
        synchronized (this) {
            pending = new ArrayList<>(notifies.getOrDefault(link.uid(), List.of()));
        }
        if (!pending.isEmpty()) {
            List<PbOut> records = new ArrayList<>();
            for (Notify n : pending) records.add(n.record());
            link.push(CMD_SYS_NOTIFY, new PbOut().messages(GroupNotifyList.NOTIFY_LIST_FIELD_NUMBER, records).toBytes());
        }
    }

    /** The connection signed out or closed: it is offline and out of its rooms. */
    void signedOut(Link link) {
        synchronized (this) {
            List<Link> links = online.get(link.uid());
            if (links != null) links.remove(link);
            for (Set<Link> room : roomLinks.values()) room.remove(link);
        }
    }

    /** ChatInfoResponse: one entry per peer whose messages the user has not been delivered. */
    private synchronized byte[] chatInfos(long uid) {
        List<PbOut> infos = new ArrayList<>();
        for (Map.Entry<String, List<Message>> chat : chats.entrySet()) {
            List<Message> msgs = chat.getValue();
            Message last = msgs.get(msgs.size() - 1);
            long peer = last.fromUid == uid ? last.toUid : last.fromUid;
            if (last.fromUid != uid && last.toUid != uid) continue;
            long seen = delivered.getOrDefault(side(uid, peer), 0L);
            long readTo = read.getOrDefault(side(uid, peer), 0L);
            int unread = 0;
            boolean news = false;
            for (Message m : msgs) {
                if (m.fromUid != peer) continue;
                if (m.seq > seen) news = true;
                if (m.seq > readTo && m.countsUnread() && !m.withdrawn) unread++;
            }
            if (!news) continue;
            infos.add(new PbOut()
                    .string(ConversationInfo.FROM_UID_FIELD_NUMBER, String.valueOf(peer))
                    .int32(ConversationInfo.UNREAD_FIELD_NUMBER, unread)
                    .int64(ConversationInfo.LATEST_SEQ_FIELD_NUMBER, last.seq)
                    .string(ConversationInfo.ABSTRACT_FIELD_NUMBER, last.summary)
                    .int64(ConversationInfo.LATEST_TIME_FIELD_NUMBER, last.time));
        }
        return new PbOut()
                .message(ChatInfoResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                .messages(ChatInfoResponse.CHAT_INFO_FIELD_NUMBER, infos)
                .toBytes();
    }

    /** Stores a message sent from one user to another: the next seq of their chat, now. */
    synchronized Message store(long fromUid, long toUid, byte[] chatMessage, int contentType, String summary) {
        List<Message> chat = chats.computeIfAbsent(chatKey(fromUid, toUid), k -> new ArrayList<>());
        long seq = chat.size() + 1;
        // The wall clock, not System.currentTimeMillis(): under the test host this package runs in the
        // sandbox, where that call reads the host's paused clock (seconds after 1970), not the app's time.
        long time = java.time.Instant.now().toEpochMilli();
        byte[] bytes = new PbOut()
                .merge(chatMessage)
                .string(ChatMessage.FROM_UID_FIELD_NUMBER, String.valueOf(fromUid))
                .string(ChatMessage.TO_UID_FIELD_NUMBER, String.valueOf(toUid))
                .int64(ChatMessage.CHAT_SEQ_FIELD_NUMBER, seq)
                .int64(ChatMessage.TIMESTAMP_FIELD_NUMBER, time)
                .bool(ChatMessage.NEED_UNREAD_NUM_FIELD_NUMBER, contentType != WITHDRAW_TYPE)
                .string(ChatMessage.ABSTRACT_FIELD_NUMBER, summary)
                .toBytes();
        Message message = new Message(fromUid, toUid, seq, time, contentType, summary == null ? "" : summary, bytes);
        chat.add(message);
        if (contentType == WITHDRAW_TYPE) {
            long target = PbIn.of(message.content()).getLong(ChatTimestamp.CHAT_SEQ_FIELD_NUMBER);
            for (Message m : chat) {
                if (m.seq == target && m.fromUid == fromUid) m.withdrawn = true;
            }
        }
        return message;
    }

    /** Pushes a stored message to the recipient's connections (cmd 1537, MessageSummary). */
    Message deliver(Message message) {
        push(message.toUid, CMD_MESSAGE, new PbOut()
                .bytes(MessageSummary.MSG_FIELD_NUMBER, message.chatMessage())
                .string(MessageSummary.ABSTRACT_FIELD_NUMBER, message.summary)
                .toBytes());
        return message;
    }

    /** The chat's messages after a seq, but those excluded, at most limit; the boolean says whether more are left. */
    synchronized List<Message> after(long uid, long peer, long seq, Set<Long> exclude, int limit, boolean[] more) {
        List<Message> out = new ArrayList<>();
        for (Message m : chats.getOrDefault(chatKey(uid, peer), List.of())) {
            if (m.seq <= seq || exclude.contains(m.seq)) continue;
            if (out.size() == limit) {
                more[0] = true;
                break;
            }
            out.add(m);
        }
        return out;
    }

    synchronized long lastSeq(long uid, long peer) {
        List<Message> chat = chats.getOrDefault(chatKey(uid, peer), List.of());
        return chat.isEmpty() ? 0 : chat.get(chat.size() - 1).seq;
    }

    synchronized void markDelivered(long uid, long peer, long seq) {
        delivered.merge(side(uid, peer), seq, Math::max);
    }

    /** The reader read its chat with the peer up to seq; the peer's connections are told (cmd 1543). */
    void markRead(long reader, long peer, long seq) {
        long receivedTo;
        synchronized (this) {
            read.merge(side(reader, peer), seq, Math::max);
            receivedTo = delivered.getOrDefault(side(reader, peer), 0L);
        }
        PbOut state = new PbOut()
                .string(PeerReadState.PEER_UID_FIELD_NUMBER, String.valueOf(reader))
                .int64(PeerReadState.READ_SEQ_FIELD_NUMBER, readSeq(reader, peer))
                .int64(PeerReadState.RECEIVED_UNREAD_SEQ_FIELD_NUMBER, receivedTo);
        push(peer, CMD_READ_STATES, new PbOut()
                .string(ReadStatusList.UID_FIELD_NUMBER, String.valueOf(peer))
                .message(ReadStatusList.READ_STATUSES_FIELD_NUMBER, state)
                .toBytes());
    }

    synchronized void ackNotifies(long uid, Set<Long> seqs) {
        List<Notify> list = notifies.get(uid);
        if (list != null) list.removeIf(n -> seqs.contains(n.seq));
    }

    // ---- rooms ----

    void enterRoom(long roomId, Link link) {
        synchronized (this) {
            roomLinks.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(link);
        }
        synchronized (state) {
            state.roomUsers.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(link.uid());
        }
    }

    /** The user is put out of the room (the host's kick): none of its connections stays in it. */
    void removeFromRoom(long roomId, long uid) {
        synchronized (this) {
            Set<Link> links = roomLinks.get(roomId);
            if (links != null) links.removeIf(l -> l.uid() == uid);
        }
        synchronized (state) {
            Set<Long> users = state.roomUsers.get(roomId);
            if (users != null) users.remove(uid);
        }
    }

    void exitRoom(long roomId, Link link) {
        synchronized (this) {
            Set<Link> links = roomLinks.get(roomId);
            if (links != null) links.remove(link);
        }
        synchronized (state) {
            Set<Long> users = state.roomUsers.get(roomId);
            if (users != null) users.remove(link.uid());
        }
    }

    /**
     * A room message: the SessionData as sent (or built), with the server's seq, time and type after it,
     * kept in the room's history and pushed (cmd 262145) to the room's connections but the one left out.
     */
    RoomMessage roomMessage(long roomId, long fromUid, byte[] sessionData, int contentType, Link except) {
        return roomMessageTo(roomId, fromUid, sessionData, contentType, link -> link != except);
    }

    /** A room message pushed only to the room's connections that [to] takes (one user's, say). */
    RoomMessage roomMessageTo(long roomId, long fromUid, byte[] sessionData, int contentType, java.util.function.Predicate<Link> to) {
        RoomMessage message;
        List<Link> links;
        synchronized (this) {
            List<RoomMessage> history = roomHistory.computeIfAbsent(roomId, k -> new ArrayList<>());
            byte[] bytes = new PbOut()
                    .merge(sessionData)
                    .int64(SessionData.SEQ_FIELD_NUMBER, history.size() + 1)
                    .int64(SessionData.TIMESTAMP_FIELD_NUMBER, System.currentTimeMillis())
                    .int32(SessionData.CONTENT_TYPE_FIELD_NUMBER, contentType)
                    .int64(SessionData.ROOM_ID_FIELD_NUMBER, roomId)
                    .int64(SessionData.FROM_UID_FIELD_NUMBER, fromUid)
                    .toBytes();
            message = new RoomMessage(roomId, fromUid, history.size() + 1, contentType, bytes);
            history.add(message);
            links = new ArrayList<>(roomLinks.getOrDefault(roomId, Set.of()));
        }
        for (Link link : links) {
            if (to.test(link)) link.push(CMD_ROOM_MESSAGE, message.sessionData);
        }
        return message;
    }
}
