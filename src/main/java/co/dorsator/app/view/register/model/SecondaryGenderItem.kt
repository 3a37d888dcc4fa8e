/*
 * Holds an integer id with a name string; equality compares both.
 */
package co.dorsator.app.view.register.model

data class SecondaryGenderItem(val id: Int, val name: String)
