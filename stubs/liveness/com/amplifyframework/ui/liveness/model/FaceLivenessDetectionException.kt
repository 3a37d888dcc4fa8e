// Stand-in for com.amplifyframework.ui.liveness.model.FaceLivenessDetectionException: why a liveness check ended without a result.
package com.amplifyframework.ui.liveness.model

open class FaceLivenessDetectionException(
    override val message: String,
    val recoverySuggestion: String = "",
    val throwable: Throwable? = null,
) : Exception(message, throwable)
