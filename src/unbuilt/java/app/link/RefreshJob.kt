/*
 * A suspending job that asks the repository's service to refresh and returns that call's result.
 */
package app.link

class RefreshJob(private val repository: LinkRepository) {

    suspend operator fun invoke() = repository.service.refresh()
}
