/*
 * Sends an analytics event for a CodeType by wrapping it in CodeTypeEventLambda with kind 1.
 */
package app.tracking

object EventSender{
    @JvmStatic
    fun sendEvent(type:CodeType){
        app.analytics.dsl.sendEvent(CodeTypeEventLambda(type, 1))
    }
}
