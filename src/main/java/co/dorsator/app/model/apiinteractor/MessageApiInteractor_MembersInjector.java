/*
 * Sets the interceptor field of a MessageApiInteractor after it is built. injectMembers reads one
 * TokenInterceptor from the provider and passes it to injectInterceptor, which assigns it. No
 * other field is set here.
 */
package co.dorsator.app.model.apiinteractor;

import co.dorsator.app.util.network.retrofit.TokenInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageApiInteractor_MembersInjector implements MembersInjector<MessageApiInteractor> {
  private final Provider<TokenInterceptor> interceptorProvider;

  public MessageApiInteractor_MembersInjector(Provider<TokenInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static MembersInjector<MessageApiInteractor> create(
      Provider<TokenInterceptor> interceptorProvider) {
    return new MessageApiInteractor_MembersInjector(interceptorProvider);
  }

  @Override
  public void injectMembers(MessageApiInteractor instance) {
    injectInterceptor(instance, interceptorProvider.get());
  }

  public static void injectInterceptor(
      MessageApiInteractor instance, TokenInterceptor interceptor) {
    // Stores the value as given, with no check; whatever the provider returns, null included, ends
    // up in the field.
    instance.interceptor = interceptor;
  }
}
