/*
 * A list of NotificationDetailsItem that keeps ArrayList behavior but routes each Object-typed
 * query and removal through a type check and a typed overload. size is routed through getSize in
 * the same way.
 */
package com.zalnonia.jioembibe.common.domain.segment;

import java.util.ArrayList;

// Object-typed overrides route through the NotificationDetailsItem-typed overloads below.
public final class NotificationDetails extends ArrayList<NotificationDetailsItem> {

    @Override
    public final boolean contains(Object element) {
        // Returns false for null or any other type without scanning the list.
        return element instanceof NotificationDetailsItem ? contains((NotificationDetailsItem) element) : false;
    }

    public int indexOf(NotificationDetailsItem o) {
        return super.indexOf(o);
    }

    public int lastIndexOf(NotificationDetailsItem o) {
        return super.lastIndexOf(o);
    }

    /**
     * @see java.util.ArrayList#remove
     */
    public boolean remove(NotificationDetailsItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object element) {
        // A non-matching type returns false and leaves the list unchanged. A match removes only
        // the first equal item.
        return element instanceof NotificationDetailsItem && remove((NotificationDetailsItem) element);
    }

    /**
     * The int argument selects ArrayList.remove(int), not the element overload. It returns the
     * removed item and throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public NotificationDetailsItem removeAt(int index) {
        return super.remove(index);
    }

    public final NotificationDetailsItem removeAtIndex(int index) {
        return removeAt(index);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    public boolean contains(NotificationDetailsItem element) {
        return super.contains(element);
    }

    @Override
    public final int indexOf(Object o) {
        // Returns -1 for anything that is not a NotificationDetailsItem, null included.
        return o instanceof NotificationDetailsItem ? indexOf((NotificationDetailsItem) o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof NotificationDetailsItem ? lastIndexOf((NotificationDetailsItem) o) : -1;
    }

}
