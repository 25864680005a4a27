// Stand-in for the authentication manager's SDK.
package auth.sdk;

import java.util.Hashtable;

public interface Authentication {
    AuthenticationClient isMyTokenType(Hashtable tokenProfile, AccessControl acObj);
}
