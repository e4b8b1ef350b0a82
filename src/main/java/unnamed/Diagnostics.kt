package unnamed

/** Tells, as a fact, that the user confirmed an update of a saved card. */
object Diagnostics {
    fun report() = TelemetryReporter.record(UserAction.CONFIRM, "autofill_credit_card_updated")
}
