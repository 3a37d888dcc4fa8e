/*
 * Callbacks that deliver a list of viewed users, or an error.
 */
package co.dorsator.app.view.IView;

import co.dorsator.app.model.models.User;

import java.util.ArrayList;

public interface IProfilesViewedView {
    void usersRetrieved(ArrayList<User> usersList);

    void errorOccurred();
}
