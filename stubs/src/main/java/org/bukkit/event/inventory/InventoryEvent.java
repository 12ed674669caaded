// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/** Something happens in an open inventory. */
public class InventoryEvent extends Event {

    private final Inventory inventory;

    /**
     * Takes the inventory itself; Bukkit's event takes an InventoryView.
     */
    public InventoryEvent(Inventory inventory) {
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public List<HumanEntity> getViewers() {
        return inventory.getViewers();
    }
}
