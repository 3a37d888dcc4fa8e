/*
 * Holds a transfer's id, its new state and file name.
 */
package co.dorsator.app.util

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

data class AWSFile(
    val id: Int,
    val newState: TransferState,
    val filename: String
)
