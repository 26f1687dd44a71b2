/*
 * Builds a MessageRepository on top of a Box<Message>. get() asks boxProvider for the box and
 * passes it to AppModule.INSTANCE.provideMessageRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Message;
import com.obvobex.tv.data.model.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final Provider<Box<Message>> boxProvider;

  public AppModule_ProvideMessageRepositoryFactory(Provider<Box<Message>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public MessageRepository get() {
    // No result is cached, so each call makes one request to boxProvider and one call to the
    // module method.
    return provideMessageRepository(boxProvider.get());
  }

  public static AppModule_ProvideMessageRepositoryFactory create(Provider<Box<Message>> boxProvider) {
    return new AppModule_ProvideMessageRepositoryFactory(boxProvider);
  }

  public static MessageRepository provideMessageRepository(Box<Message> box) {
    // checkNotNullFromProvides turns a null repository from the module into an immediate
    // exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMessageRepository(box));
  }
}
