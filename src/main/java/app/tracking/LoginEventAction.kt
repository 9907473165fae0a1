package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom

class LoginEventAction(
    val loginType: IntTag,
    val loginSource: PriorityLevel,
    val loginFrom: LoginSourceFrom,
    val loginInfo: ReportKind,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName(MiscEventLambda(4))
                o.addParam(DispatchFunction(loginSource, 3))
                // loginType is reported only for HighPriority sources; for any other priority that
                // param is omitted.
                if (loginSource == PriorityLevel.HighPriority) {
                    o.addParam(MixedEventLambda(loginType, 3))
                }
                o.addParam(SwitchActionFunction(loginFrom, 4))
                o.addParam(MixedUiEventHandler(loginInfo, 4))
    }
}
