/*
 * Binds the layout behind WeChatBindingBinding to a LoginViewModel and a click handler: it maps
 * eight views, copies viewModel.phone and viewModel.code into the two edit texts, writes edits
 * back through two inverse listeners, and sends clicks on four views to the presenter. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and redoes only the work whose mask they
 * touch. invalidateAll must run at least once, which the constructor does, so that the text
 * watchers get installed.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import app.login.ids.ViewIds;
import app.login.ids.BindingVariables;

public class WeChatBindingBindingImpl extends WeChatBindingBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only contentLayout is looked up by view id, landing in slot 7 of the bindings array;
        // mapBindings fills the other slots from the views' binding tags.
        viewsWithIds.put(ViewIds.contentLayout, 7);
    }

    /**
     * Slot 0 of the bindings array; the base class has no field for it, so it is kept here.
     */
    public final LinearLayout rootLayout;

    // callbacks
    public ClickListenerImpl clickHandler;
    // Inverse Binding Event Handlers
    public InverseBindingListener accountWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Runs when accountEdit's text changes and copies it into viewModel.phone;
                    // with no view model, or one whose phone field is null, the edit is dropped.
                    // Setting phone raises a change on local field 0, which marks flag 0x1 and
                    // rebinds the same text, and TextViewBindingAdapter.setText skips text that
                    // already matches.
                    String accountEditTextString = TextViewBindingAdapter.getTextString(accountEdit);
                    LoginViewModel viewModel = WeChatBindingBindingImpl.this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    boolean viewModelPhoneJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        ObservableField<String> viewModelPhone = viewModel.phone;

                        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                        if (viewModelPhoneJavaLangObjectNull) {
                            viewModelPhone.set(((String) (accountEditTextString)));
                        }
                    }
                }
            };
    public InverseBindingListener codeWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Same as accountWatcher, but copies codeEdit into viewModel.code, which is
                    // observed as local field 1 and marks flag 0x2.
                    String codeEditTextString = TextViewBindingAdapter.getTextString(codeEdit);
                    LoginViewModel viewModel = WeChatBindingBindingImpl.this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    boolean viewModelCodeJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        ObservableField<String> viewModelCode = viewModel.code;

                        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                        if (viewModelCodeJavaLangObjectNull) {
                            viewModelCode.set(((String) (codeEditTextString)));
                        }
                    }
                }
            };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    public WeChatBindingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public WeChatBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: phone at local id 0 and
        // code at local id 1, matching the updateRegistration calls and the switch in
        // onFieldChange; observing another field means raising this count.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (Button) bindings[6]
                , (EditText) bindings[4]
        );
        // Clears the binding tags mapBindings used to find these views, leaving each view's own
        // tag free.
        this.backText.setTag(null);
        this.accountEdit.setTag(null);
        this.bindText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.submitButton.setTag(null);
        this.codeEdit.setTag(null);
        // setRootTag attaches this binding to root; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
            // executeBindings includes it, so each branch runs on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BindingVariables.user is the id that selects the presenter, as the flag mapping below
        // also records; any id other than that and viewModel returns false to report that this
        // binding has no such variable.
        if (BindingVariables.user == variableId) {
            setPresenter((WeChatBindingActivity.ClickHandler) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(WeChatBindingActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Flag 0x4 makes executeBindings rebuild the click listener and reattach it to the
            // four clickable views, without touching the texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.user);
        super.requestRebind();
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Flag 0x8 makes executeBindings re-read and re-register both phone and code, but
            // leaves the click listeners alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.phone and 1 is viewModel.code, as registered in executeBindings;
        // any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        // Only a change reported under _all marks flag 0x1; a change under any other field id is
        // ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        WeChatBindingActivity.ClickHandler presenter = this.presenter;
        ClickListenerImpl javaLangObjectNullPresenterOnClickAndroidViewViewOnClickListener = null;
        LoginViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelCode = null;
        boolean javaLangObjectNullPresenter = false;

        // Mask 0x14 is presenter (0x4) or invalidateAll (0x10). With a non-null presenter the
        // single ClickListenerImpl is reused and pointed at it; with a null presenter the listener
        // stays null, and the four views below lose their click listener.
        if ((dirtyFlags & 0x14L) != 0) {


            javaLangObjectNullPresenter = (presenter) != (null);
            if (javaLangObjectNullPresenter) {


                if (clickHandler == null) {
                    clickHandler = new ClickListenerImpl();
                }
                javaLangObjectNullPresenterOnClickAndroidViewViewOnClickListener = clickHandler.bind(presenter);
            }
        }
        // Mask 0x1b covers phone, code, viewModel and invalidateAll, and 0x19 and 0x1a below split
        // it. Example: after setViewModel alone the bits are 0x8, so 0x8 & 0x14 is 0 and the
        // listeners stay as they are, while 0x8 & 0x19 and 0x8 & 0x1a are both 0x8, so both texts
        // are re-read and set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if ((viewModel) != (null)) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Re-registers local field 0 on the current phone field and drops the observer
                    // on any earlier one; with no view model this passes null and just
                    // unregisters.
                    updateRegistration(0, viewModelPhone);
                    if ((viewModelPhone) != (null)) {


                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if ((viewModel) != (null)) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);
                    if ((viewModelCode) != (null)) {


                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.backText.setOnClickListener(javaLangObjectNullPresenterOnClickAndroidViewViewOnClickListener);
            this.bindText.setOnClickListener(javaLangObjectNullPresenterOnClickAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(javaLangObjectNullPresenterOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(javaLangObjectNullPresenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model, phone field or value leaves viewModelPhoneGet null, and
            // accountEdit receives that null.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only when 0x10 is set, that is after invalidateAll, not on
            // every variable or field change.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public static class ClickListenerImpl implements View.OnClickListener {
        public WeChatBindingActivity.ClickHandler presenter;

        /**
         * Returns null for a null presenter so that executeBindings hands null to
         * setOnClickListener; otherwise it returns itself, now forwarding to the new presenter.
         */
        public ClickListenerImpl bind(WeChatBindingActivity.ClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards every click from any of the four views to the presenter, passing the
            // clicked view along.
            this.presenter.onClick(arg0);
        }
    }
}
