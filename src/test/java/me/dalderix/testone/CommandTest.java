package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandTest extends PluginTestBase {

    @Test
    void anOperatorGetsTheNamedItemAndANonOperatorIsRefused() {
        Player op = join("Steve", true);
        command(op, "givecustomitem copper_helmet");
        ItemStack helmet = op.getInventory().getItem(0);
        assertEquals("\u00a7fCopper Helmet", helmet.getItemMeta().getDisplayName());
        assertEquals(400, modelData(helmet));
        assertEquals(Set.of("copper-helmet", "v1", "copper-gear"), tags(helmet));

        Player guest = join("Alex", false);
        command(guest, "givecustomitem copper_helmet");
        assertNull(guest.getInventory().getItem(0));
        assertEquals("\u00a74You are not a server operator!", lastMessage(guest));
    }
}
