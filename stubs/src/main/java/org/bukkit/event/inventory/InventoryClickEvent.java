// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/** A player clicks in an open inventory. */
public class InventoryClickEvent extends InventoryEvent {

    public InventoryClickEvent(Inventory inventory) {
        super(inventory);
    }
}
