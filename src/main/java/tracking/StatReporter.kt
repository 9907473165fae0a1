package tracking

// The pop-up stat reporter under the name RenewSubscriptionDialogScreen uses: report.StatReporter.
typealias StatReporter = report.StatReporter
