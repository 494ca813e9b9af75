// Stand-in for Splitties' Preferences (Splitties is not served here); written from its caller Prefs.
package splitties.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties delegated to the SharedPreferences file [name], keyed by property name. The file is looked up
 * through the current Application on every access, so a new Application always sees its own file.
 */
abstract class Preferences(private val name: String) {

    private val prefs: SharedPreferences
        get() = currentApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun <T> pref(
        get: SharedPreferences.(key: String) -> T,
        put: SharedPreferences.Editor.(key: String, value: T) -> Unit
    ): ReadWriteProperty<Preferences, T> = object : ReadWriteProperty<Preferences, T> {
        override fun getValue(thisRef: Preferences, property: KProperty<*>): T = prefs.get(property.name)

        override fun setValue(thisRef: Preferences, property: KProperty<*>, value: T) {
            val editor = prefs.edit()
            editor.put(property.name, value)
            editor.apply()
        }
    }

    protected fun stringOrNullPref(defaultValue: String?): ReadWriteProperty<Preferences, String?> =
        pref({ getString(it, defaultValue) }, { k, v -> putString(k, v) })

    protected fun stringPref(defaultValue: String): ReadWriteProperty<Preferences, String> =
        pref({ getString(it, defaultValue) ?: defaultValue }, { k, v -> putString(k, v) })

    protected fun longPref(defaultValue: Long): ReadWriteProperty<Preferences, Long> =
        pref({ getLong(it, defaultValue) }, { k, v -> putLong(k, v) })

    protected fun intPref(defaultValue: Int): ReadWriteProperty<Preferences, Int> =
        pref({ getInt(it, defaultValue) }, { k, v -> putInt(k, v) })

    protected fun boolPref(defaultValue: Boolean): ReadWriteProperty<Preferences, Boolean> =
        pref({ getBoolean(it, defaultValue) }, { k, v -> putBoolean(k, v) })

    private companion object {
        fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
                ?: throw IllegalStateException("No Application is running")
    }
}
