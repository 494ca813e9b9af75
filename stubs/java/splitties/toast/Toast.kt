// Stand-in for Splitties' toast helpers (Splitties is not served here); written from their callers.
package splitties.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun Context.createToast(text: CharSequence, duration: Int): Toast = Toast.makeText(this, text, duration)

/** Plain-function form, as some callers use it. */
@JvmName("createToastFor")
fun createToast(context: Context, text: CharSequence, duration: Int): Toast = context.createToast(text, duration)

/** Shows a short toast; from a thread without a looper it is posted to the main thread. */
fun Context.toast(msg: CharSequence) {
    if (Looper.myLooper() != null) createToast(msg, Toast.LENGTH_SHORT).show()
    else Handler(Looper.getMainLooper()).post { createToast(msg, Toast.LENGTH_SHORT).show() }
}
