package statevent

// A pop-up's stat event (type, action 0 show / 1 click / 2 close, id, link) under the name
// GoldSubscriptionDialog uses: the same thing as stat.MtdShowEvent.
typealias PopupStatEvent = stat.MtdShowEvent
