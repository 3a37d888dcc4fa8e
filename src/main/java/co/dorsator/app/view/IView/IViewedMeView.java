/*
 * Callbacks that deliver the users who viewed the profile, a signal that credits are needed, or an
 * error.
 */
package co.dorsator.app.view.IView;

import co.dorsator.app.model.models.User;

import java.util.ArrayList;

public interface IViewedMeView {
    void usersRetrieved(ArrayList<User> usersList);

    void needCredits();

    void errorOccurred();
}
