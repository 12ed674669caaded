// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** A furnace is about to turn its source into the result; cancelled, nothing is smelted. */
public class FurnaceSmeltEvent extends Event {

    private final Block furnace;
    private final ItemStack source;

    public FurnaceSmeltEvent(Block furnace, ItemStack source) {
        this.furnace = furnace;
        this.source = source;
    }

    public Block getBlock() {
        return furnace;
    }

    public ItemStack getSource() {
        return source;
    }
}
