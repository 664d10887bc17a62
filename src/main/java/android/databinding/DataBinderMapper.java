/*
 * Maps layout resources to their binding classes in both directions: getLayoutId turns a view tag
 * string into a layout resource id, getDataBinder turns that id plus the inflated root view into
 * the matching binding object, and convertBrIdToString turns a bindable field id back into its
 * name. The three lookups share no state, and each is a plain switch or array read, so they can be
 * called in any order. Thirteen fragment layouts are known. Unknown input gets a neutral result
 * (null binding, id 0 or null name) rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.gallaren.shipmate.databinding.FragmentAddEditEquipmentBinding;
import com.gallaren.shipmate.databinding.FragmentAddEditTaskBinding;
import com.gallaren.shipmate.databinding.FragmentAddEditVendorBinding;
import com.gallaren.shipmate.databinding.FragmentAddEditVesselBinding;
import com.gallaren.shipmate.databinding.FragmentAddFeedbackDialogBinding;
import com.gallaren.shipmate.databinding.FragmentAssociatedTaskBinding;
import com.gallaren.shipmate.databinding.FragmentEquipmentListBinding;
import com.gallaren.shipmate.databinding.FragmentMapBinding;
import com.gallaren.shipmate.databinding.FragmentMapFullScreenBinding;
import com.gallaren.shipmate.databinding.FragmentShowVendorsBinding;
import com.gallaren.shipmate.databinding.FragmentTaskListBinding;
import com.gallaren.shipmate.databinding.FragmentVendorCriteriaBinding;
import com.gallaren.shipmate.databinding.FragmentVendorDetailBinding;

/**
 * Package-private, so only classes in android.databinding can use it.
 */
class DataBinderMapper
{
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper()
  {
  }

  /**
   * Dispatches on the layout resource id and delegates to that layout's static bind, passing
   * bindingComponent through so the binding receives it. A layoutId outside the thirteen cases
   * leaves dataBinding null and null is returned, so callers must read null as "this view has no
   * binding".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
  {
    // Stays null for any layout id not matched below, and that null is the method's result.
    ViewDataBinding dataBinding = null;
      switch(layoutId) {
                case com.gallaren.shipmate.R.layout.fragment_add_edit_equipment:
                    dataBinding = FragmentAddEditEquipmentBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_add_edit_task:
                    dataBinding = FragmentAddEditTaskBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_add_edit_vendor:
                    dataBinding = FragmentAddEditVendorBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_add_edit_vessel:
                    dataBinding = FragmentAddEditVesselBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_add_feedback_dialog:
                    dataBinding = FragmentAddFeedbackDialogBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_associated_task:
                    dataBinding = FragmentAssociatedTaskBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_equipment_list:
                    dataBinding = FragmentEquipmentListBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_map:
                    dataBinding = FragmentMapBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_map_full_screen:
                    dataBinding = FragmentMapFullScreenBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_show_vendors:
                    dataBinding = FragmentShowVendorsBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_task_list:
                    dataBinding = FragmentTaskListBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_vendor_criteria:
                    dataBinding = FragmentVendorCriteriaBinding.bind(view, bindingComponent);
                    break;
                case com.gallaren.shipmate.R.layout.fragment_vendor_detail:
                    dataBinding = FragmentVendorDetailBinding.bind(view, bindingComponent);
                    break;
            }
    return dataBinding;
  }

  /**
   * Overload for layouts whose root is several views; it always returns null, so no multi-root
   * binding is ever produced here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId)
  {
    return null;
  }

  /**
   * Turns a tag such as "layout/fragment_map_0" into a layout resource id. It switches on
   * tag.hashCode() first so that only one string comparison runs. It then confirms with equals,
   * because different strings can share a hash. A hash hit with a different string, or any unknown
   * tag, leaves id at 0.
   */
  int getLayoutId(String tag)
  {
    // A null tag must be caught before hashCode, which would throw on it; 0 doubles as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // Each case constant below is the hash of the literal that the case then checks with equals,
    // so renaming a layout means changing both together.
    final int code = tag.hashCode();
    int id = 0;
    switch(code) {
    case 45208914:
        if(tag.equals("layout/fragment_add_edit_equipment_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_add_edit_equipment;
            }
      break;
    case 320156803:
        if(tag.equals("layout/fragment_add_edit_task_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_add_edit_task;
            }
      break;
    case 1024643142:
        if(tag.equals("layout/fragment_add_edit_vendor_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_add_edit_vendor;
            }
      break;
    case 1181338036:
        if(tag.equals("layout/fragment_add_edit_vessel_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_add_edit_vessel;
            }
      break;
    case 2048362795:
        if(tag.equals("layout/fragment_add_feedback_dialog_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_add_feedback_dialog;
            }
      break;
    case 1897385765:
        if(tag.equals("layout/fragment_associated_task_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_associated_task;
            }
      break;
    case 1033113610:
        if(tag.equals("layout/fragment_equipment_list_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_equipment_list;
            }
      break;
    case -447438621:
        if(tag.equals("layout/fragment_map_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_map;
            }
      break;
    case -1984230144:
        if(tag.equals("layout/fragment_map_full_screen_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_map_full_screen;
            }
      break;
    case -1270405052:
        if(tag.equals("layout/fragment_show_vendors_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_show_vendors;
            }
      break;
    case -2052234465:
        if(tag.equals("layout/fragment_task_list_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_task_list;
            }
      break;
    case 554297469:
        if(tag.equals("layout/fragment_vendor_criteria_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_vendor_criteria;
            }
      break;
    case -316795857:
        if(tag.equals("layout/fragment_vendor_detail_0")) {
                id = com.gallaren.shipmate.R.layout.fragment_vendor_detail;
            }
      break;
    }
    // 0 is never a valid Android resource id, so callers can test for it as "not found".
    return id;
  }

  /**
   * Uses the bindable field id as an index into sKeys. For example, BR._all is 0, so id 0 maps to
   * "_all".
   */
  String convertBrIdToString(int id)
  {
    // Out-of-range ids return null instead of throwing; with one key, every id other than 0 gives
    // null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class whose array is created on first use of convertBrIdToString, by the JVM's lazy
   * class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name of the BR field whose value is i, so this order must match BR.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
