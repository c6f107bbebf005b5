/*
 * Acts as the data binding mapper for a module that registers no layouts of its own. Binder
 * lookups only run a tag check and then return null, tag lookups return 0, and only binding id 0
 * has a name. Any real bindings come from the two mappers returned as dependencies.
 */
package com;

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
   * Layout ids whose root view must carry a tag. It starts empty, so get returns its default 0 and
   * the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredKeys;
  
  static {
    tagRequiredKeys = new SparseIntArray(0);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both dependency mappers are created fresh on every call. The capacity of 2 matches the two
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.neusoft.commonlib.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 maps to "_all". SparseArray.get returns null for every other id.
    return IdNameLookup.namesById.get(id);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (tagRequiredKeys.get(layoutId) > 0) {
      if (view.getTag() == null) throw new RuntimeException("view must have a tag"); 
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array skips the check, and null is returned in every case.
    if (view != null && view.length != 0) {
      if (tagRequiredKeys.get(layoutId) > 0) {
        if (view[0].getTag() == null) throw new RuntimeException("view must have a tag"); 
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = StringIdLookup.idsByName.get(tag);
    // The map starts empty, so any non-null tag also yields 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  public static class IdNameLookup {
    public static final SparseArray<String> namesById;
    
    static {
      namesById = new SparseArray<String>(1);
      namesById.put(0, "_all");
    }
  }
  
  public static class StringIdLookup {
    public static final HashMap<String, Integer> idsByName;
    
    static {
      idsByName = new HashMap<String, Integer>(0);
    }
  }
}
