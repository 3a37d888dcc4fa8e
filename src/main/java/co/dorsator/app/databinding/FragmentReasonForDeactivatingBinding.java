/*
 * Maps the views of the fragment_reason_for_deactivating layout to typed final fields, so callers
 * reach each view without repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each of the 33 child views by id in a fixed order and
 * builds the object only when every one is present. The first absent id stops the search and is
 * reported by resource name in a NullPointerException, so a half-filled binding is never returned.
 * The layout root must be a ScrollView, and getRoot returns it.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds direct references to the layout's views. Instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentReasonForDeactivatingBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and set once in the constructor, so it refers to the same view
   * object for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout areYouSureCl;

  @NonNull
  public final AppCompatButton areYouSureDeleteBtn;

  @NonNull
  public final AppCompatButton areYouSurePauseBtn;

  @NonNull
  public final ProgressBar areYouSurePauseLoading;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatButton btnOtherSkip;

  @NonNull
  public final AppCompatButton btnSomethingWrongSkip;

  @NonNull
  public final LinearLayout clOther;

  @NonNull
  public final EditText editTextOtherReason;

  @NonNull
  public final EditText editTextReasonSomethingBroken;

  @NonNull
  public final TextView keepProfileTv;

  @NonNull
  public final LinearLayout llOtherReason;

  @NonNull
  public final LinearLayout llSelectableOptions;

  @NonNull
  public final MaterialCardView mcvCrashes;

  @NonNull
  public final MaterialCardView mcvMatches;

  @NonNull
  public final ConstraintLayout needABreakCl;

  @NonNull
  public final AppCompatButton needABreakDeleteBtn;

  @NonNull
  public final AppCompatButton needABreakPauseBtn;

  @NonNull
  public final TextView needABreakTv;

  @NonNull
  public final ProgressBar needBreakPauseAccountLoading;

  @NonNull
  public final AppCompatButton otherNextBtn;

  @NonNull
  public final LinearLayout paragraphTextLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbCrashes;

  @NonNull
  public final RadioButton rbMatches;

  @NonNull
  public final TextView registerSelectStatusTv;

  @NonNull
  public final LinearLayout somethingsBrokenCl;

  @NonNull
  public final TextView tellUsMoreDescTv;

  @NonNull
  public final AppCompatButton tellUsMoreNextBtn;

  @NonNull
  public final TextView tellUsMoreOtherTv;

  @NonNull
  public final TextView tellUsMoreTv;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSomethingBrokenOther;

  /**
   * Private so that every instance first passes bind's presence checks. It only stores the
   * arguments, each of which bind has already tested for null.
   */
  private FragmentReasonForDeactivatingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout areYouSureCl, @NonNull AppCompatButton areYouSureDeleteBtn,
      @NonNull AppCompatButton areYouSurePauseBtn, @NonNull ProgressBar areYouSurePauseLoading,
      @NonNull ImageView backBtn, @NonNull AppCompatButton btnOtherSkip,
      @NonNull AppCompatButton btnSomethingWrongSkip, @NonNull LinearLayout clOther,
      @NonNull EditText editTextOtherReason, @NonNull EditText editTextReasonSomethingBroken,
      @NonNull TextView keepProfileTv, @NonNull LinearLayout llOtherReason,
      @NonNull LinearLayout llSelectableOptions, @NonNull MaterialCardView mcvCrashes,
      @NonNull MaterialCardView mcvMatches, @NonNull ConstraintLayout needABreakCl,
      @NonNull AppCompatButton needABreakDeleteBtn, @NonNull AppCompatButton needABreakPauseBtn,
      @NonNull TextView needABreakTv, @NonNull ProgressBar needBreakPauseAccountLoading,
      @NonNull AppCompatButton otherNextBtn, @NonNull LinearLayout paragraphTextLl,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbCrashes,
      @NonNull RadioButton rbMatches, @NonNull TextView registerSelectStatusTv,
      @NonNull LinearLayout somethingsBrokenCl, @NonNull TextView tellUsMoreDescTv,
      @NonNull AppCompatButton tellUsMoreNextBtn, @NonNull TextView tellUsMoreOtherTv,
      @NonNull TextView tellUsMoreTv, @NonNull TextView tvOther,
      @NonNull TextView tvSomethingBrokenOther) {
    // Plain field assignments: no view is inspected or changed here.
    this.rootView = rootView;
    this.areYouSureCl = areYouSureCl;
    this.areYouSureDeleteBtn = areYouSureDeleteBtn;
    this.areYouSurePauseBtn = areYouSurePauseBtn;
    this.areYouSurePauseLoading = areYouSurePauseLoading;
    this.backBtn = backBtn;
    this.btnOtherSkip = btnOtherSkip;
    this.btnSomethingWrongSkip = btnSomethingWrongSkip;
    this.clOther = clOther;
    this.editTextOtherReason = editTextOtherReason;
    this.editTextReasonSomethingBroken = editTextReasonSomethingBroken;
    this.keepProfileTv = keepProfileTv;
    this.llOtherReason = llOtherReason;
    this.llSelectableOptions = llSelectableOptions;
    this.mcvCrashes = mcvCrashes;
    this.mcvMatches = mcvMatches;
    this.needABreakCl = needABreakCl;
    this.needABreakDeleteBtn = needABreakDeleteBtn;
    this.needABreakPauseBtn = needABreakPauseBtn;
    this.needABreakTv = needABreakTv;
    this.needBreakPauseAccountLoading = needBreakPauseAccountLoading;
    this.otherNextBtn = otherNextBtn;
    this.paragraphTextLl = paragraphTextLl;
    this.progressBar = progressBar;
    this.rbCrashes = rbCrashes;
    this.rbMatches = rbMatches;
    this.registerSelectStatusTv = registerSelectStatusTv;
    this.somethingsBrokenCl = somethingsBrokenCl;
    this.tellUsMoreDescTv = tellUsMoreDescTv;
    this.tellUsMoreNextBtn = tellUsMoreNextBtn;
    this.tellUsMoreOtherTv = tellUsMoreOtherTv;
    this.tellUsMoreTv = tellUsMoreTv;
    this.tvOther = tvOther;
    this.tvSomethingBrokenOther = tvSomethingBrokenOther;
  }

  /**
   * Returns the same ScrollView that bind received, the top of the bound tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so no parent layout params are applied and the root is attached
   * nowhere.
   */
  @NonNull
  public static FragmentReasonForDeactivatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReasonForDeactivatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reason_for_deactivating, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads and direct callers of bind go through the same lookups, so every
    // route applies identical checks.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * absent id. For example, if back_btn is missing, the four lookups before it succeed, id is left
   * at R.id.back_btn, and the message ends with that id's resource name.
   */
  @NonNull
  public static FragmentReasonForDeactivatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the failing view's id.
    missingId: {
      // Each lookup first stores its id, then casts the found view to the field's type. A view of
      // another class under this id fails with ClassCastException rather than a null result.
      id = R.id.are_you_sure_cl;
      ConstraintLayout areYouSureCl = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView, and every lookup after
      // this one is skipped.
      if (areYouSureCl == null) {
        break missingId;
      }

      id = R.id.are_you_sure_delete_btn;
      AppCompatButton areYouSureDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureDeleteBtn == null) {
        break missingId;
      }

      id = R.id.are_you_sure_pause_btn;
      AppCompatButton areYouSurePauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (areYouSurePauseBtn == null) {
        break missingId;
      }

      id = R.id.are_you_sure_pause_loading;
      ProgressBar areYouSurePauseLoading = ViewBindings.findChildViewById(rootView, id);
      if (areYouSurePauseLoading == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_other_skip;
      AppCompatButton btnOtherSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherSkip == null) {
        break missingId;
      }

      id = R.id.btn_something_wrong_skip;
      AppCompatButton btnSomethingWrongSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSomethingWrongSkip == null) {
        break missingId;
      }

      id = R.id.cl_other;
      LinearLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.edit_text_other_reason;
      EditText editTextOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherReason == null) {
        break missingId;
      }

      id = R.id.edit_text_reason_something_broken;
      EditText editTextReasonSomethingBroken = ViewBindings.findChildViewById(rootView, id);
      if (editTextReasonSomethingBroken == null) {
        break missingId;
      }

      id = R.id.keep_profile_tv;
      TextView keepProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (keepProfileTv == null) {
        break missingId;
      }

      id = R.id.ll_other_reason;
      LinearLayout llOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (llOtherReason == null) {
        break missingId;
      }

      id = R.id.ll_selectable_options;
      LinearLayout llSelectableOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSelectableOptions == null) {
        break missingId;
      }

      id = R.id.mcv_crashes;
      MaterialCardView mcvCrashes = ViewBindings.findChildViewById(rootView, id);
      if (mcvCrashes == null) {
        break missingId;
      }

      id = R.id.mcv_matches;
      MaterialCardView mcvMatches = ViewBindings.findChildViewById(rootView, id);
      if (mcvMatches == null) {
        break missingId;
      }

      id = R.id.need_a_break_cl;
      ConstraintLayout needABreakCl = ViewBindings.findChildViewById(rootView, id);
      if (needABreakCl == null) {
        break missingId;
      }

      id = R.id.need_a_break_delete_btn;
      AppCompatButton needABreakDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (needABreakDeleteBtn == null) {
        break missingId;
      }

      id = R.id.need_a_break_pause_btn;
      AppCompatButton needABreakPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (needABreakPauseBtn == null) {
        break missingId;
      }

      id = R.id.need_a_break_tv;
      TextView needABreakTv = ViewBindings.findChildViewById(rootView, id);
      if (needABreakTv == null) {
        break missingId;
      }

      id = R.id.need_break_pause_account_loading;
      ProgressBar needBreakPauseAccountLoading = ViewBindings.findChildViewById(rootView, id);
      if (needBreakPauseAccountLoading == null) {
        break missingId;
      }

      id = R.id.other_next_btn;
      AppCompatButton otherNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherNextBtn == null) {
        break missingId;
      }

      id = R.id.paragraph_text_ll;
      LinearLayout paragraphTextLl = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTextLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_crashes;
      RadioButton rbCrashes = ViewBindings.findChildViewById(rootView, id);
      if (rbCrashes == null) {
        break missingId;
      }

      id = R.id.rb_matches;
      RadioButton rbMatches = ViewBindings.findChildViewById(rootView, id);
      if (rbMatches == null) {
        break missingId;
      }

      id = R.id.register_select_status_tv;
      TextView registerSelectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectStatusTv == null) {
        break missingId;
      }

      id = R.id.somethings_broken_cl;
      LinearLayout somethingsBrokenCl = ViewBindings.findChildViewById(rootView, id);
      if (somethingsBrokenCl == null) {
        break missingId;
      }

      id = R.id.tell_us_more_desc_tv;
      TextView tellUsMoreDescTv = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreDescTv == null) {
        break missingId;
      }

      id = R.id.tell_us_more_next_btn;
      AppCompatButton tellUsMoreNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreNextBtn == null) {
        break missingId;
      }

      id = R.id.tell_us_more_other_tv;
      TextView tellUsMoreOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreOtherTv == null) {
        break missingId;
      }

      id = R.id.tell_us_more_tv;
      TextView tellUsMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreTv == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 33 views were found.
      id = R.id.tv_something_broken_other;
      TextView tvSomethingBrokenOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingBrokenOther == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only after every lookup passes, so a root of another type
      // raises ClassCastException rather than the missing-view error.
      return new FragmentReasonForDeactivatingBinding((ScrollView) rootView, areYouSureCl,
          areYouSureDeleteBtn, areYouSurePauseBtn, areYouSurePauseLoading, backBtn, btnOtherSkip,
          btnSomethingWrongSkip, clOther, editTextOtherReason, editTextReasonSomethingBroken,
          keepProfileTv, llOtherReason, llSelectableOptions, mcvCrashes, mcvMatches, needABreakCl,
          needABreakDeleteBtn, needABreakPauseBtn, needABreakTv, needBreakPauseAccountLoading,
          otherNextBtn, paragraphTextLl, progressBar, rbCrashes, rbMatches, registerSelectStatusTv,
          somethingsBrokenCl, tellUsMoreDescTv, tellUsMoreNextBtn, tellUsMoreOtherTv, tellUsMoreTv,
          tvOther, tvSomethingBrokenOther);
    }
    // Turns the int id into its resource name, such as co.dorsator.app:id/back_btn, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. A NullPointerException is thrown even though the cause is a
    // missing view, and the message carries that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
