package co.dorsator.app.util.layout

/**
 * One purchase in the credit history: the credits bought and the day it was processed.
 */
data class BalanceItem(val credits: Int, val date: String)
