/*
 * Sends messages to android.util.Log under one fixed tag at a priority derived from the caller's
 * level. The three-argument form adds a bracketed tag to the message and delegates to the
 * two-argument form.
 */
package ca.ellania.tools;

import android.util.Log;

public class Logger
{
    public static final String TAG = "EllaNia";

    public static void Log(final int level, final String message)
    {
        // Levels are one below android.util.Log priorities.
        switch (level + 1)
        {
            // Example: level 2 becomes 3, which is Log.DEBUG, so the message goes to Log.d.
            case Log.DEBUG:
                Log.d(TAG, message);
                break;
            case Log.INFO:
                Log.i(TAG, message);
                break;
            case Log.WARN:
                Log.w(TAG, message);
                break;
            case Log.ERROR:
                Log.e(TAG, message);
                break;
            // Level 1 maps here as VERBOSE, and any unmatched value, such as 9 or a negative
            // level, also falls through to Log.v.
            case Log.VERBOSE:
            default:
                Log.v(TAG, message);
                break;
        }
    }

    public static void Log(final int level, final String message, final String tag)
    {
        // Example: tag "Net" with message "up" logs "[Net] up" under TAG.
        Log(level, String.format("[%1$s] %2$s", tag, message));
    }
}
