/*
 * Registers the "mine" route group: loadInto puts one RouteMeta per activity into the caller's
 * atlas, keyed by a "/mine/..." path, with a lowercased copy of that path stored inside the meta.
 * All fifteen entries use priority -1 and extra Integer.MIN_VALUE, and every target class comes
 * from a single package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivotra.act.AboutActivity;
import com.brivotra.act.BuyVipActivity;
import com.brivotra.act.CustomerActivity;
import com.brivotra.act.DeviceActivity;
import com.brivotra.act.FeedBackActivity;
import com.brivotra.act.LogOffActivity;
import com.brivotra.act.LoginActivity;
import com.brivotra.act.MineActivity;
import com.brivotra.act.OrderActivity;
import com.brivotra.act.RefundActivity;
import com.brivotra.act.SelfHelpActivity;
import com.brivotra.act.SetActivity;
import com.brivotra.act.UnbindDeviceActivity;
import com.brivotra.act.UpdateApkActivity;
import com.brivotra.act.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Adds to atlas without clearing it; because Map.put replaces on an equal key, a "/mine/..." key
   * registered by another load is overwritten by whichever load runs last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null as the parameter map means no typed extras are declared; in this group only
    // BuyVipActivity and WebViewActivity supply a map.
    atlas.put("/mine/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/aboutactivity", "mine", null, -1, -2147483648));
    // isBackPop is the only parameter in either group with code 0, while pageType and subValue
    // keep the code 3 they carry in the app group.
    atlas.put("/mine/BuyVipActivity", RouteMeta.build(RouteType.ACTIVITY, BuyVipActivity.class, "/mine/buyvipactivity", "mine", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("subValue", 3); put("isBackPop", 0); }}, -1, -2147483648));
    atlas.put("/mine/CustomerActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/mine/customeractivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/DeviceActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceActivity.class, "/mine/deviceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine/feedbackactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LogOffActivity", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/mine/logoffactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/loginactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineActivity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine/mineactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/mine/orderactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/mine/refundactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SelfHelpActivity", RouteMeta.build(RouteType.ACTIVITY, SelfHelpActivity.class, "/mine/selfhelpactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SetActivity", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/mine/setactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/UnbindDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, UnbindDeviceActivity.class, "/mine/unbinddeviceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/UpdateApkActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateApkActivity.class, "/mine/updateapkactivity", "mine", null, -1, -2147483648));
    // All four WebViewActivity parameters share code 8, the same code given to url on the app
    // group's MakePicActivity and RingtoneViewActivity.
    atlas.put("/mine/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/mine/webviewactivity", "mine", new java.util.HashMap<String, Integer>(){{put("referer", 8); put("orderNo", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
