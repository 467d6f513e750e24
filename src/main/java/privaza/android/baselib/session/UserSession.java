/*
 * Keeps the logged-in user's id, name, email and access token in static fields. Every caller in
 * the process therefore sees the same values, and each setter replaces a value for all of them.
 */
package privaza.android.baselib.session;

/**
 * The logged-in user, kept for the process and saved by PlobalFunctions.saveUserDetails.
 */
public class UserSession {

    /**
     * The fields start as empty strings, so a getter returns "" rather than null until a setter
     * stores something else.
     */
    private static String userId = "";
    private static String name = "";
    private static String email = "";
    private static String accessToken = "";

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        UserSession.userId = userId;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        UserSession.name = name;
    }

    public static String getEmail() {
        return email;
    }

    public static void setEmail(String email) {
        UserSession.email = email;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        UserSession.accessToken = accessToken;
    }
}
