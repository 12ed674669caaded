// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.loot;

import org.bukkit.NamespacedKey;

/** A loot table that fills a container when it is first opened. */
public interface LootTable {

    NamespacedKey getKey();
}
