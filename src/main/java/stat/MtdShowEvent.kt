package stat

import com.obronix.stat.mtd.StatMtdEvents

// Written from its caller (SwitchLanguageDialog): a pop-up's show event, posted through report.StatReporter.

/** A pop-up of kind [type] was shown; [button] is the pop-up's own type code, [id] and [url] what it showed. */
class MtdShowEvent(val type: StatMtdEvents, val button: Int, val id: String, val url: String)
