/*
 * Checks which Android log priority and message text Logger.Log writes for each level, with and
 * without the extra tag argument, by reading Robolectric's ShadowLog.
 */
package ca.ellania.tools;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    /**
     * Returns the newest entry under Logger.TAG, and throws when nothing was logged because index
     * -1 is out of range.
     */
    private static ShadowLog.LogItem lastItem() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Logger.TAG);
        return logs.get(logs.size() - 1);
    }

    @Test
    public void logsAtLevelPlusOne() {
        Logger.Log(5, "boom");
        // Level 5 plus one is 6, which is Log.ERROR.
        assertEquals(Log.ERROR, lastItem().type);
        assertEquals("boom", lastItem().msg);
    }

    @Test
    public void taggedFormPutsTagInMessage() {
        Logger.Log(3, "loaded", "Scene");
        assertEquals(Log.INFO, lastItem().type);
        assertEquals("[Scene] loaded", lastItem().msg);
    }

    @Test
    public void levelWithNoMatchIsVerbose() {
        Logger.Log(9, "odd");
        assertEquals(Log.VERBOSE, lastItem().type);
    }
}
