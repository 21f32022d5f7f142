package net;

import java.util.List;

public interface EntryProvider extends KeyedValue {
   int count();

   String getEntryName(int index);

   boolean contains(net.minecraft.dc.s item);

   List filter(net.minecraft.bb.g filter, net.minecraft.dc.s[] items);
}
