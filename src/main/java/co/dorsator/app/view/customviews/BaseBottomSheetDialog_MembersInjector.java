/*
 * Fills the analytics and image-request-option fields of a BaseBottomSheetDialog from two
 * providers. The constructor and create only store the providers. injectMembers pulls one value
 * from each provider and passes it to the static setters, which can also be called directly with
 * values already in hand.
 */
package co.dorsator.app.view.customviews;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseBottomSheetDialog_MembersInjector implements MembersInjector<BaseBottomSheetDialog> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<RequestOptions> requestOptionsProvider;

  public BaseBottomSheetDialog_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public static MembersInjector<BaseBottomSheetDialog> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    return new BaseBottomSheetDialog_MembersInjector(firebaseAnalyticsProvider, requestOptionsProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog instance) {
    // get() is called again on every injection, so whether dialogs share an instance depends on
    // how each provider is scoped.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectRequestOptions(instance, requestOptionsProvider.get());
  }

  public static void injectFirebaseAnalytics(BaseBottomSheetDialog instance,
      FirebaseAnalytics firebaseAnalytics) {
    // This writes straight to the field, so the field must be visible from this package.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectRequestOptions(BaseBottomSheetDialog instance,
      RequestOptions requestOptions) {
    instance.requestOptions = requestOptions;
  }
}
