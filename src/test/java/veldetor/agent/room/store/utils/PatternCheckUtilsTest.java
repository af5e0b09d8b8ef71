/*
 * Checks PatternCheckUtils: isPhoneLegal accepts eleven digits starting 13 and eight starting 5,
 * but refuses a 12 prefix, ten digits or a leading 4; pwdok refuses letters only, digits only, a
 * space, or four characters, and accepts abcd1234.
 */
package veldetor.agent.room.store.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PatternCheckUtilsTest {

    @Test
    public void phoneRulesAcceptMainlandAndHongKongOnly() {
        assertTrue(PatternCheckUtils.isPhoneLegal("13812345678"));
        assertTrue(PatternCheckUtils.isPhoneLegal("51234567"));
        assertFalse(PatternCheckUtils.isPhoneLegal("12812345678"));
        assertFalse(PatternCheckUtils.isPhoneLegal("1381234567"));
        assertFalse(PatternCheckUtils.isPhoneLegal("41234567"));
    }

    @Test
    public void passwordNeedsTwoKindsOfCharacters() {
        assertFalse(PatternCheckUtils.pwdok("abcdefgh"));
        assertFalse(PatternCheckUtils.pwdok("12345678"));
        assertTrue(PatternCheckUtils.pwdok("abcd1234"));
        assertFalse(PatternCheckUtils.pwdok("abc 1234"));
        assertFalse(PatternCheckUtils.pwdok("ab12"));
    }
}
