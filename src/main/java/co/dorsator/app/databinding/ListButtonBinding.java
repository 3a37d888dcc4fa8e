/*
 * Declares the data-binding surface for the list_button layout: five view references plus sixteen
 * bindable variables. The variables cover title, content, icons, font and text size, a switch, a
 * two-segment control, badge and tooltip flags, and three Kotlin callbacks. The setters are
 * abstract, so a concrete binding decides how each value reaches the views, while the getters here
 * just return the last stored value. The static inflate and bind methods create instances through
 * ViewDataBinding, passing the default binding component unless a component is given explicitly.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.R;

import com.alanvan.segmented_control.SegmentedControlGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final SwitchCompat listBtnSwitch;

  @NonNull
  public final TextView segmentBtn1;

  @NonNull
  public final TextView segmentBtn2;

  @NonNull
  public final SegmentedControlGroup segmentedControlGroup;

  /**
   * Every bindable variable is a boxed type, so it stays null until its setter runs, and each
   * getter can return null.
   */
  @Bindable
  protected Integer mActionIndex;

  @Bindable
  protected Boolean mIsSwitchChecked;

  /**
   * Callback with no arguments, typed as a Kotlin Function0 so a Kotlin lambda can be assigned
   * directly; Unit means it returns nothing useful.
   */
  @Bindable
  protected Function0<Unit> mListButtonAction;

  @Bindable
  protected Integer mListButtonActionIcon;

  @Bindable
  protected String mListButtonContent;

  @Bindable
  protected Integer mListButtonFontFamily;

  @Bindable
  protected Integer mListButtonIcon;

  /**
   * Kotlin callback taking one Integer argument, the same type as actionIndex and
   * selectedSegmentIndex.
   */
  @Bindable
  protected Function1<Integer, Unit> mListButtonIndexAction;

  @Bindable
  protected Float mListButtonTextSize;

  @Bindable
  protected String mListButtonTitle;

  @Bindable
  protected String mSegmentBtnText1;

  @Bindable
  protected String mSegmentBtnText2;

  @Bindable
  protected Integer mSelectedSegmentIndex;

  @Bindable
  protected Boolean mShowNewBadge;

  @Bindable
  protected Boolean mShowTooltipIcon;

  /**
   * Kotlin callback taking one Boolean, the same type as isSwitchChecked.
   */
  @Bindable
  protected Function1<Boolean, Unit> mToggleSwitchAction;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * variables. The five views are stored as public final fields so callers can reach them
   * directly.
   */
  protected ListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTooltip, SwitchCompat listBtnSwitch, TextView segmentBtn1, TextView segmentBtn2,
      SegmentedControlGroup segmentedControlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTooltip = ivTooltip;
    this.listBtnSwitch = listBtnSwitch;
    this.segmentBtn1 = segmentBtn1;
    this.segmentBtn2 = segmentBtn2;
    this.segmentedControlGroup = segmentedControlGroup;
  }

  /**
   * Each setter is abstract, so this class alone never writes a field or updates a view; the
   * concrete binding returned by inflate or bind does that.
   */
  public abstract void setActionIndex(@Nullable Integer actionIndex);

  public abstract void setIsSwitchChecked(@Nullable Boolean isSwitchChecked);

  public abstract void setListButtonAction(@Nullable Function0<Unit> listButtonAction);

  public abstract void setListButtonActionIcon(@Nullable Integer listButtonActionIcon);

  public abstract void setListButtonContent(@Nullable String listButtonContent);

  public abstract void setListButtonFontFamily(@Nullable Integer listButtonFontFamily);

  public abstract void setListButtonIcon(@Nullable Integer listButtonIcon);

  public abstract void setListButtonIndexAction(@Nullable Function1<Integer, Unit> listButtonIndexAction);

  public abstract void setListButtonTextSize(@Nullable Float listButtonTextSize);

  public abstract void setListButtonTitle(@Nullable String listButtonTitle);

  public abstract void setSegmentBtnText1(@Nullable String segmentBtnText1);

  public abstract void setSegmentBtnText2(@Nullable String segmentBtnText2);

  public abstract void setSelectedSegmentIndex(@Nullable Integer selectedSegmentIndex);

  public abstract void setShowNewBadge(@Nullable Boolean showNewBadge);

  public abstract void setShowTooltipIcon(@Nullable Boolean showTooltipIcon);

  public abstract void setToggleSwitchAction(@Nullable Function1<Boolean, Unit> toggleSwitchAction);

  /**
   * Getters are plain reads of the protected fields, with no rebinding and no default substituted
   * for null.
   */
  @Nullable
  public String getListButtonTitle() {
    return mListButtonTitle;
  }

  @Nullable
  public String getListButtonContent() {
    return mListButtonContent;
  }

  @Nullable
  public Integer getListButtonFontFamily() {
    return mListButtonFontFamily;
  }

  @Nullable
  public Float getListButtonTextSize() {
    return mListButtonTextSize;
  }

  @Nullable
  public Integer getListButtonIcon() {
    return mListButtonIcon;
  }

  @Nullable
  public Integer getListButtonActionIcon() {
    return mListButtonActionIcon;
  }

  @Nullable
  public Function0<Unit> getListButtonAction() {
    return mListButtonAction;
  }

  @Nullable
  public Function1<Integer, Unit> getListButtonIndexAction() {
    return mListButtonIndexAction;
  }

  @Nullable
  public Function1<Boolean, Unit> getToggleSwitchAction() {
    return mToggleSwitchAction;
  }

  @Nullable
  public Boolean getIsSwitchChecked() {
    return mIsSwitchChecked;
  }

  @Nullable
  public String getSegmentBtnText1() {
    return mSegmentBtnText1;
  }

  @Nullable
  public String getSegmentBtnText2() {
    return mSegmentBtnText2;
  }

  @Nullable
  public Integer getSelectedSegmentIndex() {
    return mSelectedSegmentIndex;
  }

  @Nullable
  public Boolean getShowNewBadge() {
    return mShowNewBadge;
  }

  @Nullable
  public Integer getActionIndex() {
    return mActionIndex;
  }

  @Nullable
  public Boolean getShowTooltipIcon() {
    return mShowTooltipIcon;
  }

  @NonNull
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil and creates the view without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_button and returns the binding created for it.
    // attachToRoot behaves as it does in LayoutInflater.inflate.
    return ViewDataBinding.<ListButtonBinding>inflateInternal(inflater, R.layout.list_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListButtonBinding>inflateInternal(inflater, R.layout.list_button, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from list_button, since the layout id below
   * selects which binding is created.
   */
  public static ListButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the list_button layout id, which maps the view to its
    // matching concrete binding.
    return (ListButtonBinding) bind(component, view, R.layout.list_button);
  }
}
