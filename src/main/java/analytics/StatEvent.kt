package analytics

// A pop-up's stat event under the name ClipBoardCheckAuthDialog uses: the same thing as stat.MtdShowEvent.
typealias StatEvent = stat.MtdShowEvent
