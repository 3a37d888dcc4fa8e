// Stand-in for com.giphy.sdk.core.models.Media: a picked GIF with its renditions.
package com.giphy.sdk.core.models

class Image(val gifUrl: String?)

class Images(val fixedWidth: Image?)

class Media(val images: Images)
