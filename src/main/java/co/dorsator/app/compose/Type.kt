/*
 * Defines the app's Compose font families and the Material 3 Typography built from them. The
 * Typography is assembled once at file load and reads the Montserrat family declared above it, so
 * that family must stay declared in this file or be imported. Any style not overridden here keeps
 * the Material 3 default, and displayLarge sets no family, so it uses the default font family.
 */
package co.dorsator.app.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import co.dorsator.app.R

/**
 * Compose chooses a file by weight. The first file has no weight, so it registers as
 * FontWeight.Normal, and the Bold styles below resolve to the second file. A weight not listed
 * here, such as Medium, falls back to the nearest registered file.
 */
val Montserrat = FontFamily(
    Font(R.font.montserrat_regular),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

/**
 * The slim file is registered as the Normal weight. The italic file is registered under
 * FontWeight.Thin with the default upright style, so asking for Thin returns that file and asking
 * for FontStyle.Italic does not. The Typography below does not use this family.
 */
val PolySan = FontFamily(
    Font(R.font.polysans_slim),
    Font(R.font.polysans_slimitalic, FontWeight.Thin),
    Font(R.font.polysans_median, FontWeight.Medium),
    Font(R.font.polysans_bulky, FontWeight.Bold)
)

/// Set of Material typography styles to start with
val Typography = Typography(
    displayLarge = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Normal
    ),
    displayMedium = TextStyle( // Montserrat 20 Bold
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Montserrat
    ),
    headlineLarge = TextStyle( // Montserrat 20 Bold
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Montserrat
    ),
    bodyLarge = TextStyle( // Montserrat 14 Regular
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Montserrat
    ),
    labelSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Montserrat
    )
)
