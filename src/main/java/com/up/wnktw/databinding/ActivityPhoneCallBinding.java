/*
 * Caches ten views of an inflated layout as final fields: a StandardGSYVideoPlayer, a FrameLayout,
 * two ImageViews and six TextViews. The protected constructor resolves them once, in declaration
 * order, by id under the root. inflate creates the binding with no parent and the default
 * component.
 */
package com.up.wnktw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.up.wnktw.R;

/** Views of R.layout.activity_phone_call. */
public abstract class ActivityPhoneCallBinding extends SimpleBinding {
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer evideo;
  public final android.widget.FrameLayout flVideo;
  public final android.widget.ImageView ivClose;
  public final android.widget.ImageView ivWallpaper;
  public final android.widget.TextView tvCallNumber;
  public final android.widget.TextView tvDescCall;
  public final android.widget.TextView tvPhoneCallingTime;
  public final android.widget.TextView tvPhoneHangUp;
  public final android.widget.TextView tvPhonePickUp;
  public final android.widget.TextView tvSubmit;

  /**
   * Several field names differ from their ids in style, such as ivClose from iv_close. Renaming an
   * id in the layout means changing the matching lookup here, or findViewById returns null for
   * that field.
   */
  protected ActivityPhoneCallBinding(Object component, View root) {
    super(component, root);
    evideo = root.findViewById(R.id.evideo);
    flVideo = root.findViewById(R.id.flVideo);
    ivClose = root.findViewById(R.id.iv_close);
    ivWallpaper = root.findViewById(R.id.ivWallpaper);
    tvCallNumber = root.findViewById(R.id.tv_call_number);
    tvDescCall = root.findViewById(R.id.tv_desc_call);
    tvPhoneCallingTime = root.findViewById(R.id.tv_phone_calling_time);
    tvPhoneHangUp = root.findViewById(R.id.tv_phone_hang_up);
    tvPhonePickUp = root.findViewById(R.id.tv_phone_pick_up);
    tvSubmit = root.findViewById(R.id.tv_submit);
  }

  public static ActivityPhoneCallBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_phone_call, null, false, DataBindingUtil.getDefaultComponent());
  }
}
