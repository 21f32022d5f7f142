/*
 * Tests whether a value occurs in an array, or whether any MetaMatcher rule accepts a block, an id
 * with metadata, or an id. A null array counts as matching and returns true; any hit returns true
 * at once. With Util.flowFlag at zero, each method returns false once the scan passes the last
 * element. The flag-reading loops flip checkBounds between a bounds test and the element test;
 * containsGroup uses a plain indexed loop.
 */
package goober;

public class RuleMatcher {
   // A null rule list matches everything.
   public static boolean matchesAny(net.minecraft.m.b block, MetaMatcher[] rules) {
      int flag = Util.flowFlag;
      try {
         if (rules == null) {
            return true;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int i = 0;
      // With Util.flowFlag nonzero the first rule is tested before any bounds check, so the array
      // then needs at least one element.
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (i >= rules.length) {
               return false;
            }
            checkBounds = false;
            continue;
         }

         // The decision belongs to each rule's matchesBlock; elements must be non-null since they
         // are dereferenced.
         if (rules[i].matchesBlock(block)) {
            return true;
         }

         ++i;
         checkBounds = true;
      }
   }

   public static boolean matchesAnyPair(int modelId, int metaData, MetaMatcher[] rules) {
      int flag = Util.flowFlag;
      try {
         if (rules == null) {
            return true;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int i = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (i >= rules.length) {
               return false;
            }
            checkBounds = false;
            continue;
         }

         // Same scan as matchesAny, but asks each rule about an id and metadata pair.
         if (rules[i].matchesIdMeta(modelId, metaData)) {
            return true;
         }

         ++i;
         checkBounds = true;
      }
   }

   public static boolean matchesAnyId(int modelId, MetaMatcher[] rules) {
      int flag = Util.flowFlag;
      try {
         if (rules == null) {
            return true;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int i = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (i >= rules.length) {
               return false;
            }
            checkBounds = false;
            continue;
         }

         // Only the rule's id is compared; metadata is not consulted. For rule ids {3, 7} and
         // modelId 7, this returns true at i = 1.
         if (rules[i].getId() == modelId) {
            return true;
         }

         ++i;
         checkBounds = true;
      }
   }

   public static boolean containsInt(int value, int[] values) {
      int flag = Util.flowFlag;

      try {
         if (values == null) {
            return true;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int j = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         int k;
         if (checkBounds) {
            if (j < values.length) {
               checkBounds = false;
               continue;
            }

            // With Util.flowFlag at zero, reaching here means j has passed the end, so the scan
            // ends with false.
            k = 0;
            if (flag == 0) {
               return false;
            }
         } else {
            // The element is read only on the branch where the bounds test has already passed.
            k = values[j];
         }

         if (k == value) {
            return true;
         }

         ++j;
         checkBounds = true;
      }
   }

   public static boolean containsObject(net.minecraft.client.c.o sprite, net.minecraft.client.c.o[] sprites) {
      int flag = Util.flowFlag;

      try {
         if (sprites == null) {
            return true;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int j = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (!checkBounds) {
            // Identity comparison: an equal but distinct sprite object does not count as a hit.
            if (sprites[j] == sprite) {
               return true;
            }

            ++j;
            checkBounds = true;
            continue;
         }

         if (j < sprites.length) {
            checkBounds = false;
            continue;
         }

         return false;
      }
   }

   public static boolean containsGroup(net.minecraft.kc.g targetGroup, net.minecraft.kc.g[] groups) {
      try {
         if (groups == null) {
            return true;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int i = 0;

      while(true) {
         try {
            if (i >= groups.length) {
               return false;
            }
         } catch (net.minecraft.qc.b ex) {
            throw ex;
         }

         try {
            // Groups are also matched by identity, and this loop does not read Util.flowFlag at
            // all.
            if (groups[i] == targetGroup) {
               return true;
            }
         } catch (net.minecraft.qc.b ex) {
            throw ex;
         }

         ++i;
      }
   }
}
