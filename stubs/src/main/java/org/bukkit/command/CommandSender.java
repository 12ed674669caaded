// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.command;

/** Whoever runs a command: a player or the console. */
public interface CommandSender {

    void sendMessage(String message);
}
