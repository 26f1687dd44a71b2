/*
 * Provides the Box<EPG> for Dagger by taking the BoxStore from storeProvider on each get and
 * passing it to AppModule.INSTANCE.provideEPGBox.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.EPG;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideEPGBoxFactory implements Factory<Box<EPG>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideEPGBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<EPG> get() {
    // Every call reaches the provider and the module again; nothing is cached.
    return provideEPGBox(storeProvider.get());
  }

  public static AppModule_ProvideEPGBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideEPGBoxFactory(storeProvider);
  }

  public static Box<EPG> provideEPGBox(BoxStore store) {
    // A null box from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEPGBox(store));
  }
}
