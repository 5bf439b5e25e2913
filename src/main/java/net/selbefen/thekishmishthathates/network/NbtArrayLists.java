/*
 * Converts a mixed list of game and JSON values to and from an NBT list so it can be stored with
 * world or map data. Saving writes each element as a compound with a "Type" string, which is the
 * element's simple class name, and a "Value" whose tag kind depends on that type. Loading reads
 * "Type" back and picks the matching decoder. The world and map entry points share one save
 * routine and one load routine, so both produce the same format. Values of any type without its
 * own branch are written as their String.valueOf text and come back as a String.
 */
package net.selbefen.thekishmishthathates.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {
    
    // Load global methods for world and map data
    public static ArrayList<Object> loadGlobalWorld(ListTag list, HolderLookup.Provider provider) {
        return loadGlobal(list, provider);
    }
    public static ArrayList<Object> loadGlobalMap(ListTag list, HolderLookup.Provider provider) {
        return loadGlobal(list, provider);
    }
    
    // Rebuilds each entry from its stored "Type" name and "Value"
    private static ArrayList<Object> loadGlobal(ListTag list, HolderLookup.Provider provider) {
        ArrayList<Object> toReturn = new ArrayList<>();
        for (Tag entry : list) {
            // Every entry must be a compound tag, and any other tag kind fails at this cast.
            CompoundTag tag = (CompoundTag) entry;
            // The names matched here are the simple class names saveGlobal writes, so the two
            // switches must stay in step. An unknown name, such as "Integer" from the save
            // fallback, lands in default and yields the stored text.
            Object toAdd = switch (tag.getString("Type")) {
                case "BlockState" -> NbtUtils.readBlockState(provider.lookupOrThrow(Registries.BLOCK), tag.getCompound("Value"));
                // Direction is stored as its 3D data value int, which is the inverse of
                // get3DDataValue used when saving.
                case "Direction" -> Direction.from3DDataValue(tag.getInt("Value"));
                // This pairs with saveOptional in the save switch, so an empty stack written there
                // reads back as an empty stack.
                case "ItemStack" -> ItemStack.parseOptional(provider, tag.getCompound("Value"));
                case "Boolean" -> tag.getBoolean("Value");
                case "Double" -> tag.getDouble("Value");
                case "String" -> tag.getString("Value");
                case "Vec3" -> {
                    // The list holds double tags, read as x, y, z.
                    ListTag tempList = tag.getList("Value", Tag.TAG_DOUBLE);
                    yield new Vec3(tempList.getDouble(0), tempList.getDouble(1), tempList.getDouble(2));
                }
                case "File" -> new File(tag.getString("Value"));
                // JSON values are kept as serialized text and parsed again here. Text that is not
                // an object throws from getAsJsonObject.
                case "JsonObject" -> JsonParser.parseString(tag.getString("Value")).getAsJsonObject();
                case "JsonArray" -> JsonParser.parseString(tag.getString("Value")).getAsJsonArray();
                default -> tag.getString("Value");
            };
            // Input order is kept: the result has one element per tag, at the same position.
            toReturn.add(toAdd);
        }

        return toReturn;
    }
    
    // Save global methods for saving list to world and map data
    public static ListTag saveGlobalWorld(ArrayList<Object> list, HolderLookup.Provider provider) {
        return saveGlobal(list, provider);
    }
    public static ListTag saveGlobalMap(ArrayList<Object> list, HolderLookup.Provider provider) {
        return saveGlobal(list, provider);
    }
    
    // Stores each entry with its simple class name as "Type"
    private static ListTag saveGlobal(ArrayList<Object> list, HolderLookup.Provider provider) {
        ListTag listTag = new ListTag();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = new CompoundTag();
            // The type name comes from the runtime class, so a null element fails here before the
            // switch.
            tag.putString("Type", list.get(i).getClass().getSimpleName());
            switch (list.get(i)) {
                case BlockState blockState -> tag.put("Value", NbtUtils.writeBlockState(blockState));
                case Direction direction -> tag.putInt("Value", direction.get3DDataValue());
                case ItemStack itemStack -> tag.put("Value", itemStack.saveOptional(provider));
                case Boolean bool -> tag.putBoolean("Value", bool);
                case Double doub -> tag.putDouble("Value", doub);
                case String str -> tag.putString("Value", str);
                case Vec3 vec3 -> {
                    // A Vec3 becomes a list of three doubles in x, y, z order, matching the index
                    // reads in loadGlobal.
                    ListTag vec3List = new ListTag();
                    vec3List.add(DoubleTag.valueOf(vec3.x));
                    vec3List.add(DoubleTag.valueOf(vec3.y));
                    vec3List.add(DoubleTag.valueOf(vec3.z));
                    tag.put("Value", vec3List);
                }
                // A File is kept only as its path string and is rebuilt with new File on load.
                case File file -> tag.putString("Value", file.getPath());
                case JsonObject jsObj -> tag.putString("Value", jsObj.toString());
                case JsonArray jsArr -> tag.putString("Value", jsArr.toString());
                // Any other type is stored as plain text. Its "Type" name has no load case, so it
                // is read back as a String.
                default -> tag.putString("Value", String.valueOf(list.get(i)));
            }
            listTag.add(tag);
        }

        return listTag;
    }
}
