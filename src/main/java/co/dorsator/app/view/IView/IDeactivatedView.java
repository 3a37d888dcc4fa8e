/*
 * Callbacks reporting that an account was reactivated, or that reactivation failed.
 */
package co.dorsator.app.view.IView;

public interface IDeactivatedView {
    void reactivated();

    void errorOccurred();
}
