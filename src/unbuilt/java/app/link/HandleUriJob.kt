/*
 * A suspending job that passes one URI to the repository service's handler.
 */
package app.link

import android.net.Uri

class HandleUriJob(private val repository: LinkRepository, private val uri: Uri) {

    suspend operator fun invoke() {
        repository.service.handleUri(uri)
    }
}
