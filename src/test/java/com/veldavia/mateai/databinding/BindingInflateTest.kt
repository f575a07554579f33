/*
 * Finds every generated ViewBinding class by scanning the compiled databinding package and
 * inflates each one. A layout that fails to inflate makes the test fail, with its binding named in
 * the message.
 */
package com.veldavia.mateai.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.veldavia.mateai.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Layouts holding Fresco views cannot inflate until Fresco is initialized.
        Fresco.initialize(app)
        // The app theme supplies the attributes the layouts refer to.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Oversea_copywriting))
        val bindings = javaClass.classLoader!!.getResources("com/veldavia/mateai/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.distinct()
            .map { Class.forName("com.veldavia.mateai.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        // Guards against a scan that finds nothing and so passes vacuously.
        assertTrue(bindings.size > 100)
        // Failures are collected rather than thrown, so one run lists every broken layout. Each
        // cause is unwrapped from the reflection wrapper exception.
        val failures = bindings.mapNotNull { cls ->
            runCatching {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
                assertNotNull(binding.root)
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
