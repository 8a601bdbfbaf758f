package app.listeners;

import java.util.ArrayList;

import app.notifications.UserSession;

public final class MessageBuilder {
    /**
     * Sets the session id as a side effect. A null str is stored as the text "null". The return
     * value appends the list's toString, so "a" and [x, y] give "a[x, y]".
     */
    public static String buildMessage(String str, UserSession userSession, String str2, java.util.List arrayList) {
        userSession.setSessionId(String.valueOf(str));
        return str2 + arrayList;
    }
}
