// Stand-in for the authentication manager: loads the module and hands it one token event.
package auth.utauthd;

import auth.module.StartxlationSession.StartxlationSession;
import auth.sdk.AccessControl;
import auth.sdk.AuthenticationClient;

import java.util.Hashtable;

public class Main {
    public static void main(String[] args) {
	Hashtable profile = new Hashtable();
	for (int i = 2; i < args.length; i++) {
	    String[] kv = args[i].split("=", 2);
	    profile.put(kv[0], kv[1]);
	}
	AuthenticationClient c = StartxlationSession.getAuthenticationObject(args[0], args[1])
	    .isMyTokenType(profile, new AccessControl() {});
	System.out.println(c == null ? "rejected" : "accepted " + c.getLocalName());
    }
}
