/*
 * Holds one interest entry: its position, display name and integer image value.
 */
package co.dorsator.app.model.models

data class Interest(val index: Int, val name: String, val imageURL: Int)
