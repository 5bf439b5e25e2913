package net.selbefen.thekishmishthathates.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The mod's creatures with no behaviour of their own share this class.
 */
public class KishMishMonsterEntity extends Monster {
	public KishMishMonsterEntity(EntityType<? extends KishMishMonsterEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
