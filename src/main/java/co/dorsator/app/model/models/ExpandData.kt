/*
 * Mutable holder for a current range, a previous range and the next page number.
 */
package co.dorsator.app.model.models

data class ExpandData(var range: Int, var previous_range: Int, var next_pagenum: Int)
