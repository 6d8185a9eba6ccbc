package app.dua.data

/**
 * Fetches the dua for [request] from this repository's source.
 */
suspend fun DuaRepository.loadDua(request: DuaRequest): Dua? = source.fetch(request)
