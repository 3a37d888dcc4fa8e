/*
 * Supplies the app's shared dependencies and hands them to objects that are already constructed,
 * such as activities, fragments, dialogs, API interactors, deserializers and the S3 upload helper.
 * A Builder collects the AppModule, and build() creates AppComponentImpl, whose constructor links
 * one caching provider per dependency the module supplies. Some providers take earlier ones as
 * inputs: the interceptor feeds the HTTP client, which feeds the API, and the S3 client feeds the
 * transfer utility. Each inject method then sets fields on the given instance from those
 * providers, so all callers of one component share the same instance of each cached dependency;
 * the app context is instead requested from the module on every injection.
 */
package co.dorsator.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;

import co.dorsator.app.data.api.ApiService;
import co.dorsator.app.model.apiinteractor.BaseApiInteractor;
import co.dorsator.app.model.apiinteractor.BaseApiInteractor_MembersInjector;
import co.dorsator.app.model.apiinteractor.MessageApiInteractor;
import co.dorsator.app.model.apiinteractor.MessageApiInteractor_MembersInjector;
import co.dorsator.app.model.apiinteractor.UtilApiInteractor;
import co.dorsator.app.model.apiinteractor.UtilApiInteractor_MembersInjector;
import co.dorsator.app.model.repository.BaseRepository;
import co.dorsator.app.model.repository.BaseRepository_MembersInjector;
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment;
import co.dorsator.app.util.AWS3UploadUtil;
import co.dorsator.app.util.AWS3UploadUtil_MembersInjector;
import co.dorsator.app.util.FacebookInstaApiHelper;
import co.dorsator.app.util.LocationHelper;
import co.dorsator.app.util.file.PListParser;
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer;
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer_MembersInjector;
import co.dorsator.app.util.network.retrofit.HudApi;
import co.dorsator.app.util.network.retrofit.MatchesDeserializer;
import co.dorsator.app.util.network.retrofit.MatchesDeserializer_MembersInjector;
import co.dorsator.app.util.network.retrofit.TokenInterceptor;
import co.dorsator.app.util.network.retrofit.TokenInterceptor_MembersInjector;
import co.dorsator.app.util.notifications.RingtoneService;
import co.dorsator.app.util.notifications.RingtoneWorker;
import co.dorsator.app.view.BaseActivity;
import co.dorsator.app.view.BaseActivity_MembersInjector;
import co.dorsator.app.view.BaseDialogFragment;
import co.dorsator.app.view.BaseDialogFragment_MembersInjector;
import co.dorsator.app.view.BaseFragment;
import co.dorsator.app.view.BaseFragment_MembersInjector;
import co.dorsator.app.view.LogoutFragment;
import co.dorsator.app.view.customviews.BaseBottomSheetDialog;
import co.dorsator.app.view.customviews.BaseBottomSheetDialog_MembersInjector;
import co.dorsator.app.view.debug.DebugActivity;
import co.dorsator.app.view.editprofile.EditProfileActivity;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.w3c.dom.NodeList;

/**
 * Holds no state and cannot be instantiated, so builder() is the only way to obtain a component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call returns a fresh Builder, so two components built from separate builders keep
   * separate caches and therefore separate instances of every dependency.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Dagger's checkNotNull, which throws NullPointerException;
     * calling this twice keeps the last module passed.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule(...) was never called, so every component that is
     * returned has a non-null module.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Implements AppComponent by keeping one lazily created, cached instance per module-provided
   * dependency and copying those instances into the fields of whatever object an inject method
   * receives.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept alongside the providers because the app context is fetched from this module on each
     * injection rather than through a cached provider.
     */
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize and wrapped in DoubleCheck, so its first
     * get() runs the module factory and later calls return that same object for the life of this
     * component.
     */
    Provider<TokenInterceptor> provideInterceptorProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<HudApi> provideBaseApiProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    Provider<RequestOptions> provideGlideRequestOptionsProvider;

    Provider<LocationHelper> locationHelperProvider;

    Provider<FacebookInstaApiHelper> fbInstaApiHelperProvider;

    Provider<HashMap<PListParser.NodeListType, NodeList>> provideNodeListsProvider;

    Provider<AmazonS3Client> provideAmazonS3Provider;

    Provider<TransferUtility> provideTransferUtilityProvider;

    Provider<ApiService> apiServiceProvider;

    /**
     * Only links providers; no module factory runs here, because DoubleCheck delays creation until
     * the first get().
     */
    AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    private void initialize(final AppModule appModuleParam) {
      // Must be assigned before the OkHttp provider on the next line but one, which takes it as
      // input; reordering would hand the client factory a null provider.
      this.provideInterceptorProvider = DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(appModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
      // Receives the interceptor provider, so the client factory can reach the same cached
      // TokenInterceptor that provideInterceptor() and the interactors receive.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideInterceptorProvider));
      // Built on the cached client provider; the first get() here also creates the OkHttp client
      // if nothing has requested it yet.
      this.provideBaseApiProvider = DoubleCheck.provider(AppModule_ProvideBaseApiFactory.create(appModuleParam, provideOkHttpClientProvider));
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAnalyticsFactory.create(appModuleParam));
      this.provideGlideRequestOptionsProvider = DoubleCheck.provider(AppModule_ProvideGlideRequestOptionsFactory.create(appModuleParam));
      this.locationHelperProvider = DoubleCheck.provider(AppModule_LocationHelperFactory.create(appModuleParam));
      this.fbInstaApiHelperProvider = DoubleCheck.provider(AppModule_FbInstaApiHelperFactory.create(appModuleParam));
      this.provideNodeListsProvider = DoubleCheck.provider(AppModule_ProvideNodeListsFactory.create(appModuleParam));
      this.provideAmazonS3Provider = DoubleCheck.provider(AppModule_ProvideAmazonS3Factory.create(appModuleParam));
      // Relies on provideAmazonS3Provider having been assigned on the line above; the first get()
      // creates the S3 client and then the transfer utility from it.
      this.provideTransferUtilityProvider = DoubleCheck.provider(AppModule_ProvideTransferUtilityFactory.create(appModuleParam, provideAmazonS3Provider));
      this.apiServiceProvider = DoubleCheck.provider(AppModule_ApiServiceFactory.create(appModuleParam));
    }

    @Override
    public TokenInterceptor provideInterceptor() {
      // Repeated calls return the same interceptor object, which is the one also injected into
      // UtilApiInteractor and MessageApiInteractor.
      return provideInterceptorProvider.get();
    }

    @Override
    public void inject(Application application) {
    }

    @Override
    public void inject(TokenInterceptor interceptor) {
      injectTokenInterceptor(interceptor);
    }

    /**
     * Fills both the members UtilApiInteractor shares with BaseApiInteractor and its own, so
     * callers need only this one call.
     */
    @Override
    public void inject(UtilApiInteractor utilApiInteractor) {
      injectUtilApiInteractor(utilApiInteractor);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(DebugActivity debugActivity) {
      injectDebugActivity(debugActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(BaseBottomSheetDialog baseBottomSheetDialog) {
      injectBaseBottomSheetDialog(baseBottomSheetDialog);
    }

    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void inject(DialogFragment dialogFragment) {
    }

    @Override
    public void inject(ChatMessagesDeserializer chatMessagesDeserializer) {
      injectChatMessagesDeserializer(chatMessagesDeserializer);
    }

    @Override
    public void inject(MatchesDeserializer matchesDeserializer) {
      injectMatchesDeserializer(matchesDeserializer);
    }

    @Override
    public void inject(MessageApiInteractor messageApiInteractor) {
      injectMessageApiInteractor(messageApiInteractor);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(BaseApiInteractor baseApiInteractor) {
      injectBaseApiInteractor(baseApiInteractor);
    }

    @Override
    public void inject(BaseRepository baseRepository) {
      injectBaseRepository(baseRepository);
    }

    @Override
    public void inject(ProfileBottomSheetFragment profileBottomSheetFragment) {
    }

    @Override
    public void inject(LogoutFragment logoutFragment) {
      injectLogoutFragment(logoutFragment);
    }

    @Override
    public void inject(RingtoneService ringtoneService) {
    }

    /**
     * Returns the same cached RequestOptions object that activities, fragments and dialogs receive
     * through injection.
     */
    @Override
    public RequestOptions getRequestOptions() {
      return provideGlideRequestOptionsProvider.get();
    }

    @Override
    public void inject(RingtoneWorker ringtoneWorker) {
    }

    @Override
    public void inject(AWS3UploadUtil aWS3UploadUtil) {
      injectAWS3UploadUtil(aWS3UploadUtil);
    }

    /**
     * Each call asks the module for the app context afresh, while SharedPreferences come from the
     * shared cache; the returned instance is the one passed in.
     */
    private TokenInterceptor injectTokenInterceptor(TokenInterceptor instance) {
      TokenInterceptor_MembersInjector.injectContext(instance, AppModule_ProvideAppContextFactory.provideAppContext(appModule));
      TokenInterceptor_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Applies the BaseApiInteractor members first and then UtilApiInteractor's own interceptor and
     * context. As a result, the subclass ends up with the three fields injectBaseApiInteractor
     * would set plus two more.
     */
    private UtilApiInteractor injectUtilApiInteractor(UtilApiInteractor instance) {
      BaseApiInteractor_MembersInjector.injectBaseApi(instance, provideBaseApiProvider.get());
      BaseApiInteractor_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseApiInteractor_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      UtilApiInteractor_MembersInjector.injectInterceptor(instance, provideInterceptorProvider.get());
      UtilApiInteractor_MembersInjector.injectContext(instance, AppModule_ProvideAppContextFactory.provideAppContext(appModule));
      return instance;
    }

    /**
     * Activities get four cached dependencies; unlike the fragment and dialog paths, this is the
     * only one that also receives the Facebook/Instagram helper.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      BaseActivity_MembersInjector.injectFbInstaApiHelper(instance, fbInstaApiHelperProvider.get());
      return instance;
    }

    /**
     * DebugActivity is filled only through BaseActivity's members injector, so it receives exactly
     * the four fields any BaseActivity gets and nothing of its own.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      BaseActivity_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      BaseActivity_MembersInjector.injectFbInstaApiHelper(instance, fbInstaApiHelperProvider.get());
      return instance;
    }

    /**
     * Fragments receive request options, location helper and analytics, but no SharedPreferences
     * and no Facebook/Instagram helper.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      BaseFragment_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet dialogs get only analytics and request options, the smallest set among the UI
     * base classes.
     */
    private BaseBottomSheetDialog injectBaseBottomSheetDialog(BaseBottomSheetDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      BaseBottomSheetDialog_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      return instance;
    }

    /**
     * Dialog fragments are the only UI path here that also receives SharedPreferences.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      BaseDialogFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Both deserializers receive the very same cached HashMap of node lists, so the module's parse
     * of that map happens at most once per component.
     */
    private ChatMessagesDeserializer injectChatMessagesDeserializer(ChatMessagesDeserializer instance) {
      ChatMessagesDeserializer_MembersInjector.injectNodeLists(instance, provideNodeListsProvider.get());
      return instance;
    }

    private MatchesDeserializer injectMatchesDeserializer(MatchesDeserializer instance) {
      MatchesDeserializer_MembersInjector.injectNodeLists(instance, provideNodeListsProvider.get());
      return instance;
    }

    /**
     * Sets only the interceptor field; no API, SharedPreferences or analytics fields are set on
     * this path.
     */
    private MessageApiInteractor injectMessageApiInteractor(MessageApiInteractor instance) {
      MessageApiInteractor_MembersInjector.injectInterceptor(instance, provideInterceptorProvider.get());
      return instance;
    }

    /**
     * Like DebugActivity, EditProfileActivity is populated only with the four BaseActivity
     * members.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      BaseActivity_MembersInjector.injectFbInstaApiHelper(instance, fbInstaApiHelperProvider.get());
      return instance;
    }

    /**
     * Sets the three members every base API interactor receives; the API object comes from a
     * provider chain that may create the OkHttp client and the interceptor on first use.
     */
    private BaseApiInteractor injectBaseApiInteractor(BaseApiInteractor instance) {
      BaseApiInteractor_MembersInjector.injectBaseApi(instance, provideBaseApiProvider.get());
      BaseApiInteractor_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseApiInteractor_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Repositories receive only the shared SharedPreferences instance.
     */
    private BaseRepository injectBaseRepository(BaseRepository instance) {
      BaseRepository_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * LogoutFragment is filled through BaseDialogFragment's members injector, so it gets the same
     * three fields as any dialog fragment.
     */
    private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
      BaseDialogFragment_MembersInjector.injectRequestOptions(instance, provideGlideRequestOptionsProvider.get());
      BaseDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, providesFirebaseAnalyticsProvider.get());
      BaseDialogFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The first call here may create the S3 client, the transfer utility built from it, and the
     * ApiService; all three then stay cached for later uploads.
     */
    private AWS3UploadUtil injectAWS3UploadUtil(AWS3UploadUtil instance) {
      AWS3UploadUtil_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      AWS3UploadUtil_MembersInjector.injectApiService(instance, apiServiceProvider.get());
      AWS3UploadUtil_MembersInjector.injectSharedPrefs(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }
}
