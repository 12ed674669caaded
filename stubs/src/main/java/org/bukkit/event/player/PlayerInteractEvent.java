// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.EquipmentSlot;

/** A player right-clicks, with one hand, on a block or on air (no block). */
public class PlayerInteractEvent extends Event {

    private final Player player;
    private final Block clickedBlock;
    private final EquipmentSlot hand;

    /**
     * Takes no action, item or block face, unlike Bukkit's constructor, which needs them.
     */
    public PlayerInteractEvent(Player player, Block clickedBlock, EquipmentSlot hand) {
        this.player = player;
        this.clickedBlock = clickedBlock;
        this.hand = hand;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getClickedBlock() {
        return clickedBlock;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
