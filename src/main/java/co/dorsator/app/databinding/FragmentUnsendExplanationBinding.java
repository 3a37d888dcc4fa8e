/*
 * Binds the fragment_unsend_explanation layout, rooted in a ConstraintLayout, to eleven typed view
 * fields: buttons, images, an inner container and text views. Both inflate overloads end in bind,
 * which checks each child in a fixed order. bind either returns a binding with all fields set or
 * throws NullPointerException naming the first absent id. The class holds no state beyond these
 * final references, so a binding stays tied to the one view tree it was built from.
 */
package co.dorsator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorsator.app.R;

public final class FragmentUnsendExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Exposed as a RadioButton, so callers read and set its checked state directly; this class
   * attaches no listener to it.
   */
  @NonNull
  public final RadioButton dontShowRb;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  /**
   * Typed as ConstraintLayout, so the view under this id must be a ConstraintLayout or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  private FragmentUnsendExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull RadioButton dontShowRb,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout linearLayout14,
      @NonNull TextView textView12, @NonNull TextView textView17, @NonNull TextView textView26,
      @NonNull TextView textView38, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dontShowRb = dontShowRb;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.linearLayout14 = linearLayout14;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView26 = textView26;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsendExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsendExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unsend_explanation, parent, false);
    // Attaching happens here rather than in the inflater so that bind always receives the layout's
    // own root; with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsendExplanationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path, and id holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dont_show_rb;
      RadioButton dontShowRb = ViewBindings.findChildViewById(rootView, id);
      if (dontShowRb == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // imageView9 is looked up after imageView10 and imageView11, so when several are missing,
      // the order of these lookups decides which one is reported, not the numeric order of the
      // names.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      ConstraintLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // Argument order follows the constructor signature, which puts imageView9 after imageView11;
      // swapping two arguments of the same type here would still compile but bind the wrong views.
      return new FragmentUnsendExplanationBinding((ConstraintLayout) rootView, btnContinue,
          dontShowRb, imageView10, imageView11, imageView9, linearLayout14, textView12, textView17,
          textView26, textView38, textView39);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
