/*
 * Makes each egg-throw event this listener receives hatch, and hatch a cow, by setting both values
 * on the event.
 */
package me.bravolia.sniperpack;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;

public class sniperpackPlayerListener implements Listener {

	@EventHandler
	public void onPlayerEggThrow(PlayerEggThrowEvent event) {
		event.setHatching(true);
		event.setHatchingType(EntityType.COW);
	}

}
