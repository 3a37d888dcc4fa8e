/*
 * Three status values: finished, still in progress, or failed.
 */
package co.dorsator.app.model

enum class State {
    DONE,
    LOADING,
    ERROR
}
