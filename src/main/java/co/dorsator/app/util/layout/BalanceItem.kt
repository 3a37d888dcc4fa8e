package co.dorsator.app.util.layout

/** One purchase of the user's balance history: the credits bought and the date (yyyy-mm-dd) it was processed. */
data class BalanceItem(val credits: Int, val date: String)
