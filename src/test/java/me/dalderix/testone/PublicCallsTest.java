/*
 * Checks the plugin's public helper methods on the server from PluginTestBase, using the world,
 * plugin and join helper that the base class provides. The methods covered are the nearby-player
 * lookup, stopping disc sounds, the interactable-block test, the starter item and setting which
 * half a two-block plant shows.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Bisected;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PublicCallsTest extends PluginTestBase {

    @Test
    void nearbyPlayersAreThoseWithin75BlocksOfTheBlock() {
        Player near = join("Near", false);
        Player far = join("Far", false);
        // The block is at x=70, so Far at x=200 is 130 blocks away along x and falls outside the
        // 75-block range. Near must be the only player in the result, and List equality also fixes
        // the order.
        far.teleport(new Location(world, 200, 64, 0));
        assertEquals(List.of(near), plugin.getNearbyPlayers(world.getBlockAt(70, 64, 0)));
    }

    @Test
    void stopAllDiscSoundsStopsEveryVanillaDiscAndNothingElse() {
        Player player = join("Steve", false);
        plugin.stopAllDiscSounds(player);
        // Exactly 15 names are expected, and every one must start with MUSIC_DISC_. A custom or
        // non-disc sound in the stop list would break one of these checks.
        assertEquals(15, player.getStoppedSounds().size());
        assertTrue(player.getStoppedSounds().contains("MUSIC_DISC_PIGSTEP"));
        assertTrue(player.getStoppedSounds().stream().allMatch(s -> s.startsWith("MUSIC_DISC_")));
    }

    @Test
    void isInteractableLeavesOutStairsAndFences() {
        Block block = world.getBlockAt(0, 0, 0);
        block.setType(Material.CHEST);
        assertTrue(TestOne.isInteractable(block));
        // Material marks OAK_STAIRS as interactable, so TestOne.isInteractable must exclude stairs
        // by itself rather than just pass on Material.isInteractable.
        block.setType(Material.OAK_STAIRS);
        assertFalse(TestOne.isInteractable(block));
        block.setType(Material.GRASS_BLOCK);
        assertFalse(TestOne.isInteractable(block));
    }

    @Test
    void giveItemHandsOverAWoodenSword() {
        Player player = join("Steve", false);
        plugin.giveItem(player);
        // The sword is expected in slot 0, so this assumes the joined player's inventory starts
        // empty.
        assertEquals(Material.WOODEN_SWORD, player.getInventory().getItem(0).getType());
    }

    @Test
    void setHalfTurnsAPlantHalfUpOrDown() {
        Block block = world.getBlockAt(1, 64, 1);
        // setType gives LARGE_FERN data that starts on the BOTTOM half, so the first call must
        // really switch it to TOP.
        block.setType(Material.LARGE_FERN);
        plugin.SetHalf(block.getLocation(), true);
        // getBlockData hands back a copy, so this only passes if SetHalf writes the changed data
        // back with setBlockData.
        assertEquals(Bisected.Half.TOP, ((Bisected) block.getBlockData()).getHalf());
        plugin.SetHalf(block.getLocation(), false);
        assertEquals(Bisected.Half.BOTTOM, ((Bisected) block.getBlockData()).getHalf());
    }
}
