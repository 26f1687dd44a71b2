/*
 * Supplies the ObjectBox Box<Subscription> under the SubPreference name. get() takes a BoxStore
 * from storeProvider and calls AppModule.INSTANCE.provideSubPreferenceBox.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideSubPreferenceBoxFactory implements Factory<Box<Subscription>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideSubPreferenceBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<Subscription> get() {
    return provideSubPreferenceBox(storeProvider.get());
  }

  public static AppModule_ProvideSubPreferenceBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideSubPreferenceBoxFactory(storeProvider);
  }

  public static Box<Subscription> provideSubPreferenceBox(BoxStore store) {
    // The entity type is Subscription even though the method name says SubPreference. A null box
    // from the module throws here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSubPreferenceBox(store));
  }
}
