package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.ResultCode

class MtdEventLogger2(val code: ResultCode, val label: String, val detail: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as EventBuilder
        p1.setEventName(ResultCodeEventKey(3))
        p1.addParam(ResultCodeParam(code, 5))
        p1.addParam(LabelParam(label, 7))
        p1.addParam(DetailParam(detail, 3))
        // Only EpisodesRef and SynopsisRef add extra params. Any other ResultCode throws after the
        // common params are already added.
        when (val resultCode = code) {
            is ResultCode.Episodes -> {
                p1.addParam(EpisodesRefParam(resultCode, 4))
            }
            is ResultCode.Synopsis -> {
                // SynopsisRef adds both a source param and a result param from the same code.
                p1.addParam(SynopsisSourceParam(resultCode, 3))
                p1.addParam(SynopsisResultParam(resultCode, 3))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
