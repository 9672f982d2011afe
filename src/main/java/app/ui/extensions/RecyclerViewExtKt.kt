/*
 * Scrolls a RecyclerView after a short delay on the main thread.
 */
package app.ui.extensions

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun RecyclerView.scrollTo(position: Int = 0, smooth: Boolean = false) {
  CoroutineScope(Dispatchers.Main).launch {
    // Each call launches a coroutine that waits 100 ms before scrolling, so a list update
    // submitted just before can apply first.
    delay(100)

    if (smooth)
      smoothScrollToPosition(position)
    else
      scrollToPosition(position)
  }
}
