// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.plugin;

/** A loaded plugin. */
public interface Plugin {

    String getName();
}
