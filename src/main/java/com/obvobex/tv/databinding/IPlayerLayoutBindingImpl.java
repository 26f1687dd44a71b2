/*
 * Binds one large player screen: it collects the layout's views into an array of slots, hands them
 * to the superclass fields, links five included layout bindings, and copies a set of variables
 * into text, images and visibility. Most setters store a value, set a bit in mDirtyFlags, notify
 * listeners and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * recomputes only the expressions whose bit or the invalidate-all bit 0x4000 is set, writes them
 * to views, then runs the included bindings. The constructor ends with invalidateAll, so the first
 * pass refreshes every expression.
 */
package com.obvobex.tv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.tv.common.ScrollTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class IPlayerLayoutBindingImpl extends IPlayerLayoutBinding  {

    /**
     * Describes where included layouts sit in the slot array; mapBindings reads it to fill the
     * slots that hold included bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot indices, so views with no binding tag can still be found by id
     * during mapBindings and put in their slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 102 to match the slot count passed to mapBindings, which covers indices 0 to
        // 101.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(102);
        // Slot 0 is the root; its three included layouts are stored in slots 20, 21 and 22, in the
        // same order as the names and layout resources.
        sIncludes.setIncludes(0, 
            new String[] {"epg_layout", "detail_page", "activity_error"},
            new int[] {20, 21, 22},
            new int[] {com.obvobex.tv.R.layout.epg_layout,
                com.obvobex.tv.R.layout.detail_page, com.obvobex.tv.R.layout.activity_error});
        // The view in slot 4 contains one included layout, placed in slot 18.
        sIncludes.setIncludes(4, 
            new String[] {"activity_networ_error"},
            new int[] {18},
            new int[] {com.obvobex.tv.R.layout.activity_networ_error});
        // The view in slot 5 contains one included layout, placed in slot 19.
        sIncludes.setIncludes(5, 
            new String[] {"activity_channel_error"},
            new int[] {19},
            new int[] {com.obvobex.tv.R.layout.activity_channel_error});
        // Every id listed here gets a fixed slot from 14 to 101; the constructor casts each slot
        // to a concrete widget type, so an id must keep pointing at a view of that type.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 17 are includes not registered in sIncludes; the constructor binds them from
        // their root view when present and passes null otherwise.
        sViewsWithIds.put(com.obvobex.tv.R.id.include_connectivity, 14);
        sViewsWithIds.put(com.obvobex.tv.R.id.include_cleardata, 15);
        sViewsWithIds.put(com.obvobex.tv.R.id.include_search, 16);
        sViewsWithIds.put(com.obvobex.tv.R.id.include_language, 17);
        sViewsWithIds.put(com.obvobex.tv.R.id.video_view, 23);
        sViewsWithIds.put(com.obvobex.tv.R.id.background_black, 24);
        sViewsWithIds.put(com.obvobex.tv.R.id.zee, 25);
        sViewsWithIds.put(com.obvobex.tv.R.id.progress_loader, 26);
        sViewsWithIds.put(com.obvobex.tv.R.id.back, 27);
        sViewsWithIds.put(com.obvobex.tv.R.id.error_layout, 28);
        sViewsWithIds.put(com.obvobex.tv.R.id.subscribe_btn, 29);
        sViewsWithIds.put(com.obvobex.tv.R.id.b_guideline, 30);
        sViewsWithIds.put(com.obvobex.tv.R.id.network_error_guideline, 31);
        sViewsWithIds.put(com.obvobex.tv.R.id.front1, 32);
        sViewsWithIds.put(com.obvobex.tv.R.id.front, 33);
        sViewsWithIds.put(com.obvobex.tv.R.id.menu_fragment, 34);
        sViewsWithIds.put(com.obvobex.tv.R.id.front2, 35);
        sViewsWithIds.put(com.obvobex.tv.R.id.midupper_guideline_upper, 36);
        sViewsWithIds.put(com.obvobex.tv.R.id.midend_guideline, 37);
        sViewsWithIds.put(com.obvobex.tv.R.id.provider_logo_layout, 38);
        sViewsWithIds.put(com.obvobex.tv.R.id.b_guideline_upper_provider, 39);
        sViewsWithIds.put(com.obvobex.tv.R.id.b_guideline_for_provider_logo_start, 40);
        sViewsWithIds.put(com.obvobex.tv.R.id.key_handler, 41);
        sViewsWithIds.put(com.obvobex.tv.R.id.b_guidelines, 42);
        sViewsWithIds.put(com.obvobex.tv.R.id.scanner_layout, 43);
        sViewsWithIds.put(com.obvobex.tv.R.id.tick_logo, 44);
        sViewsWithIds.put(com.obvobex.tv.R.id.name_of_the_packs, 45);
        sViewsWithIds.put(com.obvobex.tv.R.id.channel_data, 46);
        sViewsWithIds.put(com.obvobex.tv.R.id.ch1, 47);
        sViewsWithIds.put(com.obvobex.tv.R.id.ch2, 48);
        sViewsWithIds.put(com.obvobex.tv.R.id.ch3, 49);
        sViewsWithIds.put(com.obvobex.tv.R.id.ch4, 50);
        sViewsWithIds.put(com.obvobex.tv.R.id.p_message, 51);
        sViewsWithIds.put(com.obvobex.tv.R.id.s_message, 52);
        sViewsWithIds.put(com.obvobex.tv.R.id.qr, 53);
        sViewsWithIds.put(com.obvobex.tv.R.id.qr_white, 54);
        sViewsWithIds.put(com.obvobex.tv.R.id.progress_loader_payment, 55);
        sViewsWithIds.put(com.obvobex.tv.R.id.pay_with_any, 56);
        sViewsWithIds.put(com.obvobex.tv.R.id.bhim, 57);
        sViewsWithIds.put(com.obvobex.tv.R.id.upi_icon, 58);
        sViewsWithIds.put(com.obvobex.tv.R.id.amount_list, 59);
        sViewsWithIds.put(com.obvobex.tv.R.id.back_message, 60);
        sViewsWithIds.put(com.obvobex.tv.R.id.exit_now, 61);
        sViewsWithIds.put(com.obvobex.tv.R.id.player_exitnow, 62);
        sViewsWithIds.put(com.obvobex.tv.R.id.player_cancel, 63);
        sViewsWithIds.put(com.obvobex.tv.R.id.progress_loader_splash_background, 64);
        sViewsWithIds.put(com.obvobex.tv.R.id.progress_loader_splash, 65);
        sViewsWithIds.put(com.obvobex.tv.R.id.showing_load_data, 66);
        sViewsWithIds.put(com.obvobex.tv.R.id.exit_now_duplicate, 67);
        sViewsWithIds.put(com.obvobex.tv.R.id.player_ok_duplicate, 68);
        sViewsWithIds.put(com.obvobex.tv.R.id.player_Cancel_duplicate, 69);
        sViewsWithIds.put(com.obvobex.tv.R.id.exit_now_for_mac_layout, 70);
        sViewsWithIds.put(com.obvobex.tv.R.id.mac_exit_button, 71);
        sViewsWithIds.put(com.obvobex.tv.R.id.splash_exo_player, 72);
        sViewsWithIds.put(com.obvobex.tv.R.id.server_error, 73);
        sViewsWithIds.put(com.obvobex.tv.R.id.server_error_message, 74);
        sViewsWithIds.put(com.obvobex.tv.R.id.sever_error_text, 75);
        sViewsWithIds.put(com.obvobex.tv.R.id.version_number, 76);
        sViewsWithIds.put(com.obvobex.tv.R.id.settingsError, 77);
        sViewsWithIds.put(com.obvobex.tv.R.id.splash_image, 78);
        sViewsWithIds.put(com.obvobex.tv.R.id.splachProgressLoader, 79);
        sViewsWithIds.put(com.obvobex.tv.R.id.detail_screen, 80);
        sViewsWithIds.put(com.obvobex.tv.R.id.detail_start_guideline, 81);
        sViewsWithIds.put(com.obvobex.tv.R.id.detail_end_guideline, 82);
        sViewsWithIds.put(com.obvobex.tv.R.id.detail_mid_guideline, 83);
        sViewsWithIds.put(com.obvobex.tv.R.id.noc_home_message, 84);
        sViewsWithIds.put(com.obvobex.tv.R.id.osd_text, 85);
        sViewsWithIds.put(com.obvobex.tv.R.id.scroll_text, 86);
        sViewsWithIds.put(com.obvobex.tv.R.id.lcn, 87);
        sViewsWithIds.put(com.obvobex.tv.R.id.logo_image, 88);
        sViewsWithIds.put(com.obvobex.tv.R.id.fingerprint_img, 89);
        sViewsWithIds.put(com.obvobex.tv.R.id.fingerprint_text, 90);
        sViewsWithIds.put(com.obvobex.tv.R.id.version, 91);
        sViewsWithIds.put(com.obvobex.tv.R.id.channel_add, 92);
        sViewsWithIds.put(com.obvobex.tv.R.id.settingslogo, 93);
        sViewsWithIds.put(com.obvobex.tv.R.id.vertical_lines, 94);
        sViewsWithIds.put(com.obvobex.tv.R.id.text_update, 95);
        sViewsWithIds.put(com.obvobex.tv.R.id.ser_ui, 96);
        sViewsWithIds.put(com.obvobex.tv.R.id.update_available, 97);
        sViewsWithIds.put(com.obvobex.tv.R.id.vertical_line, 98);
        sViewsWithIds.put(com.obvobex.tv.R.id.settings_ui, 99);
        sViewsWithIds.put(com.obvobex.tv.R.id.later, 100);
        sViewsWithIds.put(com.obvobex.tv.R.id.update_now, 101);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root once and returns the filled
     * 102-slot array that the private constructor unpacks.
     */
    public IPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields; the value 5 passed to the superclass is the number
     * of local fields, matching the five included bindings that onFieldChange handles as ids 0 to
     * 4.
     */
    private IPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the expected widget type per slot; a layout change that swaps a view
        // type causes a ClassCastException here on inflation.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[59]
            , (Guideline) bindings[30]
            , (Guideline) bindings[40]
            , (Guideline) bindings[39]
            , (Guideline) bindings[42]
            , (ConstraintLayout) bindings[27]
            , (MaterialTextView) bindings[60]
            , (ImageView) bindings[24]
            , (MaterialTextView) bindings[57]
            , (ShapeableImageView) bindings[47]
            , (ShapeableImageView) bindings[48]
            , (ShapeableImageView) bindings[49]
            , (ShapeableImageView) bindings[50]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[92]
            , (ConstraintLayout) bindings[46]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (Guideline) bindings[82]
            , (com.obvobex.tv.databinding.DetailPageBinding) bindings[21]
            , (Guideline) bindings[83]
            , (RecyclerView) bindings[80]
            , (Guideline) bindings[81]
            , (com.obvobex.tv.databinding.EpgLayoutBinding) bindings[20]
            , (ConstraintLayout) bindings[28]
            , (LinearLayoutCompat) bindings[61]
            , (LinearLayoutCompat) bindings[67]
            , (LinearLayoutCompat) bindings[70]
            , (ImageView) bindings[89]
            , (TextView) bindings[90]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[35]
            , (MaterialTextView) bindings[6]
            , (com.obvobex.tv.databinding.ActivityChannelErrorBinding) bindings[19]
            , (bindings[15] != null) ? com.obvobex.tv.databinding.ClearDataLayoutBinding.bind((View) bindings[15]) : null
            , (bindings[14] != null) ? com.obvobex.tv.databinding.ConnectivityCheckLayoutBinding.bind((View) bindings[14]) : null
            , (com.obvobex.tv.databinding.ActivityErrorBinding) bindings[22]
            , (bindings[17] != null) ? com.obvobex.tv.databinding.AudioLanguageOptionsLayoutBinding.bind((View) bindings[17]) : null
            , (com.obvobex.tv.databinding.ActivityNetworErrorBinding) bindings[18]
            , (bindings[16] != null) ? com.obvobex.tv.databinding.ChannelSearchLayoutBinding.bind((View) bindings[16]) : null
            , (MaterialButton) bindings[41]
            , (Button) bindings[100]
            , (TextView) bindings[87]
            , (ShapeableImageView) bindings[88]
            , (Button) bindings[71]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[34]
            , (Guideline) bindings[37]
            , (Guideline) bindings[36]
            , (TextView) bindings[45]
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[31]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (MaterialTextView) bindings[51]
            , (MaterialTextView) bindings[56]
            , (Button) bindings[63]
            , (Button) bindings[69]
            , (Button) bindings[62]
            , (Button) bindings[68]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[55]
            , (ProgressBar) bindings[65]
            , (ImageView) bindings[64]
            , (ShapeableImageView) bindings[7]
            , (ConstraintLayout) bindings[38]
            , (AppCompatImageView) bindings[53]
            , (TextView) bindings[54]
            , (MaterialTextView) bindings[52]
            , (LinearLayoutCompat) bindings[43]
            , (ConstraintLayout) bindings[8]
            , (ScrollTextView) bindings[86]
            , (TextView) bindings[96]
            , (LinearLayout) bindings[73]
            , (TextView) bindings[74]
            , (Button) bindings[77]
            , (TextView) bindings[99]
            , (ImageView) bindings[93]
            , (TextView) bindings[75]
            , (MaterialTextView) bindings[66]
            , (ProgressBar) bindings[79]
            , (PlayerView) bindings[72]
            , (ImageView) bindings[78]
            , (Button) bindings[29]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[95]
            , (ImageView) bindings[44]
            , (RelativeLayout) bindings[97]
            , (Button) bindings[101]
            , (ImageView) bindings[58]
            , (MaterialTextView) bindings[91]
            , (TextView) bindings[76]
            , (View) bindings[98]
            , (View) bindings[94]
            , (PlayerView) bindings[23]
            , (RelativeLayout) bindings[25]
            );
        // Clears the binding tags on tagged views once they are captured, so the tags do not
        // linger on views that are only reached through fields.
        this.chLogo.setTag(null);
        this.channelLogo.setTag(null);
        this.channelNameText.setTag(null);
        this.channelNameText2.setTag(null);
        this.channleErrorView.setTag(null);
        this.detail.setTag(null);
        // Registers each included binding as a child of this one so it is tied to this binding's
        // lifecycle and rebind handling.
        setContainedBinding(this.detailLayout);
        setContainedBinding(this.epgLayout);
        this.iMenuTitle.setTag(null);
        setContainedBinding(this.includeChannelError);
        setContainedBinding(this.includeError);
        setContainedBinding(this.includeNetworkError);
        this.main.setTag(null);
        // Slots 13 and 9 are bound by expressions but have no superclass field, so they are kept
        // privately here; slot 9 receives the channel count text.
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.netErrorView.setTag(null);
        this.providerAdvertisementLogo.setTag(null);
        this.scannerPage.setTag(null);
        this.subscriptionView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets every dirty bit through the invalidate-all flag and schedules the first full
        // binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, because 0x4000 alone already reaches every mask tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated as well, since executeBindings only runs their pending work and
        // does not force it.
        includeNetworkError.invalidateAll();
        includeChannelError.invalidateAll();
        epgLayout.invalidateAll();
        detailLayout.invalidateAll();
        includeError.invalidateAll();
        // Schedules executeBindings; the actual view updates happen later, not inside this call.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the five included
     * bindings still has pending work; checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the flag read; the child checks run outside it so no child is
            // queried while this lock is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNetworkError.hasPendingBindings()) {
            return true;
        }
        if (includeChannelError.hasPendingBindings()) {
            return true;
        }
        if (epgLayout.hasPendingBindings()) {
            return true;
        }
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        if (includeError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; a value of the wrong type for a known
     * id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBanner((com.obvobex.tv.data.model.db.Subscription) variable);
        }
        else if (2 == variableId) {
            setChannelCount((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setLive((com.obvobex.tv.data.model.db.Live) variable);
        }
        else if (11 == variableId) {
            setShowSubscriptionNow((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setDetailmenu((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setShowPayment((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setShowDescription((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; nothing else changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one pattern: store the field, OR its own bit under the lock, announce
     * the change by its variable id, then request a rebind. Example: setBanner marks 0x20, which
     * the 0x4020 mask in executeBindings picks up.
     */
    public void setBanner(@Nullable com.obvobex.tv.data.model.db.Subscription Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        // Several setter calls before the next frame share a single binding pass, since each only
        // adds bits and requests the same rebind.
        super.requestRebind();
    }
    public void setChannelCount(@Nullable java.lang.Integer ChannelCount) {
        this.mChannelCount = ChannelCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLive(@Nullable com.obvobex.tv.data.model.db.Live Live) {
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShowSubscriptionNow(@Nullable java.lang.Boolean ShowSubscriptionNow) {
        this.mShowSubscriptionNow = ShowSubscriptionNow;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDetailmenu(@Nullable java.lang.Boolean Detailmenu) {
        this.mDetailmenu = Detailmenu;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setShowPayment(@Nullable java.lang.Boolean ShowPayment) {
        this.mShowPayment = ShowPayment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMenuTitle(@Nullable java.lang.String MenuTitle) {
        this.mMenuTitle = MenuTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit and schedules no rebind, so calling it alone
     * does not refresh any view.
     */
    public void setShowDescription(@Nullable java.lang.Boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
    }

    /**
     * Passes the same owner to all five included bindings so their observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNetworkError.setLifecycleOwner(lifecycleOwner);
        includeChannelError.setLifecycleOwner(lifecycleOwner);
        epgLayout.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
        includeError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local field id of a changed observable; ids 0 to 4 map to the five included
     * bindings and any other id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChannelError((com.obvobex.tv.databinding.ActivityChannelErrorBinding) object, fieldId);
            case 1 :
                return onChangeDetailLayout((com.obvobex.tv.databinding.DetailPageBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNetworkError((com.obvobex.tv.databinding.ActivityNetworErrorBinding) object, fieldId);
            case 3 :
                return onChangeIncludeError((com.obvobex.tv.databinding.ActivityErrorBinding) object, fieldId);
            case 4 :
                return onChangeEpgLayout((com.obvobex.tv.databinding.EpgLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the child's bit and returns true; other field ids return false and
     * leave the flags unchanged. The four handlers below follow the same rule with bits 0x2, 0x4,
     * 0x8 and 0x10.
     */
    private boolean onChangeIncludeChannelError(com.obvobex.tv.databinding.ActivityChannelErrorBinding IncludeChannelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLayout(com.obvobex.tv.databinding.DetailPageBinding DetailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNetworkError(com.obvobex.tv.databinding.ActivityNetworErrorBinding IncludeNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeError(com.obvobex.tv.databinding.ActivityErrorBinding IncludeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgLayout(com.obvobex.tv.databinding.EpgLayoutBinding EpgLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass; each block checks the variable's own bit together with 0x4000, so a
     * block runs either when its variable changed or after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the values computed here and written below come
        // from a single read of each field.
        com.obvobex.tv.data.model.db.Subscription banner = mBanner;
        java.lang.Integer channelCount = mChannelCount;
        java.lang.String javaLangStringRecentTv = null;
        java.lang.String liveChannelLogo = null;
        java.lang.String channelCountAsStringMoreJavaLangStringMore = null;
        java.lang.String bannerEpgBanner = null;
        com.obvobex.tv.data.model.db.Live live = mLive;
        java.lang.String liveChannelName = null;
        java.lang.Boolean showSubscriptionNow = mShowSubscriptionNow;
        boolean showSubscriptionNowBooleanBoolean = false;
        int subscriptionViewAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        java.lang.Boolean detailmenu = mDetailmenu;
        int detailAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean DetailmenuBoolean1 = false;
        java.lang.Boolean showPayment = mShowPayment;
        int scannerPageAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean ShowPaymentBoolean1 = false;
        java.lang.Boolean showError = mShowError;
        int netErrorViewAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean ShowErrorBoolean1 = false;
        java.lang.String menuTitle = mMenuTitle;

        // With a null banner the image URL stays null and loadImage-style adapters still receive
        // null, so the old image is not kept by this code path.
        if ((dirtyFlags & 0x4020L) != 0) {
            if (banner != null) {
                // read banner.epgBanner
                bannerEpgBanner = banner.getEpg_banner();
            }
        }
        // Builds the count label by string concatenation. Example: channelCount 12 gives "+ 12"
        // then "+ 12 " then "+ 12  More", with two spaces before More.
        if ((dirtyFlags & 0x4040L) != 0) {
            // read ("+ ") + (channelCount)
            javaLangStringRecentTv = ("+ ") + (channelCount);
            // read ("+ ") + (channelCount) + (' ')
            channelCountAsStringMoreJavaLangStringMore = (javaLangStringRecentTv) + (" ");


            // read ("+ ") + (channelCount) + (' ') + (" More")
            channelCountAsStringMoreJavaLangStringMore = (channelCountAsStringMoreJavaLangStringMore) + (" More");
        }
        // Logo and name are read only when live is non-null; otherwise both stay null and are
        // still written to the views below.
        if ((dirtyFlags & 0x4080L) != 0) {
            if (live != null) {
                // read live.channelLogo
                liveChannelLogo = live.getChannel_logo();
                // read live.channelName
                liveChannelName = live.getChannel_name();
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides the subscription view
        // with GONE.
        if ((dirtyFlags & 0x4100L) != 0) {
            // read ShowSubscriptionNow.booleanBoolean
            showSubscriptionNowBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showSubscriptionNow);
            // Sets extra local bits for the chosen branch, 0x100000 for true and 0x80000 for
            // false; these bits are only in the local copy and are not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x4100L) != 0) {
                if(showSubscriptionNowBooleanBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    // read ShowSubscriptionNow.booleanBoolean ? View.VISIBLE : View.GONE
        subscriptionViewAndroidVisibilityVisibleAndroidVisibilityGone = ((showSubscriptionNowBooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for the detail view: true gives VISIBLE, false or null gives GONE.
        if ((dirtyFlags & 0x4200L) != 0) {
            // read Detailmenu.booleanBoolean
            DetailmenuBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(detailmenu);
            if((dirtyFlags & 0x4200L) != 0) {
                if(DetailmenuBoolean1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                    // read Detailmenu.booleanBoolean ? View.VISIBLE : View.GONE
        detailAndroidVisibilityVisibleAndroidVisibilityGone = ((DetailmenuBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for the scanner page driven by showPayment; null counts as false and hides
        // it.
        if ((dirtyFlags & 0x4400L) != 0) {
            // read ShowPayment.booleanBoolean
            ShowPaymentBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(showPayment);
            if((dirtyFlags & 0x4400L) != 0) {
                if(ShowPaymentBoolean1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    // read ShowPayment.booleanBoolean ? View.VISIBLE : View.GONE
        scannerPageAndroidVisibilityVisibleAndroidVisibilityGone = ((ShowPaymentBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setShowError(true) sets 0x800; here 0x800 matches the mask 0x4800, safeUnbox
        // gives true and the visibility becomes VISIBLE, which is applied below.
        if ((dirtyFlags & 0x4800L) != 0) {
            // read ShowError.booleanBoolean
            ShowErrorBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(showError);
            if((dirtyFlags & 0x4800L) != 0) {
                if(ShowErrorBoolean1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                    // read ShowError.booleanBoolean ? View.VISIBLE : View.GONE
        netErrorViewAndroidVisibilityVisibleAndroidVisibilityGone = ((ShowErrorBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both logo views get the same URL and both name views the same text, so they always show
        // the same channel after a pass.
        if ((dirtyFlags & 0x4080L) != 0) {
                com.obvobex.tv.common.BindingAdaptersKt.loadImage(this.chLogo, liveChannelLogo);
                com.obvobex.tv.common.BindingAdaptersKt.loadImage(this.channelLogo, liveChannelLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, liveChannelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText2, liveChannelName);
        }
        // View writes are kept apart from the computations above and use the same masks, so a view
        // is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x4200L) != 0) {
                this.detail.setVisibility(detailAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // Mask 0x5000 is the menuTitle bit 0x1000 plus the invalidate-all bit 0x4000.
        if ((dirtyFlags & 0x5000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iMenuTitle, menuTitle);
        }
        // Writes the "+ N  More" label into the private slot 9 text view.
        if ((dirtyFlags & 0x4040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, channelCountAsStringMoreJavaLangStringMore);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                this.netErrorView.setVisibility(netErrorViewAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // Uses loaddirectImage rather than the loadImage adapter used for the channel logos.
        if ((dirtyFlags & 0x4020L) != 0) {
                com.obvobex.tv.common.BindingAdaptersKt.loaddirectImage(this.providerAdvertisementLogo, bannerEpgBanner);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                this.scannerPage.setVisibility(scannerPageAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // Last view write in this pass; unchanged variables leave their views untouched.
        if ((dirtyFlags & 0x4100L) != 0) {
                this.subscriptionView.setVisibility(subscriptionViewAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // Included bindings run after this binding's own writes, each handling only its own
        // pending changes.
        executeBindingsOn(includeNetworkError);
        executeBindingsOn(includeChannelError);
        executeBindingsOn(epgLayout);
        executeBindingsOn(detailLayout);
        executeBindingsOn(includeError);
    }
    /* flag mapping
        flag 0 (0x1L): includeChannelError
        flag 1 (0x2L): detailLayout
        flag 2 (0x4L): includeNetworkError
        flag 3 (0x8L): includeError
        flag 4 (0x10L): epgLayout
        flag 5 (0x20L): banner
        flag 6 (0x40L): channelCount
        flag 7 (0x80L): live
        flag 8 (0x100L): showSubscriptionNow
        flag 9 (0x200L): detailmenu
        flag 10 (0x400L): showPayment
        flag 11 (0x800L): showError
        flag 12 (0x1000L): menuTitle
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): ShowError.booleanBoolean ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): ShowError.booleanBoolean ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): ShowPayment.booleanBoolean ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): ShowPayment.booleanBoolean ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): ShowSubscriptionNow.booleanBoolean ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): ShowSubscriptionNow.booleanBoolean ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): Detailmenu.booleanBoolean ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): Detailmenu.booleanBoolean ? View.VISIBLE : View.GONE
    flag mapping end*/
}
