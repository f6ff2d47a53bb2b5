/*
 * Registers the "app" route group: loadInto puts one RouteMeta per activity into the
 * caller-supplied atlas, keyed by a "/app/..." path string. Each entry records the activity class,
 * a lowercased copy of the path, the group name "app", an optional map from extra names to integer
 * type codes, a priority of -1 and an extra of Integer.MIN_VALUE (-2147483648). The class holds no
 * state, so each call puts the same eighteen entries again, and its targets are imported from two
 * different packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.up.wnktw.activity.AgeConversionActivity;
import com.up.wnktw.activity.AiRepairActivity;
import com.up.wnktw.activity.AnimeActivity;
import com.up.wnktw.activity.HairstyleActivity;
import com.up.wnktw.activity.MagicFilterActivity;
import com.up.wnktw.activity.MagicFilterEffectActivity;
import com.up.wnktw.activity.MakePicActivity;
import com.up.wnktw.activity.MakeVideoActivity;
import com.up.wnktw.activity.MattingActivity;
import com.up.wnktw.activity.OldPhotoRepairActivity;
import com.up.wnktw.activity.RepairCompleteActivity;
import com.up.wnktw.activity.RingtoneViewActivity;
import com.up.wnktw.activity.SingActivity;
import com.up.wnktw.activity.SingListActivity;
import com.up.wnktw.activity.TransgenderActivity;
import com.up.wnktw.activity.VipWebActivity;
import com.symevik.guangyicamera.activity.CallInActivity;
import com.symevik.guangyicamera.activity.WallpaperDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Fills atlas in place and never clears it; Map.put replaces the value for an equal key, so a
   * "/app/..." key already present from any earlier load is overwritten, and each key here must
   * stay unique to keep every route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the class-name casing while the path argument is all lowercase, so
    // "/app/AgeConversionActivity" maps to a meta whose path is "/app/ageconversionactivity", and
    // lookups in atlas must use the mixed-case key. Each double-brace HashMap declares its own
    // anonymous subclass. Codes are consistent per name across this group: pageType and subValue
    // are always 3, and titleName and urlPath are always 8.
    atlas.put("/app/AgeConversionActivity", RouteMeta.build(RouteType.ACTIVITY, AgeConversionActivity.class, "/app/ageconversionactivity", "app", new java.util.HashMap<String, Integer>(){{put("titleName", 8); put("pageType", 3); put("subValue", 3); put("urlPath", 8); }}, -1, -2147483648));
    atlas.put("/app/AiRepairActivity", RouteMeta.build(RouteType.ACTIVITY, AiRepairActivity.class, "/app/airepairactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("resultUri", 10); put("fromType", 3); put("subValue", 3); }}, -1, -2147483648));
    atlas.put("/app/AnimeActivity", RouteMeta.build(RouteType.ACTIVITY, AnimeActivity.class, "/app/animeactivity", "app", new java.util.HashMap<String, Integer>(){{put("titleName", 8); put("pageType", 3); put("subValue", 3); put("urlPath", 8); }}, -1, -2147483648));
    // A null parameter map means no typed extras are declared for this route; CallInActivity,
    // HairstyleActivity, MakeVideoActivity and WallpaperDetailsActivity are the four routes
    // registered this way.
    atlas.put("/app/CallInActivity", RouteMeta.build(RouteType.ACTIVITY, CallInActivity.class, "/app/callinactivity", "app", null, -1, -2147483648));
    atlas.put("/app/HairstyleActivity", RouteMeta.build(RouteType.ACTIVITY, HairstyleActivity.class, "/app/hairstyleactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MagicFilterActivity", RouteMeta.build(RouteType.ACTIVITY, MagicFilterActivity.class, "/app/magicfilteractivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("subValue", 3); }}, -1, -2147483648));
    // mattingExtendBean is coded 10, as are resultUri and repairEntity elsewhere in this group,
    // while the similarly named bean on MakePicActivity is coded 8.
    atlas.put("/app/MagicFilterEffectActivity", RouteMeta.build(RouteType.ACTIVITY, MagicFilterEffectActivity.class, "/app/magicfiltereffectactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("mattingExtendBean", 10); put("subValue", 3); put("urlPath", 8); }}, -1, -2147483648));
    atlas.put("/app/MakePicActivity", RouteMeta.build(RouteType.ACTIVITY, MakePicActivity.class, "/app/makepicactivity", "app", new java.util.HashMap<String, Integer>(){{put("picUrl", 8); put("type", 3); put("url", 8); put("bean", 8); }}, -1, -2147483648));
    atlas.put("/app/MakeVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MakeVideoActivity.class, "/app/makevideoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MattingActivity", RouteMeta.build(RouteType.ACTIVITY, MattingActivity.class, "/app/mattingactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("fromType", 3); put("subValue", 3); put("urlPath", 8); }}, -1, -2147483648));
    atlas.put("/app/OldPhotoRepairActivity", RouteMeta.build(RouteType.ACTIVITY, OldPhotoRepairActivity.class, "/app/oldphotorepairactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("subValue", 3); }}, -1, -2147483648));
    atlas.put("/app/RepairCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, RepairCompleteActivity.class, "/app/repaircompleteactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("resultUri", 10); put("subValue", 3); put("repairEntity", 10); }}, -1, -2147483648));
    atlas.put("/app/RingtoneViewActivity", RouteMeta.build(RouteType.ACTIVITY, RingtoneViewActivity.class, "/app/ringtoneviewactivity", "app", new java.util.HashMap<String, Integer>(){{put("from", 3); put("url", 8); }}, -1, -2147483648));
    atlas.put("/app/SingActivity", RouteMeta.build(RouteType.ACTIVITY, SingActivity.class, "/app/singactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("mattingExtendBean", 10); put("subValue", 3); }}, -1, -2147483648));
    atlas.put("/app/SingListActivity", RouteMeta.build(RouteType.ACTIVITY, SingListActivity.class, "/app/singlistactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("subValue", 3); }}, -1, -2147483648));
    atlas.put("/app/TransgenderActivity", RouteMeta.build(RouteType.ACTIVITY, TransgenderActivity.class, "/app/transgenderactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("subValue", 3); put("urlPath", 8); }}, -1, -2147483648));
    // The key and path say VipWebViewActivity but the target class is VipWebActivity, so
    // navigation has to use "/app/VipWebViewActivity"; the class name plays no part in the lookup.
    atlas.put("/app/VipWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, VipWebActivity.class, "/app/vipwebviewactivity", "app", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("subValue", 3); }}, -1, -2147483648));
    atlas.put("/app/WallpaperDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WallpaperDetailsActivity.class, "/app/wallpaperdetailsactivity", "app", null, -1, -2147483648));
  }
}
