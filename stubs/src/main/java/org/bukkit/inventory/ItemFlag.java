// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

/** Parts of an item's tooltip that can be hidden. */
public enum ItemFlag {
    HIDE_ENCHANTS
}
