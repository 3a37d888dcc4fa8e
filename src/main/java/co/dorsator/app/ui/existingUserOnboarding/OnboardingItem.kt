/*
 * Holds one page's icon resource, texts and button action.
 */
package co.dorsator.app.ui.existingUserOnboarding

data class OnboardingItem(
    val iconRes: Int,
    val title: String,
    val body: String,
    val buttonText: String,
    val onButtonClick: () -> Unit
)
