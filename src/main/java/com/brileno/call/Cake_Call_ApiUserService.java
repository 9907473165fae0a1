/*
 * Runs one user-service action as a blocking gRPC call on UserServiceGrpc and hands the reply to a
 * parser the caller supplies. The caller passes the action name, a RequestParser that builds the
 * protobuf request from the headers map, and a ResponseParser that turns the returned
 * GeneratedMessageLite into T. Each call builds a new blocking stub on the stored channel with a
 * 30-second deadline, so no stub state carries from one call to the next. The channel given to the
 * constructor is the only state the instance keeps.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.AccountInfoRequest;
import com.synomex.protobuf.AfReportRequest;
import com.synomex.protobuf.BindAccountRequest;
import com.synomex.protobuf.FissionBindRequest;
import com.synomex.protobuf.GetConfigRequest;
import com.synomex.protobuf.GetUserBalanceRequest;
import com.synomex.protobuf.GetUserInfoBatRequest;
import com.synomex.protobuf.GetUserInfoRequest;
import com.synomex.protobuf.GetUserStrategyRequest;
import com.synomex.protobuf.GetVerifyCodeRequest;
import com.synomex.protobuf.GetVipInfoRequest;
import com.synomex.protobuf.LoginAccountRequest;
import com.synomex.protobuf.LogoutAccountRequest;
import com.synomex.protobuf.QueryIsDeviceBindUidRequest;
import com.synomex.protobuf.RefreshUserTokenRequest;
import com.synomex.protobuf.ReportClipboardRequest;
import com.synomex.protobuf.SetUserInfoRequest;
import com.synomex.protobuf.SignInRequest;
import com.synomex.protobuf.UnBindAccountRequest;
import com.synomex.protobuf.UserReportRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.UserServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

/**
 * Implements RpcHandler by choosing the RPC from the action name, so one instance serves every
 * user-service action over the same channel.
 */
public class Cake_Call_ApiUserService implements RpcHandler {
    /**
     * Set once by the constructor and read on every call, where each branch passes it to
     * newBlockingStub.
     */
    private d_2 channel;

    public Cake_Call_ApiUserService(d_2 channel) {
        this.channel = channel;
    }

    /**
     * Makes at most one blocking RPC, then converts the reply. Action matching uses String.equals,
     * so it is exact and case-sensitive, and a null action throws NullPointerException at the
     * first comparison. The branches are separate ifs rather than else-if, so every comparison
     * runs; this works only while the action strings stay distinct, because a repeated string
     * would run both RPCs and the later reply would overwrite the earlier. A blocking call that
     * fails or runs out of time throws StatusRuntimeException out of this method before the
     * response parser is reached.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Stays null when no branch matches the action, and that null is what parseResponse then
        // receives.
        GeneratedMessageLite response = null;
        if (action.equals("GetUserStrategy")) {
            // The deadline is fixed when withDeadlineAfter runs, which is before parseRequest is
            // evaluated as the argument, so parsing time counts against the 30 seconds; if parsing
            // takes 2 seconds, the RPC has about 28 left. The cast requires the parser to return a
            // GetUserStrategyRequest, and any other type throws ClassCastException before an RPC
            // is sent.
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getUserStrategy((GetUserStrategyRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("FissionBind")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .fissionBind((FissionBindRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetUserBalance")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getUserBalance((GetUserBalanceRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetUserInfoBat")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getUserInfoBat((GetUserInfoBatRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("AccountInfo")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .accountInfo((AccountInfoRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetUserInfo")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getUserInfo((GetUserInfoRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetVipInfo")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getVipInfo((GetVipInfoRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetConfig")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getConfig((GetConfigRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("BindAccount")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .bindAccount((BindAccountRequest) requestParser.parseRequest(headers));
        }

        // Example: for action "LoginAccount", every earlier comparison fails, this branch parses
        // the headers into a LoginAccountRequest and calls loginAccount, and the later comparisons
        // are still tested but none match.
        if (action.equals("LoginAccount")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .loginAccount((LoginAccountRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("LogoutAccount")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .logoutAccount((LogoutAccountRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("SignIn")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .signIn((SignInRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("GetVerifyCode")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .getVerifyCode((GetVerifyCodeRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("QueryIsDeviceBindUid")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .queryIsDeviceBindUid((QueryIsDeviceBindUidRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("SetUserInfo")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .setUserInfo((SetUserInfoRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("RefreshUserToken")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .refreshUserToken((RefreshUserTokenRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("UserReport")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .userReport((UserReportRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("ReportClipboard")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .reportClipboard((ReportClipboardRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("UnBindAccount")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .unBindAccount((UnBindAccountRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("AfReport")) {
            response = UserServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .afReport((AfReportRequest) requestParser.parseRequest(headers));
        }
        // For an unknown action such as "Foo", no RPC is made and the parser receives null. What
        // follows depends on the ResponseParser supplied.
        return responseParser.parseResponse(response);
    }
}
