// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	public ItemStack mainHandItem = ItemStack.EMPTY;
	public float health;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = (float) Objects.requireNonNull(type.attributes, "No attributes registered for " + type).maxHealth();
	}

	public ItemStack getMainHandItem() { return mainHandItem; }
	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
	public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect.value()) != null; }

	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.putIfAbsent(instance.getEffect().value(), instance);
		if (old == null) instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
		else old.duration = Math.max(old.duration, instance.duration);
		return true;
	}

	public void baseTick() {
		super.baseTick();
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (!instance.tick(this)) activeEffects.remove(instance.getEffect().value(), instance);
	}

	public boolean hurt(DamageSource source, float amount) {
		if (isRemoved()) return false;
		// The full amount is taken on every call, with no armour or invulnerability ticks as in
		// Minecraft.
		health -= amount;
		if (health <= 0) remove(RemovalReason.KILLED);
		return true;
	}

	public void remove(RemovalReason reason) {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			instance.getEffect().value().onMobRemoved(this, instance.getAmplifier(), reason);
		super.remove(reason);
	}
}
