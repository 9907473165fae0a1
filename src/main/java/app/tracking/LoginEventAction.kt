/*
 * Builds the user_login_detail event from the login parameters. It sends the action, source and
 * page_type codes as text, and adds a type code only when the login source priority is
 * HighPriority.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom

class LoginEventAction(
    val loginType: IntTag?,
    val loginSource: PriorityLevel,
    val loginFrom: LoginSourceFrom,
    val loginInfo: ReportKind,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName { "user_login_detail" }
                o.addParam { "action" to loginSource.priority.toString() }
                if (loginSource == PriorityLevel.HighPriority) {
                    // loginType may be null; the safe call then yields null, and toString sends
                    // the text "null".
                    o.addParam { "type" to loginType?.code.toString() }
                }
                o.addParam { "source" to loginFrom.code.toString() }
                o.addParam { "page_type" to loginInfo.kindCode.toString() }
    }
}
