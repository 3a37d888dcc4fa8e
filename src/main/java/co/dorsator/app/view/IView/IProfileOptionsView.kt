/*
 * Declares an empty view contract; implementers take on no callbacks.
 */
package co.dorsator.app.view.IView

interface IProfileOptionsView {
}
