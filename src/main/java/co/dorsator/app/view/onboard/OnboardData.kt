package co.dorsator.app.view.onboard

/**
 * Per-page image drawables, plus string-array ids for titles and descriptions.
 */
internal class OnboardData(
    val images: IntArray,
    val titles: Int,
    val descriptions: Int
)
