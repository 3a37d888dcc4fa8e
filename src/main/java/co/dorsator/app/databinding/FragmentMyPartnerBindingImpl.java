/*
 * Keeps the views of fragment_my_partner in step with a MyPartnerViewModel by tracking twelve
 * dirty bits in mDirtyFlags. onFieldChange sets bits 0 to 9 when one of ten observed LiveData
 * values changes. setViewModel sets bit 10 (0x400), and invalidateAll sets bit 11 (0x800); the
 * constructor calls invalidateAll once. executeBindings takes and clears the flags under the lock.
 * It then re-reads and re-registers only the LiveData whose own bit, or the view-model bit or
 * full-refresh bit, is set, and writes visibility, text and image URLs to the matching views. Five
 * click listeners are created once with source ids 1 to 5 and lead through
 * _internalCallbackOnClick to view model methods.
 */
package co.dorsator.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implementing the listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMyPartnerBindingImpl extends FragmentMyPartnerBinding implements co.dorsator.app.generated.callback.OnClickListener.Listener {

  /**
   * Both tables are set to null below, so mapBindings gets no included layouts and no extra
   * id-to-index entries.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The mboundViewN fields are views taken from index N of the bindings array; ivMe sits at index
   * 10, between mboundView9 and mboundView11.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ShapeableImageView mboundView11;
  @NonNull
  private final AppCompatButton mboundView12;
  @NonNull
  private final AppCompatButton mboundView13;
  @NonNull
  private final LinearLayout mboundView14;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final Space mboundView5;
  @NonNull
  private final AppCompatButton mboundView6;
  @NonNull
  private final LinearLayout mboundView7;
  @NonNull
  private final AppCompatButton mboundView8;
  @NonNull
  private final LinearLayout mboundView9;
  // listeners
  private final View.OnClickListener mCallback332;
  /**
   * The callback field numbers do not match the source ids they carry; for example, mCallback328
   * carries id 1 and mCallback332 carries id 5.
   */
  private final View.OnClickListener mCallback330;
  private final View.OnClickListener mCallback328;
  private final View.OnClickListener mCallback331;
  private final View.OnClickListener mCallback329;
  /**
   * Starts with all 64 bits set; the constructor's invalidateAll then overwrites it with 0x800
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 15 views, indices 0 to 14, from root into the array that the private constructor
    // casts and stores.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMyPartnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of LiveData slots, matching localFieldId 0 to 9 in onFieldChange;
    // bindings[10] becomes ivMe in the base class.
    super(bindingComponent, root, 10
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        );
    // Each tag is cleared once the view has been captured, and setRootTag then ties this binding
    // to the root view.
    this.ivMe.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.google.android.material.imageview.ShapeableImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Space) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback332 = new co.dorsator.app.generated.callback.OnClickListener(this, 5);
    mCallback330 = new co.dorsator.app.generated.callback.OnClickListener(this, 3);
    mCallback328 = new co.dorsator.app.generated.callback.OnClickListener(this, 1);
    mCallback331 = new co.dorsator.app.generated.callback.OnClickListener(this, 4);
    mCallback329 = new co.dorsator.app.generated.callback.OnClickListener(this, 2);
    // Needed so that the first pass runs with the full-refresh bit set, which is the only case in
    // which the click listeners are attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of OR-ing: 0x800 alone matches every mask in executeBindings,
        // because each mask includes it, so every view and listener is refreshed.
        mDirtyFlags = 0x800L;
    }
    // Schedules executeBindings for later instead of running it here, so several invalidations
    // before the next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x800 on its own.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 92 is the only variable id this binding accepts; any other id leaves the state unchanged and
    // returns false.
    if (92 == variableId) {
      setViewModel((co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel ViewModel) {
    // The field is written before the flag is set and the rebind is requested, so the pass that
    // follows reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x400 is part of every per-property mask (0xc01, 0xc02 and the rest), so a new view model
      // makes executeBindings re-read and re-register all ten LiveData.
      mDirtyFlags |= 0x400L;
    }
    // Notifies listeners on this binding for property 92 before scheduling the rebind.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so slot
    // n sets flag bit n. For example, slot 4 sets 0x10, and the next pass refreshes the tooltip
    // text view. Ids outside 0 to 9 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSpaceVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelOverlayVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelPartnerPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPartnerPairedVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelTooltipText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelMyPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelGenerateRequestVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelContentVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelRequestGeneratedVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelHeadingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSpaceVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpaceVisibility, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports; returning true makes the base class
    // request a rebind, while any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOverlayVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOverlayVisibility, int fieldId) {
    // Same pattern for slot 1, where bit 0x2 later drives mboundView14's visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPartnerPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelPartnerPhotoUrl, int fieldId) {
    // Slot 2, where bit 0x4 later reloads the partner image in mboundView11.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPartnerPairedVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPartnerPairedVisibility, int fieldId) {
    // Slot 3, where bit 0x8 later drives mboundView9's visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTooltipText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTooltipText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMyPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyPhotoUrl, int fieldId) {
    // Slot 5, where bit 0x20 later reloads ivMe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGenerateRequestVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGenerateRequestVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRequestGeneratedVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRequestGeneratedVisibility, int fieldId) {
    // Slot 8 sets 0x100, which is picked up by the 0xd00 masks in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeadingText, int fieldId) {
    // Slot 9 sets 0x200, which is picked up by the 0xe00 masks in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpaceVisibility = null;
    // The view model is read once into a local so the whole pass uses one reference, even if
    // setViewModel runs at the same time.
    co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel viewModel = mViewModel;
    int viewModelSpaceVisibilityInt0 = 0;
    int viewModelOverlayVisibilityInt0 = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPartnerPhotoUrl = null;
    int viewModelPartnerPairedVisibilityInt0 = 0;
    java.lang.String viewModelTooltipTextGet = null;
    java.lang.String viewModelMyPhotoUrlGet = null;
    int viewModelGenerateRequestVisibilityInt0 = 0;
    int viewModelContentVisibilityInt0 = 0;
    int viewModelRequestGeneratedVisibilityInt0 = 0;
    java.lang.String viewModelHeadingTextGet = null;
    java.lang.String viewModelPartnerPhotoUrlGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelMyPhotoUrl = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPartnerPairedVisibility = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibility = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRequestGeneratedVisibility = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverlayVisibility = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHeadingText = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelGenerateRequestVisibility = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTooltipText = null;

    // 0xfff covers all twelve bits; when none is set, no LiveData is read or re-registered.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0xc01 = 0x800 | 0x400 | 0x1, so this block runs on a full refresh, on a new view model,
        // or on a change to the space-visibility value.
        if ((dirtyFlags & 0xc01L) != 0) {
          // read viewModel.spaceVisibility()
          viewModelSpaceVisibility = null;
          if ((dirtyFlags & 0xc01L) != 0) {
            // With no view model the LiveData stays null, and the registration below then leaves
            // slot 0 with nothing observed.
            if (viewModel != null) {
              // read viewModel.spaceVisibility()
              viewModelSpaceVisibility = viewModel.getSpaceVisibility();
            }
          }
          // Observes the current LiveData in slot 0 in place of any earlier one. safeUnbox then
          // turns a null LiveData or value into 0, which setVisibility treats as View.VISIBLE.
          updateLiveDataRegistration(0, viewModelSpaceVisibility);


          // read ViewModel.spaceVisibility().getValue()
          viewModelSpaceVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceVisibility != null ? viewModelSpaceVisibility.getValue() : null);
        }
        // 0xc02 adds the overlay bit 0x2 to the full-refresh and view-model bits; the result later
        // sets mboundView14's visibility.
        if ((dirtyFlags & 0xc02L) != 0) {
          // read viewModel.overlayVisibility()
          viewModelOverlayVisibility = null;
          if ((dirtyFlags & 0xc02L) != 0) {
            if (viewModel != null) {
              // read viewModel.overlayVisibility()
              viewModelOverlayVisibility = viewModel.getOverlayVisibility();
            }
          }
          updateLiveDataRegistration(1, viewModelOverlayVisibility);


          // read ViewModel.overlayVisibility().getValue()
          viewModelOverlayVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverlayVisibility != null ? viewModelOverlayVisibility.getValue() : null);
        }
        // For the string values, a null LiveData or value leaves the URL null, and the null is
        // passed to loadUrl unchanged.
        if ((dirtyFlags & 0xc04L) != 0) {
          // read viewModel.partnerPhotoUrl()
          viewModelPartnerPhotoUrl = null;
          if ((dirtyFlags & 0xc04L) != 0) {
            if (viewModel != null) {
              // read viewModel.partnerPhotoUrl()
              viewModelPartnerPhotoUrl = viewModel.getPartnerPhotoUrl();
            }
          }
          updateLiveDataRegistration(2, viewModelPartnerPhotoUrl);


          // read ViewModel.partnerPhotoUrl().getValue()
          viewModelPartnerPhotoUrlGet = viewModelPartnerPhotoUrl != null ? viewModelPartnerPhotoUrl.getValue() : null;
        }
        // Bit 0x8 together with 0xc00; a missing value becomes 0 (visible) for mboundView9.
        if ((dirtyFlags & 0xc08L) != 0) {
          // read viewModel.partnerPairedVisibility()
          viewModelPartnerPairedVisibility = null;
          if ((dirtyFlags & 0xc08L) != 0) {
            if (viewModel != null) {
              // read viewModel.partnerPairedVisibility()
              viewModelPartnerPairedVisibility = viewModel.getPartnerPairedVisibility();
            }
          }
          updateLiveDataRegistration(3, viewModelPartnerPairedVisibility);


          // read ViewModel.partnerPairedVisibility().getValue()
          viewModelPartnerPairedVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerPairedVisibility != null ? viewModelPartnerPairedVisibility.getValue() : null);
        }
        // Bit 0x10 together with 0xc00; the tooltip string may end up null and is still passed to
        // setText.
        if ((dirtyFlags & 0xc10L) != 0) {
          // read viewModel.tooltipText()
          viewModelTooltipText = null;
          if ((dirtyFlags & 0xc10L) != 0) {
            if (viewModel != null) {
              // read viewModel.tooltipText()
              viewModelTooltipText = viewModel.getTooltipText();
            }
          }
          updateLiveDataRegistration(4, viewModelTooltipText);


          // read ViewModel.tooltipText().getValue()
          viewModelTooltipTextGet = viewModelTooltipText != null ? viewModelTooltipText.getValue() : null;
        }
        if ((dirtyFlags & 0xc20L) != 0) {
          // read viewModel.myPhotoUrl()
          viewModelMyPhotoUrl = null;
          if ((dirtyFlags & 0xc20L) != 0) {
            if (viewModel != null) {
              // read viewModel.myPhotoUrl()
              viewModelMyPhotoUrl = viewModel.getMyPhotoUrl();
            }
          }
          updateLiveDataRegistration(5, viewModelMyPhotoUrl);


          // read ViewModel.myPhotoUrl().getValue()
          viewModelMyPhotoUrlGet = viewModelMyPhotoUrl != null ? viewModelMyPhotoUrl.getValue() : null;
        }
        // Bit 0x40 together with 0xc00; the value later sets the visibility of mboundView6, the
        // same button that fires callback id 2.
        if ((dirtyFlags & 0xc40L) != 0) {
          // read viewModel.generateRequestVisibility()
          viewModelGenerateRequestVisibility = null;
          if ((dirtyFlags & 0xc40L) != 0) {
            if (viewModel != null) {
              // read viewModel.generateRequestVisibility()
              viewModelGenerateRequestVisibility = viewModel.getGenerateRequestVisibility();
            }
          }
          updateLiveDataRegistration(6, viewModelGenerateRequestVisibility);


          // read ViewModel.generateRequestVisibility().getValue()
          viewModelGenerateRequestVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenerateRequestVisibility != null ? viewModelGenerateRequestVisibility.getValue() : null);
        }
        // Bit 0x80 together with 0xc00; the value shows or hides the mboundView1 container.
        if ((dirtyFlags & 0xc80L) != 0) {
          // read viewModel.contentVisibility()
          viewModelContentVisibility = null;
          if ((dirtyFlags & 0xc80L) != 0) {
            if (viewModel != null) {
              // read viewModel.contentVisibility()
              viewModelContentVisibility = viewModel.getContentVisibility();
            }
          }
          updateLiveDataRegistration(7, viewModelContentVisibility);


          // read ViewModel.contentVisibility().getValue()
          viewModelContentVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.getValue() : null);
        }
        // 0xd00 = 0x800 | 0x400 | 0x100, so the third hex digit is d here because bit 8 falls in
        // that digit.
        if ((dirtyFlags & 0xd00L) != 0) {
          // read viewModel.requestGeneratedVisibility()
          viewModelRequestGeneratedVisibility = null;
          if ((dirtyFlags & 0xd00L) != 0) {
            if (viewModel != null) {
              // read viewModel.requestGeneratedVisibility()
              viewModelRequestGeneratedVisibility = viewModel.getRequestGeneratedVisibility();
            }
          }
          updateLiveDataRegistration(8, viewModelRequestGeneratedVisibility);


          // read ViewModel.requestGeneratedVisibility().getValue()
          viewModelRequestGeneratedVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestGeneratedVisibility != null ? viewModelRequestGeneratedVisibility.getValue() : null);
        }
        // 0xe00 = 0x800 | 0x400 | 0x200, for the heading text shown in mboundView3.
        if ((dirtyFlags & 0xe00L) != 0) {
          // read viewModel.headingText()
          viewModelHeadingText = null;
          if ((dirtyFlags & 0xe00L) != 0) {
            if (viewModel != null) {
              // read viewModel.headingText()
              viewModelHeadingText = viewModel.getHeadingText();
            }
          }
          updateLiveDataRegistration(9, viewModelHeadingText);


          // read ViewModel.headingText().getValue()
          viewModelHeadingTextGet = viewModelHeadingText != null ? viewModelHeadingText.getValue() : null;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc20L) != 0) {
      // ivMe gets the URL from myPhotoUrl, and every other argument to loadUrl is the same on
      // every call.
      co.dorsator.app.common.BindingAdapters.loadUrl(this.ivMe, viewModelMyPhotoUrlGet, null, false, true, 0);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      // Visibility integers go straight to setVisibility, so the view model must supply View
      // constants such as VISIBLE, INVISIBLE or GONE.
      this.mboundView1.setVisibility(viewModelContentVisibilityInt0);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      // The partner image uses the same loadUrl arguments as ivMe, with only the source URL
      // differing.
      co.dorsator.app.common.BindingAdapters.loadUrl(this.mboundView11, viewModelPartnerPhotoUrlGet, null, false, true, 0);
    }
    // Only a full refresh sets the listeners; the listener objects never change, so the
    // constructor's invalidateAll pass is enough to wire every button.
    if ((dirtyFlags & 0x800L) != 0) {
      this.mboundView12.setOnClickListener(mCallback331);
      this.mboundView13.setOnClickListener(mCallback332);
      this.mboundView2.setOnClickListener(mCallback328);
      this.mboundView6.setOnClickListener(mCallback329);
      this.mboundView8.setOnClickListener(mCallback330);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      // Bit 0x2 from the overlay-visibility value drives mboundView14.
      this.mboundView14.setVisibility(viewModelOverlayVisibilityInt0);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      // setText receives null when there is no view model or no heading value yet.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeadingTextGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTooltipTextGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      // The Space's visibility comes from spaceVisibility and defaults to 0 (visible) when that
      // value is absent.
      this.mboundView5.setVisibility(viewModelSpaceVisibilityInt0);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      this.mboundView6.setVisibility(viewModelGenerateRequestVisibilityInt0);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      // mboundView7 uses the 0xd00 mask, so it updates only on the request-generated bit, a new
      // view model or a full refresh.
      this.mboundView7.setVisibility(viewModelRequestGeneratedVisibilityInt0);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      this.mboundView9.setVisibility(viewModelPartnerPairedVisibilityInt0);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId comes from the listener that fired. Id 1 (mboundView2) leads to onBackClick, 2
    // (mboundView6) to onSharePairingLinkClick, 3 (mboundView8) to onResendPairingLinkClick, 4
    // (mboundView12) to onViewProfileClick, and 5 (mboundView13) to onCancelPairingClick. Any
    // other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before a view model is set, or after it is set to null, is ignored.
        if (viewModelJavaLangObjectNull) {




          viewModel.onBackClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same null guard: onResendPairingLinkClick runs only while a view model is bound.
        if (viewModelJavaLangObjectNull) {




          viewModel.onResendPairingLinkClick();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same null guard for the cancel button, mboundView13.
        if (viewModelJavaLangObjectNull) {




          viewModel.onCancelPairingClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same null guard for the view-profile button, mboundView12.
        if (viewModelJavaLangObjectNull) {




          viewModel.onViewProfileClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same null guard for the share button, mboundView6.
        if (viewModelJavaLangObjectNull) {




          viewModel.onSharePairingLinkClick();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.spaceVisibility()
      flag 1 (0x2L): viewModel.overlayVisibility()
      flag 2 (0x4L): viewModel.partnerPhotoUrl()
      flag 3 (0x8L): viewModel.partnerPairedVisibility()
      flag 4 (0x10L): viewModel.tooltipText()
      flag 5 (0x20L): viewModel.myPhotoUrl()
      flag 6 (0x40L): viewModel.generateRequestVisibility()
      flag 7 (0x80L): viewModel.contentVisibility()
      flag 8 (0x100L): viewModel.requestGeneratedVisibility()
      flag 9 (0x200L): viewModel.headingText()
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
    flag mapping end*/
}
