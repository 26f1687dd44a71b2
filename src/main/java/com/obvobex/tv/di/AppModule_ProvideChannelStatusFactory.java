/*
 * Opens the ChannelStatus box on each get, using the BoxStore taken from storeProvider and
 * AppModule.INSTANCE.provideChannelStatus.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.ChannelStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideChannelStatusFactory implements Factory<Box<ChannelStatus>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideChannelStatusFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<ChannelStatus> get() {
    // The store provider is queried on every call, so which store is used is decided by that
    // provider.
    return provideChannelStatus(storeProvider.get());
  }

  public static AppModule_ProvideChannelStatusFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideChannelStatusFactory(storeProvider);
  }

  public static Box<ChannelStatus> provideChannelStatus(BoxStore store) {
    // Rejects a null box from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelStatus(store));
  }
}
