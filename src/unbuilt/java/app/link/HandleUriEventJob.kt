/*
 * A suspending job that hands a URI, together with the input event that triggered it, to the
 * repository's service.
 */
package app.link

import android.net.Uri
import android.view.InputEvent

class HandleUriEventJob(
  private val repository: LinkRepository,
  private val uri: Uri,
  private val event: InputEvent
) {

  suspend operator fun invoke() {
    repository.service.handleUriEvent(uri, event)
  }
}
