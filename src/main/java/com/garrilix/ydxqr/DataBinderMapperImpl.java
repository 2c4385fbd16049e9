/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first narrowed to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag string before it
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to a layout
 * resource id, and convertBrIdToString turns a bindable variable id into its registered name. The
 * two nested lookup holders are filled in static initializers, and collectDependencies lists the
 * mappers of other modules so their layouts and ids can be resolved as well.
 */
package com.garrilix.ydxqr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ydxqr.databinding.FragmentAboutUsToolBindingImpl;
import com.garrilix.ydxqr.databinding.FragmentLogOutBindingImpl;
import com.garrilix.ydxqr.databinding.FragmentToolDowntimeBindingImpl;
import com.garrilix.ydxqr.databinding.FragmentToolPositivetimingBindingImpl;
import com.garrilix.ydxqr.databinding.FragmentToolSettingBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentBmiCalculatorBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentDrugNotifyBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentDwNotifyBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentMainMusicBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentMainStepBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentMainUserBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentMedalDetailListBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentMedalListBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentMusicPlayBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentSportsTypeBindingImpl;
import com.garrilix.ydxqr.databinding.ToolFragmentStepTrendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the sixteen layouts start at 1 so that the 0 SparseIntArray.get returns for
   * a missing key can mean "not one of this module's layouts". The values only need to be
   * distinct, since they are used only inside this class.
   */
  private static final int LAYOUT_FRAGMENTABOUTUSTOOL = 1;

  private static final int LAYOUT_FRAGMENTLOGOUT = 2;

  private static final int LAYOUT_FRAGMENTTOOLDOWNTIME = 3;

  private static final int LAYOUT_FRAGMENTTOOLPOSITIVETIMING = 4;

  private static final int LAYOUT_FRAGMENTTOOLSETTING = 5;

  private static final int LAYOUT_TOOLFRAGMENTBMICALCULATOR = 6;

  private static final int LAYOUT_TOOLFRAGMENTDRUGNOTIFY = 7;

  private static final int LAYOUT_TOOLFRAGMENTDWNOTIFY = 8;

  private static final int LAYOUT_TOOLFRAGMENTMAINMUSIC = 9;

  private static final int LAYOUT_TOOLFRAGMENTMAINSTEP = 10;

  private static final int LAYOUT_TOOLFRAGMENTMAINUSER = 11;

  private static final int LAYOUT_TOOLFRAGMENTMEDALDETAILLIST = 12;

  private static final int LAYOUT_TOOLFRAGMENTMEDALLIST = 13;

  private static final int LAYOUT_TOOLFRAGMENTMUSICPLAY = 14;

  private static final int LAYOUT_TOOLFRAGMENTSPORTSTYPE = 15;

  private static final int LAYOUT_TOOLFRAGMENTSTEPTREND = 16;

  /**
   * The capacity of 16 matches the sixteen put calls below; it is only an initial size, so adding
   * a layout works without changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are R.layout resource ids and values are the LAYOUT_ constants. Each new layout needs
    // an entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it is
    // treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us_tool, LAYOUT_FRAGMENTABOUTUSTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_downtime, LAYOUT_FRAGMENTTOOLDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_positivetiming, LAYOUT_FRAGMENTTOOLPOSITIVETIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_setting, LAYOUT_FRAGMENTTOOLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_bmi_calculator, LAYOUT_TOOLFRAGMENTBMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_drug_notify, LAYOUT_TOOLFRAGMENTDRUGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_dw_notify, LAYOUT_TOOLFRAGMENTDWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_music, LAYOUT_TOOLFRAGMENTMAINMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_step, LAYOUT_TOOLFRAGMENTMAINSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_user, LAYOUT_TOOLFRAGMENTMAINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_medal_detail_list, LAYOUT_TOOLFRAGMENTMEDALDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_medal_list, LAYOUT_TOOLFRAGMENTMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_play, LAYOUT_TOOLFRAGMENTMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sports_type, LAYOUT_TOOLFRAGMENTSPORTSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_step_trend, LAYOUT_TOOLFRAGMENTSTEPTREND);
  }

  /**
   * Builds the binding for one root view. An unknown layout id looks up 0 and the method returns
   * null. For a known id the root must carry a tag: a missing tag throws RuntimeException, and any
   * tag other than the expected "layout/<name>_0" string throws IllegalArgumentException naming
   * the layout and the tag received. Example: R.layout.fragment_log_out looks up 2 and matches
   * case LAYOUT_FRAGMENTLOGOUT; with tag "layout/fragment_log_out_0" it returns a new
   * FragmentLogOutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, and the > 0 test below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view came from, and each case below accepts
      // exactly one string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so a tag that is not a String never matches
      // and falls through to the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUSTOOL: {
          if ("layout/fragment_about_us_tool_0".equals(tag)) {
            return new FragmentAboutUsToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLDOWNTIME: {
          if ("layout/fragment_tool_downtime_0".equals(tag)) {
            return new FragmentToolDowntimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_downtime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLPOSITIVETIMING: {
          if ("layout/fragment_tool_positivetiming_0".equals(tag)) {
            return new FragmentToolPositivetimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_positivetiming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSETTING: {
          if ("layout/fragment_tool_setting_0".equals(tag)) {
            return new FragmentToolSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTBMICALCULATOR: {
          if ("layout/tool_fragment_bmi_calculator_0".equals(tag)) {
            return new ToolFragmentBmiCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_bmi_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDRUGNOTIFY: {
          if ("layout/tool_fragment_drug_notify_0".equals(tag)) {
            return new ToolFragmentDrugNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_drug_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDWNOTIFY: {
          if ("layout/tool_fragment_dw_notify_0".equals(tag)) {
            return new ToolFragmentDwNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_dw_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINMUSIC: {
          if ("layout/tool_fragment_main_music_0".equals(tag)) {
            return new ToolFragmentMainMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_music is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINSTEP: {
          if ("layout/tool_fragment_main_step_0".equals(tag)) {
            return new ToolFragmentMainStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_step is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAINUSER: {
          if ("layout/tool_fragment_main_user_0".equals(tag)) {
            return new ToolFragmentMainUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMEDALDETAILLIST: {
          if ("layout/tool_fragment_medal_detail_list_0".equals(tag)) {
            return new ToolFragmentMedalDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_medal_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMEDALLIST: {
          if ("layout/tool_fragment_medal_list_0".equals(tag)) {
            return new ToolFragmentMedalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_medal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMUSICPLAY: {
          if ("layout/tool_fragment_music_play_0".equals(tag)) {
            return new ToolFragmentMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSPORTSTYPE: {
          if ("layout/tool_fragment_sports_type_0".equals(tag)) {
            return new ToolFragmentSportsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_sports_type is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSTEPTREND: {
          if ("layout/tool_fragment_step_trend_0".equals(tag)) {
            return new ToolFragmentStepTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_step_trend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the sixteen layouts registered in the static block.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout the first view must
   * carry a tag, otherwise RuntimeException is thrown. This method constructs no binding, so every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_log_out_0" to
   * R.layout.fragment_log_out. A null or unrecognised tag returns 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag; the ternary turns that into 0 so the unboxing
    // cannot throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered in InnerBrLookup, or null for any id that is not registered there,
   * such as 2 or 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on each call with one mapper per dependency module; the capacity of 5
   * matches the five add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the id-to-name table is built on first access and not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Registers ids 0, 1 and 4 (BindingIds) under the names "_all", "click" and "vm".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; like InnerBrLookup, it is built on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts, so these
      // two tables must change together.
      sKeys.put("layout/fragment_about_us_tool_0", R.layout.fragment_about_us_tool);
      sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
      sKeys.put("layout/fragment_tool_downtime_0", R.layout.fragment_tool_downtime);
      sKeys.put("layout/fragment_tool_positivetiming_0", R.layout.fragment_tool_positivetiming);
      sKeys.put("layout/fragment_tool_setting_0", R.layout.fragment_tool_setting);
      sKeys.put("layout/tool_fragment_bmi_calculator_0", R.layout.tool_fragment_bmi_calculator);
      sKeys.put("layout/tool_fragment_drug_notify_0", R.layout.tool_fragment_drug_notify);
      sKeys.put("layout/tool_fragment_dw_notify_0", R.layout.tool_fragment_dw_notify);
      sKeys.put("layout/tool_fragment_main_music_0", R.layout.tool_fragment_main_music);
      sKeys.put("layout/tool_fragment_main_step_0", R.layout.tool_fragment_main_step);
      sKeys.put("layout/tool_fragment_main_user_0", R.layout.tool_fragment_main_user);
      sKeys.put("layout/tool_fragment_medal_detail_list_0", R.layout.tool_fragment_medal_detail_list);
      sKeys.put("layout/tool_fragment_medal_list_0", R.layout.tool_fragment_medal_list);
      sKeys.put("layout/tool_fragment_music_play_0", R.layout.tool_fragment_music_play);
      sKeys.put("layout/tool_fragment_sports_type_0", R.layout.tool_fragment_sports_type);
      sKeys.put("layout/tool_fragment_step_trend_0", R.layout.tool_fragment_step_trend);
    }
  }
}
