/*
 * Supplies the default ImageManager that UtilsModule builds from an IBearFileUtils and an
 * IFilePathManager. get() resolves the file utils first, then the path manager, from the providers
 * stored at construction, and passes both to the module. The static provideDefaultImageManager()
 * makes the same call with resolved inputs. A null manager from the module raises a
 * NullPointerException.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.utils.file.IFilePathManager;
import com.jalvazo.common.internal.utils.file.ImageManager;
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideDefaultImageManagerFactory
    implements Factory<ImageManager> {
  private final UtilsModule module;

  private final Provider<IBearFileUtils> fileUtilsProvider;

  /**
   * Source of the path manager argument, the second one the module method takes.
   */
  private final Provider<IFilePathManager> filepathManagerProvider;

  public UtilsModule_ProvideDefaultImageManagerFactory(
      UtilsModule module,
      Provider<IBearFileUtils> fileUtilsProvider,
      Provider<IFilePathManager> filepathManagerProvider) {
    this.module = module;
    this.fileUtilsProvider = fileUtilsProvider;
    this.filepathManagerProvider = filepathManagerProvider;
  }

  @Override
  public ImageManager get() {
    // Each call builds through the module again; this factory keeps no ImageManager of its own.
    return Preconditions.checkNotNullFromProvides(
        module.provideDefaultImageManager(fileUtilsProvider.get(), filepathManagerProvider.get()));
  }

  public static UtilsModule_ProvideDefaultImageManagerFactory create(
      UtilsModule module,
      Provider<IBearFileUtils> fileUtilsProvider,
      Provider<IFilePathManager> filepathManagerProvider) {
    return new UtilsModule_ProvideDefaultImageManagerFactory(
        module, fileUtilsProvider, filepathManagerProvider);
  }

  public static ImageManager provideDefaultImageManager(
      UtilsModule instance, IBearFileUtils fileUtils, IFilePathManager filepathManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDefaultImageManager(fileUtils, filepathManager));
  }
}
