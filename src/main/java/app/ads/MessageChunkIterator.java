/*
 * Iterator over contiguous substrings of one message. position starts at 0 and each call to next
 * jumps it to source.chunkEnd, so the chunks together make up the whole message; an empty message
 * yields none.
 */
package app.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

import chunking.ChunkSource;

/**
 * Walks a message in the chunks the holder's ChunkSource marks out.
 */
public final class MessageChunkIterator implements Iterator<String> {
    private final ChunkSource source;
    private final String message;
    private int position;

    public MessageChunkIterator(AdDataHolder holder, String message) {
        this.source = (ChunkSource) holder.source;
        this.message = message;
    }

    @Override
    public boolean hasNext() {
        return position < message.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // chunkEnd must return more than position and no more than the length. For "abcdef" with
        // ends 4 then 6, next gives "abcd", then "ef".
        int end = source.chunkEnd(message, position);
        String chunk = message.substring(position, end);
        position = end;
        return chunk;
    }
}
