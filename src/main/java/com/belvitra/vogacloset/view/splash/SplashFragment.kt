/*
 * Shows the splash screen and picks one of two paths from the navigator's homeAvailability flag.
 * If it is set, a WebViewFragment replaces the splash container. If not, a splash image saved
 * earlier in app-specific external storage is loaded into the image view, and the view model's
 * image list is observed. Each non-null list is serialized to JSON, saved in preferences and
 * passed to downloadSplashImage when the host is a MainActivity. The view model is fetched before
 * the branch, so its network request starts on both paths.
 */
package com.belvitra.vogacloset.view.splash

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
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.databinding.FragmentSplashBinding
import com.belvitra.vogacloset.utils.getApplication
import com.belvitra.vogacloset.utils.getNavigator
import com.belvitra.vogacloset.utils.activity.downloadSplashImage
import com.belvitra.vogacloset.view.BaseFragment
import com.belvitra.vogacloset.view.activity.MainActivity
import com.belvitra.vogacloset.view.webview.WebViewFragment
import java.io.File

class SplashFragment: BaseFragment(){

    private var _binding: FragmentSplashBinding? = null
    /**
     * Non-null accessor that throws while _binding is null, so it is only usable after the inflate
     * call in onCreateView.
     */
    private val binding get() = _binding!!

    private lateinit var vm: SplashViewModel

    override val layoutRes: Int = R.layout.fragment_splash

    override var screenName: String = "Splash Screen"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        vm = ViewModelProviders.of(this, getApplication().viewModelFactory)
            .get(SplashViewModel::class.java)

        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        // A missing activity or navigator counts as false and takes the image path.
        val homeAvailability = activity?.getNavigator()?.homeAvailability ?: false
        if(homeAvailability){
            // commitAllowingStateLoss lets the replace run even after state was saved, but the
            // transaction may be lost on restore.
            childFragmentManager.beginTransaction().replace(
                R.id.fragment_splash,
                WebViewFragment()
            ).addToBackStack(null).commitAllowingStateLoss()
        }else{
            val storageFolder = File(requireActivity().applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SplashImage")
            val splashImageFile = File(storageFolder.path + File.separator + "splash_fragment_image_view.jpg")
            // With disk caching off, Glide reads the file each time, so a replaced file is not
            // hidden behind an older cached copy; the placeholder stands in while it loads.
            Glide.with(requireActivity().applicationContext)
                .load(splashImageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .placeholder(R.drawable.splash_placeholder)
                .into(binding.imageView)

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // rather than when the fragment is.
            vm.getImages().observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    App.saveToPreferences("App.SplashImages", Gson().toJson(it))
                    (requireActivity() as? MainActivity)?.downloadSplashImage(
                        Gson().toJson(it)
                    )
                }
            })
        }

        return binding.root
    }
}
