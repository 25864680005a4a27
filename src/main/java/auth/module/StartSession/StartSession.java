/*
 * Base for token modules: the constructor sets both token choices from one type, loads the
 * instance's properties file from the classpath root, and reads sessionType and sessionOptions
 * from it; subclasses implement isMyTokenType.
 */
package auth.module.StartSession;

import auth.sdk.Authentication;
import auth.sdk.Log;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

public abstract class StartSession implements Authentication {

    protected String instanceName;
    protected String whichInsertToken;
    protected String whichRedirectToken;
    protected Properties policy = new Properties();
    protected String sessionType;
    protected String sessionOptions;
    protected Hashtable clients = new Hashtable();

    public StartSession() {
    }

    // tokenType, "raw" or "current", picks the token whose type is looked up in the policy.
    public StartSession(String instanceName, String tokenType) {
	this.instanceName = instanceName;
	whichInsertToken = tokenType;
	whichRedirectToken = tokenType;
	try (InputStream in = getClass().getResourceAsStream("/" + instanceName + ".properties")) {
	    if (in == null) {
		Log.notice(instanceName + ": no settings file, every token is refused");
		// Returning early leaves policy empty and sessionType and sessionOptions null.
		return;
	    }
	    policy.load(in);
	} catch (java.io.IOException e) {
	    // A read failure is only logged; the two settings are still read from whatever policy
	    // holds.
	    Log.notice(instanceName + ": cannot read settings: " + e);
	}
	sessionType = policy.getProperty("sessionType");
	sessionOptions = policy.getProperty("sessionOptions");
    }
}
