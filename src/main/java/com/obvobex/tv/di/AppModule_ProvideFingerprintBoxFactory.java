/*
 * Supplies the Box<Fingerprint> to Dagger: get takes the BoxStore from storeProvider and asks
 * AppModule.INSTANCE.provideFingerprintBox for the box.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Fingerprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideFingerprintBoxFactory implements Factory<Box<Fingerprint>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideFingerprintBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<Fingerprint> get() {
    // The provider is consulted on every call, and this factory stores nothing between calls.
    return provideFingerprintBox(storeProvider.get());
  }

  public static AppModule_ProvideFingerprintBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideFingerprintBoxFactory(storeProvider);
  }

  public static Box<Fingerprint> provideFingerprintBox(BoxStore store) {
    // Throws a NullPointerException when the module returns null, so callers never get a null box.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFingerprintBox(store));
  }
}
