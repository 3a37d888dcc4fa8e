package co.dorsator.app.compose

import androidx.compose.ui.graphics.Color

val PrimaryPurple = Color(0xFF6A1BFE)
/**
 * The value is a near-white grey with no purple in it.
 */
val LightPurpleBackground = Color(0xFFFAFAFA)

val PrimaryPink = Color(0xFFFFB8F8)

val TextPrimary = Color(0xFF1C1B1F)
val TextSecondary = Color(0xFF49454F)

val LinkColor = Color(0xFF0000EE)
