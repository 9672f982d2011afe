/*
 * Base bottom sheet that inflates a data-binding layout from getLayoutId, ties the binding to the
 * view lifecycle and wires the ViewModel's navigation and toast observers. When shown, the dialog
 * opens fully expanded with an automatic peek height. Subclasses supply the layout, the ViewModel
 * and setupViews, which runs in onActivityCreated, after the view exists.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollevel.core.model.AutoClearedKt
import app.analytics.AnalyticsTracker
import app.lottery.colors.FragmentUiKt
import org.koin.android.ext.android.inject
import kotlin.properties.ReadWriteProperty

@Suppress("RemoveGetterSetterMethods", "LeakingThis", "UNCHECKED_CAST")
abstract class BaseBindingBottomSheet<VM : BaseViewModel, DB : ViewDataBinding> : BottomSheetDialogFragment() {

  private val analyticsTracker: AnalyticsTracker by inject()

  /**
   * Valid only from onCreateView until the view is destroyed.
   */
  protected var binding: DB by AutoClearedKt.autoCleared<DB>(this) as ReadWriteProperty<Fragment, DB>
  private lateinit var bottomSheetDialog: BottomSheetDialog
  /**
   * Set only in the show listener, and only if the sheet view is found, so reading it earlier
   * throws.
   */
  private lateinit var behavior: BottomSheetBehavior<View>

  abstract fun getLayoutId(): Int
  protected abstract fun setupViews()
  protected abstract fun getViewModel(): VM

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onViewCreated, so the binding and observers are already set up.
    setupViews()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Not attached to the container; the fragment framework attaches the returned root.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    return binding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    bottomSheetDialog = dialog as BottomSheetDialog
    // Configured on show because the design_bottom_sheet view can only be looked up then.
    bottomSheetDialog.setOnShowListener {
      (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        ?.let { bottomSheet ->
          behavior = BottomSheetBehavior.from(bottomSheet)
          behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
          // Material 1.2.1 has no maxHeight, so the template's behavior.maxHeight = 0 is left out.
        }
    }
    bottomSheetDialog.dismissWithAnimation = true
    return bottomSheetDialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //Bind the view lifecycle to DataBinding
    binding.lifecycleOwner = viewLifecycleOwner
    //Setup Event Observers
    FragmentUiKt.observeNavigation(this, getViewModel())
    FragmentUiKt.observeToasts(this, getViewModel())
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Empties viewCache on each view teardown.
    clearViewCache()
  }

  private val viewCache = hashMapOf<Any, Any?>()

  open fun clearViewCache() {
    viewCache.clear()
  }

  /**
   * Returns empty extras unless a subclass overrides it.
   */
  open fun getNavigatorExtras(): FragmentNavigator.Extras {
    return FragmentNavigator.Extras.Builder().build()
  }
}
