/*
 * Supplies an IFilePathManager by handing a Context from contextProvider to
 * FileModule.provideFilePathManager. The graph builds the factory with create, and get resolves
 * the context before delegating to the static provideFilePathManager.
 */
package utils;

import android.content.Context;
import com.jalvazo.common.internal.utils.file.IFilePathManager;
import di.utils.FileModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields IFilePathManager from FileModule. Each get() asks the providers again.
 */
public final class FilePathManagerFactory implements Factory<IFilePathManager> {
  private final FileModule module;

  private final Provider<Context> contextProvider;

  public FilePathManagerFactory(FileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFilePathManager get() {
    return provideFilePathManager(module, contextProvider.get());
  }

  public static FilePathManagerFactory create(FileModule module, Provider<Context> contextProvider) {
    return new FilePathManagerFactory(module, contextProvider);
  }

  public static IFilePathManager provideFilePathManager(FileModule instance, Context context) {
    // A null result from the module becomes a NullPointerException here, so a null manager never
    // leaves the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFilePathManager(context));
  }
}
