package event

// A pop-up's show event under the name AdUnlockDialogScreen uses: the same thing as stat.MtdShowEvent.
typealias MtdStatEvent = stat.MtdShowEvent
