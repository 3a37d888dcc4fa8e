/*
 * Holds a mutable photo string plus fixed isLoading and isFromFB flags.
 */
package co.dorsator.app.ui.register.addPhotos

data class Photo(var photo: String, val isLoading: Boolean, val isFromFB: Boolean)
