/*
 * Builds analytics events for IM traffic: received notifications and one-to-one messages, custom
 * push reports, send success and failure, and handshake and request results. Each public function
 * starts from EventTracker.createCommonParams(), adds its own string fields, and passes the map to
 * EventTracker.postEvent. That work runs in a coroutine on GimThreadPoolManager.dispatcher, so
 * callers return at once, and the order of posts across calls depends on that dispatcher. The only
 * shared state is lastHandshakeReport, which postHandshakeResultEvent reads and changes so that
 * repeated non-zero handshake codes are dropped.
 */
package com.lanvalix.gim.sdk.utils

import com.lanvalix.corelib.mnet.ConnectionsManager
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.dispatcher.Source
import com.lanvalix.gim.sdk.model.app.ReportAppStatus
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.tracker.EventTracker
import com.lanvalix.gim.sdk.tracker.HandshakeReportCache
import im.sso.PbImConn.SsoCommad
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Description: Event Tracker
 */
object EventTrackerUtils {

    /** The last handshake result posted and how many times in a row it was seen. */
    private var lastHandshakeReport: HandshakeReportCache? = null

    /**
     * Reports a system notification that has been received; every value is converted to a string
     * before it goes into the map, and push_id is added only when the notification came through
     * the push channel.
     */
    @JvmStatic
    fun postRecvNotifyEvent(notify: SingleSysNotify) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 公共参数
            val params = EventTracker.createCommonParams()

            // 如果是通过推送通道
            if (notify.sourceInfo.isFcm) {
                // 推送ID
                params["push_id"] = notify.pushId
            }

            // 通知时间
            params["notify_time"] = notify.timestamp.toString()
            // 通知业务
            params["biz"] = notify.biz.toString()
            // 通知类型
            params["classify"] = notify.classify
            // 会话seq
            params["seq"] = notify.seq.toString()
            // 通知 ID
            params["notify_id"] = notify.notifyId

            // The event name depends only on the source, not on isFcm: Source.TCP gives
            // im_sso_recv_notify and any other source gives im_push_notify, so a non-TCP
            // notification that is not FCM is posted as a push event without push_id.
            val event = if (notify.sourceInfo.source == Source.TCP) {
                "im_sso_recv_notify"
            } else {
                "im_push_notify"
            }

            EventTracker.postEvent(event, params)
        }
    }

    /**
     * Reports a received one-to-one message; a null fromUid is sent as an empty string, and the
     * caller supplies the unique message id rather than it being read from msg.
     */
    @JvmStatic
    fun postRecvC2CMsgEvent(msg: Message, uniqueMsgId: String) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 公共参数
            val params = EventTracker.createCommonParams()

            // 如果是通过推送通道
            if (msg.sourceInfo.isFcm) {
                // 推送ID
                params["push_id"] = msg.sourceInfo.pushId
            }

            // 消息发送方
            params["from_uid"] = msg.fromUid ?: ""
            // 消息服务器时间
            params["msg_time"] = msg.timestamp.toString()
            // 消息类型
            params["msg_type"] = msg.msgType.toString()
            // 服务器通过seq
            params["seq"] = msg.chatSeq.toString()
            // 消息唯一ID
            params["msg_id"] = uniqueMsgId

            // msg.fromTcp() chooses between the socket event name and the push event name,
            // independently of the isFcm check above.
            val event = if (msg.fromTcp()) {
                "im_sso_recv_c2c_msg"
            } else {
                "im_push_c2c_msg"
            }

            EventTracker.postEvent(event, params)
        }
    }

    /**
     * Passes pushId and reportJson through unchanged, together with the common parameters, as the
     * im_push_custom event.
     */
    @JvmStatic
    fun postPushRecvCustomEvent(pushId: String, reportJson: String) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 公共参数
            val params = EventTracker.createCommonParams()

            // 推送ID
            params["push_id"] = pushId

            // 收到推送后的自定义上报
            params["report_json"] = reportJson

            EventTracker.postEvent("im_push_custom", params)
        }
    }

    /**
     * Reports a message sent successfully; sessionID is used as the recipient, with null sent as
     * an empty string, and the server chatSeq is included.
     */
    @JvmStatic
    fun postSsoSendC2CMsgSuccessEvent(msg: Message, uniqueMsgId: String) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 公共参数
            val params = EventTracker.createCommonParams()

            // 消息接收方
            params["to_uid"] = msg.sessionID ?: ""
            // 消息服务器时间
            params["msg_time"] = msg.timestamp.toString()
            // 消息类型
            params["msg_type"] = msg.msgType.toString()
            // 服务器通过seq
            params["seq"] = msg.chatSeq.toString()
            // 消息唯一ID
            params["msg_id"] = uniqueMsgId

            EventTracker.postEvent("im_sso_send_c2c_msg", params)
        }
    }

    /**
     * Mirrors the success event, but carries clientSeq under client_seq where the success event
     * carries chatSeq under seq.
     */
    @JvmStatic
    fun postSsoSendC2CMsgFailEvent(msg: Message, uniqueMsgId: String) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 公共参数
            val params = EventTracker.createCommonParams()

            // 消息接收方
            params["to_uid"] = msg.sessionID ?: ""
            // 消息服务器时间
            params["msg_time"] = msg.timestamp.toString()
            // 消息类型
            params["msg_type"] = msg.msgType.toString()
            // 客户端seq
            params["client_seq"] = msg.clientSeq.toString()
            // 消息唯一ID
            params["msg_id"] = uniqueMsgId

            EventTracker.postEvent("im_sso_send_c2c_msg_fail", params)
        }
    }

    @JvmStatic
    fun postHandshakeResultEvent(rtt: Long, code: Int, desc: String, reportAppStatus: ReportAppStatus) {
        // lastHandshakeReport holds the last handshake code and how many times in a row it has been seen, shared
        // across calls.
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 点验连续上报策略
            val handshakeReport = lastHandshakeReport
            // The first handshake result has no cached state, so it seeds lastHandshakeReport with a count of 1
            // and is always posted.
            if (handshakeReport == null) {
                val report = HandshakeReportCache()
                report.code = code
                report.repeatTimes = 1
                lastHandshakeReport = report
            } else {
                // The same code as the cached one increases the run count, and a different code
                // replaces the cached code and restarts the count at 1.
                if (handshakeReport.code == code) {
                    handshakeReport.repeatTimes += 1
                } else {
                    handshakeReport.code = code
                    handshakeReport.repeatTimes = 1
                }
                // Only non-zero codes are deduplicated; for example, the codes 5, 5, 5, 0, 0 post
                // the first 5, drop the next two, and post both 0 results, because code 0 is
                // exempt even when its count is 2.
                if (code != 0 && handshakeReport.repeatTimes > 1) {
                    // At this point lastHandshakeReport is the same object as handshakeReport, so
                    // the logged count is the run length just computed.
                    GimLog.tracker.i("duplicate handshake result, code: $code, reportAppStatus: $reportAppStatus, repeatTimes: ${lastHandshakeReport?.repeatTimes ?: 0}")
                    return@launch
                }
            }

            // 公共参数
            val params = EventTracker.createCommonParams()

            // The address is read when the coroutine runs, not when the caller reported the
            // result, so it shows the connection state at that moment.
            val currentAddrInfo = ConnectionsManager.getInstance().currentAddrInfo
            // 接入点用于显示的 IP 地址
            params["remote_ip"] = currentAddrInfo.ip
            // 域名地址
            params["host"] = currentAddrInfo.host
            // 端口地址
            params["port"] = currentAddrInfo.port.toString()

            // 请求耗时，单位ms
            params["rtt"] = rtt.toString()
            // 请求结果码
            params["code"] = code.toString()
            // 请求结果描述
            params["desc"] = desc
            // 上报时的APP状态
            params["app_status"] = reportAppStatus.code.toString()

            EventTracker.postEvent("apm_im_sso_handshake_result", params)
        }
    }

    /**
     * Reports the result of an SSO request with the same address and timing fields as the
     * handshake event, but with no deduplication.
     */
    @JvmStatic
    fun postReqResultEvent(cmd: Int, rtt: Long, code: Int, desc: String, reportAppStatus: ReportAppStatus) {
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            // 公共参数
            val params = EventTracker.createCommonParams()

            // cmd_name comes from the generated SsoCommad enum; a cmd number the enum does not
            // define gives null from forNumber and is sent as an empty string.
            val currentAddrInfo = ConnectionsManager.getInstance().currentAddrInfo
            // 接入点用于显示的 IP 地址
            params["remote_ip"] = currentAddrInfo.ip
            // 域名地址
            params["host"] = currentAddrInfo.host
            // 端口地址
            params["port"] = currentAddrInfo.port.toString()

            // sso 命令字
            params["cmd"] = cmd.toString()
            // sso 命令字名称
            params["cmd_name"] = SsoCommad.forNumber(cmd)?.name ?: ""

            // 请求耗时，单位ms
            params["rtt"] = rtt.toString()
            // 请求结果码
            params["code"] = code.toString()
            // 请求结果描述
            params["desc"] = desc
            // 上报时的APP状态
            params["app_status"] = reportAppStatus.code.toString()

            EventTracker.postEvent("apm_im_sso_request_result", params)
        }
    }
}
