package co.dorsator.app.util.layout

/**
 * Row types for a settings list. Sealed, so a when over them can cover every case.
 */
sealed class SettingsItem {
    /**
     * A settings header item
     * @param label the header's text
     */
    class Header(val label: String): SettingsItem()

    /**
     * A settings option item
     * @param label the option's title
     * @param hasAlert does the option need the user to take an action
     * @param hasArrow does the option lead to another view
     */
    class Option(val label: String, val hasAlert: Boolean, val hasArrow: Boolean = true): SettingsItem()
}
