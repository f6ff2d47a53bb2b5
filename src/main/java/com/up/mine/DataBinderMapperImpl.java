/*
 * Maps this module's four layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local id from 1 to 4. That local id indexes the expected root
 * tag and chooses the binding to build. getLayoutId runs the same tables in reverse, from tag to
 * resource id.
 */
package com.up.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.mine.databinding.ActLoginBindingImpl;
import com.up.mine.databinding.FragMine2BindingImpl;
import com.up.mine.databinding.FragMineBindingImpl;
import com.up.mine.databinding.ItemMenuUesBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The com.up.mine layouts and their binding classes (what the data binding compiler would generate). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTLOGIN = 1;
  private static final int LAYOUT_FRAGMINE = 2;
  private static final int LAYOUT_FRAGMINE2 = 3;
  private static final int LAYOUT_ITEMMENUUES = 4;
  /**
   * Index 0 is null so that local ids 1 to 4 index this array directly.
   */
  private static final String[] TAGS = {null, "layout/act_login_0", "layout/frag_mine_0", "layout/frag_mine2_0", "layout/item_menu_ues_0"};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine2, LAYOUT_FRAGMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_ues, LAYOUT_ITEMMENUUES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so layouts from other modules land on 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      // Null tells the caller that this module has no binding for the layout.
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root view's tag must match the expected tag, which keeps a view from another layout from
    // being bound with the wrong class.
    if (!TAGS[localizedLayoutId].equals(tag)) {
      // Strips the 7-character "layout/" prefix and the "_0" suffix. For example,
      // "layout/act_login_0" becomes "act_login".
      throw new IllegalArgumentException("The tag for " + TAGS[localizedLayoutId].substring(7, TAGS[localizedLayoutId].length() - 2)
          + " is invalid. Received: " + tag);
    }
    switch (localizedLayoutId) {
      case LAYOUT_ACTLOGIN: return new ActLoginBindingImpl(component, view);
      case LAYOUT_FRAGMINE: return new FragMineBindingImpl(component, view);
      case LAYOUT_FRAGMINE2: return new FragMine2BindingImpl(component, view);
      // Only local id 4 is left once the tag has matched, so default builds the item_menu_ues
      // binding.
      default: return new ItemMenuUesBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings are not supported for these layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The search starts at 1 to skip the null slot.
    for (int i = 1; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        // Finds which map position holds local id i and returns that position's key. For example,
        // "layout/frag_mine_0" gives i = 2 and then R.layout.frag_mine.
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(INTERNAL_LAYOUT_ID_LOOKUP.indexOfValue(i));
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding-resource id 0 is known, under the name "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Reports no other module mappers for the library to load.
    return new ArrayList<DataBinderMapper>(0);
  }
}
