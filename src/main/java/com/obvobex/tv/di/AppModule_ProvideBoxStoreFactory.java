/*
 * Supplies a BoxStore to Dagger: on each get it pulls the Application from its provider and passes
 * it to AppModule.INSTANCE.provideBoxStore.
 */
package com.obvobex.tv.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideBoxStoreFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BoxStore get() {
    return provideBoxStore(appProvider.get());
  }

  public static AppModule_ProvideBoxStoreFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideBoxStoreFactory(appProvider);
  }

  public static BoxStore provideBoxStore(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBoxStore(app));
  }
}
