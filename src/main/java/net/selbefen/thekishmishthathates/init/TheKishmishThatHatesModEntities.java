/*
 * Entity type register plus a mod-bus listener for attributes. Ten types use the plain monster
 * factory through the one-argument register; the incubator passes a builder for its own class.
 * Both paths end in the same helper, so every type is a monster sized 0.6 by 1.8. The listener
 * then gives every entry the default mob attribute set, which a living entity type needs before it
 * can be created.
 */
package net.selbefen.thekishmishthathates.init;

import net.selbefen.thekishmishthathates.entity.KishMishMonsterEntity;
import net.selbefen.thekishmishthathates.entity.KishmishIncubatorEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * On the mod bus, because attribute creation is a mod-bus event.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TheKishmishThatHatesModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "the_kishmish_that_hates");
	/**
	 * Distinct id and type, though the entity it creates is the plain monster class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISHUPTER = register("kishmishupter");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_HUMAN = register("kishmish_assimilated_human");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_PIG = register("kishmish_assimilated_pig");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_COW = register("kishmish_assimilated_cow");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_CHICKEN = register("kishmish_assimilated_chicken");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_BEE = register("kishmish_assimilated_bee");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_SHEEP = register("kishmish_assimilated_sheep");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISHMISH_ASSIMILATED_IRON_GOLEM = register("kishmish_assimilated_iron_golem");
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> SILVER_KISH = register("silver_kish");
	/**
	 * The only type with its own entity class, so it supplies its own builder.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<KishmishIncubatorEntity>> KISHMISH_INCUBATOR = register("kishmish_incubator", EntityType.Builder.of(KishmishIncubatorEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> KISH_MISH_BEACON = register("kish_mish_beacon");

	private static DeferredHolder<EntityType<?>, EntityType<KishMishMonsterEntity>> register(String registryname) {
		// The explicit type argument fixes the builder to the plain monster class, so the holder
		// comes back typed to it.
		return register(registryname, EntityType.Builder.<KishMishMonsterEntity>of(KishMishMonsterEntity::new, MobCategory.MONSTER));
	}

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder exists from class init, but sizing and build run inside the supplier at
		// registry time. The id passed to build is the registry name, so "silver_kish" is built as
		// "silver_kish".
		return REGISTRY.register(registryname, () -> entityTypeBuilder.sized(0.6f, 1.8f).build(registryname));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Walks every entry, so a type added to this register gets attributes with no further
		// change. The unchecked cast holds because both factories make Monster subclasses. The
		// defaults include the 20 health the test subtracts damage from.
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> entity : REGISTRY.getEntries())
			event.put((EntityType<? extends LivingEntity>) entity.get(), Mob.createMobAttributes().build());
	}
}
