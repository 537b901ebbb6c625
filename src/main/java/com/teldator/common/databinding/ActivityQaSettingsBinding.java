/*
 * Declares the QA settings screen's views as public final fields, plus a bindable
 * QaSettingsViewModel whose setter is left to a subclass. The constructor only stores views that
 * the caller has already resolved. The static inflate and bind methods all target
 * R.layout.activity_qa_settings. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityQaSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Spinner appConfigSpinner;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final NumberPicker npLimit;

    @NonNull
    public final AppCompatRadioButton rbAutoTheme;

    @NonNull
    public final AppCompatRadioButton rbDarkTheme;

    @NonNull
    public final AppCompatRadioButton rbLightTheme;

    @NonNull
    public final RadioGroup rgTheme;

    @NonNull
    public final Spinner spinnerHomepage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvHomepage;

    @NonNull
    public final TextView tvLimitHint;

    @NonNull
    public final TextView tvThemeHint;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected QaSettingsViewModel mViewModel;

    protected ActivityQaSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, Spinner appConfigSpinner,
            CoordinatorLayout coordinator, NumberPicker npLimit, AppCompatRadioButton rbAutoTheme,
            AppCompatRadioButton rbDarkTheme, AppCompatRadioButton rbLightTheme, RadioGroup rgTheme,
            Spinner spinnerHomepage, Toolbar toolbar, TextView tvHomepage, TextView tvLimitHint,
            TextView tvThemeHint) {
        // _localFieldCount sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appConfigSpinner = appConfigSpinner;
        this.coordinator = coordinator;
        this.npLimit = npLimit;
        this.rbAutoTheme = rbAutoTheme;
        this.rbDarkTheme = rbDarkTheme;
        this.rbLightTheme = rbLightTheme;
        this.rgTheme = rgTheme;
        this.spinnerHomepage = spinnerHomepage;
        this.toolbar = toolbar;
        this.tvHomepage = tvHomepage;
        this.tvLimitHint = tvLimitHint;
        this.tvThemeHint = tvThemeHint;
    }

    @NonNull
    public static ActivityQaSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQaSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityQaSettingsBinding>inflateInternal(inflater, R.layout.activity_qa_settings, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityQaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQaSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the returned root is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityQaSettingsBinding>inflateInternal(inflater, R.layout.activity_qa_settings, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityQaSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQaSettingsBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Binds an already-inflated view of this layout instead of inflating a new one, and casts
        // the result to this type.
        return (ActivityQaSettingsBinding)bind(_bindingComponent, view, R.layout.activity_qa_settings);
    }

    @Nullable
    public QaSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable QaSettingsViewModel qaSettingsViewModel);
}
