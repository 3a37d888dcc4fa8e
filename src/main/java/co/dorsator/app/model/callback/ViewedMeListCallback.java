/*
 * Returns a list of users on success. A failure goes either to onError or to the separate
 * needCreditsError, so callers can handle that case on its own.
 */
package co.dorsator.app.model.callback;

import co.dorsator.app.model.models.User;

import java.util.ArrayList;

public interface ViewedMeListCallback {
  void onSuccess(ArrayList<User> userArrayList);
  void onError();
  void needCreditsError();
}
