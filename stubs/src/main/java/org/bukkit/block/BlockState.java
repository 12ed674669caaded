// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block;

import org.bukkit.Location;

/** What a block holds beyond its type. */
public class BlockState {

    /**
     * Holds only the live block; Bukkit's state is a snapshot written back by update().
     */
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public Location getLocation() {
        return block.getLocation();
    }
}
