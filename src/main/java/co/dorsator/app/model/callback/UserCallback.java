/*
 * Delivers the loaded User on success, or reports failure through onUserError, which carries no
 * detail.
 */
package co.dorsator.app.model.callback;

import co.dorsator.app.model.models.User;

public interface UserCallback {
  void onSuccess(User user);
  void onUserError();
}
