package loader;

/**
 * The source side of an AdDataHolder; ChunkSource is one.
 */
public interface AdSource {
}
