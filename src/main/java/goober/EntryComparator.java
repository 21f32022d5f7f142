/*
 * Orders RenderNode entries by descending priority, then by group, then by name.
 */
package goober;

import java.util.Comparator;

public class EntryComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      RenderNode o1 = (RenderNode)first;
      RenderNode o2 = (RenderNode)second;

      // Higher priority first, then by group, then by name.
      try {
         if (o1.priority != o2.priority) {
            // For priorities 5 and 2 this returns 2 - 5 = -3, so the priority-5 node sorts first.
            return o2.priority - o1.priority;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      try {
         // Only when Util.areEqual reports the groups as different does o1.group's natural order
         // decide.
         if (!Util.areEqual(o1.group, o2.group)) {
            return o1.group.compareTo(o2.group);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      // Equal priority and equal group fall back to ascending name order.
      return o1.name.compareTo(o2.name);
   }
}
