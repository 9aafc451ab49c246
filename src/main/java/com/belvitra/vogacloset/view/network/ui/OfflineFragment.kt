/*
 * Shows an offline screen with a retry button and follows connectivity changes published through
 * NetworkStatusHelper. A tap cancels the navigator's internetAccessJob and locks the button. It
 * then checks for real internet access on the IO dispatcher, waits one second, and publishes
 * Available or NotConnecting. The observer registered on the same helper reacts to that status by
 * updating the texts and the retry layout. The view binding is created in onCreateView and read
 * only through a checked getter.
 */
package com.belvitra.vogacloset.view.network.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.FragmentOfflineBinding
import com.belvitra.vogacloset.helper.network.InternetAvailability
import com.belvitra.vogacloset.helper.network.NetworkStatus
import com.belvitra.vogacloset.helper.network.NetworkStatusHelper
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.view.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineFragment : BaseFragment() {

    private var _binding: FragmentOfflineBinding? = null

    /**
     * This throws IllegalStateException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override val layoutRes: Int = R.layout.fragment_offline
    override var screenName: String = "Offline Fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call is made only for its lifecycle log line. The view it inflates from
        // layoutRes is thrown away, and the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentOfflineBinding.inflate(inflater, container, false)
        binding.tryAgain.setOnClickListener {
            // isClickable, not isEnabled, blocks repeat taps while a check is running. It is
            // restored only on failure or on a NotConnecting update.
            if (!it.isEnabled) return@setOnClickListener
            activity?.getNavigator()?.internetAccessJob?.cancel()
            it.isClickable = false
            binding.tryAgain.text = resources.getString(R.string.offline_fragment_connecting)
            binding.textViewNoInternet.text = resources.getString(R.string.offline_fragment_connect)
            viewLifecycleOwner.lifecycleScope.launch {
                val isRealInternetAccess = withContext(Dispatchers.IO) {
                    InternetAvailability.check()
                }
                // This keeps the connecting text on screen for at least one second after the check
                // returns.
                delay(1000)

                NetworkStatusHelper.updateStatus(
                    if (isRealInternetAccess) {
                        NetworkStatus.Available
                    } else {
                        // Only the failure branch makes the button clickable again. After a
                        // successful check it stays locked.
                        binding.tryAgain.isClickable = true
                        binding.tryAgain.text = resources.getString(R.string.try_again)
                        binding.textViewNoInternet.text = resources.getString(R.string.offline_fragment_not_connect)
                        NetworkStatus.NotConnecting
                    }
                )
            }
        }
        NetworkStatusHelper.observe(viewLifecycleOwner) {

            // Status updates that arrive while the fragment is not visible are ignored here.
            if (!isVisible) {
                return@observe
            }
            when (it) {
                NetworkStatus.Available -> {
                    // Making the layout invisible rather than gone keeps its space reserved.
                    binding.layoutTryAgain.isInvisible = true
                }
                NetworkStatus.Unavailable -> {
                    binding.textViewNoInternet.text = resources.getString(R.string.offline_fragment)
                }
                NetworkStatus.NotConnecting -> {
                    binding.textViewNoInternet.text = resources.getString(R.string.offline_fragment_not_connect)
                    binding.layoutTryAgain.isVisible = true
                    // The animation is assigned rather than started with startAnimation, so it
                    // plays when the view is next drawn.
                    binding.layoutTryAgain.animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.alpfa)
                    binding.tryAgain.isClickable = true
                }
                else -> {
                    Log.d(javaClass.simpleName, "Log -> Network Status: $it")
                }
            }
        }
        return binding.root
    }
}
