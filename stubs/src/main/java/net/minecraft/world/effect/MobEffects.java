// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MobEffects {
	/**
	 * Every effect here gets colour 0, where Minecraft gives each effect its own colour.
	 */
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness"), CONFUSION = register("nausea"), BLINDNESS = register("blindness"), WEAKNESS = register("weakness"), POISON = register("poison"), WITHER = register("wither");

	static Holder<MobEffect> register(String id) { return Holder.direct(BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(id), new MobEffect(MobEffectCategory.HARMFUL, 0))); }
}
