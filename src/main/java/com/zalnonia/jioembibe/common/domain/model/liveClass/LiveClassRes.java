/*
 * A list of LiveClassResItem. Its Object-typed contains, indexOf, lastIndexOf and remove first
 * test the argument's type, then forward to typed overloads that call ArrayList. size forwards
 * through getSize.
 */
package com.zalnonia.jioembibe.common.domain.model.liveClass;

import java.util.ArrayList;

// Object-typed overrides route through the LiveClassResItem-typed overloads below.
public final class LiveClassRes extends ArrayList<LiveClassResItem> {

    @Override
    public final boolean contains(Object element) {
        // A null or foreign-typed argument returns false at once, before any element is compared.
        return element instanceof LiveClassResItem ? contains((LiveClassResItem) element) : false;
    }

    public boolean contains(LiveClassResItem element) {
        return super.contains(element);
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof LiveClassResItem ? indexOf((LiveClassResItem) o) : -1;
    }

    public int indexOf(LiveClassResItem o) {
        return super.indexOf(o);
    }

    public int lastIndexOf(LiveClassResItem o) {
        return super.lastIndexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        // This uses the same guard as indexOf, so anything that is not a LiveClassResItem yields
        // -1.
        return o instanceof LiveClassResItem ? lastIndexOf((LiveClassResItem) o) : -1;
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Delegates to removeAt, which returns the removed item and shifts later items left by one. An
     * index below 0, or at least size, throws IndexOutOfBoundsException.
     */
    public final LiveClassResItem removeAtIndex(int index) {
        return removeAt(index);
    }

    /** @see java.util.ArrayList#remove */
    public LiveClassResItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof LiveClassResItem && remove((LiveClassResItem) element);
    }

    public boolean remove(LiveClassResItem element) {
        return super.remove(element);
    }

}
