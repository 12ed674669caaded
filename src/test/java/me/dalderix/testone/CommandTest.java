/*
 * Dispatches givecustomitem and vanillaplus as different senders and checks what lands in the
 * inventory and which reply is sent back. Operators get the named item and others are refused.
 * Item names match regardless of case, and one particular player name may get a secret disc
 * without operator rights.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandTest extends PluginTestBase {

    @Test
    void anOperatorGetsTheNamedItemAndANonOperatorIsRefused() {
        Player op = join("Steve", true);
        // The helmet goes into slot 0 with its display name, model data 400 and exactly three
        // tags.
        command(op, "givecustomitem copper_helmet");
        ItemStack helmet = op.getInventory().getItem(0);
        assertEquals("\u00a7fCopper Helmet", helmet.getItemMeta().getDisplayName());
        assertEquals(400, modelData(helmet));
        assertEquals(Set.of("copper-helmet", "v1", "copper-gear"), tags(helmet));

        Player guest = join("Alex", false);
        // A non-operator gets nothing, only the refusal message.
        command(guest, "givecustomitem copper_helmet");
        assertNull(guest.getInventory().getItem(0));
        assertEquals("\u00a74You are not a server operator!", lastMessage(guest));
    }

    @Test
    void discsAreBuiltFreshForEachGiveWhileFieldItemsStack() {
        Player op = join("Steve", true);
        // The two discs land in separate slots 0 and 1, while the two weed gives stack in slot 2,
        // so each disc give builds a new item.
        command(op, "givecustomitem pad_thai_disc");
        command(op, "givecustomitem pad_thai_disc");
        // "WEED" and "weed" both give the weed item, so names are matched regardless of case.
        command(op, "givecustomitem WEED");
        command(op, "givecustomitem weed");
        command(op, "givecustomitem runic_essence");
        assertEquals(507, modelData(op.getInventory().getItem(0)));
        assertTrue(tags(op.getInventory().getItem(0)).containsAll(Set.of("customdisc", "padthaidisc")));
        assertEquals(1, op.getInventory().getItem(1).getAmount());
        assertEquals(2, op.getInventory().getItem(2).getAmount());
        assertEquals(422, modelData(op.getInventory().getItem(2)));
        assertEquals(1, op.getInventory().getItem(3).getAmount());
    }

    @Test
    void wrongArgumentsAndUnknownNamesAreReportedAndTheConsoleGetsNothing() {
        Player op = join("Steve", true);
        // With no argument the usage error is sent; an unknown name gets its own message and gives
        // nothing.
        command(op, "givecustomitem");
        assertEquals("\u00a74Incorrect arguments for command", lastMessage(op));
        command(op, "givecustomitem golden_apple");
        assertEquals("\u00a74That item does not exist!", lastMessage(op));
        assertNull(op.getInventory().getItem(0));

        List<String> consoleSaw = new ArrayList<>();
        // The console is a lambda that records every message sent to it; the empty list shows
        // nothing at all is sent to it.
        CommandSender console = consoleSaw::add;
        server.dispatchCommand(console, "givecustomitem copper_helmet");
        assertEquals(List.of(), consoleSaw);
    }

    @Test
    void theOwnerGetsASecretDiscWithAJukeboxEvenWithoutOperator() {
        Player owner = join("ExampleOwner", false);
        // This name gets disc 514 plus a jukebox without operator rights, but any other item is
        // still refused.
        command(owner, "givecustomitem RAVE");
        assertEquals(514, modelData(owner.getInventory().getItem(0)));
        assertEquals(Material.JUKEBOX, owner.getInventory().getItem(1).getType());
        assertEquals("\u00a7a\u00a7l;)", lastMessage(owner));

        command(owner, "givecustomitem nothing_here");
        assertEquals("\u00a74You are not a server operator!", lastMessage(owner));
    }

    @Test
    void vanillaplusRunsAndPrintsNothing() {
        Player player = join("Steve", false);
        int before = player.getMessages().size();
        // Counting messages before and after shows that the command sends none.
        command(player, "vanillaplus");
        assertEquals(before, player.getMessages().size());
    }
}
