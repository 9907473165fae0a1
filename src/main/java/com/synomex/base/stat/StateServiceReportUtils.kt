/*
 * Reports analytics events through StateServiceUtils, each named by a fixed key string and some
 * carrying caller-supplied parameters. The two payment events branch on StateServiceRepository.
 * When both its current and cached params are empty, they are sent through
 * onServiceEventCustomizeLink, but only if a stored deep-link map from DeepLinkMkvStore is
 * non-empty, with each non-empty map passed through GsonUtils.gson.t. Otherwise they go through
 * the plain onServiceEvent. Every other event is a plain onServiceEvent call.
 */
package com.synomex.base.stat

import com.synomex.base.db.mkv.DeepLinkMkvStore
import com.synomex.base.utils.GsonUtils

/**
 * 埋点服务上报工具
 */
object StateServiceReportUtils {

    /**
     * 激活
     */
    fun reportActivation() {
        StateServiceUtils.onServiceEvent {
            key {
                "activation"
            }
        }
    }

    /**
     * 添加支付信息；无上报参数但有深链时改为带深链上报
     */
    fun reportAddPaymentInfo() {
        // Both param sources must be empty to take the deep-link path. If either one holds data,
        // the else branch sends a plain event with no link params.
        if (StateServiceRepository.getParams().isEmpty() && StateServiceRepository.getCachedParams().isEmpty()) {
            // If both link maps are empty too, nothing is reported at all for this payment step.
            if (DeepLinkMkvStore.deepLinkStore().getDeepLinkMap().isNotEmpty() || DeepLinkMkvStore.deepH5LinkStore().getDeepH5LinkMap().isNotEmpty()) {
                StateServiceUtils.onServiceEventCustomizeLink {
                    key {
                        "addpaymentInfo"
                    }
                    // Each link param is added only when its own map is non-empty, so the event
                    // carries appFlyLink, h5Link or both.
                    if (DeepLinkMkvStore.deepLinkStore().getDeepLinkMap().isNotEmpty()) {
                        addParam {
                            "appFlyLink" to GsonUtils.gson.t(DeepLinkMkvStore.deepLinkStore().getDeepLinkMap())
                        }
                    }
                    if (DeepLinkMkvStore.deepH5LinkStore().getDeepH5LinkMap().isNotEmpty()) {
                        addParam {
                            "h5Link" to GsonUtils.gson.t(DeepLinkMkvStore.deepH5LinkStore().getDeepH5LinkMap())
                        }
                    }
                }
            }
        } else {
            StateServiceUtils.onServiceEvent {
                key {
                    "addpaymentInfo"
                }
            }
        }
    }

    fun reportAppOpen() {
        StateServiceUtils.onServiceEvent {
            key {
                "open_app"
            }
        }
    }

    /**
     * 次日打开app
     */
    fun reportAppSecondOpen() {
        StateServiceUtils.onServiceEvent {
            key {
                "open_app_second_day"
            }
        }
    }

    /**
     * 完成支付；无上报参数但有深链时改为带深链上报
     */
    fun reportCompletePayment(goodsId: String, dollar: String) {
        // Same branching as reportAddPaymentInfo, so one call sends at most one completepayment
        // event.
        if (StateServiceRepository.getParams().isEmpty() && StateServiceRepository.getCachedParams().isEmpty()) {
            if (DeepLinkMkvStore.deepLinkStore().getDeepLinkMap().isNotEmpty() || DeepLinkMkvStore.deepH5LinkStore().getDeepH5LinkMap().isNotEmpty()) {
                StateServiceUtils.onServiceEventCustomizeLink {
                    key {
                        "completepayment"
                    }
                    // The purchase fields are added in both branches, so the link variant sends
                    // the same amount and goods id plus the link params.
                    addParam {
                        "purchase_dollar" to dollar
                    }
                    addParam {
                        "purchase_goods_id" to goodsId
                    }
                    if (DeepLinkMkvStore.deepLinkStore().getDeepLinkMap().isNotEmpty()) {
                        addParam {
                            "appFlyLink" to GsonUtils.gson.t(DeepLinkMkvStore.deepLinkStore().getDeepLinkMap())
                        }
                    }
                    if (DeepLinkMkvStore.deepH5LinkStore().getDeepH5LinkMap().isNotEmpty()) {
                        addParam {
                            "h5Link" to GsonUtils.gson.t(DeepLinkMkvStore.deepH5LinkStore().getDeepH5LinkMap())
                        }
                    }
                }
            }
        } else {
            // Taken whenever any report params exist, even if deep-link maps are stored as well.
            StateServiceUtils.onServiceEvent {
                key {
                    "completepayment"
                }
                addParam {
                    "purchase_dollar" to dollar
                }
                addParam {
                    "purchase_goods_id" to goodsId
                }
            }
        }
    }

    /**
     * 看完最后一个免费视频
     */
    fun reportFinishWatFreeVideo() {
        StateServiceUtils.onServiceEvent {
            key {
                "finish_watch_last_free_video"
            }
        }
    }

    /**
     * 注册
     */
    fun reportRegistration() {
        StateServiceUtils.onServiceEvent {
            key {
                "completeregistration"
            }
        }
    }

    /**
     * 点击解锁视频
     */
    fun reportVideoBuyClick(vid: String, cid: String) {
        // The caller's vid and cid go into the unlock_video event unchanged.
        StateServiceUtils.onServiceEvent {
            key {
                "unlock_video"
            }
            addParam {
                "cid" to cid
            }
            addParam {
                "vid" to vid
            }
        }
    }

}
