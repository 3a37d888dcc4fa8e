/*
 * Declares the typed view fields and the view-model slot for the fragment_register_contact_us
 * data-binding layout, and leaves setViewModel to a concrete subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding's bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor does no lookups: the views arrive as
 * arguments.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel;

/**
 * Abstract: code here only stores the views and the view model. Updating views from the model
 * belongs to the subclass that implements setViewModel.
 */
public abstract class FragmentRegisterContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appreciateTv;

  @NonNull
  public final LinearLayout btnAddAttachments;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etContactUsEmail;

  @NonNull
  public final EditText etContactUsMsg;

  @NonNull
  public final EditText etContactUsSubject;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final LinearLayout submissionSuccessCl;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvNoOfAttachments;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RegisterContactUsViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The views are
   * stored as given, with no null check here.
   */
  protected FragmentRegisterContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appreciateTv, LinearLayout btnAddAttachments,
      ConstraintLayout clToolbar, EditText etContactUsEmail, EditText etContactUsMsg,
      EditText etContactUsSubject, RecyclerView rvAttachments, LinearLayout submissionSuccessCl,
      TextView thanksTv, TextView tvBody, TextView tvCharacterCount, TextView tvNoOfAttachments,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appreciateTv = appreciateTv;
    this.btnAddAttachments = btnAddAttachments;
    this.clToolbar = clToolbar;
    this.etContactUsEmail = etContactUsEmail;
    this.etContactUsMsg = etContactUsMsg;
    this.etContactUsSubject = etContactUsSubject;
    this.rvAttachments = rvAttachments;
    this.submissionSuccessCl = submissionSuccessCl;
    this.thanksTv = thanksTv;
    this.tvBody = tvBody;
    this.tvCharacterCount = tvCharacterCount;
    this.tvNoOfAttachments = tvNoOfAttachments;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; the annotation permits a null argument.
   */
  public abstract void setViewModel(@Nullable RegisterContactUsViewModel viewModel);

  @Nullable
  public RegisterContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here or in the two-argument overload below, and each passes the same
    // layout id.
    return ViewDataBinding.<FragmentRegisterContactUsBinding>inflateInternal(inflater, R.layout.fragment_register_contact_us, root, attachToRoot, component);
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<FragmentRegisterContactUsBinding>inflateInternal(inflater, R.layout.fragment_register_contact_us, null, false, component);
  }

  @NonNull
  public static FragmentRegisterContactUsBinding bind(@NonNull View view) {
    // Delegates with the default component, as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRegisterContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentRegisterContactUsBinding)bind(component, view, R.layout.fragment_register_contact_us);
  }
}
