/*
 * Registers one creative tab for the mod, with a search bar, a translatable title and the
 * KISH_MISH block as its icon. Its content callback pulls items from the item and block registers,
 * so it only works after those have registered; it runs when the tab builds its contents, not when
 * this class loads. Items appear in the tab in the order they are accepted.
 */
package net.selbefen.thekishmishthathates.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheKishmishThatHatesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "the_kishmish_that_hates");
	/**
	 * The icon is a supplier, so the block is resolved only when the tab draws, after block
	 * registration.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> THE_KISH_MISH_THAT_HATES = REGISTRY.register("the_kish_mish_that_hates",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.the_kishmish_that_hates.the_kish_mish_that_hates")).icon(() -> new ItemStack(TheKishmishThatHatesModBlocks.KISH_MISH.get())).displayItems((parameters, tabData) -> {
				// Blocks are added through asItem(), which yields their registered block item; a
				// block without one would give air.
				tabData.accept(TheKishmishThatHatesModBlocks.BLOCK_KISH_MISHA.get().asItem());
				tabData.accept(TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_2.get().asItem());
				tabData.accept(TheKishmishThatHatesModBlocks.VEDRO_VACTINI.get().asItem());
				// Plain items such as the bucket and spawn eggs come straight from the item
				// register.
				tabData.accept(TheKishmishThatHatesModItems.KISH_MISH_FLUID_BUCKET.get());
				tabData.accept(TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_3.get().asItem());
				tabData.accept(TheKishmishThatHatesModBlocks.TKTHBKM_STAGE_4.get().asItem());
				// Accept order sets the tab's display order, so inserting an item here moves every
				// item after it.
				tabData.accept(TheKishmishThatHatesModItems.KISHMISHUPTER_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_HUMAN_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModBlocks.TKTH_PLANT_KISH_MISH.get().asItem());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_PIG_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_COW_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_CHICKEN_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.TKTH_ITEM_MUTATED_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_BEE_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_SHEEP_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.SILVER_KISH_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModItems.KISHMISH_ASSIMILATED_IRON_GOLEM_SPAWN_EGG.get());
				tabData.accept(TheKishmishThatHatesModBlocks.TKTH_SORROW_VINE.get().asItem());
				tabData.accept(TheKishmishThatHatesModItems.TKTH_CYST.get());
				tabData.accept(TheKishmishThatHatesModItems.TKTH_PULSAR.get());
				tabData.accept(TheKishmishThatHatesModItems.TKTH_BOTTLE_OF_ROT.get());
				tabData.accept(TheKishmishThatHatesModItems.TKTH_PURIFIER_CORE.get());
			}).withSearchBar().build());
}
