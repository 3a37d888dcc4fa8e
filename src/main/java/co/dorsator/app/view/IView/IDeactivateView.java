/*
 * Callbacks reporting that an account was deactivated or paused, or that the request failed.
 */
package co.dorsator.app.view.IView;

public interface IDeactivateView {
    void deactivated();

    void pausedAccount();

    void errorOccurred();
}
