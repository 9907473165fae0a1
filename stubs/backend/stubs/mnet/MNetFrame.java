/*
 * Stand-in for libmnet's wire format (the native library and its server are not to be had; see
 * MNetLink and stubs.backend.SsoServer). Not part of the app.
 *
 * The framing between the stand-in library and the stand-in server is this build's own: each frame
 * is a 4-byte length (of what follows), then a type byte, the command number, the request token, an
 * error code (0 = none) and the payload, which is the app's own protobuf bytes as the Java side
 * handed them over or takes them back.
 */
package stubs.mnet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class MNetFrame {
    /** Client to server: the handshake packet (LoginRequest). */
    public static final byte HANDSHAKE = 1;
    /** Server to client: the handshake answer (DigestResponse). */
    public static final byte HANDSHAKE_REPLY = 2;
    /** Client to server: the heartbeat packet (OnlineStatusRequest). */
    public static final byte HEARTBEAT = 3;
    /** Server to client: the heartbeat answer (TimestampRsp). */
    public static final byte HEARTBEAT_REPLY = 4;
    /** Client to server: a request whose answer the client waits for (by token). */
    public static final byte REQUEST = 5;
    /** Client to server: a request sent without an ack; the server answers nothing. */
    public static final byte REQUEST_NO_ACK = 6;
    /** Server to client: the answer to a request (token, error code, payload). */
    public static final byte RESPONSE = 7;
    /** Server to client: a push by command number. */
    public static final byte PUSH = 8;

    private static final int HEADER = 1 + 4 + 4 + 4;
    private static final int MAX_LENGTH = 16 * 1024 * 1024;

    public final byte type;
    public final int cmd;
    public final int token;
    public final int code;
    public final byte[] payload;

    public MNetFrame(byte type, int cmd, int token, int code, byte[] payload) {
        this.type = type;
        this.cmd = cmd;
        this.token = token;
        this.code = code;
        this.payload = payload == null ? new byte[0] : payload;
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeInt(HEADER + payload.length);
        out.writeByte(type);
        out.writeInt(cmd);
        out.writeInt(token);
        out.writeInt(code);
        out.write(payload);
        out.flush();
    }

    /** The next frame; EOFException when the other side closed. */
    public static MNetFrame read(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < HEADER || length > MAX_LENGTH) {
            throw new IOException("bad frame length " + length);
        }
        byte type = in.readByte();
        int cmd = in.readInt();
        int token = in.readInt();
        int code = in.readInt();
        byte[] payload = new byte[length - HEADER];
        in.readFully(payload);
        return new MNetFrame(type, cmd, token, code, payload);
    }
}
