/*
 * Delivers a Notifications result on success, or reports failure through onError, which gives no
 * cause.
 */
package co.dorsator.app.model.callback;

import co.dorsator.app.model.models.Notifications;

public interface NotificationsCallback {
  void onSuccess(Notifications notifications);
  void onError();
}
