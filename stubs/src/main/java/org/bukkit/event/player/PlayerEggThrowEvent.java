// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.EntityType;

/**
 * Lacks Bukkit's player, egg and hatch count.
 */
public class PlayerEggThrowEvent {

	private boolean hatching;
	private EntityType hatchingType;

	public boolean isHatching() {
		return hatching;
	}

	public void setHatching(boolean hatching) {
		this.hatching = hatching;
	}

	public EntityType getHatchingType() {
		return hatchingType;
	}

	public void setHatchingType(EntityType hatchingType) {
		this.hatchingType = hatchingType;
	}
}
