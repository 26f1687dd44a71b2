/*
 * Supplies the ObjectBox Box<Message> for injection. get() pulls a BoxStore from storeProvider and
 * delegates to AppModule.INSTANCE.provideMessageBox.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideMessageBoxFactory implements Factory<Box<Message>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideMessageBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<Message> get() {
    return provideMessageBox(storeProvider.get());
  }

  public static AppModule_ProvideMessageBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideMessageBoxFactory(storeProvider);
  }

  public static Box<Message> provideMessageBox(BoxStore store) {
    // A null return from the module method is rejected with an exception rather than passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMessageBox(store));
  }
}
