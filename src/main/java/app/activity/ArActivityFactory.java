/*
 * Supplies an ArActivity to the injection graph. Each get() call asks
 * ActivityModule.provideArActivity for one.
 */
package app.activity;

import com.jalvazo.common.sdk.ui.activities.main.ArActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArActivityFactory implements Factory<ArActivity> {
    private final ActivityModule activityModule;

    public ArActivityFactory(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public ArActivity get() {
        return provideArActivity(this.activityModule);
    }

    public static ArActivity provideArActivity(ActivityModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // neither this method nor get() ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideArActivity());
    }

    public static ArActivityFactory create(ActivityModule activityModule) {
        return new ArActivityFactory(activityModule);
    }
}
