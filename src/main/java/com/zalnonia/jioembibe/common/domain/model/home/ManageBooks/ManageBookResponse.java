/*
 * A list of Carousel items. Each Object-typed contains, indexOf, lastIndexOf and remove checks the
 * argument's type first, then forwards to a Carousel-typed overload that calls the ArrayList
 * method. size reaches the list through getSize in the same way.
 */
package com.zalnonia.jioembibe.common.domain.model.home.ManageBooks;

import com.zalnonia.jioembibe.common.domain.model.home.Carousel;

import java.util.ArrayList;

// Object-typed overrides route through the Carousel-typed overloads below.
public final class ManageBookResponse extends ArrayList<Carousel> {

    @Override
    public final boolean contains(Object element) {
        // Any non-Carousel argument, null included, answers false without searching the list.
        return element instanceof Carousel ? contains((Carousel) element) : false;
    }

    public boolean contains(Carousel element) {
        return super.contains(element);
    }

    @Override
    public final int indexOf(Object o) {
        // Non-Carousel arguments, null among them, give -1, the same value ArrayList returns when
        // nothing matches.
        return o instanceof Carousel ? indexOf((Carousel) o) : -1;
    }

    public int indexOf(Carousel o) {
        return super.indexOf(o);
    }

    public int lastIndexOf(Carousel o) {
        return super.lastIndexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof Carousel ? lastIndexOf((Carousel) o) : -1;
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Goes through removeAt to ArrayList.remove(int), which returns the removed item and throws
     * IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public final Carousel removeAtIndex(int index) {
        return removeAt(index);
    }

    /** @see java.util.ArrayList#remove */
    public Carousel removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final boolean remove(Object element) {
        // The && short-circuits, so a non-Carousel returns false and the list is left unchanged.
        return element instanceof Carousel && remove((Carousel) element);
    }

    public boolean remove(Carousel element) {
        return super.remove(element);
    }

}
