// Stand-in for the authentication manager's SDK.
package auth.sdk;

public interface AccessControl {
}
