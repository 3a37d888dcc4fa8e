/*
 * Declares the data-binding surface for the contact-us screen: fourteen view references plus a
 * bindable ContactUsViewModel. The views cover the toolbar, scrolling content, email, subject and
 * message fields, attachment list and counter, and the success panel and its labels. A subclass
 * passes the located views into the protected constructor and implements setViewModel. Callers
 * obtain an instance through the inflate and bind factories, which all resolve against the
 * fragment_contact_us layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.dorsator.app.R;
import co.dorsator.app.ui.contactUs.ContactUsViewModel;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appreciateTv;

  @NonNull
  public final LinearLayout btnAddAttachments;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final NestedScrollView content;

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

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it and is null until a model is
   * set.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * The views are kept exactly as given in final fields, so they stay fixed for the binding's
   * lifetime, and the local field count is forwarded to the base class.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appreciateTv, LinearLayout btnAddAttachments, ConstraintLayout clToolbar,
      NestedScrollView content, EditText etContactUsEmail, EditText etContactUsMsg,
      EditText etContactUsSubject, RecyclerView rvAttachments, LinearLayout submissionSuccessCl,
      TextView thanksTv, TextView tvBody, TextView tvCharacterCount, TextView tvNoOfAttachments,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appreciateTv = appreciateTv;
    this.btnAddAttachments = btnAddAttachments;
    this.clToolbar = clToolbar;
    this.content = content;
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
   * Abstract here so callers can set the model through this type; the concrete binding decides how
   * the change is stored and rebound.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and funnels into the deprecated overload, so inflation
    // happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to expect, and the cast assumes the view
    // came from fragment_contact_us.
    return (FragmentContactUsBinding) bind(component, view, R.layout.fragment_contact_us);
  }
}
