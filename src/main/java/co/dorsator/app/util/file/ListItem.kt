/*
 * Immutable value holding an item name with parent and index identifiers.
 */
package co.dorsator.app.util.file

data class ListItem(
    val itemName: String,
    val parentId: Int,
    val indexId: Int
)
