/*
 * Holds one jukebox's state: its block, the inserted item, the song name, the song length in
 * seconds and the names of listening players, each set separately with no checks.
 */
package me.dalderix.testone;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class CustomJukeBox {
    Block jukeBoxBlock = null;
    ItemStack jukeBoxItem = null;
    String jukeBoxSongName = null;
    /**
     * Starts at 0 rather than null, unlike the other fields.
     */
    Integer jukeBoxSongDurationSec = 0;
    public List<String> playersListening = new ArrayList<>(); // List to store player names

    // Setters for each field
    public void setJukeBoxBlock(Block block) {
        this.jukeBoxBlock = block;
    }

    public void setJukeBoxItem(ItemStack item) {
        this.jukeBoxItem = item;
    }

    public void setJukeBoxSongName(String name) {
        this.jukeBoxSongName = name;
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller's later edits show here.
     */
    public void setPlayersListening(List<String> playersNames) {
        this.playersListening = playersNames;
    }

    public void setJukeBoxSongDurationSec(Integer seconds) {
        this.jukeBoxSongDurationSec = seconds;
    }


}
