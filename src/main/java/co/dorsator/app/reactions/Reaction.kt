package co.dorsator.app.reactions

import androidx.annotation.DrawableRes

/** One message reaction: the text sent for it (an emoji), its name, its text colour and its icon. */
class Reaction(
    val reactText: String,
    val reactType: String,
    val reactTextColor: String,
    @DrawableRes val reactIconId: Int
) {
    /** A reaction named by its own text. */
    constructor(reactText: String, reactTextColor: String, @DrawableRes reactIconId: Int) :
        this(reactText, reactText, reactTextColor, reactIconId)
}
