/*
 * Binds an already inflated confirm popup: close icon, cancel and confirm buttons, each found once
 * under the root. bind wraps an existing view rather than inflating one.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.pop_callin_permissions_sure. */
public abstract class PopCallinPermissionsSureBinding extends SimpleBinding {
  public final android.widget.ImageView ivClose;
  public final android.widget.TextView tvCancel;
  public final android.widget.TextView tvConfirm;

  protected PopCallinPermissionsSureBinding(Object component, View root) {
    super(component, root);
    ivClose = root.findViewById(R.id.ivClose);
    // The ids here are tv_cancel and tv_confirm, snake case unlike ivClose, and the lookups must
    // use them as written.
    tvCancel = root.findViewById(R.id.tv_cancel);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }

  public static PopCallinPermissionsSureBinding bind(View view) {
    return (PopCallinPermissionsSureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_callin_permissions_sure);
  }
}
