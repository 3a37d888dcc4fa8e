/*
 * Implements the rewind grid item's bindings with a dirty-bit scheme. Setters such as setPhotoUrl
 * store the value, set their bit in mDirtyFlags under the object's lock, notify property listeners
 * and request a rebind. executeBindings later takes and clears all bits in one locked step. It
 * then updates only the views whose bit, or the invalidate-all bit, is set: name text, photo click
 * and image load, online-status visibility and tint, and the rewind click. The constructor maps
 * the inflated views, clears their tags and invalidates everything, so the first pass writes every
 * view.
 */
package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorsator.app.R;

public class RewindGridItemBindingImpl extends RewindGridItemBinding {

    /**
     * No included layouts. grid_pic_gradient and shimmer_view are located by id and land in slots
     * 5 and 6 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_pic_gradient, 5);
        sViewsWithIds.put(R.id.shimmer_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewindGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, which the private
        // constructor then distributes to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewindGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable objects are tracked. Slot 0 is the root, slots
        // 1–4 are the other bound views, and slots 5–6 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (co.dorsator.app.common.ShimmerView) bindings[6]
            );
        // Clears the tags on the views that hold bindings. gridPicGradient and shimmerView, found
        // by id, keep theirs.
        this.gridItemNameTv.setTag(null);
        this.gridPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineStatusIv.setTag(null);
        this.rewindButton.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled pass sees non-null views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this
                // one bit forces all view updates on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the invalidate-all bit set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is routed to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false, so the
        // caller can tell the variable is not part of this layout.
        if (74 == variableId) {
            setOnlineStatusCode((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setPhotoClickListener((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setRewindClickListener((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setOnlineStatusVisibility((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setLocationAgeStr((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setPhotoUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineStatusCode(@Nullable java.lang.Integer OnlineStatusCode) {
        // The field is written before the bit is set, so a pass triggered by that bit always reads
        // the new value.
        this.mOnlineStatusCode = OnlineStatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPhotoClickListener(@Nullable android.view.View.OnClickListener PhotoClickListener) {
        this.mPhotoClickListener = PhotoClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setRewindClickListener(@Nullable android.view.View.OnClickListener RewindClickListener) {
        this.mRewindClickListener = RewindClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setOnlineStatusVisibility(@Nullable java.lang.Integer OnlineStatusVisibility) {
        this.mOnlineStatusVisibility = OnlineStatusVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLocationAgeStr(@Nullable java.lang.String LocationAgeStr) {
        this.mLocationAgeStr = LocationAgeStr;
    }
    @Override
    public void setPhotoUrl(@Nullable java.lang.String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so this never reports
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter called while the views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass works from one
        // consistent snapshot.
        java.lang.Integer onlineStatusCode = mOnlineStatusCode;
        android.view.View.OnClickListener photoClickListener = mPhotoClickListener;
        android.view.View.OnClickListener rewindClickListener = mRewindClickListener;
        java.lang.Integer onlineStatusVisibility = mOnlineStatusVisibility;
        java.lang.String firstName = mFirstName;
        java.lang.String photoUrl = mPhotoUrl;
        int onlineStatusColor = 0;

        // Mask 0x81 is the status-code bit plus invalidate-all. For example,
        // setOnlineStatusCode(3) leaves 0x1, which passes the mask, and because 3 is not 0 the
        // color is resolved from primary_orange.
        if ((dirtyFlags & 0x81L) != 0) {

                // a status code of 0 (or none) is shown in green, any other in orange
                boolean onlineStatusCodeZero = false;

                onlineStatusCodeZero = androidx.databinding.ViewDataBinding.safeUnbox(onlineStatusCode) == 0;
                if((dirtyFlags & 0x81L) != 0) {
                    if(onlineStatusCodeZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            if (onlineStatusCodeZero) {
                    // Colors are resolved against onlineStatusIv, the view that receives the tint
                    // further down.
                    onlineStatusColor = getColorFromResource(onlineStatusIv, R.color.active_green);
            } else {
                    onlineStatusColor = getColorFromResource(onlineStatusIv, R.color.primary_orange);
            }
        }
        // 0x90 is the firstName bit 0x10 plus 0x80, so the name text is rewritten only when the
        // name changes or on a full invalidate.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridItemNameTv, firstName);
        }
        int androidxDatabindingViewDataBindingSafeUnboxOnlineStatusVisibility = 0;
        // 0x82 is the photo-listener bit plus 0x80. The listener goes on gridPic, the image
        // itself.
        if ((dirtyFlags & 0x82L) != 0) {

            this.gridPic.setOnClickListener(photoClickListener);
        }
        // 0xc0 is the photoUrl bit 0x40 plus 0x80. The shimmer view's id is passed along with the
        // URL to the image loader.
        if ((dirtyFlags & 0xc0L) != 0) {

            co.dorsator.app.common.BindingAdapters.loadUrl(this.gridPic, photoUrl, null, false, true, R.id.shimmer_view);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // safeUnbox turns a null visibility into 0, which as a View visibility is VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxOnlineStatusVisibility = androidx.databinding.ViewDataBinding.safeUnbox(onlineStatusVisibility);
            this.onlineStatusIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOnlineStatusVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The tint computed in the first block is applied only on API 21 and later, where
            // ImageView has setImageTintList.
            if (getBuildSdkInt() >= 21) {

                    this.onlineStatusIv.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(onlineStatusColor));
            }
        }
        // 0x84 is the rewind-listener bit plus 0x80. The listener is set as given, including null.
        if ((dirtyFlags & 0x84L) != 0) {

            this.rewindButton.setOnClickListener(rewindClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineStatusCode
        flag 1 (0x2L): photoClickListener
        flag 2 (0x4L): rewindClickListener
        flag 3 (0x8L): onlineStatusVisibility
        flag 4 (0x10L): firstName
        flag 5 (0x20L): locationAgeStr
        flag 6 (0x40L): photoUrl
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): onlineStatusCode != 0, primary_orange tint
        flag 9 (0x200L): onlineStatusCode == 0, active_green tint
    flag mapping end*/
}
