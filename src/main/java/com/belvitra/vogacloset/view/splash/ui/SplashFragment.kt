/*
 * Builds the splash screen. If the activity's navigator reports home as available, it shows a web
 * view fragment as a child. Otherwise it shows a locally stored splash image with the bundled
 * image as placeholder. It then reacts to the view model's image list: an empty list has the
 * activity delete the stored image, and a non-empty list goes to the activity's download helper as
 * JSON. The view model is created before any branch so its feed request starts at once.
 */
package com.belvitra.vogacloset.view.splash.ui

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.databinding.FragmentSplashBinding
import com.belvitra.vogacloset.utils.getApplication
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.utils.activity.deleteSplashImageFromStorage
import com.belvitra.vogacloset.utils.activity.downloadSplashImage
import com.belvitra.vogacloset.view.BaseFragment
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.view.splash.viewmodel.SplashViewModel
import com.belvitra.vogacloset.view.webview.WebViewFragment

import java.io.File

class SplashFragment : BaseFragment() {

    override var screenName: String = "Splash Screen"
    override val layoutRes: Int = R.layout.fragment_splash
    private var _binding: FragmentSplashBinding? = null
    /**
     * This throws if read before onCreateView assigns the binding.
     */
    private val binding: FragmentSplashBinding
        get() = _binding!!
    private lateinit var vm: SplashViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view model is scoped to this fragment and built by the application's factory, and
        // creating it starts the splash image request.
        vm = ViewModelProviders.of(this, getApplication(this).viewModelFactory).get(SplashViewModel::class.java)
        _binding = FragmentSplashBinding.inflate(inflater, container, false)

        // A null activity or navigator makes the expression not true, so the splash image branch
        // runs.
        when (activity?.getNavigator()?.homeAvailability == true) {
            true -> {
                // Committing with state loss lets the swap happen even after the fragment's state
                // has been saved.
                childFragmentManager.beginTransaction()
                        .replace(R.id.fragment_splash, WebViewFragment())
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
            }
            else -> {
                // Previously downloaded splash image, with the bundled one as placeholder
                val picturesDir = requireActivity().applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val storageFolder = File(picturesDir,"SplashImage")
                // The path is pictures dir, then SplashImage, then splash_fragment_image_view.jpg;
                // if the file is absent, the placeholder stays in view.
                val splashImageFile = File(storageFolder.path + File.separator + "splash_fragment_image_view.jpg")

                // Disk caching is off so a replaced file is read again from storage rather than
                // served from Glide's cache.
                Glide.with(requireActivity().applicationContext)
                        .load(splashImageFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .placeholder(R.raw.splash_screen)
                        .into(binding.imageView)


                vm.images.observe(viewLifecycleOwner, Observer {
                    it!!.let {
                        when (it.isEmpty()) {
                            // No splash images are configured, so the activity is asked to remove
                            // the stored image; if the activity is not a MainActivity, nothing
                            // happens.
                            true -> {
                                (requireActivity() as? MainActivity)?.let { activity ->
                                    activity.deleteSplashImageFromStorage()
                                }
                            }
                            // Gson turns the list into a JSON array string, e.g. two URLs become
                            // ["url1","url2"], before it reaches the download helper.
                            false -> {
                                (requireActivity() as? MainActivity)?.let { activity ->
                                    activity.downloadSplashImage(Gson().toJson(it))
                                }
                            }
                        }
                    }
                })
            }
        }
        return binding.root
    }
}
