/*
 * Checks every data-binding layout in the app. It reads R.layout's fields by reflection and keeps
 * those that DataBinderMapperImpl knows as "layout/<name>_0". Each one is inflated through
 * DataBindingUtil on a themed app context. Every public instance field that the generated binding
 * declares, beyond ViewDataBinding's own, must then hold a view.
 */
package com.renrevik.kvoca

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Modifier

/** Every data-binding layout inflates through DataBindingUtil and the app's mapper, with a view in every field. */
@RunWith(AppTestRunner::class)
class LayoutsTest {
    @Test
    fun everyDataBindingLayoutInflatesWithItsViews() {
        val context = ContextThemeWrapper(TestSupport.app, R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }
            .filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }
        // The fixed count of 60 makes the test fail when the filter finds more or fewer layouts,
        // rather than passing on an empty list.
        check(layouts.size == 60) { "found ${layouts.size} data-binding layouts" }
        for ((name, id) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, null, false)
            assertNotNull(name, binding)
            binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && it.declaringClass != ViewDataBinding::class.java }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }
}
