// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** A player says something in chat. */
public class AsyncPlayerChatEvent extends Event {

    private final Player player;
    /**
     * Final here, though Bukkit's event lets listeners replace it.
     */
    private final String message;

    public AsyncPlayerChatEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }
}
