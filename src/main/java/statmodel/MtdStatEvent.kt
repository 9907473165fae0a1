package statmodel

// A pop-up's show event (type, action, id, link) under the name RenewSubscriptionDialogScreen uses:
// the same thing as stat.MtdShowEvent.
typealias MtdStatEvent = stat.MtdShowEvent
