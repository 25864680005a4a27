/*
 * Decides whether an inserted token may start a session by looking its type up in the inherited
 * policy table. isMyTokenType picks the raw or current type from the cause and the inherited
 * insert or redirect setting. Only an "accept" result builds a StartxlationSessionClient, stored
 * in the inherited clients table under its local name and returned; every other path returns null.
 */
package auth.module.StartxlationSession;

import auth.module.StartSession.StartSession;
import auth.sdk.AccessControl;
import auth.sdk.Authentication;
import auth.sdk.AuthenticationClient;
import auth.sdk.Log;
import auth.utauthd.Configuration;

import java.util.Hashtable;

public class StartxlationSession extends StartSession {

    protected static String version="@(#) StartxlationSession.java 1.2@(#)";

    private static String name = "StartxlationSession";

    public StartxlationSession() {
	super();
	super.instanceName = "--BOGUS--";
	Log.unexpectedError("AuthmoduleOK BOGUS constructor called");
    }
    public StartxlationSession(String instanceName, String tokenType) {
	super(instanceName, tokenType);
    }

 /**
  * Always builds a new instance with the given instance name and token type.
  */
 public static Authentication getAuthenticationObject(String thisInstanceName, String tokenType) {
    return new StartxlationSession(thisInstanceName, tokenType);
  }

    // Returns an object which implements the AuthenticationClient
    // methods, or null if the token is not accepted.
    public AuthenticationClient isMyTokenType(Hashtable tokenProfile,
	    AccessControl acObj) {
	String event;
	String cause;
	String action = null;
	String dt;
	String id;
	String rawType;
	String rawId;
	StartxlationSessionClient sc = null;

	Log.debug(name+":In isMyTokenType");

	// tokenType we accept is token inserted.
	event = (String) tokenProfile.get("event");
	if (event == null || !event.equals("insert"))
	    return null;

	dt = (String) tokenProfile.get("type");
	// Missing type and id get placeholders so the equals calls and concatenation below see no
	// null; rawType and rawId get none and concatenate as "null".
	if (dt == null) {
		dt = "noType";
	}
	id = (String) tokenProfile.get("id");
	if (id == null) {
		id = "noId";
	}
	rawType = (String) tokenProfile.get("rawType");
	rawId = (String) tokenProfile.get("rawId");
	cause = (String) tokenProfile.get("cause");
	if (cause == null) {
		cause = "nocause";
	}

	// pick the policy entry by the raw or the current token type
	if (cause.equals("insert")) {
	    if (super.whichInsertToken.equals("raw")) {
		action = (String) super.policy.get(rawType);
	    } else if (super.whichInsertToken.equals("current")) {
		action = (String) super.policy.get(dt);
	    } else {
		Log.notice("StartxlationSession: Invalid token type specified: "
			+ super.whichInsertToken);
		return null;
	    }
	} else if (cause.equals("redirect")) {
	    if (Configuration.getAcceptRedirectToken()) {
		if (super.whichRedirectToken.equals("raw")) {
		    action = (String) super.policy.get(rawType);
		} else if (super.whichRedirectToken.equals("current")) {
		    action = (String) super.policy.get(dt);
		} else {
		    Log.notice("StartxlationSession: Invalid token type specified: "
			    + super.whichRedirectToken);
		    return null;
		}
	    } else {
		// When redirect tokens are not accepted, the raw type is used whatever whichRedirectToken
		// says.
		action = (String) super.policy.get(rawType);
	    }
	} else {
	    Log.notice("StartxlationSession: Invalid cause: " + cause);
	    return null;
	}

	// A type with no entry falls back to the "default" entry, and with neither the token is
	// rejected.
	if (action == null)
	    action = (String) super.policy.get("default");
	if (action == null)
	    action = "reject";
	if (action.equals("accept")) {
	    // mondex ids arrive as hex, convert them to decimal
	    if (dt.equals("mondex") && id.startsWith("0x")) {
		// For example "0x1F" becomes "31"; non-hex digits or a value beyond a long make parseLong
		// throw NumberFormatException.
		id = Long.toString(Long.parseLong(id.substring(2),16));
	    }
	    // Raw name is rawType.rawId and current name is type.id, for example "mondex.31".
	    sc = new StartxlationSessionClient(acObj, this, rawType + "." + rawId,
		dt + "." + id, super.sessionType, super.sessionOptions);
	} else {
	    return null;
	}

	if (sc == null) return null;
	super.clients.put(sc.getLocalName(), sc);
	return sc;
    }
}
