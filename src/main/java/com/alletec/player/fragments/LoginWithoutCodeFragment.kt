/*
 * Inflates the login-without-code layout and exposes the AuthViewModel that this fragment shares
 * with its hosting activity, so both work on a single instance.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.AuthViewModel
import app.ui.binding.FragmentLoginWithoutCodeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginWithoutCodeFragment : BaseFragment() {


    /**
     * Set in onCreateView; reading it before then throws because the field is lateinit.
     */
    lateinit var binding: FragmentLoginWithoutCodeBinding

    companion object {
        @JvmStatic
        fun newInstance() : LoginWithoutCodeFragment {
            return LoginWithoutCodeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginWithoutCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

  // Shared with the hosting activity; its JVM getter is renamed so as not to clash with getViewModel()
  @get:JvmName("sharedAuthViewModel")
  private val viewModel: AuthViewModel by sharedViewModel()

    /**
     * Returns the activity-scoped instance, so changes made through it are seen by the activity.
     * The Koin delegate resolves it on first use, which needs the fragment to be attached.
     */
    fun getViewModel(): AuthViewModel {
        return viewModel
    }

}
