/*
 * Groups three integer habit values: drink, smoke and drugs.
 */
package co.dorsator.app.model.models

data class UserHabits(
        val drink:Int,
        val smoke:Int,
        val drugs:Int)
