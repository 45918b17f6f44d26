// Stand-in for splitties-toast (package splitties.toast): the library is not served by any
// registry. The functions show a plain android.widget.Toast.
package splitties.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun createToast(context: Context, msg: CharSequence, duration: Int): Toast =
    Toast.makeText(context, msg, duration)

fun Context.toast(msg: CharSequence) = createToast(this, msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: CharSequence) = requireContext().toast(msg)
