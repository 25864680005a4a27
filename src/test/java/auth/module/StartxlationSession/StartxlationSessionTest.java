/*
 * Tests the translation module through run, which hands it one insert profile and returns the
 * accepted local name or null; cases vary the token type, cause and type.
 */
package auth.module.StartxlationSession;

import static org.junit.Assert.*;

import auth.sdk.AccessControl;
import auth.sdk.AuthenticationClient;
import java.util.Hashtable;
import org.junit.Test;

public class StartxlationSessionTest {

    static String run(String tokenType, String cause, String type, String rawType) {
	Hashtable p = new Hashtable();
	p.put("event", "insert");
	p.put("cause", cause);
	p.put("type", type);
	// 0x1F is 31 in decimal, so an accepted mondex token comes back as mondex.31 while card keeps
	// the id as given.
	p.put("id", "0x1F");
	p.put("rawType", rawType);
	p.put("rawId", "0800");
	AuthenticationClient c = StartxlationSession.getAuthenticationObject("StartxlationSession", tokenType)
	    .isMyTokenType(p, new AccessControl() {});
	return c == null ? null : c.getLocalName();
    }

    @Test
    public void acceptsMondexInsertUnderDecimalName() {
	assertEquals("mondex.31", run("raw", "insert", "mondex", "pseudo"));
    }

    @Test
    public void looksUpRawOrCurrentTypeThenDefault() {
	assertEquals("card.0x1F", run("raw", "insert", "card", "pseudo"));
	assertNull(run("current", "insert", "card", "pseudo"));
    }

    @Test
    public void refusesInvalidCauseAndTokenType() {
	assertNull(run("raw", "remove", "mondex", "pseudo"));
	assertNull(run("bogus", "insert", "mondex", "pseudo"));
    }

    @Test
    public void redirectLooksUpRawTypeUnlessAccepted() {
	assertEquals("card.0x1F", run("current", "redirect", "card", "pseudo"));
	System.setProperty("acceptRedirectToken", "true");
	try {
	    assertNull(run("current", "redirect", "card", "pseudo"));
	} finally {
	    // Clearing in finally keeps the property from leaking into tests run after this one, even
	    // when the assertion fails.
	    System.clearProperty("acceptRedirectToken");
	}
    }
}
