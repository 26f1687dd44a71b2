/*
 * Provides the Box<EdgeReach> for Dagger: on each get the BoxStore from storeProvider goes to
 * AppModule.INSTANCE.provideEdgeReachBox.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.EdgeReach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideEdgeReachBoxFactory implements Factory<Box<EdgeReach>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideEdgeReachBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<EdgeReach> get() {
    // The store is fetched on every call; which store is used depends on storeProvider.
    return provideEdgeReachBox(storeProvider.get());
  }

  public static AppModule_ProvideEdgeReachBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideEdgeReachBoxFactory(storeProvider);
  }

  public static Box<EdgeReach> provideEdgeReachBox(BoxStore store) {
    // checkNotNullFromProvides makes a null box from the module fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEdgeReachBox(store));
  }
}
