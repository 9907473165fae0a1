package app.recommend

import com.obronix.grpc.model.room.RecVideoRoomBinding

/**
 * EmptyState and ErrorState are classes, so each instance is distinct and compares by identity.
 * The other stateless states are singletons.
 */
sealed class AcPushState {
    /** 默认状态 */
    object DefaultState : AcPushState()

    object ReadyState : AcPushState()

    /** 等待Ac推流 */
    data class AcToNotifyPushState(val recVideoRoom: RecVideoRoomBinding) : AcPushState()

    /** 音频结束*/
    object EndedState : AcPushState()

    /** 当前为空数据 */
    class EmptyState : AcPushState()

    /** 当前为错误状态 */
    class ErrorState : AcPushState()

    /** 隐藏状态 */
    object HiddenState : AcPushState()

    /** 停止状态 */
    object ClosedState : AcPushState()

    /** The page changed with the play controls hidden: the recommendation may show at once. */
    class AcToPageChangeImmeStatus : AcPushState()

    /** The page changed while the play controls show: the recommendation waits. */
    class AcToPageChangeNoImmeStatus : AcPushState()
}
