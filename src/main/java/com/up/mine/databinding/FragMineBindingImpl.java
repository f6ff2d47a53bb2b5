/*
 * Concrete binding for frag_mine. It gathers the root and 24 id'd views into an array and passes
 * them, cast, to the parent's fields. It keeps a dirty flag with no expressions behind it. The
 * public constructor runs mapBindings with sViewsWithIds. The private one assigns the fields, tags
 * the root and calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * only resets the flag afterwards.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.up.mine.R;

public class FragMineBindingImpl extends FragMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewtab, 1);
        sViewsWithIds.put(R.id.idTitle, 2);
        sViewsWithIds.put(R.id.idMineName, 3);
        sViewsWithIds.put(R.id.idMinePhone, 4);
        sViewsWithIds.put(R.id.idMineEmail, 5);
        sViewsWithIds.put(R.id.idMineVipTv, 6);
        sViewsWithIds.put(R.id.idMineVip, 7);
        sViewsWithIds.put(R.id.idVipTime, 8);
        sViewsWithIds.put(R.id.idVipRenew, 9);
        sViewsWithIds.put(R.id.idMineVideoTxt, 10);
        sViewsWithIds.put(R.id.idMenuUse, 11);
        sViewsWithIds.put(R.id.idMineOrder, 12);
        sViewsWithIds.put(R.id.idMineSelfService, 13);
        sViewsWithIds.put(R.id.idMineCustomer, 14);
        sViewsWithIds.put(R.id.idMineFeedBack, 15);
        sViewsWithIds.put(R.id.idMineService, 16);
        sViewsWithIds.put(R.id.idMinePrivacy, 17);
        sViewsWithIds.put(R.id.idMineUsage, 18);
        sViewsWithIds.put(R.id.idMineClearCache, 19);
        sViewsWithIds.put(R.id.idMineUpdate, 20);
        sViewsWithIds.put(R.id.idMineAbout, 21);
        sViewsWithIds.put(R.id.idMineLogin, 22);
        sViewsWithIds.put(R.id.idMineLogout, 23);
        sViewsWithIds.put(R.id.idMineLogOff, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, the root plus the 24 mapped ids. mapBindings fills every slot
        // before the private constructor reads any of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order and pick their slots by
        // id. For example, idMineAbout takes bindings[21] because R.id.idMineAbout maps to 21.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.basemodel.weiget.SettingBar) bindings[21]
            , (com.basemodel.weiget.SettingBar) bindings[19]
            , (com.basemodel.weiget.SettingBar) bindings[14]
            , (com.basemodel.weiget.SettingBar) bindings[5]
            , (com.basemodel.weiget.SettingBar) bindings[15]
            , (com.basemodel.weiget.SettingBar) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.basemodel.weiget.SettingBar) bindings[23]
            , (com.basemodel.weiget.SettingBar) bindings[3]
            , (com.basemodel.weiget.SettingBar) bindings[12]
            , (com.basemodel.weiget.SettingBar) bindings[4]
            , (com.basemodel.weiget.SettingBar) bindings[17]
            , (com.basemodel.weiget.SettingBar) bindings[13]
            , (com.basemodel.weiget.SettingBar) bindings[16]
            , (com.basemodel.weiget.SettingBar) bindings[20]
            , (com.basemodel.weiget.SettingBar) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.basemodel.weiget.SettingBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root, a ConstraintLayout here; the cast throws if the layout's root
        // element is changed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's plain tag is cleared and stores this binding on the root view, so
        // the root can lead back to it.
        setRootTag(root);
        // Comes last so no rebind is requested while fields are still unassigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough, because only nonzero versus zero is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor used to write it in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every variable id is reported as set, and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
