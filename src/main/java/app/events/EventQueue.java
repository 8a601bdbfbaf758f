package app.events;

import java.util.LinkedList;

import bus.Event;
import bus.EventSink;

/** Event sink that stores events as they come in. */
public final class EventQueue implements EventSink
{

    /**
     * Holds every enqueued event in arrival order; nothing here removes them.
     */
    public final LinkedList<Event> listeners;

    public EventQueue()
    {
        this.listeners = new LinkedList<>();
    }

    @Override
    public void enqueue(Event event)
    {
        this.listeners.add(event);
    }

}
