// Stand-in for the authentication manager's settings.
package auth.utauthd;

public class Configuration {
    public static boolean getAcceptRedirectToken() {
	return Boolean.getBoolean("acceptRedirectToken");
    }
}
