@file:JvmName("SizeKt")

package app.core.ui.extensions

import android.content.res.Resources

/** Density-independent pixels to pixels, at the display's density (CellView, TicketSelectionsPickerView). */
fun Int.toPixels(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
