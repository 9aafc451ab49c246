/*
 * Keeps at most one non-cancelable progress dialog in a companion field. onCreate dismisses any
 * earlier dialog before building a new one, and each new dialog observes its owner's lifecycle so
 * that the owner's destruction dismisses it.
 */
package com.belvitra.vogacloset.view.dialog.loadingstatus

import android.app.Activity
import android.app.Dialog
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belvitra.vogacloset.databinding.ReactProgressBarBinding

/**
 * The one progress dialog shown while the shop's page loads; it ends with its owner.
 */
class ReactProgressBarDialog private constructor(activity: Activity, owner: LifecycleOwner) : LifecycleEventObserver {
    private val binding = ReactProgressBarBinding.inflate(activity.layoutInflater)
    private val dialog = Dialog(activity).apply {
        setContentView(binding.root)
        // With cancel off, the back key cannot close the dialog; only destroy dismisses it.
        setCancelable(false)
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    fun launchIndeterminate() {
        binding.reactProgressBar.isIndeterminate = true
        // The retry button stays hidden while the bar spins.
        binding.reactRetryButton.isGone = true
        dialog.show()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The instance check keeps an older owner, destroyed after a newer onCreate, from
        // dismissing the newer dialog.
        if (event == Lifecycle.Event.ON_DESTROY && instance == this) destroy()
    }

    companion object {
        private var instance: ReactProgressBarDialog? = null

        fun onCreate(activity: Activity, owner: LifecycleOwner): ReactProgressBarDialog {
            // Dismissing first leaves no earlier dialog on screen once the field is replaced.
            destroy()
            return ReactProgressBarDialog(activity, owner).also { instance = it }
        }

        fun destroy() {
            instance?.dialog?.dismiss()
            instance = null
        }
    }
}
