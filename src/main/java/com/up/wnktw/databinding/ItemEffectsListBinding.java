/*
 * Binds one effects row: a cover image, the module's MultiSampleVideo player and a name label, all
 * found once in the constructor. inflate uses the default component with no parent and attach
 * false.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.item_effects_list. */
public abstract class ItemEffectsListBinding extends SimpleBinding {
  public final android.widget.ImageView ivCover;
  public final com.up.wnktw.weiget.MultiSampleVideo playVideo;
  public final android.widget.TextView tvName;

  protected ItemEffectsListBinding(Object component, View root) {
    super(component, root);
    ivCover = root.findViewById(R.id.ivCover);
    // The field name differs from the layout id play_video; renaming either one needs this lookup
    // changed.
    playVideo = root.findViewById(R.id.play_video);
    tvName = root.findViewById(R.id.tvName);
  }

  public static ItemEffectsListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_effects_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
