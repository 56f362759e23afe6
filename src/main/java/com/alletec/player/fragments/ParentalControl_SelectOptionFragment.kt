package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentParentalControlSelectOptionBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_SelectOptionFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentParentalControlSelectOptionBinding

    val viewModel: CategoryViewModel by sharedViewModel()

    /**
     * Reads binding, so it must run after onCreateView has assigned it, or the lateinit access
     * throws.
     */
    fun requestInitialFocus(): Unit = with(binding) {
        btnOptionLoadCategory.requestFocus()
    }

    fun setClickListeners() = with(binding) {
        btnOptionLoadCategory.setOnClickListener(this@ParentalControl_SelectOptionFragment)
        btnOptionChangePwd.setOnClickListener(this@ParentalControl_SelectOptionFragment)
        btnPCPwdCancel.setOnClickListener(this@ParentalControl_SelectOptionFragment)
    }

    /** Called when a view has been clicked. */
    override fun onClick(view: View?): Unit = with(binding) {
        // Only writes to the shared view model and leaves screen switching to whoever observes it.
        // Load Category sets index 3 and Change Password sets index 2.
        when (view) {
            btnOptionLoadCategory ->
                viewModel.selectedIndex.value = 3
            btnOptionChangePwd ->
                viewModel.selectedIndex.value = 2
            // Cancel changes no index. It only raises the empty-state flag.
            btnPCPwdCancel ->
                viewModel.emptyState.value = true
            else -> {
            }
        }
    }

    /**
     * The view is inflated with attachToParent set to false because the fragment manager attaches
     * the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentParentalControlSelectOptionBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    /** Called immediately after [.onCreateView] has returned, but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created. The fragment's view hierarchy is not however attached to its parent at this point. */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requestInitialFocus()
        setClickListeners()
    }

    companion object {

        /** Factory method that creates a new instance of this fragment.
        @return A new instance of fragment ParentalControl_SelectOptionFragment.
       */
        @JvmStatic
        fun newInstance(): ParentalControl_SelectOptionFragment {
            return ParentalControl_SelectOptionFragment()
        }
    }
}
