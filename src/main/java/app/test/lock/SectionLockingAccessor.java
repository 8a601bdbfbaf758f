/*
 * Reads the section locking info through the session's test and its meta info; a null at any step
 * throws NullPointerException.
 */
package app.test.lock;

import com.zalnonia.jioembibe.test_migrated.model.SectionLockingInfo;

public final class SectionLockingAccessor {
    public static SectionLockingInfo sectionLockingInfoOf(TestSession testSession) {
        return testSession.getTest().getTestMetaInfo().getSectionLockingInfo();
    }
}
