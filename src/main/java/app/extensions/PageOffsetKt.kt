package app.extensions

/**
 * Maps a one-based page number to an offset: page 1 gives 0, page 3 gives 600.
 */
val Int.pageOffset: Int
    get() = (this - 1) * 300
