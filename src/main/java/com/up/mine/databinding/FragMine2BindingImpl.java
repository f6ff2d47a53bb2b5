/*
 * Concrete binding for frag_mine2. It collects the layout's 27 id'd views plus the root into an
 * array and feeds them to the parent constructor. It keeps a dirty flag with no expressions behind
 * it. The public constructor runs mapBindings with sViewsWithIds. The private one casts each slot,
 * tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings later just resets the flag.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public class FragMine2BindingImpl extends FragMine2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topImg, 1);
        sViewsWithIds.put(R.id.idMineRl, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.idMinePhone, 4);
        sViewsWithIds.put(R.id.idMineName, 5);
        sViewsWithIds.put(R.id.idMineEmail, 6);
        sViewsWithIds.put(R.id.idMineVip, 7);
        sViewsWithIds.put(R.id.vipImg, 8);
        sViewsWithIds.put(R.id.idVipTime, 9);
        sViewsWithIds.put(R.id.idMineVipTv, 10);
        sViewsWithIds.put(R.id.idMineCustomer, 11);
        sViewsWithIds.put(R.id.idMineSet, 12);
        sViewsWithIds.put(R.id.idMineVideoTxt, 13);
        sViewsWithIds.put(R.id.idMenuUse, 14);
        sViewsWithIds.put(R.id.idMineRefund, 15);
        sViewsWithIds.put(R.id.idMinePrivacy, 16);
        sViewsWithIds.put(R.id.idMineService, 17);
        sViewsWithIds.put(R.id.idMineUsage, 18);
        sViewsWithIds.put(R.id.idMineFeedBack, 19);
        sViewsWithIds.put(R.id.idMineOrder, 20);
        sViewsWithIds.put(R.id.idMineUpdate, 21);
        sViewsWithIds.put(R.id.idMineSelfService, 22);
        sViewsWithIds.put(R.id.idMineClearCache, 23);
        sViewsWithIds.put(R.id.idMineAbout, 24);
        sViewsWithIds.put(R.id.idMineLogin, 25);
        sViewsWithIds.put(R.id.idMineLogout, 26);
        sViewsWithIds.put(R.id.idMineLogOff, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, the root plus the 27 mapped ids. The slots must be filled before
        // the private constructor can cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so each one picks its
        // slot by id. For example, idMenuUse takes bindings[14] because R.id.idMenuUse maps to 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.basemodel.weiget.SettingBar) bindings[24]
            , (com.basemodel.weiget.SettingBar) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.basemodel.weiget.SettingBar) bindings[6]
            , (com.basemodel.weiget.SettingBar) bindings[19]
            , (com.basemodel.weiget.SettingBar) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.basemodel.weiget.SettingBar) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (com.basemodel.weiget.SettingBar) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.basemodel.weiget.SettingBar) bindings[16]
            , (com.basemodel.weiget.SettingBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.basemodel.weiget.SettingBar) bindings[22]
            , (com.basemodel.weiget.SettingBar) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.basemodel.weiget.SettingBar) bindings[21]
            , (com.basemodel.weiget.SettingBar) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Slot 0 holds the layout root, which is a RelativeLayout here; a different root element
        // would make this cast throw.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's plain tag is cleared and records this binding on the root, so the
        // root view can lead back to it.
        setRootTag(root);
        // Placed last so that no rebind is requested before every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough; hasPendingBindings only asks whether the value is
                // nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id, with any value, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
