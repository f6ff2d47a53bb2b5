/*
 * Connects this module's data-binding layouts to their binding classes, in both directions. A
 * layout resource id is first turned into a small local number through a static SparseIntArray.
 * getDataBinder then checks that the root view's tag equals the expected "layout/<name>_0" string
 * and builds the matching binding, or throws if the tag differs. getLayoutId goes the other way,
 * from a tag string back to a layout resource id, and convertBrIdToString turns a variable id into
 * its name; each reads a map held in its own nested class. collectDependencies returns mappers for
 * the base adapters library and the com.up.mine module, which cover layouts this table does not
 * list.
 */
package com.up.wnktw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.databinding.ActLauncherBindingImpl;
import com.up.wnktw.databinding.ActivityAgeConversionBindingImpl;
import com.up.wnktw.databinding.ActivityAiRepairBindingImpl;
import com.up.wnktw.databinding.ActivityAnimeBindingImpl;
import com.up.wnktw.databinding.ActivityCallinBindingImpl;
import com.up.wnktw.databinding.ActivityHairstyleBindingImpl;
import com.up.wnktw.databinding.ActivityMagicFilterBindingImpl;
import com.up.wnktw.databinding.ActivityMagicFilterEfectBindingImpl;
import com.up.wnktw.databinding.ActivityMainBindingImpl;
import com.up.wnktw.databinding.ActivityMakeVideoBindingImpl;
import com.up.wnktw.databinding.ActivityMattingBindingImpl;
import com.up.wnktw.databinding.ActivityOldPhotoRepaiBindingImpl;
import com.up.wnktw.databinding.ActivityPhoneCallBindingImpl;
import com.up.wnktw.databinding.ActivityRepairCompleteBindingImpl;
import com.up.wnktw.databinding.ActivityRingtoneWebviewBindingImpl;
import com.up.wnktw.databinding.ActivitySingBindingImpl;
import com.up.wnktw.databinding.ActivityTransgenderBindingImpl;
import com.up.wnktw.databinding.ActivityVipWebBindingImpl;
import com.up.wnktw.databinding.ActivityWallpaperDetailsBindingImpl;
import com.up.wnktw.databinding.FragmentEffectsBindingImpl;
import com.up.wnktw.databinding.FragmentHomeBindingImpl;
import com.up.wnktw.databinding.FragmentHomeItemBindingImpl;
import com.up.wnktw.databinding.FragmentHomeListBindingImpl;
import com.up.wnktw.databinding.FragmentMainTemplateBindingImpl;
import com.up.wnktw.databinding.FragmentSingListBindingImpl;
import com.up.wnktw.databinding.FragmentTabBindingImpl;
import com.up.wnktw.databinding.FragmentTemplateBindingImpl;
import com.up.wnktw.databinding.FragmentToolBindingImpl;
import com.up.wnktw.databinding.FragmentWallpaperDetailsBindingImpl;
import com.up.wnktw.databinding.ItemAgeConversionBindingImpl;
import com.up.wnktw.databinding.ItemEffectsListBindingImpl;
import com.up.wnktw.databinding.ItemHairConversionBindingImpl;
import com.up.wnktw.databinding.ItemHomeButtonBindingImpl;
import com.up.wnktw.databinding.ItemHomeTopBindingImpl;
import com.up.wnktw.databinding.ItemTabFragBindingImpl;
import com.up.wnktw.databinding.ItemWallpaperAdBindingImpl;
import com.up.wnktw.databinding.ItemWallpaperBindingImpl;
import com.up.wnktw.databinding.PopCallinPermissionsBindingImpl;
import com.up.wnktw.databinding.PopCallinPermissionsSureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 39, one per layout. No layout uses 0, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". A new
   * layout needs a new unused number here, an entry in the static block below, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAGECONVERSION = 2;

  private static final int LAYOUT_ACTIVITYAIREPAIR = 3;

  private static final int LAYOUT_ACTIVITYANIME = 4;

  private static final int LAYOUT_ACTIVITYCALLIN = 5;

  private static final int LAYOUT_ACTIVITYHAIRSTYLE = 6;

  private static final int LAYOUT_ACTIVITYMAGICFILTER = 7;

  private static final int LAYOUT_ACTIVITYMAGICFILTEREFECT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAKEVIDEO = 10;

  private static final int LAYOUT_ACTIVITYMATTING = 11;

  private static final int LAYOUT_ACTIVITYOLDPHOTOREPAI = 12;

  private static final int LAYOUT_ACTIVITYPHONECALL = 13;

  private static final int LAYOUT_ACTIVITYREPAIRCOMPLETE = 14;

  private static final int LAYOUT_ACTIVITYRINGTONEWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYSING = 16;

  private static final int LAYOUT_ACTIVITYTRANSGENDER = 17;

  private static final int LAYOUT_ACTIVITYVIPWEB = 18;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 19;

  /**
   * Declared out of alphabetical order, but its value is 1, the lowest local number.
   */
  private static final int LAYOUT_ACTLAUNCHER = 1;

  private static final int LAYOUT_FRAGMENTEFFECTS = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 22;

  private static final int LAYOUT_FRAGMENTHOMELIST = 23;

  private static final int LAYOUT_FRAGMENTMAINTEMPLATE = 24;

  private static final int LAYOUT_FRAGMENTSINGLIST = 25;

  private static final int LAYOUT_FRAGMENTTAB = 26;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 27;

  private static final int LAYOUT_FRAGMENTTOOL = 28;

  private static final int LAYOUT_FRAGMENTWALLPAPERDETAILS = 29;

  private static final int LAYOUT_ITEMAGECONVERSION = 30;

  private static final int LAYOUT_ITEMEFFECTSLIST = 31;

  private static final int LAYOUT_ITEMHAIRCONVERSION = 32;

  private static final int LAYOUT_ITEMHOMEBUTTON = 33;

  private static final int LAYOUT_ITEMHOMETOP = 34;

  private static final int LAYOUT_ITEMTABFRAG = 35;

  private static final int LAYOUT_ITEMWALLPAPER = 36;

  private static final int LAYOUT_ITEMWALLPAPERAD = 37;

  private static final int LAYOUT_POPCALLINPERMISSIONS = 38;

  private static final int LAYOUT_POPCALLINPERMISSIONSSURE = 39;

  /**
   * The 39 is only an initial capacity matching the 39 layouts. The array grows if more entries
   * are put, so a wrong count costs a resize, not a failure. It is filled once, when the class is
   * initialised, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put maps a resource id from R.layout to the local number used by the switch in
    // getDataBinder. For example, R.layout.act_launcher maps to 1, and 1 selects the
    // ActLauncherBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launcher, LAYOUT_ACTLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_conversion, LAYOUT_ACTIVITYAGECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_repair, LAYOUT_ACTIVITYAIREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime, LAYOUT_ACTIVITYANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callin, LAYOUT_ACTIVITYCALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hairstyle, LAYOUT_ACTIVITYHAIRSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_filter, LAYOUT_ACTIVITYMAGICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_filter_efect, LAYOUT_ACTIVITYMAGICFILTEREFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_video, LAYOUT_ACTIVITYMAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matting, LAYOUT_ACTIVITYMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_photo_repai, LAYOUT_ACTIVITYOLDPHOTOREPAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_call, LAYOUT_ACTIVITYPHONECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_complete, LAYOUT_ACTIVITYREPAIRCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone_webview, LAYOUT_ACTIVITYRINGTONEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing, LAYOUT_ACTIVITYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transgender, LAYOUT_ACTIVITYTRANSGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_web, LAYOUT_ACTIVITYVIPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effects, LAYOUT_FRAGMENTEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_template, LAYOUT_FRAGMENTMAINTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sing_list, LAYOUT_FRAGMENTSINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_details, LAYOUT_FRAGMENTWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_conversion, LAYOUT_ITEMAGECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_effects_list, LAYOUT_ITEMEFFECTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hair_conversion, LAYOUT_ITEMHAIRCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button, LAYOUT_ITEMHOMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_frag, LAYOUT_ITEMTABFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_ad, LAYOUT_ITEMWALLPAPERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_callin_permissions, LAYOUT_POPCALLINPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_callin_permissions_sure, LAYOUT_POPCALLINPERMISSIONSSURE);
  }

  /**
   * Builds the binding for one inflated root view. Any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP
   * gives null without reading the view. For a known layout, the view must carry the exact tag
   * string for that layout. A null tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException that includes the received tag in its message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that belong to other modules, such as those handled by the mappers from
    // collectDependencies, are not in this table, so get returns 0. The method then skips straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before the switch, so a missing tag fails in the same way
      // for every layout of this module, before any tag comparison runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal ending in "_0", so each layout accepts exactly
      // one tag value. equals is called on the literal, so a tag that is not a String simply fails
      // the comparison and leads to the IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLAUNCHER: {
          // Traced example: layoutId R.layout.act_launcher gives local number 1. If the view's tag
          // is "layout/act_launcher_0", an ActLauncherBindingImpl is built from component and
          // view. A tag such as "layout/activity_main_0" instead throws, with that tag in the
          // message.
          if ("layout/act_launcher_0".equals(tag)) {
            return new ActLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGECONVERSION: {
          if ("layout/activity_age_conversion_0".equals(tag)) {
            return new ActivityAgeConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIREPAIR: {
          if ("layout/activity_ai_repair_0".equals(tag)) {
            return new ActivityAiRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIME: {
          if ("layout/activity_anime_0".equals(tag)) {
            return new ActivityAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLIN: {
          if ("layout/activity_callin_0".equals(tag)) {
            return new ActivityCallinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_callin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAIRSTYLE: {
          if ("layout/activity_hairstyle_0".equals(tag)) {
            return new ActivityHairstyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hairstyle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGICFILTER: {
          if ("layout/activity_magic_filter_0".equals(tag)) {
            return new ActivityMagicFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGICFILTEREFECT: {
          // The tag literal and the message use the resource name exactly as spelled, so any
          // change to this layout's file name must be made in this literal, the message and the
          // InnerLayoutIdLookup key together.
          if ("layout/activity_magic_filter_efect_0".equals(tag)) {
            return new ActivityMagicFilterEfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic_filter_efect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEVIDEO: {
          if ("layout/activity_make_video_0".equals(tag)) {
            return new ActivityMakeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATTING: {
          if ("layout/activity_matting_0".equals(tag)) {
            return new ActivityMattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDPHOTOREPAI: {
          // As with the other cases, this literal must match the InnerLayoutIdLookup key for the
          // same layout character for character. Otherwise getLayoutId would still return the
          // layout id while getDataBinder threw for the same tag.
          if ("layout/activity_old_photo_repai_0".equals(tag)) {
            return new ActivityOldPhotoRepaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_photo_repai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECALL: {
          if ("layout/activity_phone_call_0".equals(tag)) {
            return new ActivityPhoneCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRCOMPLETE: {
          if ("layout/activity_repair_complete_0".equals(tag)) {
            return new ActivityRepairCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONEWEBVIEW: {
          if ("layout/activity_ringtone_webview_0".equals(tag)) {
            return new ActivityRingtoneWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSING: {
          if ("layout/activity_sing_0".equals(tag)) {
            return new ActivitySingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSGENDER: {
          if ("layout/activity_transgender_0".equals(tag)) {
            return new ActivityTransgenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transgender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPWEB: {
          if ("layout/activity_vip_web_0".equals(tag)) {
            return new ActivityVipWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEFFECTS: {
          if ("layout/fragment_effects_0".equals(tag)) {
            return new FragmentEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTEMPLATE: {
          if ("layout/fragment_main_template_0".equals(tag)) {
            return new FragmentMainTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLIST: {
          if ("layout/fragment_sing_list_0".equals(tag)) {
            return new FragmentSingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERDETAILS: {
          if ("layout/fragment_wallpaper_details_0".equals(tag)) {
            return new FragmentWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGECONVERSION: {
          if ("layout/item_age_conversion_0".equals(tag)) {
            return new ItemAgeConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_age_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEFFECTSLIST: {
          if ("layout/item_effects_list_0".equals(tag)) {
            return new ItemEffectsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effects_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIRCONVERSION: {
          if ("layout/item_hair_conversion_0".equals(tag)) {
            return new ItemHairConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hair_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTON: {
          if ("layout/item_home_button_0".equals(tag)) {
            return new ItemHomeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOP: {
          if ("layout/item_home_top_0".equals(tag)) {
            return new ItemHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABFRAG: {
          if ("layout/item_tab_frag_0".equals(tag)) {
            return new ItemTabFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERAD: {
          if ("layout/item_wallpaper_ad_0".equals(tag)) {
            return new ItemWallpaperAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCALLINPERMISSIONS: {
          if ("layout/pop_callin_permissions_0".equals(tag)) {
            return new PopCallinPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_callin_permissions is invalid. Received: " + tag);
        }
        // The last of the 39 cases. Every local number put into INTERNAL_LAYOUT_ID_LOOKUP has a
        // case, and every case either returns or throws, so no known layout reaches the return
        // below.
        case  LAYOUT_POPCALLINPERMISSIONSSURE: {
          if ("layout/pop_callin_permissions_sure_0".equals(tag)) {
            return new PopCallinPermissionsSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_callin_permissions_sure is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 39 layouts.
    return null;
  }

  /**
   * Multi-view form, where the layout's content is given as an array of root views. A null or
   * empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number table as the single-view form, so an unknown
    // layout id again yields 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. A null tag on views[0] throws for any of
      // this module's layouts, whatever the tags on the other views are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above lists no layout, so for a known layout whose first view has a tag,
    // execution still ends here and returns null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_tab_0" to its resource id, here
   * R.layout.fragment_tab. A null tag returns 0 without touching the map. The first call that
   * reaches the map causes the JVM to initialise InnerLayoutIdLookup and fill its 39 entries.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not a key, including tags of other modules' layouts, gives a null Integer. It
    // is turned into 0, the same "unknown" value that getDataBinder gets from its own table for
    // layouts not listed here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name by reading InnerBrLookup. Only id 0 is mapped, to "_all".
   * For any other id, SparseArray.get returns null, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, sized for its two entries. The classes are written with full
   * package names because both share the simple name DataBinderMapperImpl with this class. The
   * base adapters mapper comes first and the com.up.mine mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.up.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name map in its own class, so the map is created only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to the name "_all". This is the only entry convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map used only by getLayoutId. Its 39 keys must be exactly the tag
   * literals that getDataBinder compares against, one key per local layout number declared above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap asked for 39 starts with a table of 64 slots
     * and a resize threshold of 48. The 39 entries put below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Values use the fully qualified com.up.wnktw.R, the same R whose ids fill
      // INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId's result can therefore be passed straight back to
      // getDataBinder as its layoutId.
      sKeys.put("layout/act_launcher_0", com.up.wnktw.R.layout.act_launcher);
      sKeys.put("layout/activity_age_conversion_0", com.up.wnktw.R.layout.activity_age_conversion);
      sKeys.put("layout/activity_ai_repair_0", com.up.wnktw.R.layout.activity_ai_repair);
      sKeys.put("layout/activity_anime_0", com.up.wnktw.R.layout.activity_anime);
      sKeys.put("layout/activity_callin_0", com.up.wnktw.R.layout.activity_callin);
      sKeys.put("layout/activity_hairstyle_0", com.up.wnktw.R.layout.activity_hairstyle);
      sKeys.put("layout/activity_magic_filter_0", com.up.wnktw.R.layout.activity_magic_filter);
      sKeys.put("layout/activity_magic_filter_efect_0", com.up.wnktw.R.layout.activity_magic_filter_efect);
      sKeys.put("layout/activity_main_0", com.up.wnktw.R.layout.activity_main);
      sKeys.put("layout/activity_make_video_0", com.up.wnktw.R.layout.activity_make_video);
      sKeys.put("layout/activity_matting_0", com.up.wnktw.R.layout.activity_matting);
      sKeys.put("layout/activity_old_photo_repai_0", com.up.wnktw.R.layout.activity_old_photo_repai);
      sKeys.put("layout/activity_phone_call_0", com.up.wnktw.R.layout.activity_phone_call);
      sKeys.put("layout/activity_repair_complete_0", com.up.wnktw.R.layout.activity_repair_complete);
      sKeys.put("layout/activity_ringtone_webview_0", com.up.wnktw.R.layout.activity_ringtone_webview);
      sKeys.put("layout/activity_sing_0", com.up.wnktw.R.layout.activity_sing);
      sKeys.put("layout/activity_transgender_0", com.up.wnktw.R.layout.activity_transgender);
      sKeys.put("layout/activity_vip_web_0", com.up.wnktw.R.layout.activity_vip_web);
      sKeys.put("layout/activity_wallpaper_details_0", com.up.wnktw.R.layout.activity_wallpaper_details);
      sKeys.put("layout/fragment_effects_0", com.up.wnktw.R.layout.fragment_effects);
      sKeys.put("layout/fragment_home_0", com.up.wnktw.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", com.up.wnktw.R.layout.fragment_home_item);
      sKeys.put("layout/fragment_home_list_0", com.up.wnktw.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_main_template_0", com.up.wnktw.R.layout.fragment_main_template);
      sKeys.put("layout/fragment_sing_list_0", com.up.wnktw.R.layout.fragment_sing_list);
      sKeys.put("layout/fragment_tab_0", com.up.wnktw.R.layout.fragment_tab);
      sKeys.put("layout/fragment_template_0", com.up.wnktw.R.layout.fragment_template);
      sKeys.put("layout/fragment_tool_0", com.up.wnktw.R.layout.fragment_tool);
      sKeys.put("layout/fragment_wallpaper_details_0", com.up.wnktw.R.layout.fragment_wallpaper_details);
      sKeys.put("layout/item_age_conversion_0", com.up.wnktw.R.layout.item_age_conversion);
      sKeys.put("layout/item_effects_list_0", com.up.wnktw.R.layout.item_effects_list);
      sKeys.put("layout/item_hair_conversion_0", com.up.wnktw.R.layout.item_hair_conversion);
      sKeys.put("layout/item_home_button_0", com.up.wnktw.R.layout.item_home_button);
      sKeys.put("layout/item_home_top_0", com.up.wnktw.R.layout.item_home_top);
      sKeys.put("layout/item_tab_frag_0", com.up.wnktw.R.layout.item_tab_frag);
      sKeys.put("layout/item_wallpaper_0", com.up.wnktw.R.layout.item_wallpaper);
      sKeys.put("layout/item_wallpaper_ad_0", com.up.wnktw.R.layout.item_wallpaper_ad);
      sKeys.put("layout/pop_callin_permissions_0", com.up.wnktw.R.layout.pop_callin_permissions);
      // The last of the 39 keys, which matches the count passed to the HashMap constructor above.
      // Adding a layout means adding a key here with the same "_0" form as its case in
      // getDataBinder.
      sKeys.put("layout/pop_callin_permissions_sure_0", com.up.wnktw.R.layout.pop_callin_permissions_sure);
    }
  }
}
