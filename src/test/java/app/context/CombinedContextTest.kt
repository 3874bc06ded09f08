/*
 * Checks CombinedContext as a two-element coroutine context: lookup by key, removal by key, fold
 * order with the matching string form, and equality that ignores order. Every test reads the
 * shared fixtures name, id and both. JUnit builds a fresh instance of the class for each test, so
 * no test can change another's fixtures.
 */
package app.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    /**
     * The companion object is the key for each element class, so both[Named] finds the element by
     * its type. toString is overridden so fold results and the context's string can be compared as
     * plain text.
     */
    private class Named(val name: String) : AbstractCoroutineContextElement(Named) {
        companion object Key : CoroutineContext.Key<Named>
        override fun toString() = name
    }

    private class Id(val id: Int) : AbstractCoroutineContextElement(Id) {
        companion object Key : CoroutineContext.Key<Id>
        override fun toString() = "#$id"
    }

    private val name = Named("a")
    private val id = Id(1)
    /**
     * The two keys differ, so neither element replaces the other. Fold visits the second argument,
     * name, before id, as the fold test shows.
     */
    private val both = CombinedContext(id, name)

    @Test
    fun getFindsEachElementAndMinusKeyLeavesTheOtherBare() {
        assertSame(name, both[Named])
        assertSame(id, both[Id])
        // Removing one of two keys returns the remaining element itself rather than a one-element
        // wrapper, which is why assertSame is used.
        assertSame(name, both.minusKey(Id))
        assertSame(id, both.minusKey(Named))
        // Removing a key that is not present returns the very same instance.
        assertSame(both, both.minusKey(AbsentKey))
        assertNull(CombinedContext(id, name).minusKey(Named)[Named])
    }

    @Test
    fun foldVisitsOldestFirstAndToStringFollows() {
        assertEquals(listOf("a", "#1"), both.fold(emptyList<String>()) { acc, e -> acc + e.toString() })
        assertEquals("[a, #1]", both.toString())
    }

    @Test
    fun equalsIgnoresOrderButNotContents() {
        val reversed = CombinedContext(name, id)
        assertEquals(both, reversed)
        assertEquals(both.hashCode(), reversed.hashCode())
        assertNotEquals(both, CombinedContext(Id(2), name))
        // A context with three elements differs from the two-element one even though it contains
        // both id and name, so the contents must match exactly and not just overlap.
        assertNotEquals(both, CombinedContext(Named("x"), CombinedContext(id, name)))
    }

    private object AbsentKey : CoroutineContext.Key<Named>
}
