/*
 * Declares a keyed source of counted, named entries that can test and filter positions.
 */
package net;

import java.util.List;

public interface EntryProvider extends KeyedValue {
   int count();

   String getEntryName(int index);

   boolean contains(net.minecraft.dc.s pos);

   List filter(net.minecraft.bb.g facing, net.minecraft.dc.s[] positions);
}
