/*
 * Plain monster base; each mod creature type but the incubator is built from it directly.
 */
package net.selbefen.thekishmishthathates.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class KishMishMonsterEntity extends Monster {
	public KishMishMonsterEntity(EntityType<? extends KishMishMonsterEntity> type, Level world) {
		super(type, world);
	}
}
