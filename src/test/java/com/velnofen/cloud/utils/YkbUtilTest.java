/*
 * Checks that YkbUtil.isMobileNO accepts 11-digit numbers starting 13 to 19 and rejects null,
 * empty, wrong-length, wrong-prefix, lettered and country-coded input. It also checks the four
 * counts StringHelper.parserString returns.
 */
package com.velnofen.cloud.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone rule step 1 checks and the character count the company-name rules rest on. */
public class YkbUtilTest {

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith13To19() {
        for (String ok : new String[]{"13012345678", "15912345678", "19998765432"}) {
            assertTrue(ok, YkbUtil.isMobileNO(ok));
        }
        for (String bad : new String[]{null, "", "12012345678", "1301234567", "130123456789", "23012345678",
                "1301234567a", "+8613012345678"}) {
            assertFalse(bad, YkbUtil.isMobileNO(bad));
        }
    }

    @Test
    public void parserStringCountsChineseLettersDigitsAndOthers() {
        // Counts come in the order Chinese, letters, digits, others: 云端科技有 gives 5, Abc 3, 12 2,
        // and the full-width brackets （） 2.
        assertArrayEquals(new int[]{5, 3, 2, 2}, YkbUtil.StringHelper.parserString("云端Abc科技12（有）"));
        assertArrayEquals(new int[]{0, 0, 0, 0}, YkbUtil.StringHelper.parserString(""));
    }
}
