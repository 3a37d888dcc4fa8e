/*
 * Callbacks for a report form: an empty field, an over-long message, success or error. The nested
 * interface covers the outcomes of a password change.
 */
package co.dorsator.app.view.IView;

public interface IReportView {
    void titleEmpty();

    void emailEmpty();

    void messageEmpty();

    void reportSuccessful();

    void reportError();

    void messageTooLong();

    // password change
    interface IChangePasswordView {
        void passwordChanged();

        void badPasswordFormat();

        void passwordMismatch();

        void incorrectPassword();

        void errorOccurred();
    }

}
