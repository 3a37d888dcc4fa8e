/*
 * Hands back the list of viewed users on success, or calls onError, which carries no error
 * details.
 */
package co.dorsator.app.model.callback;

import co.dorsator.app.model.models.User;

import java.util.List;

public interface ProfilesViewedListCallback {
  void onSuccess(List<User> users);
  void onError();
}
