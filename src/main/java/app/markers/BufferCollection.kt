package app.markers

/** Marks a list whose elements live in a circular buffer. */
interface BufferCollection
