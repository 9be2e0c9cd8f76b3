package com.cytezo.android.application

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the phone that starts the app: like Android, it creates the content providers
 * the manifest names (Firebase's start-up provider among them) before Application.onCreate, which
 * Robolectric leaves out unless asked. The app runs in a sandbox of its own, as on a phone in its
 * own process, so what its start leaves running (WorkManager, Firebase) stays out of other tests.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // shadows-playservices (the start's Play services) is served at 4.11.1 alone, whose provider
        // lacks reset(ClassTracker): it is left out of the reset after the run, which would fail (a
        // start runs one session in its own JVM; the tests run without it, see pom.xml).
        val providers = environment.javaClass.getDeclaredField("shadowProviders").apply { isAccessible = true }
        val all = providers.get(environment) as Array<*>
        val kept = all.filter { it?.javaClass?.name != "org.robolectric.shadows.gms.Shadows" }
        @Suppress("UNCHECKED_CAST")
        providers.set(environment, (all.copyOf(kept.size) as Array<Any?>).also { kept.forEachIndexed { i, p -> it[i] = p } })
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(AppRunner::class.java.name)
            .build()
}
