/*
 * Wraps the membership_purchase_section_premium_active layout. Unlike the card bindings, bind
 * never throws for a missing child, because its single child, memberships_cl, is optional and is
 * stored even when null.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class MembershipPurchaseSectionPremiumActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers must null-check this field before use, since it is null whenever the inflated layout
   * lacks memberships_cl.
   */
  @Nullable
  public final LinearLayout membershipsCl;

  private MembershipPurchaseSectionPremiumActiveBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout membershipsCl) {
    this.rootView = rootView;
    this.membershipsCl = membershipsCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipPurchaseSectionPremiumActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipPurchaseSectionPremiumActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.membership_purchase_section_premium_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipPurchaseSectionPremiumActiveBinding bind(@NonNull View rootView) {
    // This child is optional, so it may be null.
    LinearLayout membershipsCl = ViewBindings.findChildViewById(rootView, R.id.memberships_cl);
    // The only hard requirement in bind is this cast: the root must be a ConstraintLayout.
    return new MembershipPurchaseSectionPremiumActiveBinding((ConstraintLayout) rootView,
        membershipsCl);
  }
}
