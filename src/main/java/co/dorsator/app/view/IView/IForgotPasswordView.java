/*
 * Callbacks for a password reset: a bad email, a sent reset, or a failure.
 */
package co.dorsator.app.view.IView;

public interface IForgotPasswordView {
    void onBadEmail();
    void onEmailResetSuccess();
    void onEmailResetFailure();
}
