/*
 * Finds each generated binding class on the test classpath and inflates it under a Material
 * Components theme. Every failure is gathered into one message, so one broken layout does not hide
 * the others.
 */
package com.cytezo.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every view-binding class of the app inflates its layout through its own inflate method: each
 * layout holds the views, of the types, that its binding looks up.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingInflateTest {

    @Test
    fun everyViewBindingInflatesItsLayout() {
        // Inflation runs under a Material Components theme wrapped round the application context,
        // which layouts using Material widgets need.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val inflater = LayoutInflater.from(context)
        val bindings = bindingClasses()
        // Bindings with a one-argument inflate are inflated directly. The others, such as bindings
        // of merge layouts, get inflate(inflater, parent) with a fresh FrameLayout as parent.
        // Reflection wraps thrown exceptions, so the cause is reported when there is one.
        val failures = bindings.mapNotNull { binding ->
            runCatching {
                val inflated = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                    ?.invoke(null, inflater)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                (inflated as ViewBinding).root
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        // The count check stops an empty folder scan from passing with an empty failure list.
        assertTrue("no binding classes found", bindings.size > 100)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun bindingClasses(): List<Class<*>> {
        // The folder is found from one known binding class, AboutBinding, so this needs the
        // compiled classes as files in a folder. Its sibling files ending in Binding.class are
        // sorted, so failures are listed in a fixed order.
        val folder = javaClass.classLoader!!.getResource("com/cytezo/android/databinding/AboutBinding.class")!!
            .let { File(it.toURI()).parentFile }
        return folder.list()!!
            .filter { it.endsWith("Binding.class") }
            .sorted()
            .map { Class.forName("com.cytezo.android.databinding." + it.removeSuffix(".class")) }
    }
}
