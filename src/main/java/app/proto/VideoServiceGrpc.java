/*
 * Client-side gRPC binding for the proto.video_svr.VideoService service: a factory creates
 * blocking stubs on a channel, and each stub method sends one protobuf-lite request as a unary
 * call and waits for the single reply. Method descriptors live in static volatile fields shared by
 * every stub instance; each stub method builds its own descriptor on first use under the class
 * lock, stores it in its slot, and reuses it on later calls. A descriptor pairs the full wire name
 * with request and response marshallers made from the message types' default instances. Stubs
 * carry call options such as deadlines, and copies with changed options come from build().
 */
package app.proto;

import com.synomex.protobuf.AdUnlockResponse;
import com.synomex.protobuf.CountDownPageInfo;
import com.synomex.protobuf.SeriesDetail;
import com.synomex.protobuf.EpisodeIntervalResponse;
import com.synomex.protobuf.EpisodeListRsp;
import com.synomex.protobuf.HeadRsp;
import com.synomex.protobuf.HomeModule;
import com.synomex.protobuf.ModuleListResponse;
import com.synomex.protobuf.ModuleRsp;
import com.synomex.protobuf.RecommendVideoResponse;
import com.synomex.protobuf.ShareLinkResponse;
import com.synomex.protobuf.TagListResponse;
import com.synomex.protobuf.TargetPageResp;
import com.synomex.protobuf.UserInfoPageResponse;
import com.synomex.protobuf.VideoInteractionRsp;
import com.synomex.protobuf.VideoListResponse5;
import com.synomex.protobuf.VideoTagGroupsResponse;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holds no instance state; serves as a namespace for the descriptor cache slots, the service name
 * and the stub factory.
 */
public final class VideoServiceGrpc {

    /**
     * Descriptor cache slots, one per remote method, each null until a descriptor is stored in it.
     * Volatile lets a thread that skips the lock see a descriptor written by another thread, fully
     * built.
     */
    public static volatile MethodDescriptor<AttributionInfo, com.synomex.protobuf.VideoDetailResponse> getVideoDetailMethod;
    /**
     * The field's type parameters must match the builder types used wherever the slot is filled,
     * or the assignment will not compile.
     */
    public static volatile MethodDescriptor<CidRequest, com.synomex.protobuf.RecommendVideoResponse> playEndRecommendV2Method;
    /**
     * Same request and response types as getEpisodeDetailMethod but a separate slot, so filling
     * one leaves the other null.
     */
    public static volatile MethodDescriptor<PreloadRequest, SeriesDetail> getVideoPreMethod;
    public static volatile MethodDescriptor<GetHomepageModuleRequest, com.synomex.protobuf.ModuleListRsp> getHomepageModuleMethod;

    /**
     * Fully qualified service name, package then service. The stub methods below pass the same
     * text as a literal to generateFullMethodName rather than reading this constant, so editing
     * this alone changes no call.
     */
    public static final String SERVICE_NAME = "proto.video_svr.VideoService";

    /**
     * Filled by getEpisodeList below.
     */
    public static volatile MethodDescriptor<GetEpisodeListRequest, EpisodeListRsp> getEpisodeListMethod;
    /**
     * Filled by getEpisodeDetail below; its SeriesDetail is the same imported class written out in
     * full.
     */
    public static volatile MethodDescriptor<PreloadRequest, com.synomex.protobuf.SeriesDetail> getEpisodeDetailMethod;
    /**
     * Filled by playEvent; the stub method name and slot name differ, so trace by slot rather than
     * by method name.
     */
    public static volatile MethodDescriptor<PlayEventReport, HeadRsp> getPlayEventMethod;
    public static volatile MethodDescriptor<PageContext, com.synomex.protobuf.VideoListResponse2> getWatchRecordMethod;
    public static volatile MethodDescriptor<CidList, com.synomex.protobuf.HeadOnlyResponse2> deleteWatchRecordMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.PageTagFilterRequest, com.synomex.protobuf.VideoListResponse> getFilteredVideoListMethod;
    /**
     * Filled by canUnlockVideoByAds.
     */
    public static volatile MethodDescriptor<VideoRequest, AdUnlockResponse> getCanUnlockVideoByAdsMethod;
    public static volatile MethodDescriptor<VideoCollectRequest, com.synomex.protobuf.BaseResponse3> videoCollectMethod;
    /**
     * Filled by getLikeCount.
     */
    public static volatile MethodDescriptor<VideoRef, VideoInteractionRsp> getLikeCountMethod;
    public static volatile MethodDescriptor<InteractInfo, com.synomex.protobuf.HeadOnly> interactEpisodeMethod;
    /**
     * Filled by getShareLink.
     */
    public static volatile MethodDescriptor<GetShareLinkRequest, ShareLinkResponse> getShareLinkMethod;
    public static volatile MethodDescriptor<AdSceneRequest, com.synomex.protobuf.HeadOnlyResponse> adEndCallbackMethod;
    public static volatile MethodDescriptor<WatchFlags, com.synomex.protobuf.RecentVideoResponse> getRecentVideoMethod;
    /**
     * Filled by getWatchList, which sends a CidCursor and receives a UserInfoPageResponse.
     */
    public static volatile MethodDescriptor<CidCursor, UserInfoPageResponse> getWatchListMethod;
    /**
     * Filled by getVideoTags, whose request type is UserInfo.
     */
    public static volatile MethodDescriptor<UserInfo, TagListResponse> getVideoTagsMethod;
    public static volatile MethodDescriptor<GetVideoTagGroupsRequest, com.synomex.protobuf.VideoTagGroupsResponse> getVideoTagGroupsMethod;
    /**
     * Filled by getEndModule.
     */
    public static volatile MethodDescriptor<PageRequest, ModuleRsp> getEndModuleMethod;
    /**
     * Filled by getModuleData.
     */
    public static volatile MethodDescriptor<ModulePageContext, HomeModule> getModuleDataMethod;
    public static volatile MethodDescriptor<ReservationRequest, com.synomex.protobuf.RoomAckResponse> reserveMethod;
    public static volatile MethodDescriptor<TabPageContext, com.synomex.protobuf.ModulePageResponse> getTabVideoListMethod;
    /**
     * Filled by targetPageNavigate.
     */
    public static volatile MethodDescriptor<TargetPageNavigateRequest, TargetPageResp> getTargetPageNavigateMethod;
    /**
     * Filled by navigateNoDp.
     */
    public static volatile MethodDescriptor<AfDeeplink, CountDownPageInfo> navigateNoDpMethod;
    /**
     * Filled by forYouVideoList.
     */
    public static volatile MethodDescriptor<PageContextInfo, VideoListResponse5> getForYouVideoListMethod;
    /**
     * Filled by recVideos.
     */
    public static volatile MethodDescriptor<RecSceneRequest, ModuleListResponse> getRecVideosMethod;
    /**
     * Filled by videoAdStrategy, whose request is BlankRequest.
     */
    public static volatile MethodDescriptor<BlankRequest, EpisodeIntervalResponse> getVideoAdStrategyMethod;
    /**
     * Filled by getTabList. TemplateTabs and the other unqualified, unimported message types
     * resolve to this package, while the imported ones come from a separate protobuf package.
     */
    public static volatile MethodDescriptor<GetTabListRequest, TemplateTabs> getTabListMethod;
    public static volatile MethodDescriptor<VideoCollectListRequest, com.synomex.protobuf.VideoListResponse4> videoCollectListMethod;

    /**
     * Returns a blocking stub bound to channel with the default call options. Creating it sends
     * nothing over the network; traffic starts only when a stub method runs.
     */
    public static VideoServiceStub newStub(io.grpc.Channel channel) {
        // The helper takes a factory so it can construct the concrete stub type without
        // reflection.
        return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<VideoServiceStub>() {
            @Override
            public final VideoServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                // Invoked by the helper with the given channel and CallOptions.DEFAULT.
                return new VideoServiceStub(channel, callOptions);
            }
        }, channel);
    }

    // ===================== STUB =====================

    public static final class VideoServiceStub extends io.grpc.stub.AbstractBlockingStub<VideoServiceStub> {

        /**
         * Used by both the factory and build(); the superclass keeps channel and options, which
         * getChannel() and getCallOptions() return to the call methods.
         */
        public VideoServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by the stub base class when methods such as withDeadlineAfter derive a copy with
         * changed options.
         */
        @Override
        public final VideoServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // The new stub shares the channel but carries the new options; this instance is left
            // unchanged.
            return new VideoServiceStub(channel, callOptions);
        }

        /**
         * Sends a VideoRequest as the unary RPC CanUnlockVideoByAds and returns the
         * AdUnlockResponse. The descriptor setup below is the shared pattern every stub method
         * follows.
         */
        public final AdUnlockResponse canUnlockVideoByAds(VideoRequest request) {
            io.grpc.Channel channel = getChannel();
            // Fast path: once the descriptor exists this volatile read is all that is needed, with
            // no locking.
            MethodDescriptor<VideoRequest, AdUnlockResponse> method = VideoServiceGrpc.getCanUnlockVideoByAdsMethod;
            if (method == null) {
                // The monitor is the VideoServiceGrpc class, shared by every stub method here, so
                // first calls to different methods briefly wait on one another.
                synchronized (VideoServiceGrpc.class) {
                    // Re-read under the lock: another thread may have stored the descriptor
                    // between the first check and taking the lock; skipping this would build a
                    // second descriptor.
                    method = VideoServiceGrpc.getCanUnlockVideoByAdsMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<VideoRequest, AdUnlockResponse> builder = MethodDescriptor.newBuilder();
                        // UNARY means exactly one request and one response;
                        // ClientCalls.blockingUnaryCall works only with this type.
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields proto.video_svr.VideoService/CanUnlockVideoByAds, the path the
                        // server routes on. A misspelled name makes the server answer with status
                        // UNIMPLEMENTED.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "CanUnlockVideoByAds"));
                        // Marks calls to this method as eligible for sampling by gRPC's local
                        // tracing.
                        builder.setSampledToLocalTracing(true);
                        VideoRequest requestDefault = VideoRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        // The request marshaller serializes outgoing VideoRequest messages; the
                        // default instance supplies the message type and its parser.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // This response type exposes its default through defaultInstance() rather
                        // than getDefaultInstance(); the marshaller parses each reply into a new
                        // AdUnlockResponse from it.
                        AdUnlockResponse responseDefault = AdUnlockResponse.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // Stored only after build() returns, so a reader on the fast path never
                        // sees a half-configured descriptor.
                        VideoServiceGrpc.getCanUnlockVideoByAdsMethod = method;
                    }
                }
            }
            // Blocks the calling thread until the reply arrives; a non-OK status, an expired
            // deadline or a cancellation is thrown as a StatusRuntimeException instead of being
            // returned.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a PageContextInfo as ForYouVideoList and returns a VideoListResponse5, caching the
         * descriptor in getForYouVideoListMethod.
         */
        public final VideoListResponse5 forYouVideoList(PageContextInfo request) {
            io.grpc.Channel channel = getChannel();
            // Unsynchronized first read; null only before the first successful build for this
            // method.
            MethodDescriptor<PageContextInfo, VideoListResponse5> method = VideoServiceGrpc.getForYouVideoListMethod;
            if (method == null) {
                // Same class-wide lock as every other stub method, so the descriptor for this
                // method is built at most once.
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getForYouVideoListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<PageContextInfo, VideoListResponse5> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/ForYouVideoList; it must match
                        // the server's method name exactly, including case.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "ForYouVideoList"));
                        builder.setSampledToLocalTracing(true);
                        PageContextInfo requestDefault = PageContextInfo.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        VideoListResponse5 responseDefault = VideoListResponse5.getDefaultInstance();
                        // Replies are parsed into VideoListResponse5 messages through the default
                        // instance's parser.
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getForYouVideoListMethod = method;
                    }
                }
            }
            // Uses this stub's current call options, so a deadline set with a with-method applies
            // to this call.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a PageRequest as GetEndModule and returns a ModuleRsp.
         */
        public final ModuleRsp getEndModule(PageRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<PageRequest, ModuleRsp> method = VideoServiceGrpc.getEndModuleMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getEndModuleMethod;
                    // Second check inside the lock prevents a duplicate build when two threads
                    // race past the first null check.
                    if (method == null) {
                        MethodDescriptor.Builder<PageRequest, ModuleRsp> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetEndModule.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetEndModule"));
                        builder.setSampledToLocalTracing(true);
                        PageRequest requestDefault = PageRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        ModuleRsp responseDefault = ModuleRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // Publishing into the volatile slot makes later callers on every thread
                        // take the lock-free path.
                        VideoServiceGrpc.getEndModuleMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a PreloadRequest as GetEpisodeDetail and returns a SeriesDetail. Its slot is
         * getEpisodeDetailMethod, not getVideoPreMethod, even though both have these types.
         */
        public final SeriesDetail getEpisodeDetail(PreloadRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<PreloadRequest, SeriesDetail> method = VideoServiceGrpc.getEpisodeDetailMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getEpisodeDetailMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<PreloadRequest, SeriesDetail> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetEpisodeDetail.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetEpisodeDetail"));
                        builder.setSampledToLocalTracing(true);
                        PreloadRequest requestDefault = PreloadRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // Replies are parsed as SeriesDetail through its default instance.
                        SeriesDetail responseDefault = SeriesDetail.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getEpisodeDetailMethod = method;
                    }
                }
            }
            // Errors from the server arrive as a thrown StatusRuntimeException, not as a
            // SeriesDetail.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a GetEpisodeListRequest as GetEpisodeList and returns an EpisodeListRsp.
         */
        public final EpisodeListRsp getEpisodeList(GetEpisodeListRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<GetEpisodeListRequest, EpisodeListRsp> method = VideoServiceGrpc.getEpisodeListMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getEpisodeListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<GetEpisodeListRequest, EpisodeListRsp> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetEpisodeList.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetEpisodeList"));
                        builder.setSampledToLocalTracing(true);
                        GetEpisodeListRequest requestDefault = GetEpisodeListRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        EpisodeListRsp responseDefault = EpisodeListRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // Slot write happens only after the descriptor is complete.
                        VideoServiceGrpc.getEpisodeListMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a VideoRef as GetLikeCount and returns a VideoInteractionRsp.
         */
        public final VideoInteractionRsp getLikeCount(VideoRef request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<VideoRef, VideoInteractionRsp> method = VideoServiceGrpc.getLikeCountMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getLikeCountMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<VideoRef, VideoInteractionRsp> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetLikeCount.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetLikeCount"));
                        builder.setSampledToLocalTracing(true);
                        VideoRef requestDefault = VideoRef.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // Replies are parsed into VideoInteractionRsp messages.
                        VideoInteractionRsp responseDefault = VideoInteractionRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getLikeCountMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a ModulePageContext as GetModuleData and returns a HomeModule.
         */
        public final HomeModule getModuleData(ModulePageContext request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<ModulePageContext, HomeModule> method = VideoServiceGrpc.getModuleDataMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getModuleDataMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<ModulePageContext, HomeModule> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetModuleData.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetModuleData"));
                        builder.setSampledToLocalTracing(true);
                        ModulePageContext requestDefault = ModulePageContext.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        HomeModule responseDefault = HomeModule.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // After this write, later calls skip both the lock and the builder.
                        VideoServiceGrpc.getModuleDataMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a GetShareLinkRequest as GetShareLink and returns a ShareLinkResponse.
         */
        public final ShareLinkResponse getShareLink(GetShareLinkRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<GetShareLinkRequest, ShareLinkResponse> method = VideoServiceGrpc.getShareLinkMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getShareLinkMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<GetShareLinkRequest, ShareLinkResponse> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetShareLink.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetShareLink"));
                        builder.setSampledToLocalTracing(true);
                        GetShareLinkRequest requestDefault = GetShareLinkRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        ShareLinkResponse responseDefault = ShareLinkResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getShareLinkMethod = method;
                    }
                }
            }
            // Blocks until the share-link reply arrives or the call fails with a
            // StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a GetTabListRequest as GetTabList and returns TemplateTabs from this package.
         */
        public final TemplateTabs getTabList(GetTabListRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<GetTabListRequest, TemplateTabs> method = VideoServiceGrpc.getTabListMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getTabListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<GetTabListRequest, TemplateTabs> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetTabList.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetTabList"));
                        builder.setSampledToLocalTracing(true);
                        GetTabListRequest requestDefault = GetTabListRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // TemplateTabs is resolved from this package, so its parser decodes the
                        // reply.
                        TemplateTabs responseDefault = TemplateTabs.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getTabListMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a UserInfo as GetVideoTags and returns a TagListResponse.
         */
        public final TagListResponse getVideoTags(UserInfo request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<UserInfo, TagListResponse> method = VideoServiceGrpc.getVideoTagsMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getVideoTagsMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<UserInfo, TagListResponse> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetVideoTags.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetVideoTags"));
                        builder.setSampledToLocalTracing(true);
                        UserInfo requestDefault = UserInfo.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        TagListResponse responseDefault = TagListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // Stored into getVideoTagsMethod, read on the fast path of later calls.
                        VideoServiceGrpc.getVideoTagsMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a CidCursor as GetWatchList and returns a UserInfoPageResponse.
         */
        public final UserInfoPageResponse getWatchList(CidCursor request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<CidCursor, UserInfoPageResponse> method = VideoServiceGrpc.getWatchListMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getWatchListMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<CidCursor, UserInfoPageResponse> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/GetWatchList.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetWatchList"));
                        builder.setSampledToLocalTracing(true);
                        CidCursor requestDefault = CidCursor.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        UserInfoPageResponse responseDefault = UserInfoPageResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getWatchListMethod = method;
                    }
                }
            }
            // Uses this stub's call options; a stub made with a deadline fails this call with
            // DEADLINE_EXCEEDED once the deadline passes.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends an AfDeeplink as NavigateNoDp and returns a CountDownPageInfo, caching the
         * descriptor in navigateNoDpMethod.
         */
        public final CountDownPageInfo navigateNoDp(AfDeeplink request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<AfDeeplink, CountDownPageInfo> method = VideoServiceGrpc.navigateNoDpMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.navigateNoDpMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<AfDeeplink, CountDownPageInfo> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/NavigateNoDp.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "NavigateNoDp"));
                        builder.setSampledToLocalTracing(true);
                        AfDeeplink requestDefault = AfDeeplink.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // Replies are parsed into CountDownPageInfo messages.
                        CountDownPageInfo responseDefault = CountDownPageInfo.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.navigateNoDpMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a PlayEventReport as PlayEvent and returns a HeadRsp, caching the descriptor in
         * getPlayEventMethod.
         */
        public final HeadRsp playEvent(PlayEventReport request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<PlayEventReport, HeadRsp> method = VideoServiceGrpc.getPlayEventMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getPlayEventMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<PlayEventReport, HeadRsp> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/PlayEvent.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "PlayEvent"));
                        builder.setSampledToLocalTracing(true);
                        PlayEventReport requestDefault = PlayEventReport.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // Like AdUnlockResponse, HeadRsp exposes its default through
                        // defaultInstance(); the marshaller uses it to parse replies.
                        HeadRsp responseDefault = HeadRsp.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getPlayEventMethod = method;
                    }
                }
            }
            // Blocks the caller even though the reply is only a HeadRsp, so a slow server delays
            // the calling thread.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a RecSceneRequest as RecVideos and returns a ModuleListResponse, caching the
         * descriptor in getRecVideosMethod.
         */
        public final ModuleListResponse recVideos(RecSceneRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<RecSceneRequest, ModuleListResponse> method = VideoServiceGrpc.getRecVideosMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getRecVideosMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<RecSceneRequest, ModuleListResponse> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/RecVideos.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "RecVideos"));
                        builder.setSampledToLocalTracing(true);
                        RecSceneRequest requestDefault = RecSceneRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        ModuleListResponse responseDefault = ModuleListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // Published once; later calls reuse this descriptor.
                        VideoServiceGrpc.getRecVideosMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a TargetPageNavigateRequest as TargetPageNavigate and returns a TargetPageResp.
         */
        public final TargetPageResp targetPageNavigate(TargetPageNavigateRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<TargetPageNavigateRequest, TargetPageResp> method = VideoServiceGrpc.getTargetPageNavigateMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getTargetPageNavigateMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<TargetPageNavigateRequest, TargetPageResp> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/TargetPageNavigate.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "TargetPageNavigate"));
                        builder.setSampledToLocalTracing(true);
                        TargetPageNavigateRequest requestDefault = TargetPageNavigateRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        TargetPageResp responseDefault = TargetPageResp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        // Stored into getTargetPageNavigateMethod under the class lock.
                        VideoServiceGrpc.getTargetPageNavigateMethod = method;
                    }
                }
            }
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }

        /**
         * Sends a BlankRequest as VideoAdStrategy and returns an EpisodeIntervalResponse, caching
         * the descriptor in getVideoAdStrategyMethod.
         */
        public final EpisodeIntervalResponse videoAdStrategy(BlankRequest request) {
            io.grpc.Channel channel = getChannel();
            MethodDescriptor<BlankRequest, EpisodeIntervalResponse> method = VideoServiceGrpc.getVideoAdStrategyMethod;
            if (method == null) {
                synchronized (VideoServiceGrpc.class) {
                    method = VideoServiceGrpc.getVideoAdStrategyMethod;
                    if (method == null) {
                        MethodDescriptor.Builder<BlankRequest, EpisodeIntervalResponse> builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Wire path proto.video_svr.VideoService/VideoAdStrategy.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "VideoAdStrategy"));
                        builder.setSampledToLocalTracing(true);
                        BlankRequest requestDefault = BlankRequest.getDefaultInstance();
                        // Touches the registry so the marshaller class is initialized.
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
                        // Replies are parsed into EpisodeIntervalResponse messages.
                        EpisodeIntervalResponse responseDefault = EpisodeIntervalResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                        method = builder.build();
                        VideoServiceGrpc.getVideoAdStrategyMethod = method;
                    }
                }
            }
            // Same blocking unary call as the other methods; failures are thrown rather than
            // returned.
            return ClientCalls.blockingUnaryCall(channel, method, getCallOptions(), request);
        }
    }
}
