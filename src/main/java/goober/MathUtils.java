/*
 * Integer helpers: the truncated mean of an int array, and a rounding based on an external
 * helper's result.
 */
package goober;

public class MathUtils {
   /**
    * An empty array gives 0 rather than dividing by zero. The division truncates, so {1, 2} sums
    * to 3 and returns 1.
    */
   public static int average(int[] values) {
      try {
         if (values.length <= 0) {
            return 0;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      int sum = 0;

      for(int i = 0; i < values.length; ++i) {
         sum += values[i];
      }

      return sum / values.length;
   }

   public static int roundDownPowerOfTwo(int val) {
      int rounded = net.minecraft.dc.m.c(val);

      try {
         // Returns val when the helper hands back val itself; otherwise it returns half of the
         // helper's result.
         return val == rounded ? rounded : rounded / 2;
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }
   }
}
