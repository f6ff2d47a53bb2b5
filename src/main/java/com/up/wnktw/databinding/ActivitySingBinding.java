/*
 * Caches an ImageView, a LinearLayout and a StandardGSYVideoPlayer of an inflated layout as final
 * fields, each set once by id under the root. inflate creates the binding with no parent, attach
 * false and the default component. Missing ids give null fields.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_sing. */
public abstract class ActivitySingBinding extends SimpleBinding {
  public final android.widget.ImageView ivImage;
  public final android.widget.LinearLayout llAdd;
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer spVideo;

  protected ActivitySingBinding(Object component, View root) {
    super(component, root);
    ivImage = root.findViewById(R.id.ivImage);
    llAdd = root.findViewById(R.id.llAdd);
    spVideo = root.findViewById(R.id.spVideo);
  }

  public static ActivitySingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_sing, null, false, DataBindingUtil.getDefaultComponent());
  }
}
