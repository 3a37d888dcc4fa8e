/*
 * Defines a fixed set of reaction entries. Each is built from a label, a hex color and a drawable,
 * and only the five non-default entries are gathered into a list.
 */
package co.dorsator.app.reactions

import co.dorsator.app.R

object FbReactions {
    var defaultReact = Reaction(
        "Like",
        "Default",
        "#616770",
        R.drawable.ic_like
    )

    var thumb = Reaction(
        "\uD83D\uDC4D",
        "#0366d6",
        R.drawable.ic_thumbs_up
    )

    var heartEyes = Reaction(
        "\uD83D\uDE0D",
        "#f0716b",
        R.drawable.ic_heart_eyes
    )

    var laugh = Reaction(
        "\uD83D\uDE02",
        "#f0ba15",
        R.drawable.ic_laughter
    )

    var moist = Reaction(
        "\uD83D\uDCA6",
        "#fde99c",
        R.drawable.ic_sweat_drops
    )

    var flame = Reaction(
        "\uD83D\uDD25",
        "#f15268",
        R.drawable.ic_fire
    )

    /**
     * Holds the objects present when the object is initialized, so later reassigning a property
     * such as thumb does not change this list. It omits defaultReact and keeps this order.
     */
    var reactions: List<Reaction> = mutableListOf(heartEyes, flame, laugh, thumb, moist)
}
