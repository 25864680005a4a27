package auth.module.StartxlationSession;

import auth.sdk.AccessControl;
import auth.sdk.AuthenticationClient;

// The session of an accepted token: the raw token it arrived as and the translated name it is known by.
public class StartxlationSessionClient implements AuthenticationClient {

    private AccessControl acObj;
    private StartxlationSession module;
    private String rawName;
    private String localName;
    private String sessionType;
    private String sessionOptions;

    /**
     * The arguments are stored as given, with no checks.
     */
    public StartxlationSessionClient(AccessControl acObj, StartxlationSession module,
	    String rawName, String localName, String sessionType, String sessionOptions) {
	this.acObj = acObj;
	this.module = module;
	this.rawName = rawName;
	this.localName = localName;
	this.sessionType = sessionType;
	this.sessionOptions = sessionOptions;
    }

    /**
     * In the test, id 0x1F of type mondex gives "mondex.31", its decimal value.
     */
    public String getLocalName() {
	return localName;
    }
}
