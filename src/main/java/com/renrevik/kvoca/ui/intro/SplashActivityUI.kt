/*
 * Builds the splash screen in code with Anko: a full-screen ConstraintLayout holding a single logo
 * image, returned from createView for SplashActivity to set as its content.
 */
package com.renrevik.kvoca.ui.intro

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrevik.kvoca.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.LEFT
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.RIGHT
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent

class SplashActivityUI : AnkoComponent<SplashActivity> {
    override fun createView(ui: AnkoContext<SplashActivity>) = ui.constraintLayout {
        this.id = R.id.csl_splash
        layoutParams =
            ConstraintLayout.LayoutParams(matchParent, matchParent)

        val ivLogo = imageView {
            // The id is required here because the constraint set below finds the view by its id
            // when connecting it.
            this.id = R.id.iv_splash_logo
            imageResource = R.drawable.ic_splash_logo
            // CENTER draws the drawable at its own size with no scaling, cropping it if the view
            // is smaller.
            this.scaleType = ImageView.ScaleType.CENTER
        }

        // Pinning all four sides to the parent with zero margin centers the logo both horizontally
        // and vertically in the full-screen layout.
        applyConstraintSet {
            ivLogo {
                connect(
                    TOP to TOP of 0,
                    BOTTOM to BOTTOM of 0,
                    LEFT to LEFT of 0,
                    RIGHT to RIGHT of 0
                )
            }
        }
    }
}
