/*
 * Caches six views of an inflated layout as final fields, including a StandardGSYVideoPlayer, two
 * FrameLayouts and two ImageViews. The protected constructor resolves each field once by id under
 * the root. inflate creates the binding with no parent and the default component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_make_video. */
public abstract class ActivityMakeVideoBinding extends SimpleBinding {
  public final android.widget.ImageView circleImageView;
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer detailPlayer;
  public final android.widget.FrameLayout fl1;
  public final android.widget.FrameLayout flVideo;
  public final android.widget.ImageView ivImage;
  public final android.widget.TextView tvSave;

  /**
   * Because the fields are final, views swapped into the tree later are not reflected here. A
   * missing id leaves its field null.
   */
  protected ActivityMakeVideoBinding(Object component, View root) {
    super(component, root);
    circleImageView = root.findViewById(R.id.circleImageView);
    detailPlayer = root.findViewById(R.id.detail_player);
    fl1 = root.findViewById(R.id.fl1);
    flVideo = root.findViewById(R.id.flVideo);
    ivImage = root.findViewById(R.id.ivImage);
    tvSave = root.findViewById(R.id.tvSave);
  }

  public static ActivityMakeVideoBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_make_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
