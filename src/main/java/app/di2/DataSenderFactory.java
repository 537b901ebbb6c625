/*
 * Builds an IDataSender for an ArActivity: get() takes the activity from its provider and passes
 * it to DataSenderModule.provideDataSender. Because the activity is fetched on each call, the
 * sender is tied to whichever ArActivity the provider yields at that moment.
 */
package app.di2;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.sdk.ui.activities.main.ArActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSenderFactory implements Factory<IDataSender> {
  private final DataSenderModule module;

  private final Provider<ArActivity> activityProvider;

  public DataSenderFactory(DataSenderModule module, Provider<ArActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IDataSender get() {
    return provideDataSender(module, activityProvider.get());
  }

  public static DataSenderFactory create(DataSenderModule module,
      Provider<ArActivity> activityProvider) {
    return new DataSenderFactory(module, activityProvider);
  }

  public static IDataSender provideDataSender(DataSenderModule instance, ArActivity activity) {
    // Rejects a null sender with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSender(activity));
  }
}
