/*
 * Data binding mapper for a module that registers no binding layouts. Its only dependency is the
 * base-adapters mapper, which it returns from collectDependencies. Its lookup tables are empty
 * except for the single name entry for id 0. As a result, both getDataBinder overloads return
 * null, getLayoutId returns 0 for every tag, and convertBrIdToString names only id 0.
 */
package com.neusoft.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so SparseIntArray.get returns 0 for any layout id and the tag checks
   * below never throw.
   */
  public static final SparseIntArray viewTagRequirements;
  static {
    viewTagRequirements = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the single dependency, matching the list's initial capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns "_all" for id 0; for any other id, SparseArray.get yields null on a missing key.
    String tmpVal = IdNameLookup.nameById.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag finds null here and maps to 0.
    Integer tmpVal = StringIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class StringIdLookup {
    public static final HashMap<String, Integer> idByName;
    static {
      idByName = new HashMap<String, Integer>(0);
    }
  }

  public static class IdNameLookup {
    public static final SparseArray<String> nameById;
    static {
      nameById = new SparseArray<String>(1);
      // Id 0 is the only entry, named "_all".
      nameById.put(0, "_all");
    }
  }
}
