/*
 * Binds the after-scan screen's views to an AfterScanViewModel. It maps the inflated layout into
 * view fields, watches ten observable fields of the model plus the model itself, and writes their
 * values into visibility, clickability, drawables, text and an animated progress bar. Changes come
 * in through setViewModel or onFieldChange, which only set bits in the shared mDirtyFlags mask and
 * request a rebind. executeBindings later takes and clears that mask and reapplies only the view
 * properties whose bits are set. Clicks go the other way: eight numbered listeners lead to
 * _internalCallbackOnClick, which calls the matching model method when a model is bound.
 */
package com.teldator.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.teldator.common.BR;
import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel;
import com.teldator.common.utils.databinding.CommonAdaptersKt;
import com.teldator.common.utils.databinding.ImageViewBindingAdaptersKt;
import com.teldator.common.utils.databinding.ViewAdaptersKt;

/**
 * Implements the callback Listener so that each of the eight OnClickListener objects can hand its
 * numeric id back to _internalCallbackOnClick.
 */
public class FragmentAfterscanBindingImpl extends FragmentAfterscanBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions are still given fixed slots in the
        // bindings array, after the bound views, so the parent constructor can receive them as
        // typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is cast to ShadowLayout and slot 17 to ConstraintLayout in the private
        // constructor, so these indices must stay in step with those casts.
        sViewsWithIds.put(com.teldator.common.R.id.slMainContainer, 16);
        sViewsWithIds.put(com.teldator.common.R.id.btnCaptureContainer, 17);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Its drawable switches between the pin and unpin icons with isPinned, through
     * loadImageDrawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shown while isProgressBarVisible is true, the same state that makes the clickable controls
     * unclickable.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * Its click (callback id 3) calls showHelp, and it is clickable only while the progress
     * overlay is hidden.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Its click (callback id 5) calls resetTransformations. It is visible only when reset is
     * enabled and the marker is transformed.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * The numeric suffix of each field is not its callback id: mCallback16 carries id 1 and
     * mCallback23 carries id 8, as assigned in the constructor. The id is what
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and returns an array of 18 slots, one per binding index.
     * That covers the bound views at 0–15 and the two id-only views at 16 and 17.
     */
    public FragmentAfterscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The 11 passed to the parent is the number of observable slots, 0 through 10, that
     * updateRegistration and onFieldChange use. Each cast pulls a view from its binding index, and
     * slot 0 is the root FrameLayout.
     */
    private FragmentAfterscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.teldator.common.ui.view.customviews.ShadowLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to locate each view by its binding index, so that
        // leftover binding markers do not remain on the views.
        this.btnBack.setTag(null);
        this.btnCancelFullscreen.setTag(null);
        this.btnCapture.setTag(null);
        this.btnFullscreen.setTag(null);
        this.btnHelpContainer.setTag(null);
        this.btnPin.setTag(null);
        this.btnStopRecording.setTag(null);
        this.cutContainer.setTag(null);
        this.ivMute.setTag(null);
        this.ivShowHideMarker.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvButtonPin.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.teldator.common.generated.callback.OnClickListener(this, 8);
        // Each listener gets the id that _internalCallbackOnClick maps to a model method: 1 back,
        // 2 marker toggle, 3 help, 4 mute, 5 reset, 6 cancel fullscreen, 7 fullscreen, 8 pin.
        mCallback19 = new com.teldator.common.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.teldator.common.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.teldator.common.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.teldator.common.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.teldator.common.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.teldator.common.generated.callback.OnClickListener(this, 3);
        // Must run last, after the views and listeners exist. The first binding pass then sees the
        // 0x800 bit and applies every block, including the one-time btnBack listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This loses nothing, because every mask that executeBindings
        // tests contains 0x800, so this single bit already forces every block to run.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel ViewModel) {
        // Registering the model in slot 10 makes its whole-object notifications arrive as
        // onFieldChange case 10. A null model is allowed, and every value read in executeBindings
        // then falls back to false, 0 or null.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every mask of executeBindings except the 0x800-only listener
            // block. A new model therefore refreshes all derived view state without reinstalling
            // the back listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Each handler marks bit 1 <<
        // slot: slot 0 gives 0x1, slot 9 gives 0x200 and slot 10 gives 0x400. Ids with no case
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsMarkerHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsResetButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSoundPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsMarkerTransformed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsMuted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRecordingProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
        // ObservableBoolean and ObservableInt report a changed value with BR._all, so only that id
        // marks the field dirty. The return value says whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullscreen(androidx.databinding.ObservableBoolean ViewModelIsFullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMarkerHidden(androidx.databinding.ObservableBoolean ViewModelIsMarkerHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResetButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsResetButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSoundPlaying(androidx.databinding.ObservableBoolean ViewModelIsSoundPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPinned(androidx.databinding.ObservableBoolean ViewModelIsPinned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMarkerTransformed(androidx.databinding.ObservableBoolean ViewModelIsMarkerTransformed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMuted(androidx.databinding.ObservableBoolean ViewModelIsMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordingProgress(androidx.databinding.ObservableInt ViewModelRecordingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel ViewModel, int fieldId) {
        // Only whole-object changes of the model mark it dirty. A notification for one specific
        // property of the model returns false and changes nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AfterScanViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or one of its observables is
        // null: false flags, zero progress and null drawables or text.
        boolean viewModelIsProgressBarVisibleGetValue = false;
        boolean viewModelIsProgressBarVisibleGetValueInverse = false;
        boolean viewModelIsFullscreenGetValue = false;
        boolean viewModelIsFullscreenGetInverse = false;
        ObservableBoolean viewModelIsFullscreen = null;
        int viewModelGetRecordingProgressMax = 0;
        long viewModelRecordingProgressAnimationDuration = 0L;
        int viewModelRecordingProgressGet = 0;
        boolean viewModelIsSoundPlayingGetValue = false;
        boolean viewModelIsPinnedGetValue = false;
        boolean viewModelIsRecordingGetValue = false;
        boolean viewModelIsRecordingGetValueInverse = false;
        boolean viewModelIsResetButtonEnabledGetValueViewModelIsMarkerTransformedGet = false;
        Drawable ivShowHideMarkerDrawable = null;
        Drawable ivShowHideMarkerAndroidViewAppCompatResourcesGetDrawableMboundView13AndroidViewAppCompatResourcesGetDrawableMboundView131 = null;
        Drawable ivMuteAndroidViewAppCompatResourcesGetDrawableIvMuteAndroidViewAppCompatResourcesGetDrawableIvMute1 = null;
        String tvButtonPinAndroidStringCameraPinTvButtonPinAndroidStringCameraUnpin = null;

        // 0xfff covers the twelve bits that can be set from outside: ten observable slots, the
        // model at 0x400 and the full invalidation at 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xe00 is 0x800, 0x400 and the recording-progress bit 0x200. The maximum, the
            // animation duration and the current value are read together because
            // setAnimatedProgress takes all three.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableInt viewModelRecordingProgress = null;
                if (viewModel != null) {
                    // read viewModel.recordingProgressMax
                    viewModelGetRecordingProgressMax = viewModel.getRecordingProgressMax();
                    // read viewModel.recordingProgressAnimationDuration
                    viewModelRecordingProgressAnimationDuration = viewModel.getRecordingProgressAnimationDuration();
                    // read viewModel.recordingProgress
                    viewModelRecordingProgress = viewModel.getRecordingProgress();
                }
                // Re-points slot 9 at whatever observable the model now returns, so later changes
                // on that instance come back as onFieldChange case 9.
                updateRegistration(9, viewModelRecordingProgress);

                if (viewModelRecordingProgress != null) {
                    // read viewModel.recordingProgress.get()
                    viewModelRecordingProgressGet = viewModelRecordingProgress.get();
                }
            }
            // 0xc01 pairs the progress-visible bit 0x1 with the model and full bits. The inverse
            // computed here is the clickability flag for most controls.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean viewModelIsProgressBarVisible = null;
                if (viewModel != null) {
                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                }
                updateRegistration(0, viewModelIsProgressBarVisible);

                if (viewModelIsProgressBarVisible != null) {
                    // read viewModel.isProgressBarVisible.get()
                    viewModelIsProgressBarVisibleGetValue = viewModelIsProgressBarVisible.get();
                }

                // read !viewModel.isProgressBarVisible.get()
                viewModelIsProgressBarVisibleGetValueInverse = !viewModelIsProgressBarVisibleGetValue;
            }
            // 0xc02 rereads fullscreen. Its inverse drives the fullscreen, help and pin controls,
            // and it feeds the back and capture visibility.
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFullscreen
                    viewModelIsFullscreen = viewModel.isFullscreen();
                }
                updateRegistration(1, viewModelIsFullscreen);

                if (viewModelIsFullscreen != null) {
                    // read viewModel.isFullscreen.get()
                    viewModelIsFullscreenGetValue = viewModelIsFullscreen.get();
                }

                // read !viewModel.isFullscreen.get()
                viewModelIsFullscreenGetInverse = !viewModelIsFullscreenGetValue;
            }
            // 0xc04 covers the marker-hidden bit 0x4. The icon is resolved through
            // AppCompatResources against ivShowHideMarker's context.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelIsMarkerHidden = null;
                boolean viewModelIsMarkerHiddenGet = false;
                if (viewModel != null) {
                    // read viewModel.isMarkerHidden
                    viewModelIsMarkerHidden = viewModel.isMarkerHidden();
                }
                updateRegistration(2, viewModelIsMarkerHidden);

                if (viewModelIsMarkerHidden != null) {
                    // read viewModel.isMarkerHidden.get()
                    viewModelIsMarkerHiddenGet = viewModelIsMarkerHidden.get();
                }
                // The extra bits set here exist only in the local copy of the mask and record
                // which drawable branch was taken.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsMarkerHiddenGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.isMarkerHidden.get() ? ic_marker_hidden : ic_marker_shown
                ivShowHideMarkerDrawable = AppCompatResources.getDrawable(ivShowHideMarker.getContext(),
                        viewModelIsMarkerHiddenGet ? R.drawable.ic_marker_hidden : R.drawable.ic_marker_shown);
            }
            // 0xc88 combines bits 0x8 and 0x80, because the reset control depends on both
            // isResetButtonEnabled and isMarkerTransformed.
            if ((dirtyFlags & 0xc88L) != 0) {
                ObservableBoolean viewModelIsResetButtonEnabled = null;
                ObservableBoolean viewModelIsMarkerTransformed = null;
                boolean viewModelIsResetButtonEnabledGet = false;
                boolean viewModelIsResetButtonEnabledGetValueViewModelIsMarkerTransformedGet1 = false;
                if (viewModel != null) {
                    // read viewModel.isResetButtonEnabled
                    viewModelIsResetButtonEnabled = viewModel.isResetButtonEnabled();
                    // read viewModel.isMarkerTransformed
                    viewModelIsMarkerTransformed = viewModel.isMarkerTransformed();
                }
                updateRegistration(3, viewModelIsResetButtonEnabled);
                updateRegistration(7, viewModelIsMarkerTransformed);

                if (viewModelIsResetButtonEnabled != null) {
                    // read viewModel.isResetButtonEnabled.get()
                    viewModelIsResetButtonEnabledGet = viewModelIsResetButtonEnabled.get();
                }
                if (viewModelIsMarkerTransformed != null) {
                    // read viewModel.isMarkerTransformed.get()
                    viewModelIsResetButtonEnabledGetValueViewModelIsMarkerTransformedGet1 = viewModelIsMarkerTransformed.get();
                }
                // The non-short-circuit & reads both values, and the result is true only when both
                // are true. For example, enabled true and transformed false gives false, which
                // hides the reset control.
                viewModelIsResetButtonEnabledGetValueViewModelIsMarkerTransformedGet = viewModelIsResetButtonEnabledGetValueViewModelIsMarkerTransformedGet1 & viewModelIsResetButtonEnabledGet;
            }
            // 0xc10 covers the sound-playing bit 0x10, which only decides whether ivMute is
            // visible.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean viewModelIsSoundPlaying = null;
                if (viewModel != null) {
                    // read viewModel.isSoundPlaying
                    viewModelIsSoundPlaying = viewModel.isSoundPlaying();
                }
                updateRegistration(4, viewModelIsSoundPlaying);

                if (viewModelIsSoundPlaying != null) {
                    // read viewModel.isSoundPlaying.get()
                    viewModelIsSoundPlayingGetValue = viewModelIsSoundPlaying.get();
                }
            }
            // 0xc20 covers the pinned bit 0x20. Pinning switches the icon, the label and the
            // marker toggle's visibility together.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean viewModelIsPinned = null;
                if (viewModel != null) {
                    // read viewModel.isPinned
                    viewModelIsPinned = viewModel.isPinned();
                }
                updateRegistration(5, viewModelIsPinned);

                if (viewModelIsPinned != null) {
                    // read viewModel.isPinned.get()
                    viewModelIsPinnedGetValue = viewModelIsPinned.get();
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsPinnedGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.isPinned.get() ? ic_unpin : ic_pin
                ivShowHideMarkerAndroidViewAppCompatResourcesGetDrawableMboundView13AndroidViewAppCompatResourcesGetDrawableMboundView131 = AppCompatResources.getDrawable(mboundView13.getContext(),
                        viewModelIsPinnedGetValue ? R.drawable.ic_unpin : R.drawable.ic_pin);
                // read viewModel.isPinned.get() ? camera_unpin : camera_pin
                if (viewModelIsPinnedGetValue) {
                    // When pinned the label offers unpin, and otherwise it offers pin, matching
                    // the icon chosen above.
                    tvButtonPinAndroidStringCameraPinTvButtonPinAndroidStringCameraUnpin = tvButtonPin.getResources().getString(R.string.camera_unpin);
                }
                else {
                    tvButtonPinAndroidStringCameraPinTvButtonPinAndroidStringCameraUnpin = tvButtonPin.getResources().getString(R.string.camera_pin);
                }
            }
            // 0xc42 also includes the fullscreen bit 0x2. The back and capture visibility depends
            // on both recording and fullscreen, so a change to either must recompute it.
            if ((dirtyFlags & 0xc42L) != 0) {
                ObservableBoolean viewModelIsRecording = null;
                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording();
                }
                updateRegistration(6, viewModelIsRecording);

                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording.get()
                    viewModelIsRecordingGetValue = viewModelIsRecording.get();
                }

                // read !viewModel.isRecording.get()
                viewModelIsRecordingGetValueInverse = !viewModelIsRecordingGetValue;
                // Bit 0x2000 marks the not-recording case, and 0x1000 marks the recording case.
                // Only 0x2000 is read again below, to decide whether fullscreen must be reread.
                if((dirtyFlags & 0xc42L) != 0) {
                    if(viewModelIsRecordingGetValueInverse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xd00 covers the muted bit 0x100, which picks between the audio-off and audio-on
            // icons.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewModelIsMuted = null;
                boolean viewModelIsMutedGetValue = false;
                if (viewModel != null) {
                    // read viewModel.isMuted
                    viewModelIsMuted = viewModel.isMuted();
                }
                updateRegistration(8, viewModelIsMuted);

                if (viewModelIsMuted != null) {
                    // read viewModel.isMuted.get()
                    viewModelIsMutedGetValue = viewModelIsMuted.get();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsMutedGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.isMuted.get() ? ic_audio_off : ic_audio_on
                ivMuteAndroidViewAppCompatResourcesGetDrawableIvMuteAndroidViewAppCompatResourcesGetDrawableIvMute1 = AppCompatResources.getDrawable(ivMute.getContext(),
                        viewModelIsMutedGetValue ? R.drawable.ic_audio_off : R.drawable.ic_audio_on);
            }
        }
        // the visibility of back and capture buttons also depends on fullscreen when not recording
        if ((dirtyFlags & 0x2000L) != 0) {

                // Needed when only the recording bit changed. The fullscreen block above was then
                // skipped and its inverse is still false. For example, recording going from true
                // to false with fullscreen false gives an inverse of true, so back and capture
                // become visible again.
                if (viewModel != null) {
                    // read viewModel.isFullscreen
                    viewModelIsFullscreen = viewModel.isFullscreen();
                }
                updateRegistration(1, viewModelIsFullscreen);

                if (viewModelIsFullscreen != null) {
                    // read viewModel.isFullscreen.get()
                    viewModelIsFullscreenGetValue = viewModelIsFullscreen.get();
                }

                // read !viewModel.isFullscreen.get()
                viewModelIsFullscreenGetInverse = !viewModelIsFullscreenGetValue;
        }

        // Back and capture are shown only when not recording and not fullscreen. While recording
        // this stays false, whatever the fullscreen state.
        boolean viewModelIsFullscreenGetInverseViewModelIsRecordingGetValue = false;
        if (((dirtyFlags & 0xc42L) != 0) && viewModelIsRecordingGetValueInverse) {

                // read !viewModel.isRecording.get() ? !viewModel.isFullscreen.get() : false
                viewModelIsFullscreenGetInverseViewModelIsRecordingGetValue = viewModelIsFullscreenGetInverse;
        }
        // Only a full invalidation sets this bit. The back listener never depends on model state,
        // so it is installed once and not reset on later passes.
        if ((dirtyFlags & 0x800L) != 0) {

                btnBack.setOnClickListener(mCallback16);
        }
        // Uses the same 0xc42 mask that computed the combined value, so both buttons always
        // receive a freshly computed flag.
        if ((dirtyFlags & 0xc42L) != 0) {

            this.btnBack.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsFullscreenGetInverseViewModelIsRecordingGetValue));
            this.btnCapture.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsFullscreenGetInverseViewModelIsRecordingGetValue));
        }
        // The cancel-fullscreen button shows when fullscreen is on. The fullscreen, help and pin
        // controls show when it is off. The same inverse sets the fullscreen and pin buttons'
        // clickability as their listeners are installed.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.btnCancelFullscreen.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsFullscreenGetValue));
            this.btnFullscreen.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsFullscreenGetInverse));
            ViewBindingAdapter.setOnClick(this.btnFullscreen, mCallback22, viewModelIsFullscreenGetInverse);
            this.btnHelpContainer.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsFullscreenGetInverse));
            this.btnPin.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsFullscreenGetInverse));
            ViewBindingAdapter.setOnClick(this.btnPin, mCallback23, viewModelIsFullscreenGetInverse);
        }
        // While the progress overlay is visible, every control below loses clickability and the
        // overlay container is shown. Hiding the overlay restores both.
        if ((dirtyFlags & 0xc01L) != 0) {

            // setOnClick installs the listener and sets clickability from the third argument. The
            // listener stays attached while clicks are disabled.
            ViewBindingAdapter.setOnClick(this.btnCancelFullscreen, mCallback21, viewModelIsProgressBarVisibleGetValueInverse);
            this.btnCapture.setClickable(viewModelIsProgressBarVisibleGetValueInverse);
            ViewBindingAdapter.setOnClick(this.ivMute, mCallback19, viewModelIsProgressBarVisibleGetValueInverse);
            ViewBindingAdapter.setOnClick(this.ivShowHideMarker, mCallback17, viewModelIsProgressBarVisibleGetValueInverse);
            this.mboundView15.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsProgressBarVisibleGetValue));
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback18, viewModelIsProgressBarVisibleGetValueInverse);
            ViewBindingAdapter.setOnClick(this.mboundView6, mCallback20, viewModelIsProgressBarVisibleGetValueInverse);
        }
        // The stop-recording button and the recording progress bar share visibility with
        // isRecording.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.btnStopRecording.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsRecordingGetValue));
            this.mboundView10.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsRecordingGetValue));
        }
        // The mute toggle is visible only while sound is playing. Its icon is updated separately
        // below.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.ivMute.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsSoundPlayingGetValue));
        }
        // Applies the icon resolved from isMuted through the project's shadow-aware adapter
        // instead of a plain setImageDrawable.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.teldator.common.utils.databinding.ViewAdaptersKt.setShadowSrcCompat(this.ivMute, ivMuteAndroidViewAppCompatResourcesGetDrawableIvMuteAndroidViewAppCompatResourcesGetDrawableIvMute1);
        }
        // Pinning shows the marker toggle and updates the pin icon and label chosen in the pinned
        // block.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivShowHideMarker.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsPinnedGetValue));
            com.teldator.common.utils.databinding.ImageViewBindingAdaptersKt.loadImageDrawable(this.mboundView13, ivShowHideMarkerAndroidViewAppCompatResourcesGetDrawableMboundView13AndroidViewAppCompatResourcesGetDrawableMboundView131);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonPin, tvButtonPinAndroidStringCameraPinTvButtonPinAndroidStringCameraUnpin);
        }
        // Applies the marker icon resolved from isMarkerHidden.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.teldator.common.utils.databinding.ViewAdaptersKt.setShadowSrcCompat(this.ivShowHideMarker, ivShowHideMarkerDrawable);
        }
        // Passes the maximum, the current value and the animation duration together. With a null
        // model all three are 0.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.teldator.common.utils.databinding.ViewAdaptersKt.setAnimatedProgress(this.mboundView10, viewModelGetRecordingProgressMax, viewModelRecordingProgressGet, viewModelRecordingProgressAnimationDuration);
        }
        // Shows the reset control only when the combined reset-enabled and marker-transformed flag
        // is true.
        if ((dirtyFlags & 0xc88L) != 0) {

            this.mboundView6.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsResetButtonEnabledGetValueViewModelIsMarkerTransformedGet));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from btnBack, whose listener is installed only on a full invalidation.
            case 1: {
                // localize variables for thread safety
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            // Id 2 comes from ivShowHideMarker. Its clickability follows the progress overlay and
            // its visibility follows isPinned.
            case 2: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleHideMarkerState();
                }
                break;
            }
            case 3: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showHelp();
                }
                break;
            }
            // Id 4 comes from ivMute. Toggling mute changes isMuted, which comes back as slot 8
            // and swaps the icon.
            case 4: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleIsMuted();
                }
                break;
            }
            // Id 5 comes from the reset control. It is visible only while reset is enabled and the
            // marker is transformed.
            case 5: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.resetTransformations();
                }
                break;
            }
            case 6: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onButtonCancelFullscreen();
                }
                break;
            }
            // Id 7 comes from btnFullscreen, which is clickable only while not in fullscreen.
            case 7: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onButtonFullscreenClick();
                }
                break;
            }
            // Id 8 comes from btnPin, which is also clickable only while not in fullscreen.
            case 8: {
                AfterScanViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onButtonPinClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
