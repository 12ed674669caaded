// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event;

/** A class whose EventHandler methods receive events. */
public interface Listener {
}
