package co.dorsator.app.view.likedme

enum class LikedMeDisplayType {
    Premium,
    /**
     * The shown adapter never updates the online indicator for this type.
     */
    NonePremiumTypePaywall,
    NonePremiumTypeBlurredProfile // Blurred image with the name hidden
}
