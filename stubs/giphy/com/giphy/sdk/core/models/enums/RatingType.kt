// Stand-in for com.giphy.sdk.core.models.enums.RatingType: the content rating cap of the picker.
package com.giphy.sdk.core.models.enums

enum class RatingType { pg13 }
