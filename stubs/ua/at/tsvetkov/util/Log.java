/*
 * Stand-in for the logging library ua.at.tsvetkov.util.Log, which no registry here serves: only
 * the calls this project makes. Each message goes to android.util.Log, tagged with the simple name
 * of the calling class.
 */
package ua.at.tsvetkov.util;

public final class Log {

    private Log() {
    }

    /** Logs a debug message, tagged with the caller's class. */
    public static void d(String message) {
        android.util.Log.d(callerTag(), message);
    }

    private static String callerTag() {
        // 0 is callerTag, 1 is d, 2 the caller.
        String className = new Throwable().getStackTrace()[2].getClassName();
        String simpleName = className.substring(className.lastIndexOf('.') + 1);
        int nested = simpleName.indexOf('$');
        return nested > 0 ? simpleName.substring(0, nested) : simpleName;
    }
}
