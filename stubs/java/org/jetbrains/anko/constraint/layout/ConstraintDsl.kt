// Stand-in for Anko's constraint-layout DSL (Anko is not served here); written from its caller SplashActivityUI.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.addBuiltView

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx)

fun AnkoContext<*>.constraintLayout(init: _ConstraintLayout.() -> Unit): ConstraintLayout =
    addBuiltView(_ConstraintLayout(ctx).apply(init))

/** Starts from the layout's current constraints, applies [init] and puts the result back on the layout. */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSet =
    ConstraintSetBuilder().also {
        it.clone(this)
        it.init()
        it.applyTo(this)
    }

class ConstraintSetBuilder : ConstraintSet() {
    enum class Side(val value: Int) {
        LEFT(ConstraintSet.LEFT),
        RIGHT(ConstraintSet.RIGHT),
        TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM),
        BASELINE(ConstraintSet.BASELINE),
        START(ConstraintSet.START),
        END(ConstraintSet.END)
    }

    /** Ties side [from] of a view to side [to] of the view [targetId] (0 = the parent). */
    class Connection(val from: Side, val to: Side, @IdRes val targetId: Int)

    operator fun View.invoke(init: ViewConstraintBuilder.() -> Unit) {
        ViewConstraintBuilder(id, this@ConstraintSetBuilder).init()
    }
}

class ViewConstraintBuilder(@IdRes private val viewId: Int, private val set: ConstraintSet) {
    infix fun Pair<ConstraintSetBuilder.Side, ConstraintSetBuilder.Side>.of(@IdRes targetViewId: Int) =
        ConstraintSetBuilder.Connection(first, second, targetViewId)

    fun connect(vararg connections: ConstraintSetBuilder.Connection) {
        for (c in connections) set.connect(viewId, c.from.value, c.targetId, c.to.value)
    }
}
