/*
 * Single-constant enum, so DEFAULT is the only value a holder can carry.
 */
package app.ads;

/**
 * The default companion of a source in AdDataHolder: nothing is trimmed from a chunk.
 */
public enum Defaults {
    DEFAULT
}
