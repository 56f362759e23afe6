/*
 * Pins the JSON and string extension helpers. The text values null and # read as missing, and an
 * absent key gives an empty string. TRUE in capitals reads as true, and JSON validity is judged on
 * the whole text.
 */
package app.util

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonExtTest {
    @Test
    fun portalValuesNullAndHashReadAsEmpty() {
        val o = JSONObject("""{"a":"null","b":null,"c":"#","d":"x","e":"TRUE","f":""}""")
        assertEquals("", o.getStringOrEmpty("a"))
        assertEquals("", o.getStringOrEmpty("b"))
        assertEquals("", o.getStringOrEmpty("missing"))
        assertNull(o.optStringOrNull("c"))
        assertEquals("x", o.optStringOrNull("d"))
        assertNull(o.optNonEmptyString("f"))
        assertEquals(true, o.optBooleanValue("e"))
        assertNull(o.optBooleanValue("c"))
    }

    @Test
    fun stringRules() {
        assertTrue("NULL".isNullOrBlankOrNull())
        assertFalse(" ".isNullOrBlankOrNull())
        assertEquals("", null.toSafeString())
        assertEquals("ab", " a b ".removeSpacesAndTrim())
        // Splitting on dashes gives a, b, a space-padded c and d; the third segment comes back
        // trimmed.
        assertEquals("c", "a-b- c -d".thirdDashSegment())
        assertTrue(isValidJson("""{"k":1}"""))
        // The bare literal null does not count as valid.
        assertFalse(isValidJson("null"))
    }
}
