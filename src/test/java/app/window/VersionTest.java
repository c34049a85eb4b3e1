/*
 * Tests Version: the three numbers alone decide compareTo, equals and hashCode, and toString adds
 * the prerelease only when it is not blank.
 */
package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class VersionTest {
    @Test
    public void ordersByMajorThenMinorThenPatch() {
        // Numeric order: minor 10 sorts after minor 2, and patch 30 after patch 4, unlike string
        // order.
        List<Version> expected = List.of(new Version(0, 9, 9, ""), new Version(1, 2, 4, ""),
                new Version(1, 2, 30, ""), new Version(1, 10, 0, ""), new Version(2, 0, 0, ""));
        List<Version> sorted = new ArrayList<>(expected);
        // Reversed first so the sort has real work to do.
        Collections.reverse(sorted);
        Collections.sort(sorted);
        assertEquals(expected, sorted);
        assertEquals(0, new Version(1, 2, 3, "alpha").compareTo(new Version(1, 2, 3, "beta")));
    }

    @Test
    public void equalityGoesByTheThreeNumbersOnly() {
        assertEquals(new Version(1, 2, 3, "beta"), new Version(1, 2, 3, ""));
        assertEquals(new Version(1, 2, 3, "beta").hashCode(), new Version(1, 2, 3, "").hashCode());
        assertNotEquals(new Version(1, 2, 3, ""), new Version(1, 3, 2, ""));
        // 1.2.3 and 1.3.2 hold the same numbers in another order, so a hash that ignored position
        // would fail here.
        assertNotEquals(new Version(1, 2, 3, "").hashCode(), new Version(1, 3, 2, "").hashCode());
    }

    @Test
    public void textAddsANonBlankPrerelease() {
        assertEquals("1.2.3", new Version(1, 2, 3, " ").toString());
        assertEquals("1.2.3-beta", new Version(1, 2, 3, "beta").toString());
        assertEquals("0.1.0", Version.DEFAULT.toString());
    }
}
