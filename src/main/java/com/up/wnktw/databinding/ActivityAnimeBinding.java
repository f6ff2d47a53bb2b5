/*
 * Caches five views of an inflated layout as final fields, filled once by id lookups in the
 * protected constructor. inflate supplies the default data-binding component and no parent. A
 * concrete subclass must run the constructor, since this class is abstract.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_anime. */
public abstract class ActivityAnimeBinding extends SimpleBinding {
  public final android.widget.LinearLayout llNotVip;
  public final android.widget.TextView llOntrial;
  public final android.widget.LinearLayout llVip;
  public final com.up.wnktw.weiget.CompareView ovb;
  public final android.widget.TextView tvSave;

  /**
   * Lookups return null for any id missing under root.
   */
  protected ActivityAnimeBinding(Object component, View root) {
    super(component, root);
    llNotVip = root.findViewById(R.id.ll_not_vip);
    llOntrial = root.findViewById(R.id.ll_ontrial);
    llVip = root.findViewById(R.id.ll_vip);
    ovb = root.findViewById(R.id.ovb);
    tvSave = root.findViewById(R.id.tvSave);
  }

  public static ActivityAnimeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_anime, null, false, DataBindingUtil.getDefaultComponent());
  }
}
