// Stand-in for the authentication manager's SDK.
package auth.sdk;

public class Log {
    public static void debug(String msg) { System.err.println("debug: " + msg); }
    public static void notice(String msg) { System.err.println("notice: " + msg); }
    public static void unexpectedError(String msg) { System.err.println("unexpectedError: " + msg); }
}
