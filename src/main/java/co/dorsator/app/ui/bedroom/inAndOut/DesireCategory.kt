/*
 * Three desire categories, ranging from really into through open to to not into.
 */
package co.dorsator.app.ui.bedroom.inAndOut

enum class DesireCategory{
    REALLY_INTO, OPEN_TO, NOT_INTO
}
