/*
 * Keeps a bounded list of reusable CacheEntry objects. acquire takes from the front and release
 * appends at the back, so entries come out oldest first. Both methods hold the single static LOCK,
 * which every pool instance shares, so all pools serialize on one monitor.
 */
package app.cache;

import java.util.ArrayList;

public class EntryPool {

    public ArrayList<CacheEntry> entries = new ArrayList<>();
    public static final Object LOCK = new Object();

    public CacheEntry acquire() {
        synchronized (LOCK) {
            try {
                return entries.isEmpty() ? null : entries.remove(0);
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    public void release(CacheEntry entry) {
        synchronized (LOCK) {
            try {
                int size = entries.size();
                // Example: with 51 entries, indices 10 to 50 (41 entries) are copied and the new
                // entry is appended, leaving 42. At exactly 50 the entry is simply added, giving
                // 51.
                if (size > 50) {
                    // drop the ten oldest entries before adding the new one
                    ArrayList<CacheEntry> tmpList = new ArrayList<>();
                    for (int i = 10; i < size; i++)
                        tmpList.add(entries.get(i));
                    tmpList.add(entry);
                    entries = tmpList;
                } else {
                    entries.add(entry);
                }
            } catch (Exception ignored) {
            }
        }

    }
}
