/*
 * Groups counts of free and purchased priority chats with a time until more.
 */
package co.dorsator.app.model.models

data class PriorityChatDetails(
        var amountFreePriorityChats: Int,
        var amountPurchPriorityChats: Int,
        var timeUntilNextPriorityChats: Long
)
