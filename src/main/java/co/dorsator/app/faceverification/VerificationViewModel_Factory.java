/*
 * Builds VerificationViewModel instances for Dagger from four providers: the API client, the API
 * contract, shared preferences and the resource provider. The constructor only stores the
 * providers. get takes one value from each provider and passes them to newInstance, which calls
 * the view model constructor. Whether two view models share a dependency depends on how each
 * provider is scoped.
 */
package co.dorsator.app.faceverification;

import android.content.SharedPreferences;

import co.dorsator.app.common.ResourceProvider;
import co.dorsator.app.data.api.ApiContract;
import co.dorsator.app.util.network.retrofit.HudApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<HudApi> hudApiProvider;

  private final Provider<ApiContract> apiContractProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public VerificationViewModel_Factory(
      Provider<HudApi> hudApiProvider,
      Provider<ApiContract> apiContractProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.hudApiProvider = hudApiProvider;
    this.apiContractProvider = apiContractProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Each provider is asked again on every call, and newInstance always calls new, so each get
    // returns a separate view model.
    return newInstance(
        hudApiProvider.get(),
        apiContractProvider.get(),
        sharedPrefProvider.get(),
        resourceProvider.get());
  }

  /**
   * Does no more than the constructor; it gives a component a static entry point for building the
   * factory.
   */
  public static VerificationViewModel_Factory create(
      Provider<HudApi> hudApiProvider,
      Provider<ApiContract> apiContractProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new VerificationViewModel_Factory(
        hudApiProvider, apiContractProvider, sharedPrefProvider, resourceProvider);
  }

  /**
   * Takes values that are already resolved, so a view model can be built this way with no
   * providers at all.
   */
  public static VerificationViewModel newInstance(
      HudApi hudApi,
      ApiContract apiContract,
      SharedPreferences sharedPref,
      ResourceProvider resourceProvider) {
    return new VerificationViewModel(hudApi, apiContract, sharedPref, resourceProvider);
  }
}
