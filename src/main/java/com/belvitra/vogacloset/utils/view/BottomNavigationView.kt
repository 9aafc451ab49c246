/*
 * Slides a ShapedBottomNavigationView up into place and back down below its resting position, each
 * over 175 ms, and shows or hides it around each run. The file-level doInit flag is shared by
 * every view, so the first completed slide-up anywhere calls attachedToWindow() and later ones
 * skip it.
 */
package com.belvitra.vogacloset.utils.view

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * This is process-wide state, not per view: it is set after the first finished slide-up, so
 * attachedToWindow() runs once for every view combined.
 */
var doInit = false

fun ShapedBottomNavigationView.bottomNavigationSlideUp() {
    // The height is read when this is called, so a view that has not been measured yet (height 0)
    // moves nothing. The 175 ms start offset equals the slide-down duration.
    val bottomAnim = TranslateAnimation(0f, 0f, this.height.toFloat(), 0f).apply {
        setDuration(175)
        startOffset = 175
        setFillAfter(true)
        setFillEnabled(true)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                // The view becomes visible only when the delayed animation starts, so it does not
                // appear in place during the start offset.
                this@bottomNavigationSlideUp.isVisible = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@bottomNavigationSlideUp.clearAnimation()
                if (!doInit) {
                    attachedToWindow()
                    doInit = true
                }
            }
        })
    }
    this.startAnimation(bottomAnim)
}

fun ShapedBottomNavigationView.bottomNavigationSlideDown() {
    val bottomAnim = TranslateAnimation(0f, 0f, 0f, this.height.toFloat()).apply {
        setDuration(175)
        setFillAfter(true)
        setFillEnabled(true)
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The view is hidden before the fill-after transform is cleared, so it never
                // flashes back at its resting position.
                this@bottomNavigationSlideDown.isGone = true
                this@bottomNavigationSlideDown.clearAnimation()
            }
        })
    }
    this.startAnimation(bottomAnim)
}
