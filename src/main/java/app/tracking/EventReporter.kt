/*
 * Builds analytics event objects from optional arguments and passes each one to
 * StatMtdEvents.sendEvent. The first three reporters take a bit mask in the style of
 * default-argument bridges. A set bit replaces the matching argument with null, or for gift id and
 * count with an empty string and zero, before the event is built. reportPositionAction has no mask
 * and forwards its arguments directly.
 */
package app.tracking

import app.codes.GiftClickEvent
import app.codes.GiftUiEvent
import app.codes.PositionAction
import app.codes.PositionType
import app.codes.SendGiftScope
import com.obronix.stat.mtd.StatMtdEvents

// In each mask, a set bit makes the matching argument fall back to its default.
object EventReporter {
    @JvmStatic
    fun reportEvent(
        specificId: String?,
        recommendCid: String?,
        recRawType: Int?,
        eventType: String?,
        progressSec: Int?,
        rechargeId: String?,
        rechargePrice: Int?,
        error: String?,
        moduleType: String?,
        moduleId: String?,
        createTime: String?,
        mask: Int,
    ) {
        // Bits 1, 2 and 4 cover the first three arguments. For example, mask 0x81 nulls specificId
        // and error and keeps all the others.
        val specificId = if ((mask and 1) != 0) null else specificId
        val recommendCid = if ((mask and 2) != 0) null else recommendCid
        val recRawType = if ((mask and 4) != 0) null else recRawType
        // Bits 0x80 to 0x400 cover error, moduleType, moduleId and createTime. eventType,
        // progressSec, rechargeId and rechargePrice pass through whatever the mask holds.
        val error = if ((mask and 0x80) != 0) null else error
        val moduleType = if ((mask and 0x100) != 0) null else moduleType
        val moduleId = if ((mask and 0x200) != 0) null else moduleId
        val createTime = if ((mask and 0x400) != 0) null else createTime
        StatMtdEvents.sendEvent(
            OptionalParamsMtdEvent(
                specificId,
                recommendCid,
                recRawType,
                eventType,
                progressSec,
                rechargeId,
                rechargePrice,
                error,
                moduleType,
                moduleId,
                createTime,
            )
        )
    }

    @JvmStatic
    fun reportEventDetailed(
        specificId: String?,
        recommendCid: String?,
        recRawType: Int?,
        eventType: String?,
        actionSource: String?,
        rechargeId: String?,
        rechargePrice: Int?,
        error: String?,
        moduleType: String?,
        moduleId: String?,
        createTime: String?,
        mask: Int,
    ) {
        // Uses the same mask layout as reportEvent; only the built event type and the actionSource
        // argument differ.
        val specificId = if ((mask and 1) != 0) null else specificId
        val recommendCid = if ((mask and 2) != 0) null else recommendCid
        val recRawType = if ((mask and 4) != 0) null else recRawType
        val error = if ((mask and 0x80) != 0) null else error
        val moduleType = if ((mask and 0x100) != 0) null else moduleType
        val moduleId = if ((mask and 0x200) != 0) null else moduleId
        val createTime = if ((mask and 0x400) != 0) null else createTime
        StatMtdEvents.sendEvent(
            OptionalFieldsEventLambda(
                specificId,
                recommendCid,
                recRawType,
                eventType,
                actionSource,
                rechargeId,
                rechargePrice,
                error,
                moduleType,
                moduleId,
                createTime,
            )
        )
    }

    @JvmStatic
    fun reportGiftAction(
        presenter: String,
        action: GiftClickEvent,
        scope: SendGiftScope?,
        uiEvent: GiftUiEvent?,
        giftId: String?,
        count: Int,
        mask: Int,
    ) {
        // Here bits 4 and 8 clear scope and uiEvent. presenter and action have no mask bit and are
        // always passed through.
        val scope = if ((mask and 4) != 0) null else scope
        val uiEvent = if ((mask and 8) != 0) null else uiEvent
        val giftId = if ((mask and 0x10) != 0) "" else giftId
        val count = if ((mask and 0x20) != 0) 0 else count
        // giftId!! throws NullPointerException when giftId is null and bit 0x10 is clear, so a
        // caller passing null must also set that bit.
        StatMtdEvents.sendEvent(
            ContextEventLambda(action, presenter, uiEvent, scope, giftId!!, count)
        )
    }

    @JvmStatic
    fun reportPositionAction(
        position: PositionType,
        id: Long,
        value: Long,
        action: PositionAction,
    ) {
        // EventLambda takes value before id, the reverse of this method's parameter order.
        StatMtdEvents.sendEvent(
            EventLambda(
                position,
                value,
                id,
                action,
            )
        )
    }
}
