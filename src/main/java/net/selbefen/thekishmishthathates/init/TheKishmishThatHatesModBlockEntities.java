/*
 * Registers the one block entity type shared by all four infection stages.
 */
package net.selbefen.thekishmishthathates.init;

import net.selbefen.thekishmishthathates.block.entity.KishMishInfectedBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheKishmishThatHatesModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "the_kishmish_that_hates");
	/**
	 * The four stage blocks are resolved inside the supplier, so they must be registered by the
	 * time this type's registry fires; build(null) passes no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KishMishInfectedBlockEntity>> KISH_MISH_INFECTED = REGISTRY.register("kish_mish_infected",
			() -> BlockEntityType.Builder.of(KishMishInfectedBlockEntity::new, TheKishmishThatHatesModBlocks.BLOCK_KISH_MISHA.get(), TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_2.get(), TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_3.get(),
					TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_4.get()).build(null));
}
