package co.dorsator.app.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import co.dorsator.app.R

private val DarkColors: ColorScheme
    @Composable get() = darkColorScheme(
        primary = colorResource(R.color.primary_purple),
        onPrimary = colorResource(R.color.ic_white),
        background = colorResource(R.color.dark_mode_light),
        onBackground = colorResource(R.color.font_white),
        surface = colorResource(R.color.dark_mode_light),
        onSurface = colorResource(R.color.font_white),
    )

/**
 * Only primary and onPrimary are set; every other role uses lightColorScheme's defaults.
 */
private val LightColors: ColorScheme
    @Composable get() = lightColorScheme(
        primary = colorResource(R.color.primary_purple),
        onPrimary = colorResource(R.color.ic_white),
    )

/**
 * darkTheme follows the system setting unless the caller passes it.
 */
@Composable
fun HudComposeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colorSchemeOverride: (@Composable (ColorScheme) -> ColorScheme)? = null,
    typographyOverride: (@Composable (Typography) -> Typography)? = null,
    content: @Composable () -> Unit,
) {
    val colorScheme = if (darkTheme) {
        DarkColors
    } else {
        LightColors
    }.let { scheme ->
        colorSchemeOverride?.invoke(scheme) ?: scheme
    }

    // As with colors, a typography override replaces the base value, not merges with it.
    val typography = typographyOverride?.invoke(Typography) ?: Typography

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content,
    )
}
