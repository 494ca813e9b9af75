package com.renrevik.kvoca

import apistub.ApiServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric runner for the app's tests. The API server replacement runs once per JVM outside the sandbox (its
 * package is shared with the sandbox, so tests see the same server) on a free loopback port, and the app's base URL
 * setting points at it, unless `api.base.url` already names a running one. Cloudinary's MediaManager is a JVM-wide singleton that refuses a second init, so it is cleared
 * before each test creates the App again.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        val server: ApiServer by lazy {
            ApiServer(0).also {
                it.start()
                System.setProperty("api.base.url", it.baseUrl)
            }
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("apistub").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        if (System.getProperty("api.base.url") == null) server
        sandbox.robolectricClassLoader.loadClass("com.cloudinary.android.MediaManager")
            .getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
