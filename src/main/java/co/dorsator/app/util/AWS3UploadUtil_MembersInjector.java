/*
 * Sets three fields of an existing AWS3UploadUtil through Dagger's MembersInjector contract: an
 * AWS S3 TransferUtility, the app's ApiService and a SharedPreferences. create and the constructor
 * only keep the three providers. injectMembers reads each provider once and passes the value to
 * the matching static setter. Other code can also call those setters to set a single field by
 * hand.
 */
package co.dorsator.app.util;

import android.content.SharedPreferences;

import co.dorsator.app.data.api.ApiService;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AWS3UploadUtil_MembersInjector implements MembersInjector<AWS3UploadUtil> {
  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AWS3UploadUtil_MembersInjector(
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.transferUtilityProvider = transferUtilityProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AWS3UploadUtil> create(
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AWS3UploadUtil_MembersInjector(
        transferUtilityProvider, apiServiceProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AWS3UploadUtil instance) {
    // Fields are set in the order transfer utility, API service, then preferences. If a provider
    // throws, the fields after it stay unset on this instance.
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectTransferUtility(
      AWS3UploadUtil instance, TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectApiService(AWS3UploadUtil instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSharedPrefs(AWS3UploadUtil instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
