/*
 * Lists the profile areas that Notification.interactionType can point to.
 */
package co.dorsator.app.data.models.notification

enum class InteractionType {
    ProfilePrompt,
    Bedroom,
    LookingFor,
    OpenTo,
    Spotify,
    Instagram,
    AboutMe
}
