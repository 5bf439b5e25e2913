// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	final FoodData foodData = new FoodData();

	public Player(Level level) { super(EntityType.PLAYER, level); }
	public FoodData getFoodData() { return foodData; }

	public static class FoodData {
		int foodLevel = 20;

		public int getFoodLevel() { return foodLevel; }
		public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	}
}
