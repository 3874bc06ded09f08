/*
 * Hands out chunk ends for text split into pieces of at most 4000 characters; passing each
 * returned end as the next start walks the whole text.
 */
package chunking;

import loader.AdSource;

/**
 * Marks out the chunks of a long log message. Kind 0, the only one: chunks of at most 4000
 * characters.
 */
public final class ChunkSource implements AdSource {
    public final int kind;

    public ChunkSource(int kind) {
        this.kind = kind;
    }

    /**
     * The end (exclusive) of the chunk that starts at start.
     */
    public int chunkEnd(String text, int start) {
        // Example: with 9500 characters and start 8000, min(12000, 9500) gives 9500, the short
        // last chunk.
        return Math.min(start + 4000, text.length());
    }
}
