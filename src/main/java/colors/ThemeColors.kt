package colors

import androidx.compose.ui.graphics.Color

/**
 * The four color roles (primary, secondary, surface, onBackground) of each homework theme that
 * AppTheme picks by name. Default follows the homework colors of the resources (hwPrimaryDark,
 * hwPrimaryColor, hwFontColor); each other theme is its hue, a lighter shade of it, a pale surface
 * and a dark text color that stays readable on that surface.
 */
object ThemeColors {
    val DefaultPrimary = Color(0xFF32CCA0)
    val DefaultSecondary = Color(0xFF32CC38)
    val DefaultSurface = Color(0xFFFFFFFF)
    val DefaultOnBackground = Color(0xFF661947)

    val PurplePrimary = Color(0xFF6A1B9A)
    val PurpleSecondary = Color(0xFF9C4DCC)
    val PurpleSurface = Color(0xFFF3E5F5)
    val PurpleOnBackground = Color(0xFF2E0B3F)

    val BluePrimary = Color(0xFF1E88E5)
    val BlueSecondary = Color(0xFF6AB7FF)
    val BlueSurface = Color(0xFFE3F2FD)
    val BlueOnBackground = Color(0xFF0D2B4A)

    val YellowPrimary = Color(0xFFF9A825)
    val YellowSecondary = Color(0xFFFDD835)
    val YellowSurface = Color(0xFFFFFDE7)
    val YellowOnBackground = Color(0xFF3E2F00)

    val GreenPrimary = Color(0xFF43A047)
    val GreenSecondary = Color(0xFF76D275)
    val GreenSurface = Color(0xFFE8F5E9)
    val GreenOnBackground = Color(0xFF123D14)

    val CyanPrimary = Color(0xFF00ACC1)
    val CyanSecondary = Color(0xFF5DDEF4)
    val CyanSurface = Color(0xFFE0F7FA)
    val CyanOnBackground = Color(0xFF00363D)

    val PinkPrimary = Color(0xFFD81B60)
    val PinkSecondary = Color(0xFFFF5C8D)
    val PinkSurface = Color(0xFFFCE4EC)
    val PinkOnBackground = Color(0xFF4A0722)

    val OrangePrimary = Color(0xFFEF6C00)
    val OrangeSecondary = Color(0xFFFF9D3F)
    val OrangeSurface = Color(0xFFFFF3E0)
    val OrangeOnBackground = Color(0xFF3F1D00)

    val RedPrimary = Color(0xFFE53935)
    val RedSecondary = Color(0xFFFF6F60)
    val RedSurface = Color(0xFFFFEBEE)
    val RedOnBackground = Color(0xFF4A0B0A)
}
