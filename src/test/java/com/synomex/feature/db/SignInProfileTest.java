package com.synomex.feature.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.proto.QueryUidRequest;
import app.proto.RefreshTokenRequest;
import app.proto.UserServiceGrpc;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.synomex.protobuf.DeviceInfoRequest2;
import com.synomex.protobuf.LoginResponse3;
import com.synomex.protobuf.LoginTokenMessage;
import com.synomex.protobuf.RoomPhotoWallUpdate;
import com.synomex.protobuf.UserInfo;
import com.synomex.protobuf.UserInfoExtResponse;
import com.synomex.protobuf.UserInfoResponse2;
import io.grpc.CallOptions;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.backend.BackendServer;

/**
 * The start's sign-in, token refresh and the profile, over gRPC on the tree's stubs, service names
 * and messages, against the backend stand-in (stubs/backend) on 127.0.0.1: a device signs in
 * (UserService.SignIn), refreshes its token with the refresh token it got (RefreshUserToken),
 * changes its nickname (SetUserInfo) and reads its profile back (GetUserInfo).
 */
public class SignInProfileTest {
    private BackendServer backend;
    private ManagedChannel channel;

    @Before
    public void start() {
        backend = BackendServer.start(0);
        channel = OkHttpChannelBuilder.forAddress(backend.host(), backend.port()).usePlaintext().build();
    }

    @After
    public void stop() {
        channel.shutdownNow();
        backend.stop();
    }

    private LoginResponse3 signIn(String device) {
        return UserServiceGrpc.newStub(channel)
                .signIn(DeviceInfoRequest2.newBuilder().setDeviceToken(device).setDeviceLang("en").build());
    }

    @Test
    public void tokenIsRefreshedWithTheRefreshTokenOfTheSignIn() {
        LoginResponse3 login = signIn("device-1");
        assertEquals(0, login.getRspHead().getCode());
        assertTrue(login.getIsNew());
        String refreshToken = login.getRefreshToken().getToken();

        UserServiceGrpc.UserServiceStub users = UserServiceGrpc.newStub(channel);
        LoginTokenMessage refreshed = users.refreshUserToken(RefreshTokenRequest.newBuilder().setRefreshToken(refreshToken).build());
        assertEquals(0, refreshed.getRspHead().getCode());
        assertEquals(login.getUid(), refreshed.getUid());
        assertNotEquals(login.getAccessToken().getToken(), refreshed.getAccessToken().getToken());

        // a refresh token serves once
        LoginTokenMessage again = users.refreshUserToken(RefreshTokenRequest.newBuilder().setRefreshToken(refreshToken).build());
        assertNotEquals(0, again.getRspHead().getCode());
    }

    @Test
    public void signedInUserReadsBackTheNicknameItSet() throws Exception {
        LoginResponse3 login = signIn("device-1");
        String token = login.getAccessToken().getToken();

        UserInfoExtResponse set = call("SetUserInfo", RoomPhotoWallUpdate.getDefaultInstance(), UserInfoExtResponse.getDefaultInstance(), token,
                out -> { out.writeString(RoomPhotoWallUpdate.UPDATED_FIELD_FIELD_NUMBER, "nick_name");
                         out.writeBytes(RoomPhotoWallUpdate.UPDATED_VALUE_FIELD_NUMBER,
                                 bytes(o -> o.writeString(UserInfo.NICKNAME_FIELD_NUMBER, "Robin"))); });
        assertEquals(0, set.getRspHead().getCode());

        UserInfoResponse2 info = call("GetUserInfo", QueryUidRequest.getDefaultInstance(), UserInfoResponse2.getDefaultInstance(), null,
                out -> out.writeInt64(QueryUidRequest.QUERY_UID_FIELD_NUMBER, login.getUid()));
        assertEquals(0, info.getRspHead().getCode());
        assertEquals(login.getUid(), info.getUserInfo().getUid());
        assertEquals("Robin", info.getUserInfo().getNickname());

        // the same device signs in as the same user again
        LoginResponse3 again = signIn("device-1");
        assertEquals(login.getUid(), again.getUid());
        assertEquals("Robin", again.getUserInfo().getNickname());
    }

    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString bytes(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    @SuppressWarnings("unchecked")
    private <Q extends MessageLite, R extends MessageLite> R call(String method, Q requestType, R replyType, String token, Fields fields) throws IOException {
        Q request = (Q) requestType.getParserForType().parseFrom(bytes(fields));
        MethodDescriptor<Q, R> descriptor = MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", method))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(requestType))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(replyType))
                .build();
        Metadata headers = new Metadata();
        if (token != null) headers.put(Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER), token);
        return ClientCalls.blockingUnaryCall(
                ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers)),
                descriptor, CallOptions.DEFAULT, request);
    }
}
