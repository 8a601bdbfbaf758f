package app.listeners;

import java.util.ArrayList;

import app.notifications.UserSession;

public final class MessageBuilder {
    /**
     * Sets the session id as a side effect. A null sessionId is stored as the text "null". The return
     * value appends the list's toString, so "a" and [x, y] give "a[x, y]".
     */
    public static String buildMessage(String sessionId, UserSession userSession, String prefix, java.util.List list) {
        userSession.setSessionId(String.valueOf(sessionId));
        return prefix + list;
    }
}
