// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

import org.bukkit.inventory.Recipe;
import org.bukkit.scheduler.BukkitScheduler;

/** Static access to the one running server. */
public final class Bukkit {

    /**
     * Each new Server replaces it; Bukkit forbids that.
     */
    static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static boolean addRecipe(Recipe recipe) {
        return server.addRecipe(recipe);
    }
}
