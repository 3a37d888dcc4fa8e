/*
 * Holds typed references to the secondary gender selection layout: a subtitle, a tooltip
 * container, the custom SecondaryGenderListView, a footer and a subtitle image. Inflation and
 * binding follow one path: inflate builds the tree unattached, adds it to the parent if asked,
 * then bind resolves each required child by ID. If any lookup returns null, construction stops and
 * a NullPointerException names the absent ID. Otherwise the holder is built with the root cast to
 * ConstraintLayout.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;
import co.dorsator.app.view.register.componments.SecondaryGenderListView;

public final class ViewSecondaryGenderSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterPhoneNumSubtitle;

  @NonNull
  public final LinearLayout llTooltip;

  /**
   * The list is the app's own view class, which callers use directly through this field.
   */
  @NonNull
  public final SecondaryGenderListView secondaryGenderListView;

  @NonNull
  public final TextView secondaryGenderSelectionFooter;

  @NonNull
  public final ImageView subtitleImage;

  private ViewSecondaryGenderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterPhoneNumSubtitle, @NonNull LinearLayout llTooltip,
      @NonNull SecondaryGenderListView secondaryGenderListView,
      @NonNull TextView secondaryGenderSelectionFooter, @NonNull ImageView subtitleImage) {
    this.rootView = rootView;
    this.enterPhoneNumSubtitle = enterPhoneNumSubtitle;
    this.llTooltip = llTooltip;
    this.secondaryGenderListView = secondaryGenderListView;
    this.secondaryGenderSelectionFooter = secondaryGenderSelectionFooter;
    this.subtitleImage = subtitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondaryGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondaryGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so attaching is decided here. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_secondary_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondaryGenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the search. Lookups go in the listed order, so with several
    // children missing only the first, enter_phone_num_subtitle, is reported.
    missingId: {
      id = R.id.enter_phone_num_subtitle;
      TextView enterPhoneNumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_tooltip;
      LinearLayout llTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.secondaryGenderListView;
      // If the ID names a view of another class, the assignment fails with ClassCastException
      // instead of reaching the null check.
      SecondaryGenderListView secondaryGenderListView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGenderListView == null) {
        break missingId;
      }

      id = R.id.secondary_gender_selection_footer;
      TextView secondaryGenderSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGenderSelectionFooter == null) {
        break missingId;
      }

      id = R.id.subtitle_image;
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      return new ViewSecondaryGenderSelectionBinding((ConstraintLayout) rootView,
          enterPhoneNumSubtitle, llTooltip, secondaryGenderListView, secondaryGenderSelectionFooter,
          subtitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built only after a break, from the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
