/*
 * Keeps a ContactViewModel and a contact form in sync both ways: five text inputs, four input
 * layouts that show error text, and a legal notice whose visibility follows the view model.
 * Observed fields report changes through onFieldChange, which sets one bit per field in
 * mDirtyFlags. A requested rebind runs executeBindings, which takes and clears those bits and
 * refreshes only the matching views. User edits flow back into the view model through the five
 * InverseBindingListener fields. Registration slots 0 to 9 match flag bits 0 to 9, and bit 10
 * marks the first binding.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;

public class ContactContentBindingImpl extends ContactContentBinding  {

    /**
     * Both tables stay null, so mapBindings in the constructor looks for no included layouts and
     * no views found by id alone, only the views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * executeBindings gives layouts 1, 3, 5 and 8 the first-name, last-name, email and message
     * error text. Edit texts 2, 4, 6, 7 and 9 hold first name, last name, email, phone and
     * message, and phone has no error binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    private InverseBindingListener firstNameTextChanged = new InverseBindingListener() {
        // Runs after the text in mboundView2 changes, because executeBindings attaches it as a
        // text watcher on the first pass. It reads the current text and stores it in the view
        // model's first-name field. If the view model or the field is null, the edit is dropped
        // without error. If the field then reports a change, onChangeViewModelFirstName sets flag
        // 0x8 and the next pass pushes the text back to mboundView2.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.getFirstName().set(enteredText)
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getFirstName() : null
            com.teldator.common.ui.view.elements.CheckableField<java.lang.String> viewModelGetFirstName = null;
            // viewModel.getFirstName() != null
            boolean viewModelGetFirstNameJavaLangObjectNull = false;



            // The view model may never have been set when the user types, so it is checked before
            // its getter is called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFirstName = viewModel.getFirstName();

                viewModelGetFirstNameJavaLangObjectNull = (viewModelGetFirstName) != (null);
                if (viewModelGetFirstNameJavaLangObjectNull) {




                    viewModelGetFirstName.set(enteredText);
                }
            }
        }
    };
    private InverseBindingListener lastNameTextChanged = new InverseBindingListener() {
        // Same path as the first-name listener, for mboundView4 and the last-name field, whose
        // change sets flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.getLastName().set(enteredText)
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getLastName() : null
            com.teldator.common.ui.view.elements.CheckableField<java.lang.String> viewModelGetLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelGetLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelGetLastName.set(enteredText);
                }
            }
        }
    };
    private InverseBindingListener emailTextChanged = new InverseBindingListener() {
        // Same path for mboundView6 and the email field, whose change sets flag 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.getEmail().set(enteredText)
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getEmail() : null
            com.teldator.common.ui.view.elements.CheckableField<java.lang.String> viewModelGetEmail = null;
            // viewModel
            com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelGetEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelGetEmail.set(enteredText);
                }
            }
        }
    };
    private InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        // Phone text from mboundView7 goes into a plain ObservableField rather than a
        // CheckableField; its change sets flag 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.getPhone().set(enteredText)
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getPhone() : null
            androidx.databinding.ObservableField<java.lang.String> viewModelGetPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelGetPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelGetPhone.set(enteredText);
                }
            }
        }
    };
    private InverseBindingListener messageTextChanged = new InverseBindingListener() {
        // Message text from mboundView9 goes into an ObservableField; its change sets flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.getMessage().set(enteredText)
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel
            com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
            // viewModel.getMessage() != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getMessage() : null
            androidx.databinding.ObservableField<java.lang.String> viewModelGetMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelGetMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelGetMessage.set(enteredText);
                }
            }
        }
    };

    /**
     * Called when the layout is inflated. mapBindings walks the root and collects the 11 tagged
     * views into an array. Slots 0 to 9 are the scroll view, layouts and edit texts stored below,
     * and slot 10 is the legal notice view handed to the superclass.
     */
    public ContactContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves observer slots 0 to 9, the localFieldId values that onFieldChange
        // switches on and updateRegistration fills.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.legalNotice.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind. Up to here mDirtyFlags holds all ones from its initializer,
        // and invalidateAll replaces that with the initial-binding bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 10 stays set. Every mask tested in
                // executeBindings includes 0x400, so that one bit is enough to re-read every field
                // and also attach the text watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any set bit, such as a change still
            // waiting for its rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // variable of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.contact.ContactViewModel ViewModel) {
        // Slot 9 observes the view model itself. Registering a new object drops the observer on
        // the previous one, and null only unregisters.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every mask in executeBindings, so a new view model makes
            // every field be read again and slots 0 to 8 be registered to the new fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the variable changed, then asks for the rebind
        // that applies the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers passed to updateRegistration in executeBindings.
        // An unknown slot returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((com.teldator.common.ui.view.elements.CheckableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((com.teldator.common.ui.view.elements.CheckableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((com.teldator.common.ui.view.elements.CheckableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLastNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.contact.ContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the
        // message dirty. A notification for a specific property id returns false and causes no
        // rebind. Each handler below follows the same rule with its own bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(com.teldator.common.ui.view.elements.CheckableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageError(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(com.teldator.common.ui.view.elements.CheckableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.teldator.common.ui.view.elements.CheckableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 covers the view model as a whole. isLegalNoticeVisible is read only under that bit, so
     * the legal notice updates only when the view model reports a whole-object change or is
     * replaced.
     */
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.contact.ContactViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change reported while the views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false, so a null view model binds null text and errors and
        // passes false for the legal notice.
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        com.teldator.common.ui.view.elements.CheckableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageError = null;
        java.lang.String viewModelMessageErrorGet = null;
        com.teldator.common.ui.view.elements.CheckableField<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGet = null;
        com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameError = null;
        java.lang.String viewModelFirstNameErrorGet = null;
        com.teldator.common.ui.view.elements.CheckableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelIsLegalNoticeVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameError = null;
        java.lang.String viewModelLastNameErrorGet = null;

        // 0x7ff covers all eleven bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 joins bit 0 (message changed), bit 9 (view model set or changed) and bit 10
            // (first binding). For example, a set on the message field marks only 0x1, so this
            // block and the message setText run while the other fields are neither read nor
            // re-registered.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel != null ? viewModel.message : null
                    viewModelMessage = (viewModel) != (null) ? viewModel.getMessage() : null;


                    // Moves slot 0's observer onto the current message field, so a later set on it
                    // reaches onChangeViewModelMessage. A null field leaves the slot unregistered.
                    updateRegistration(0, viewModelMessage);


                    // The value stays null when the field is null, and the input then gets null
                    // text.
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // Same pattern for the last name, with bit 1 and slot 1. Each block below pairs its
            // own bit with bits 9 and 10 and re-registers its own slot.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel != null ? viewModel.lastName : null
                    viewModelLastName = (viewModel) != (null) ? viewModel.getLastName() : null;


                    updateRegistration(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel != null ? viewModel.messageError : null
                    viewModelMessageError = (viewModel) != (null) ? viewModel.getMessageError() : null;


                    updateRegistration(2, viewModelMessageError);


                    if (viewModelMessageError != null) {
                        // read viewModel.messageError.get()
                        viewModelMessageErrorGet = viewModelMessageError.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel != null ? viewModel.firstName : null
                    viewModelFirstName = (viewModel) != (null) ? viewModel.getFirstName() : null;


                    updateRegistration(3, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel != null ? viewModel.emailError : null
                    viewModelEmailError = (viewModel) != (null) ? viewModel.getEmailError() : null;


                    updateRegistration(4, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel != null ? viewModel.firstNameError : null
                    viewModelFirstNameError = (viewModel) != (null) ? viewModel.getFirstNameError() : null;


                    updateRegistration(5, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.get()
                        viewModelFirstNameErrorGet = viewModelFirstNameError.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel != null ? viewModel.email : null
                    viewModelEmail = (viewModel) != (null) ? viewModel.getEmail() : null;


                    updateRegistration(6, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The legal notice flag comes from a plain getter with no observer slot. It is read
            // only when the view model is set or on the first binding (0x600).
            if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {


                    // read viewModel.isLegalNoticeVisible()
                    viewModelIsLegalNoticeVisible = viewModel.isLegalNoticeVisible();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel != null ? viewModel.phone : null
                    viewModelPhone = (viewModel) != (null) ? viewModel.getPhone() : null;


                    updateRegistration(7, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Bit 8 (0x100) added to the 0x600 base gives 0x700 for the last-name error.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel != null ? viewModel.lastNameError : null
                    viewModelLastNameError = (viewModel) != (null) ? viewModel.getLastNameError() : null;


                    updateRegistration(8, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.get()
                        viewModelLastNameErrorGet = viewModelLastNameError.get();
                    }
            }
        }








        // convertBooleanToVisibility turns the flag into the visibility applied to legalNotice.
        if ((dirtyFlags & 0x600L) != 0) {

            this.legalNotice.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsLegalNoticeVisible));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The first-name error goes to the TextInputLayout around the field, not to the edit
            // text itself.
            com.teldator.common.utils.databinding.TextAdaptersKt.showError(this.mboundView1, viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // On the first pass this runs before the watcher is attached below, so the initial
            // text is not written back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstNameGet);
        }
        // Only the first pass (bit 10) attaches the watchers, so each edit text gets its inverse
        // listener once. The three nulls leave the before, on and after text hooks empty.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, firstNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, lastNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, emailTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, phoneTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, messageTextChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.teldator.common.utils.databinding.TextAdaptersKt.showError(this.mboundView3, viewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.teldator.common.utils.databinding.TextAdaptersKt.showError(this.mboundView5, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEmailGet);
        }
        // Phone text is pushed whenever bit 7 or bits 9 and 10 are set; no error layout call
        // exists for it.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.teldator.common.utils.databinding.TextAdaptersKt.showError(this.mboundView8, viewModelMessageErrorGet);
        }
        // The message text uses the same 0x601 mask that decided whether it was read above.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.messageError
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.emailError
        flag 5 (0x20L): viewModel.firstNameError
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.phone
        flag 8 (0x100L): viewModel.lastNameError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
