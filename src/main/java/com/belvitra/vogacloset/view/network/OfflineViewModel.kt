/*
 * Runs the retry action on a button click and turns the resulting InternetStatus into a message.
 */
package com.belvitra.vogacloset.view.network

import androidx.lifecycle.ViewModel
import android.widget.Button
import com.quateno.sonarnet.InternetStatus
import com.belvitra.vogacloset.R
import kotlin.reflect.KFunction

class OfflineViewModel(
    private var onShowMessage: ((Int) -> Unit)?,
    private var onRetryButtonClick: KFunction<Unit>
) : ViewModel() {

    /**
     * onRetryButtonClick receives the button and a callback. Only InternetStatus.INTERNET shows
     * connection_established, and any other status shows connection_not_established.
     */
    fun onClick(retryButton: Button) {
        (onRetryButtonClick as (Button, (Button, InternetStatus) -> Unit) -> Unit)(retryButton) { _, status ->
            if (status == InternetStatus.INTERNET) {
                onShowMessage!!(R.string.connection_established)
            } else {
                onShowMessage!!(R.string.connection_not_established)
            }
        }
    }
}
