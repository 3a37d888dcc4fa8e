package co.dorsator.app.view.onboard

/**
 * OnboardActivity handles these: it switches fragments or opens TeleSignActivity.
 */
interface WalkthroughCallback {
    fun onSignInClicked()
    fun onGetStartedClicked()
}
