package app.util

import android.content.Context
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/** Reads a string resource that holds HTML markup and parses it into styled text. */
object HtmlUtils {
    @JvmStatic
    fun fromHtml(context: Context, @StringRes resId: Int, flags: Int): Spanned =
        HtmlCompat.fromHtml(context.getString(resId), flags)
}
