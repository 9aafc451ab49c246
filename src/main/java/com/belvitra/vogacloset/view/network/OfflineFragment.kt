/*
 * Renders the offline screen through view binding and forwards taps on its retry button to
 * OfflineViewModel, which comes from the application's view model factory. Each time the view is
 * created, a non-fatal report is sent to Crashlytics.
 */
package com.belvitra.vogacloset.view.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.FragmentOfflineBinding
import com.belvitra.vogacloset.utils.getApplication
import com.belvitra.vogacloset.view.BaseFragment

class OfflineFragment : BaseFragment() {
    private var _binding: FragmentOfflineBinding? = null
    /**
     * Throws if read before _binding is set, so use it only after the inflate below.
     */
    private val binding: FragmentOfflineBinding get() = _binding!!
    private lateinit var vm: OfflineViewModel
    override var screenName = "Offline Fragment"

    override val layoutRes = R.layout.fragment_offline

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The factory has to supply the constructor arguments, because OfflineViewModel has no
        // no-argument constructor.
        vm = ViewModelProviders.of(
            this,
            getApplication().viewModelFactory
        )[OfflineViewModel::class.java]

        _binding = FragmentOfflineBinding.inflate(inflater, container, false)

        // Clicks on a disabled button are ignored here, so the view model only sees clicks from an
        // enabled retry button.
        binding.tryAgain.setOnClickListener { if(it.isEnabled) vm.onClick(binding.tryAgain) }

        Firebase.crashlytics.recordException(Exception("Show offline fragment."))

        return binding.root
    }
}
