/*
 * Shows a non-cancelable bottom sheet whose update button opens this app's store page, and
 * separately checks the app version and reports the outcome. Callers chain instance and
 * onListener, then checkAppVersion. That call builds an UpdateModalViewModel over the repository,
 * observes its LiveData through debounceOnce, and maps the result of isAtLeast to one of three
 * listener callbacks, each given this modal.
 */
package com.belvitra.vogacloset.view.dialog.updatemodal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.R
import com.belvitra.vogacloset.domain.compareversion.AppVersionsRepository
import com.belvitra.vogacloset.domain.compareversion.AppVersionsState
import com.belvitra.vogacloset.utils.CoroutineProvider
import com.belvitra.vogacloset.utils.debounceOnce

class UpdateModal : BottomSheetDialogFragment() {
    private var repository: AppVersionsRepository? = null
    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.update_modal_bottom_sheet, container, false).also {
            it.findViewById<Button>(R.id.update).setOnClickListener {
                // The market scheme opens the store details page for this app's own package name,
                // read from the context at click time.
                val uri = Uri.parse("market://details?id=${requireContext().packageName}")
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            activity?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Adds the fragment with a plain commit. If the manager has already saved its state, commit
     * throws IllegalStateException, which is recorded to Crashlytics, and the sheet is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@UpdateModal, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the sheet do not dismiss it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    fun onListener(listener: Listener?): UpdateModal {
        this.listener = listener

        return this
    }

    /**
     * Without a repository, checkAppVersion skips the check and reports onSupported at once.
     */
    fun instance(repository: AppVersionsRepository): UpdateModal {
        this.repository = repository

        return this
    }

    fun checkAppVersion(): UpdateModal {
        val repository = repository

        if (repository != null) {
            // observeForever has no lifecycle owner, so the observer receives values whether or
            // not this fragment is shown. Each value goes through isAtLeast, and the listener is
            // read at that moment.
            debounceOnce(UpdateModalViewModel(repository).getVersionCompare(), 2000, CoroutineProvider()).observeForever {
                when (it.isAtLeast()) {
                    AppVersionsState.Undefined -> {
                        // An Undefined result is recorded as a non-fatal exception before the
                        // listener hears of it.
                        Firebase.crashlytics.recordException(Exception("Checking the version of the application fell into an exception."))
                        listener?.onUndefined(this)
                    }
                    AppVersionsState.Unsupported -> {
                        Firebase.analytics.logEvent("is_unsupported_app", null)

                        listener?.onUnsupported(this)
                    }
                    AppVersionsState.Supported -> {
                        listener?.onSupported(this)
                    }
                }
            }
        } else {
            listener?.onSupported(this)
        }

        return this
    }

    companion object {
        const val TAG = "UpdateModalBottomSheet"
    }
}
