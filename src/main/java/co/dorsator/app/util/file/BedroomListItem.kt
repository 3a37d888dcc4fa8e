/*
 * Plain data holder for one bedroom list entry.
 */
package co.dorsator.app.util.file

class BedroomListItem(
    val keyName: String, val name: String,
    val description: String, val selectedValue: Int, val emittingValue: Int,
    val image: String
)
