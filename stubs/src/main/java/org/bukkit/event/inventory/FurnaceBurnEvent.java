// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** A furnace is about to burn a piece of fuel; cancelled, it stays unlit. */
public class FurnaceBurnEvent extends Event {

    private final Block furnace;
    private final ItemStack fuel;

    public FurnaceBurnEvent(Block furnace, ItemStack fuel) {
        this.furnace = furnace;
        this.fuel = fuel;
    }

    public Block getBlock() {
        return furnace;
    }

    public ItemStack getFuel() {
        return fuel;
    }
}
