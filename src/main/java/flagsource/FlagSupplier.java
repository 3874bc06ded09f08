package flagsource;

/**
 * Source of a flag's default, held by FlagValue in place of a plain value.
 */
public interface FlagSupplier {
}
