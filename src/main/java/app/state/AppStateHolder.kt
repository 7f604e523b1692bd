package app.state

/** The app-wide cache that app/di2 registers as a single. */
class CacheStore

/** The app-wide session store that app/di2 registers as a single. */
class SessionStore

/** Hands the shared cache and session stores to whoever asks Koin for it. */
class AppStateHolder(val cache: CacheStore, val appSession: SessionStore)
