/*
 * Supplies the ObjectBox Box<Live> for injection. Each get() asks storeProvider for a BoxStore and
 * hands it to AppModule.INSTANCE.provideLiveBox.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideLiveBoxFactory implements Factory<Box<Live>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideLiveBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<Live> get() {
    // The factory keeps no instance of its own, so every call goes back to storeProvider and the
    // module method.
    return provideLiveBox(storeProvider.get());
  }

  public static AppModule_ProvideLiveBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideLiveBoxFactory(storeProvider);
  }

  public static Box<Live> provideLiveBox(BoxStore store) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLiveBox(store));
  }
}
