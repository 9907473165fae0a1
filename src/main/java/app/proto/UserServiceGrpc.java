/*
 * Gives callers a blocking gRPC client for the user service: newStub wraps a Channel in a
 * UserServiceStub, and each stub method sends one request and waits for one response. Every call
 * path first reads a shared static MethodDescriptor and, if it is still null, builds it under a
 * lock on UserServiceGrpc.class. The descriptor gets a unary type, the full service/method name
 * and protobuf-lite marshallers made from the request and response default instances. Once stored,
 * a descriptor is reused by every stub and thread, so it is built at most once per method. The
 * call itself runs on the stub's channel with that stub's current CallOptions.
 */
package app.proto;

import com.synomex.protobuf.AccountVerifyRsp;
import com.synomex.protobuf.AdEventReportRsp;
import com.synomex.protobuf.AnchorUnionResponse;
import com.synomex.protobuf.BalanceResponse;
import com.synomex.protobuf.BaseResponse4;
import com.synomex.protobuf.BindAccountRequest;
import com.synomex.protobuf.BindStatusResponse;
import com.synomex.protobuf.DeviceInfoRequest;
import com.synomex.protobuf.DeviceInfoRequest2;
import com.synomex.protobuf.HeadOnlyRsp;
import com.synomex.protobuf.LoginReq;
import com.synomex.protobuf.LoginResponse;
import com.synomex.protobuf.LoginResponse2;
import com.synomex.protobuf.LoginResponse3;
import com.synomex.protobuf.LoginRsp;
import com.synomex.protobuf.LoginTokenMessage;
import com.synomex.protobuf.MultiValueResponse;
import com.synomex.protobuf.RefreshTokenResponse;
import com.synomex.protobuf.RoomActionResponse;
import com.synomex.protobuf.RoomDeepLinkResponse;
import com.synomex.protobuf.RoomInfoRsp2;
import com.synomex.protobuf.RoomPhotoWallUpdate;
import com.synomex.protobuf.SimpleRsp;
import com.synomex.protobuf.StatusResponse;
import com.synomex.protobuf.StrategyInfo;
import com.synomex.protobuf.StrategyParamsRequest;
import com.synomex.protobuf.UserInfoExtResponse;
import com.synomex.protobuf.UserInfoResponse2;
import com.synomex.protobuf.VerifyAccountReq;
import com.synomex.protobuf.VerifyCodeTtlRsp;
import com.synomex.protobuf.VipInfoResponse;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class UserServiceGrpc {
    /**
     * Fully qualified service name. Each stub method repeats this same text as its own literal
     * when it builds a descriptor, so renaming the service means changing this constant and every
     * one of those literals.
     */
    public static final String SERVICE_NAME = "proto.user_svr.UserService";
    /**
     * Descriptor cache, one field per RPC, each null until the matching stub method first runs.
     * The fields are volatile, so a thread that reads a non-null value also sees the fully built
     * descriptor written inside the lock. They are public and non-final, so any code that assigns
     * one replaces the descriptor for every later call through that method.
     */
    public static volatile MethodDescriptor<DeviceInfoRequest2, LoginResponse3> signInMethod;
    public static volatile MethodDescriptor<RefreshTokenRequest, LoginTokenMessage> refreshUserTokenMethod;
    public static volatile MethodDescriptor<PullUsersRequest, RoomInfoRsp2> getUserInfoBat;
    public static volatile MethodDescriptor<QueryUidRequest, UserInfoResponse2> getUserInfo;
    public static volatile MethodDescriptor<RoomPhotoWallUpdate, UserInfoExtResponse> setUserInfo;
    public static volatile MethodDescriptor<GetUserBalanceRequest, BalanceResponse> getUserBalanceMethod;
    public static volatile MethodDescriptor<GetVipInfoRequest, VipInfoResponse> getVipInfo;
    public static volatile MethodDescriptor<SendVerifyCodeRequest, VerifyCodeTtlRsp> getVerifyCode;
    public static volatile MethodDescriptor<BindAccountRequest, LoginResponse> bindAccount;
    public static volatile MethodDescriptor<VerifyAccountReq, RefreshTokenResponse> unBindAccount;
    public static volatile MethodDescriptor<EmptyMessage5, AccountVerifyRsp> accountInfoMethod;
    public static volatile MethodDescriptor<LoginReq, LoginRsp> loginAccount;
    public static volatile MethodDescriptor<DeviceInfoRequest, LoginResponse2> logoutAccountMethod;
    public static volatile MethodDescriptor<DeviceTokenRequest, BaseResponse4> userReport;
    public static volatile MethodDescriptor<ContentEvent, HeadOnlyRsp> afReport;
    public static volatile MethodDescriptor<AdEventReportReq, AdEventReportRsp> adEventReport;
    public static volatile MethodDescriptor<ContentReply, RoomDeepLinkResponse> reportClipboard;
    public static volatile MethodDescriptor<ContentMessage, StatusResponse> agencyInviteReportMethod;
    public static volatile MethodDescriptor<PointClaimNotifyReportRequest, com.synomex.protobuf.RoomActionResponse> pointClaimNotifyReport;
    public static volatile MethodDescriptor<PointClaimNotifyRequest, com.synomex.protobuf.SimpleRsp> pointClaimNotify;
    public static volatile MethodDescriptor<QueryIsDeviceBindUidRequest, BindStatusResponse> queryIsDeviceBindUid;
    public static volatile MethodDescriptor<StrategyParamsRequest, StrategyInfo> getUserStrategy;
    public static volatile MethodDescriptor<GetUserUnionInfoRequest, AnchorUnionResponse> getUserUnionInfoMethod;
    public static volatile MethodDescriptor<MultiKeyRequest, MultiValueResponse> getConfig;

    /**
     * Builds a blocking stub with default CallOptions. The anonymous factory is how the gRPC base
     * class creates the concrete stub type for the given channel.
     */
    public static UserServiceStub newStub(Channel channel) {
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<UserServiceStub>() {
            @Override
            public final UserServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new UserServiceStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Blocking client. Each method waits on the calling thread until the server replies or the
     * call fails, and a failure surfaces as the exception thrown by ClientCalls.blockingUnaryCall,
     * never as a null result.
     */
    public static final class UserServiceStub extends AbstractBlockingStub<UserServiceStub> {
        public UserServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by the gRPC base class whenever a derived stub is needed, for example by
         * withDeadline, so the copy keeps this concrete type while carrying the new options.
         */
        @Override
        public final UserServiceStub build(Channel channel, CallOptions callOptions) {
            return new UserServiceStub(channel, callOptions);
        }

        /**
         * Calls AccountInfo with an EmptyMessage5 and returns the parsed AccountVerifyRsp. Every
         * method below follows the same pattern: read the cached descriptor into a local, and only
         * on null enter the lock and check again, so threads racing on the first call cannot each
         * build and publish a separate descriptor.
         */
        public final AccountVerifyRsp accountInfo(EmptyMessage5 emptyMessage5) {
            // The channel and call options belong to this stub instance, while the descriptor read
            // below is shared across all instances.
            Channel channel = getChannel();
            // Copied into a local so the volatile field is read once on the fast path, and the
            // value that was checked is the value that gets used.
            MethodDescriptor accountInfoMethod = UserServiceGrpc.accountInfoMethod;
            if (accountInfoMethod == null) {
                // Second read inside the lock: another thread may have built and stored the
                // descriptor between the first null check and acquiring the monitor.
                synchronized (UserServiceGrpc.class) {
                    accountInfoMethod = UserServiceGrpc.accountInfoMethod;
                    if (accountInfoMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Produces "proto.user_svr.UserService/AccountInfo", with the service and
                        // method joined by a slash. The server must expose exactly this name or
                        // the call fails with an UNIMPLEMENTED status.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "AccountInfo"));
                        // Marks this method as eligible for gRPC's locally sampled tracing.
                        builder.setSampledToLocalTracing(true);
                        EmptyMessage5 defaultRequest = EmptyMessage5.getDefaultInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        // The marshallers use the default instances only to serialize and to
                        // obtain each message's parser. They carry no request data of their own.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        AccountVerifyRsp defaultResponse = AccountVerifyRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        accountInfoMethod = builder.build();
                        // The static field is assigned only after build() has returned, so no
                        // other thread can pick up a half-configured descriptor.
                        UserServiceGrpc.accountInfoMethod = accountInfoMethod;
                    }
                }
            }
            // Blocks until the single response arrives. The descriptor is held as a raw type, so
            // the result needs a cast, and a mismatched response type would fail here with
            // ClassCastException rather than at compile time.
            return (AccountVerifyRsp) ClientCalls.blockingUnaryCall(channel, accountInfoMethod, getCallOptions(), emptyMessage5);
        }

        /**
         * Uses the same lazy-descriptor pattern for AgencyInviteReport, sending a ContentMessage
         * and returning a StatusResponse.
         */
        public final StatusResponse agencyInviteReport(ContentMessage contentMessage) {
            Channel channel = getChannel();
            MethodDescriptor agencyInviteReportMethod = UserServiceGrpc.agencyInviteReportMethod;
            if (agencyInviteReportMethod == null) {
                synchronized (UserServiceGrpc.class) {
                    agencyInviteReportMethod = UserServiceGrpc.agencyInviteReportMethod;
                    if (agencyInviteReportMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // The method name "AgencyInviteReport" and the field
                        // agencyInviteReportMethod must stay paired. A block copied for a new RPC
                        // without changing both would make two methods share, or overwrite, one
                        // cached descriptor.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "AgencyInviteReport"));
                        builder.setSampledToLocalTracing(true);
                        ContentMessage defaultRequest = ContentMessage.getDefaultInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        StatusResponse defaultResponse = StatusResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        agencyInviteReportMethod = builder.build();
                        UserServiceGrpc.agencyInviteReportMethod = agencyInviteReportMethod;
                    }
                }
            }
            // Sends the caller's ContentMessage as given. Nothing here validates or copies it
            // before serialization.
            return (StatusResponse) ClientCalls.blockingUnaryCall(channel, agencyInviteReportMethod, getCallOptions(), contentMessage);
        }

        /**
         * Sends a GetUserBalanceRequest to GetUserBalance and waits for a BalanceResponse. The
         * parameter's declared type, not its name, decides which marshaller serializes it.
         */
        public final BalanceResponse getUserBalance(GetUserBalanceRequest emptyRequest4) {
            Channel channel = getChannel();
            MethodDescriptor getUserBalanceMethod = UserServiceGrpc.getUserBalanceMethod;
            if (getUserBalanceMethod == null) {
                synchronized (UserServiceGrpc.class) {
                    getUserBalanceMethod = UserServiceGrpc.getUserBalanceMethod;
                    if (getUserBalanceMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserBalance"));
                        builder.setSampledToLocalTracing(true);
                        GetUserBalanceRequest defaultRequest = GetUserBalanceRequest.getDefaultInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BalanceResponse defaultResponse = BalanceResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        // Built and published under the class-wide lock, like every descriptor in
                        // this class, so the first calls to different RPCs briefly serialize
                        // against each other.
                        getUserBalanceMethod = builder.build();
                        UserServiceGrpc.getUserBalanceMethod = getUserBalanceMethod;
                    }
                }
            }
            return (BalanceResponse) ClientCalls.blockingUnaryCall(channel, getUserBalanceMethod, getCallOptions(), emptyRequest4);
        }

        /**
         * Sends a GetUserUnionInfoRequest to GetUserUnionInfo and waits for an
         * AnchorUnionResponse, using the cached getUserUnionInfoMethod descriptor.
         */
        public final AnchorUnionResponse getUserUnionInfo(GetUserUnionInfoRequest queryUidRequest2) {
            Channel channel = getChannel();
            MethodDescriptor getUserUnionInfoMethod = UserServiceGrpc.getUserUnionInfoMethod;
            if (getUserUnionInfoMethod == null) {
                synchronized (UserServiceGrpc.class) {
                    getUserUnionInfoMethod = UserServiceGrpc.getUserUnionInfoMethod;
                    if (getUserUnionInfoMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserUnionInfo"));
                        builder.setSampledToLocalTracing(true);
                        GetUserUnionInfoRequest defaultRequest = GetUserUnionInfoRequest.getDefaultInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        AnchorUnionResponse defaultResponse = AnchorUnionResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getUserUnionInfoMethod = builder.build();
                        UserServiceGrpc.getUserUnionInfoMethod = getUserUnionInfoMethod;
                    }
                }
            }
            // The CallOptions come from this stub. A deadline set by deriving a stub applies here;
            // without one, the thread waits until the server answers or the channel fails.
            return (AnchorUnionResponse) ClientCalls.blockingUnaryCall(channel, getUserUnionInfoMethod, getCallOptions(), queryUidRequest2);
        }

        /**
         * Sends a DeviceInfoRequest to LogoutAccount and returns a LoginResponse2. The descriptor
         * is cached in logoutAccountMethod like the others.
         */
        public final LoginResponse2 logoutAccount(DeviceInfoRequest deviceInfoRequest) {
            Channel channel = getChannel();
            MethodDescriptor logoutAccountMethod = UserServiceGrpc.logoutAccountMethod;
            if (logoutAccountMethod == null) {
                synchronized (UserServiceGrpc.class) {
                    logoutAccountMethod = UserServiceGrpc.logoutAccountMethod;
                    if (logoutAccountMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "LogoutAccount"));
                        builder.setSampledToLocalTracing(true);
                        DeviceInfoRequest defaultRequest = DeviceInfoRequest.getDefaultInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        LoginResponse2 defaultResponse = LoginResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        logoutAccountMethod = builder.build();
                        UserServiceGrpc.logoutAccountMethod = logoutAccountMethod;
                    }
                }
            }
            return (LoginResponse2) ClientCalls.blockingUnaryCall(channel, logoutAccountMethod, getCallOptions(), deviceInfoRequest);
        }

        /**
         * Exchanges a RefreshTokenRequest for a LoginTokenMessage through RefreshUserToken.
         * Because the call blocks, running it on a thread that must stay responsive stalls that
         * thread for the whole round trip.
         */
        public final LoginTokenMessage refreshUserToken(RefreshTokenRequest refreshTokenRequest) {
            Channel channel = getChannel();
            MethodDescriptor refreshUserTokenMethod = UserServiceGrpc.refreshUserTokenMethod;
            if (refreshUserTokenMethod == null) {
                synchronized (UserServiceGrpc.class) {
                    refreshUserTokenMethod = UserServiceGrpc.refreshUserTokenMethod;
                    if (refreshUserTokenMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "RefreshUserToken"));
                        builder.setSampledToLocalTracing(true);
                        RefreshTokenRequest defaultRequest = RefreshTokenRequest.getDefaultInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        LoginTokenMessage defaultResponse = LoginTokenMessage.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        refreshUserTokenMethod = builder.build();
                        UserServiceGrpc.refreshUserTokenMethod = refreshUserTokenMethod;
                    }
                }
            }
            // A failed call throws here, so the caller gets either a parsed LoginTokenMessage or
            // an exception, never a partial result.
            return (LoginTokenMessage) ClientCalls.blockingUnaryCall(channel, refreshUserTokenMethod, getCallOptions(), refreshTokenRequest);
        }

        /**
         * Sends a DeviceInfoRequest2 to SignIn and returns a LoginResponse3.
         */
        public final LoginResponse3 signIn(DeviceInfoRequest2 deviceInfoRequest2) {
            Channel channel = getChannel();
            MethodDescriptor signInMethod = UserServiceGrpc.signInMethod;
            if (signInMethod == null) {
                synchronized (UserServiceGrpc.class) {
                    signInMethod = UserServiceGrpc.signInMethod;
                    if (signInMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "SignIn"));
                        builder.setSampledToLocalTracing(true);
                        // The request prototype here comes from DeviceInfoRequest2.getInstance(),
                        // not from the getDefaultInstance() used elsewhere. The request marshaller
                        // is built from whatever that call returns.
                        DeviceInfoRequest2 defaultRequest = DeviceInfoRequest2.getInstance();
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        LoginResponse3 defaultResponse = LoginResponse3.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        signInMethod = builder.build();
                        UserServiceGrpc.signInMethod = signInMethod;
                    }
                }
            }
            // Any server status other than OK reaches the caller from this line as a
            // StatusRuntimeException, which carries that status.
            return (LoginResponse3) ClientCalls.blockingUnaryCall(channel, signInMethod, getCallOptions(), deviceInfoRequest2);
        }
    }
}
