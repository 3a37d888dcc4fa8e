// Stand-in for the Amplify face liveness Composable: no liveness service or face capture exists here, so each session ends through onError.
package com.amplifyframework.ui.liveness.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import com.amplifyframework.ui.liveness.model.FaceLivenessDetectionException

@Composable
fun FaceLivenessDetector(
    sessionId: String,
    region: String,
    onComplete: Action,
    onProgress: (Float) -> Unit = {},
    onError: Consumer<FaceLivenessDetectionException>,
) {
    LaunchedEffect(sessionId) {
        onError.accept(
            FaceLivenessDetectionException(
                "Face liveness check unavailable for session $sessionId in $region",
                recoverySuggestion = "Retry where the face liveness service is reachable",
            )
        )
    }
}
