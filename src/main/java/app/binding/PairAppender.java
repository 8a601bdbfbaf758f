/*
 * Appends the session's exam code, then str, then its primary goal code, then str2 to sb in that
 * order.
 */
package app.binding;

import app.notifications.UserSession;

public final class PairAppender {
    public static void appendPair(UserSession userSession, StringBuilder sb, String str, String str2) {
        sb.append(userSession.getExamCode());
        sb.append(str);
        sb.append(userSession.getPrimaryGoalCode());
        sb.append(str2);
    }
}
