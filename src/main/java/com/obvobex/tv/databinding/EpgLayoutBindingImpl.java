/*
 * Copies fields of the current Live and EPG objects into text views and an image inside the
 * epg_layout view tree. Setting live or epg stores the object, raises a dirty bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits under a lock and
 * updates only the view groups whose bits are set. Construction maps the layout's views into an
 * 18-slot array, hands them to the parent constructor and calls invalidateAll, so the first pass
 * fills every bound view. Every read and write of mDirtyFlags is synchronized on the instance.
 */
package com.obvobex.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.google.android.material.imageview.ShapeableImageView;

public class EpgLayoutBindingImpl extends EpgLayoutBinding {

    /**
     * No included layouts, so mapBindings receives null; sViewsWithIds maps each view id to its
     * slot in the bindings array, for slots 5 through 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.epg_layout_constraint, 5);
        sViewsWithIds.put(R.id.epg_background, 6);
        sViewsWithIds.put(R.id.channel_logo, 7);
        sViewsWithIds.put(R.id.channel_number, 8);
        sViewsWithIds.put(R.id.epg_channel_name, 9);
        sViewsWithIds.put(R.id.live_price, 10);
        sViewsWithIds.put(R.id.current_channel_name, 11);
        sViewsWithIds.put(R.id.b_guideline_upper, 12);
        sViewsWithIds.put(R.id.b_guideline_channelName_lower, 13);
        sViewsWithIds.put(R.id.b_guideline_current_channel_name, 14);
        sViewsWithIds.put(R.id.b_guideline_endpoint, 15);
        sViewsWithIds.put(R.id.b_guideline_channel_date_end, 16);
        sViewsWithIds.put(R.id.epg_b_guideline, 17);
    }
    // views
    @NonNull
    private final ShapeableImageView mboundView1;

    public EpgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 is the root ConstraintLayout, 1 to 4 are the views whose content this
        // class sets, and 5 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EpgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag then tags the root
        // with this binding.
        this.channelDes.setTag(null);
        this.channelEpgText.setTag(null);
        this.currentChannelNameTiming.setTag(null);
        this.epgLayout.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all text and the image even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks in executeBindings, so this single bit makes both
                // the Live and the EPG groups rebind; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBanner((com.obvobex.tv.data.model.db.Subscription) variable);
        }
        else if (5 == variableId) {
            setLive((com.obvobex.tv.data.model.db.Live) variable);
        }
        else if (4 == variableId) {
            setEpg((com.obvobex.tv.data.model.db.EPG) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.obvobex.tv.data.model.db.Subscription Banner) {
        this.mBanner = Banner;
    }
    public void setLive(@Nullable com.obvobex.tv.data.model.db.Live Live) {
        this.mLive = Live;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0xa in executeBindings, so only the channel name and
            // logo are refreshed, not the EPG text.
            mDirtyFlags |= 0x2L;
        }
        // Property id 5 is the same id that setVariable routes to setLive.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setEpg(@Nullable com.obvobex.tv.data.model.db.EPG Epg) {
        this.mEpg = Epg;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0xc: a pending 0x4 gives 0x4 & 0xc = 0x4 but 0x4 &
            // 0xa = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveChannel_logo = null;
        java.lang.String liveChannel_name = null;
        // Local copies let each pass work on one snapshot of mLive and mEpg, even if a setter
        // replaces them in the meantime.
        com.obvobex.tv.data.model.db.Live live = mLive;
        java.lang.String epgStart_time_ms = null;
        java.lang.String epgDescription = null;
        com.obvobex.tv.data.model.db.EPG epg = mEpg;

        // Mask 0xa is live (0x2) or invalidate-all (0x8). A null live leaves the name and logo
        // null, so those views are set to null as well.
        if ((dirtyFlags & 0xaL) != 0) {



                if (live != null) {
                    // read live.channel_logo
                    liveChannel_logo = live.getChannel_logo();
                    // read live.channel_name
                    liveChannel_name = live.getChannel_name();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (epg != null) {
                    // read epg.start_time_ms
                    epgStart_time_ms = epg.getStart_time_ms();
                    // read epg.description
                    epgDescription = epg.getDescription();
                }
        }
        // Views are written only for the groups whose bits were set; with flags 0x2, only the
        // channel text and the logo image are touched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDes, epgDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentChannelNameTiming, epgStart_time_ms);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelEpgText, liveChannel_name);
            // BindingAdaptersKt.loadImage gets the logo string read above, which is null when live
            // is null.
            com.obvobex.tv.common.BindingAdaptersKt.loadImage(this.mboundView1, liveChannel_logo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): live
        flag 2 (0x4L): epg
        flag 3 (0x8L): null
    flag mapping end*/
}
