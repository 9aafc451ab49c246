/*
 * A BottomNavigationView whose background is replaced by a white shape rounded at its two top
 * corners when attachedToWindow is called.
 */
package com.belvitra.vogacloset.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.belvitra.vogacloset.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The bottom navigation with rounded top corners, shaped once it is first shown.
 */
class ShapedBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {

    fun attachedToWindow() {
        // 16 dp in pixels, e.g. 44 px at density 2.75. The bottom corners stay square.
        val corner = resources.displayMetrics.density * 16
        // This replaces whatever background the layout set.
        background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, corner)
                .setTopRightCorner(CornerFamily.ROUNDED, corner)
                .build()
        ).apply { fillColor = ColorStateList.valueOf(context.getColor(R.color.white)) }
    }
}
