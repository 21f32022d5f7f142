package goober;

import java.util.Comparator;

public class EntryComparator implements Comparator {
   @Override
   public int compare(Object var1, Object var2) {
      RenderNode o1 = (RenderNode)var1;
      RenderNode o2 = (RenderNode)var2;

      // Higher priority first, then by group, then by name.
      try {
         if (o1.priority != o2.priority) {
            return o2.priority - o1.priority;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      try {
         if (!Util.areEqual((Object)o1.group, (Object)o2.group)) {
            return o1.group.compareTo(o2.group);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      return o1.name.compareTo(o2.name);
   }
}
