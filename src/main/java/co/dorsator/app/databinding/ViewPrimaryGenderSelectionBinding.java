/*
 * Wraps the view tree of the primary gender selection layout and gives typed access to its views.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind, and both paths end in bind. bind looks up every required child by ID, wraps the
 * three included gender item views in their own bindings, and builds the immutable holder. A
 * missing view stops construction with a NullPointerException that names the absent ID, so every
 * field of a holder that exists is set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class ViewPrimaryGenderSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoreGender;

  @NonNull
  public final TextView addMoreGenderText;

  /**
   * man, nonBinary and woman are nested bindings rather than raw views, so the item's inner views
   * are reached through them.
   */
  @NonNull
  public final ViewItemFullGenderBinding man;

  @NonNull
  public final ViewItemFullGenderBinding nonBinary;

  @NonNull
  public final SwitchCompat registerGenderShowOnProfSwtch;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final ViewItemFullGenderBinding woman;

  private ViewPrimaryGenderSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoreGender, @NonNull TextView addMoreGenderText,
      @NonNull ViewItemFullGenderBinding man, @NonNull ViewItemFullGenderBinding nonBinary,
      @NonNull SwitchCompat registerGenderShowOnProfSwtch, @NonNull ImageView subtitleImage,
      @NonNull TextView subtitleText, @NonNull TextView textView77,
      @NonNull ViewItemFullGenderBinding woman) {
    this.rootView = rootView;
    this.addMoreGender = addMoreGender;
    this.addMoreGenderText = addMoreGenderText;
    this.man = man;
    this.nonBinary = nonBinary;
    this.registerGenderShowOnProfSwtch = registerGenderShowOnProfSwtch;
    this.subtitleImage = subtitleImage;
    this.subtitleText = subtitleText;
    this.textView77 = textView77;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root is left detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimaryGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, and attaching is decided just below. When
    // attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_primary_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimaryGenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on the first null the break leaves this
    // block with id still naming the missing view. Lookups run in the order listed, so if several
    // views are missing only the first, addMoreGender, is reported.
    missingId: {
      id = R.id.addMoreGender;
      LinearLayout addMoreGender = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGender == null) {
        break missingId;
      }

      id = R.id.addMoreGenderText;
      TextView addMoreGenderText = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGenderText == null) {
        break missingId;
      }

      id = R.id.man;
      View man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }
      // The found view is wrapped in its own item binding straight away, before the next lookup
      // runs.
      ViewItemFullGenderBinding binding_man = ViewItemFullGenderBinding.bind(man);

      id = R.id.non_binary;
      View nonBinary = ViewBindings.findChildViewById(rootView, id);
      if (nonBinary == null) {
        break missingId;
      }
      ViewItemFullGenderBinding binding_nonBinary = ViewItemFullGenderBinding.bind(nonBinary);

      id = R.id.register_gender_show_on_prof_swtch;
      SwitchCompat registerGenderShowOnProfSwtch = ViewBindings.findChildViewById(rootView, id);
      if (registerGenderShowOnProfSwtch == null) {
        break missingId;
      }

      id = R.id.subtitle_image;
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.woman;
      View woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }
      ViewItemFullGenderBinding binding_woman = ViewItemFullGenderBinding.bind(woman);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // rather than the missing-ID error.
      return new ViewPrimaryGenderSelectionBinding((LinearLayout) rootView, addMoreGender,
          addMoreGenderText, binding_man, binding_nonBinary, registerGenderShowOnProfSwtch,
          subtitleImage, subtitleText, textView77, binding_woman);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, so a layout without the woman view gives a message ending in that ID's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
