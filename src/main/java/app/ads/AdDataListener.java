/*
 * Single-method supplier; readValue returns Object, so callers cast the result to the type they
 * expect.
 */
package app.ads;

/**
 * Source of one typed value; AdDataHolder reads it from a preference entry.
 */
public interface AdDataListener {
    Object readValue();
}
