/*
 * Binds the fragment_select_account layout to typed fields so callers reach its views without
 * looking each one up again. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id and stops at the first one that is absent, throwing with that view's
 * resource name. The constructor is private, so bind is the only way an instance is built, and
 * each field holds a view found under the same root. The views form two parallel groups of the
 * same shape, prefixed A and B, plus screen-level containers, a progress bar, images and text
 * views.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds one reference per view in the layout, fixed at construction; none of the fields is ever
 * reassigned, so a binding stays tied to the single root it was built from.
 */
public final class FragmentSelectAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The A group runs from here through accountASelectAccountBtn: an outline image, a card, a
   * circular image, four text views, three more circular images with a text view, and a button.
   */
  @NonNull
  public final ImageView accountACardViewOutline;

  @NonNull
  public final MaterialCardView accountACv;

  @NonNull
  public final CircularImageView accountAIv;

  @NonNull
  public final TextView accountALoginTv;

  @NonNull
  public final TextView accountAMembershipTv;

  @NonNull
  public final TextView accountAMethodTv;

  @NonNull
  public final TextView accountANameTv;

  @NonNull
  public final CircularImageView accountARecentOneCiv;

  @NonNull
  public final CircularImageView accountARecentThreeCiv;

  @NonNull
  public final TextView accountARecentTv;

  @NonNull
  public final CircularImageView accountARecentTwoCiv;

  @NonNull
  public final AppCompatButton accountASelectAccountBtn;

  /**
   * The B group mirrors the A group field for field, so any view added to one group in the layout
   * needs a matching field, constructor parameter and lookup for the other.
   */
  @NonNull
  public final ImageView accountBCardViewOutline;

  @NonNull
  public final MaterialCardView accountBCv;

  @NonNull
  public final CircularImageView accountBIv;

  @NonNull
  public final TextView accountBLoginTv;

  @NonNull
  public final TextView accountBMembershipTv;

  @NonNull
  public final TextView accountBMethodTv;

  @NonNull
  public final TextView accountBNameTv;

  @NonNull
  public final CircularImageView accountBRecentOneCiv;

  @NonNull
  public final CircularImageView accountBRecentThreeCiv;

  @NonNull
  public final TextView accountBRecentTv;

  @NonNull
  public final CircularImageView accountBRecentTwoCiv;

  @NonNull
  public final AppCompatButton accountBSelectAccountBtn;

  /**
   * The remaining fields are screen-level views outside the two groups; btnConfirm is a TextView,
   * not a button type, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView enterCodeTitle;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout multiAccountsCl;

  @NonNull
  public final ProgressBar multiAccountsPb;

  @NonNull
  public final TextView multiAccountsTitle;

  @NonNull
  public final ConstraintLayout noExistingAccountsCl;

  @NonNull
  public final TextView permDelTv;

  @NonNull
  public final TextView successTv;

  /**
   * Private, so callers cannot pair views from different roots; bind passes the views only after
   * checking each one for null, which is what backs the NonNull annotations on the fields.
   */
  private FragmentSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountACardViewOutline, @NonNull MaterialCardView accountACv,
      @NonNull CircularImageView accountAIv, @NonNull TextView accountALoginTv,
      @NonNull TextView accountAMembershipTv, @NonNull TextView accountAMethodTv,
      @NonNull TextView accountANameTv, @NonNull CircularImageView accountARecentOneCiv,
      @NonNull CircularImageView accountARecentThreeCiv, @NonNull TextView accountARecentTv,
      @NonNull CircularImageView accountARecentTwoCiv,
      @NonNull AppCompatButton accountASelectAccountBtn,
      @NonNull ImageView accountBCardViewOutline, @NonNull MaterialCardView accountBCv,
      @NonNull CircularImageView accountBIv, @NonNull TextView accountBLoginTv,
      @NonNull TextView accountBMembershipTv, @NonNull TextView accountBMethodTv,
      @NonNull TextView accountBNameTv, @NonNull CircularImageView accountBRecentOneCiv,
      @NonNull CircularImageView accountBRecentThreeCiv, @NonNull TextView accountBRecentTv,
      @NonNull CircularImageView accountBRecentTwoCiv,
      @NonNull AppCompatButton accountBSelectAccountBtn, @NonNull TextView btnConfirm,
      @NonNull TextView enterCodeTitle, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout multiAccountsCl,
      @NonNull ProgressBar multiAccountsPb, @NonNull TextView multiAccountsTitle,
      @NonNull ConstraintLayout noExistingAccountsCl, @NonNull TextView permDelTv,
      @NonNull TextView successTv) {
    this.rootView = rootView;
    this.accountACardViewOutline = accountACardViewOutline;
    this.accountACv = accountACv;
    this.accountAIv = accountAIv;
    this.accountALoginTv = accountALoginTv;
    this.accountAMembershipTv = accountAMembershipTv;
    this.accountAMethodTv = accountAMethodTv;
    this.accountANameTv = accountANameTv;
    this.accountARecentOneCiv = accountARecentOneCiv;
    this.accountARecentThreeCiv = accountARecentThreeCiv;
    this.accountARecentTv = accountARecentTv;
    this.accountARecentTwoCiv = accountARecentTwoCiv;
    this.accountASelectAccountBtn = accountASelectAccountBtn;
    this.accountBCardViewOutline = accountBCardViewOutline;
    this.accountBCv = accountBCv;
    this.accountBIv = accountBIv;
    this.accountBLoginTv = accountBLoginTv;
    this.accountBMembershipTv = accountBMembershipTv;
    this.accountBMethodTv = accountBMethodTv;
    this.accountBNameTv = accountBNameTv;
    this.accountBRecentOneCiv = accountBRecentOneCiv;
    this.accountBRecentThreeCiv = accountBRecentThreeCiv;
    this.accountBRecentTv = accountBRecentTv;
    this.accountBRecentTwoCiv = accountBRecentTwoCiv;
    this.accountBSelectAccountBtn = accountBSelectAccountBtn;
    this.btnConfirm = btnConfirm;
    this.enterCodeTitle = enterCodeTitle;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.multiAccountsCl = multiAccountsCl;
    this.multiAccountsPb = multiAccountsPb;
    this.multiAccountsTitle = multiAccountsTitle;
    this.noExistingAccountsCl = noExistingAccountsCl;
    this.permDelTv = permDelTv;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a fragment hands
    // back as its content.
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * so any layout_ attributes on the root element are not applied; use the three-argument form
   * when a parent is known.
   */
  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it directly
   * with addView.
   */
  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout's own root
    // rather than the parent; attaching is then done by hand below, and bind receives the right
    // view either way.
    View root = inflater.inflate(R.layout.fragment_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same id checks apply whether the layout was just
    // inflated or passed in from elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAccountBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left by a break it still names the view
    // that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nesting;
    // reaching the return inside it means every view was found.
    missingId: {
      // Lookups run in field order and the first null ends the search, so only the earliest
      // missing view is reported even if several are absent.
      id = R.id.account_a_card_view_outline;
      // findChildViewById searches the root's descendants by id and returns null when no view
      // carries it, rather than throwing.
      ImageView accountACardViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (accountACardViewOutline == null) {
        break missingId;
      }

      id = R.id.account_a_cv;
      MaterialCardView accountACv = ViewBindings.findChildViewById(rootView, id);
      if (accountACv == null) {
        break missingId;
      }

      id = R.id.account_a_iv;
      CircularImageView accountAIv = ViewBindings.findChildViewById(rootView, id);
      if (accountAIv == null) {
        break missingId;
      }

      id = R.id.account_a_login_tv;
      TextView accountALoginTv = ViewBindings.findChildViewById(rootView, id);
      if (accountALoginTv == null) {
        break missingId;
      }

      id = R.id.account_a_membership_tv;
      TextView accountAMembershipTv = ViewBindings.findChildViewById(rootView, id);
      if (accountAMembershipTv == null) {
        break missingId;
      }

      id = R.id.account_a_method_tv;
      TextView accountAMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (accountAMethodTv == null) {
        break missingId;
      }

      id = R.id.account_a_name_tv;
      TextView accountANameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountANameTv == null) {
        break missingId;
      }

      id = R.id.account_a_recent_one_civ;
      CircularImageView accountARecentOneCiv = ViewBindings.findChildViewById(rootView, id);
      if (accountARecentOneCiv == null) {
        break missingId;
      }

      id = R.id.account_a_recent_three_civ;
      CircularImageView accountARecentThreeCiv = ViewBindings.findChildViewById(rootView, id);
      if (accountARecentThreeCiv == null) {
        break missingId;
      }

      id = R.id.account_a_recent_tv;
      TextView accountARecentTv = ViewBindings.findChildViewById(rootView, id);
      if (accountARecentTv == null) {
        break missingId;
      }

      id = R.id.account_a_recent_two_civ;
      CircularImageView accountARecentTwoCiv = ViewBindings.findChildViewById(rootView, id);
      if (accountARecentTwoCiv == null) {
        break missingId;
      }

      id = R.id.account_a_select_account_btn;
      AppCompatButton accountASelectAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountASelectAccountBtn == null) {
        break missingId;
      }

      id = R.id.account_b_card_view_outline;
      ImageView accountBCardViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (accountBCardViewOutline == null) {
        break missingId;
      }

      id = R.id.account_b_cv;
      MaterialCardView accountBCv = ViewBindings.findChildViewById(rootView, id);
      if (accountBCv == null) {
        break missingId;
      }

      id = R.id.account_b_iv;
      CircularImageView accountBIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBIv == null) {
        break missingId;
      }

      id = R.id.account_b_login_tv;
      TextView accountBLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBLoginTv == null) {
        break missingId;
      }

      id = R.id.account_b_membership_tv;
      TextView accountBMembershipTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBMembershipTv == null) {
        break missingId;
      }

      id = R.id.account_b_method_tv;
      TextView accountBMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBMethodTv == null) {
        break missingId;
      }

      id = R.id.account_b_name_tv;
      TextView accountBNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBNameTv == null) {
        break missingId;
      }

      id = R.id.account_b_recent_one_civ;
      CircularImageView accountBRecentOneCiv = ViewBindings.findChildViewById(rootView, id);
      if (accountBRecentOneCiv == null) {
        break missingId;
      }

      id = R.id.account_b_recent_three_civ;
      CircularImageView accountBRecentThreeCiv = ViewBindings.findChildViewById(rootView, id);
      if (accountBRecentThreeCiv == null) {
        break missingId;
      }

      id = R.id.account_b_recent_tv;
      TextView accountBRecentTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBRecentTv == null) {
        break missingId;
      }

      id = R.id.account_b_recent_two_civ;
      CircularImageView accountBRecentTwoCiv = ViewBindings.findChildViewById(rootView, id);
      if (accountBRecentTwoCiv == null) {
        break missingId;
      }

      id = R.id.account_b_select_account_btn;
      AppCompatButton accountBSelectAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBSelectAccountBtn == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.enter_code_title;
      TextView enterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTitle == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.multi_accounts_cl;
      ConstraintLayout multiAccountsCl = ViewBindings.findChildViewById(rootView, id);
      if (multiAccountsCl == null) {
        break missingId;
      }

      id = R.id.multi_accounts_pb;
      ProgressBar multiAccountsPb = ViewBindings.findChildViewById(rootView, id);
      if (multiAccountsPb == null) {
        break missingId;
      }

      id = R.id.multi_accounts_title;
      TextView multiAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiAccountsTitle == null) {
        break missingId;
      }

      id = R.id.no_existing_accounts_cl;
      ConstraintLayout noExistingAccountsCl = ViewBindings.findChildViewById(rootView, id);
      if (noExistingAccountsCl == null) {
        break missingId;
      }

      id = R.id.perm_del_tv;
      TextView permDelTv = ViewBindings.findChildViewById(rootView, id);
      if (permDelTv == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // raises ClassCastException here, after all the id checks have passed.
      return new FragmentSelectAccountBinding((ConstraintLayout) rootView,
          accountACardViewOutline, accountACv, accountAIv, accountALoginTv, accountAMembershipTv,
          accountAMethodTv, accountANameTv, accountARecentOneCiv, accountARecentThreeCiv,
          accountARecentTv, accountARecentTwoCiv, accountASelectAccountBtn, accountBCardViewOutline,
          accountBCv, accountBIv, accountBLoginTv, accountBMembershipTv, accountBMethodTv,
          accountBNameTv, accountBRecentOneCiv, accountBRecentThreeCiv, accountBRecentTv,
          accountBRecentTwoCiv, accountBSelectAccountBtn, btnConfirm, enterCodeTitle, imageView6,
          imageView7, multiAccountsCl, multiAccountsPb, multiAccountsTitle, noExistingAccountsCl,
          permDelTv, successTv);
    }
    // Turns the numeric id into its full resource name; for example, if account_a_iv is the first
    // view absent, id still holds R.id.account_a_iv and the message ends with id/account_a_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
