/*
 * Binds an already inflated permission popup: close icon, permission list and next button, looked
 * up once under the root. It has bind instead of inflate, so the popup code inflates the view and
 * this class only wraps it.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.pop_callin_permissions. */
public abstract class PopCallinPermissionsBinding extends SimpleBinding {
  public final android.widget.ImageView ivClose;
  public final androidx.recyclerview.widget.RecyclerView rvPermission;
  public final android.widget.TextView tvNext;

  protected PopCallinPermissionsBinding(Object component, View root) {
    super(component, root);
    ivClose = root.findViewById(R.id.ivClose);
    rvPermission = root.findViewById(R.id.rvPermission);
    tvNext = root.findViewById(R.id.tvNext);
  }

  public static PopCallinPermissionsBinding bind(View view) {
    // ViewDataBinding's static bind gets the default component and this layout id, and its result
    // is cast; the view must therefore come from pop_callin_permissions.
    return (PopCallinPermissionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_callin_permissions);
  }
}
