// Stand-in for the in-house ad library's event queue (events.EventQueue, unpublished): a plain list of queued events.
package events;

import java.util.ArrayList;

public final class EventQueue {
    public final ArrayList events = new ArrayList();
}
