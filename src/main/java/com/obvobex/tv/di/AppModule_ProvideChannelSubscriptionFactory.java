/*
 * Supplies a Box<SubscriptionData> to Dagger: get obtains the BoxStore from storeProvider and asks
 * AppModule.INSTANCE.provideChannelSubscription for the box.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.SubscriptionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideChannelSubscriptionFactory implements Factory<Box<SubscriptionData>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideChannelSubscriptionFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<SubscriptionData> get() {
    // The store comes from the provider on every call; this factory stores nothing between calls.
    return provideChannelSubscription(storeProvider.get());
  }

  public static AppModule_ProvideChannelSubscriptionFactory create(
      Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideChannelSubscriptionFactory(storeProvider);
  }

  public static Box<SubscriptionData> provideChannelSubscription(BoxStore store) {
    // checkNotNullFromProvides turns a null box from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelSubscription(store));
  }
}
