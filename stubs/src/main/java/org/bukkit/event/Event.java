// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event;

/** Something that happened on the server, handed to the listeners; some events can be cancelled. */
public abstract class Event {

    /**
     * Every event can be cancelled here; in Bukkit only events that implement Cancellable can.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
