/*
 * Times five ways of getting an array of a fixed length and logs each elapsed time in
 * milliseconds. The five ways are reflective int allocation, cloning an int array, direct
 * object-array allocation, cloning an object array, and reflective allocation for a given element
 * class. main runs every timer once without keeping the result, then again with 4096 elements and
 * 500000 iterations, keeping the second results. Separately, a synchronized static pool lets
 * callers hand int arrays back for reuse, up to a fixed count.
 */
package goober;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class ArrayPoolBenchmark {
   /**
    * Raw deque of released int arrays; acquire polls the tail and release appends to the tail, so
    * the array released last is reused first.
    */
   private static ArrayDeque pool;
   /**
    * Set to 10 in the static block; once the pool holds this many arrays, further releases are
    * dropped.
    */
   private static int poolLimit;
   /**
    * Log prefixes decoded at class load; main pairs them by index, not in array order (index 4
    * labels the int clone time, index 1 the reflective object time).
    */
   private static final String[] strings = {xorToString(xorChars("")), xorToString(xorChars("")),
         xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars(""))};

   static {
      pool = new ArrayDeque();
      poolLimit = 10;
   }

   /**
    * A pooled array is returned only if it is at least size long, so it may be longer than asked
    * for and still hold old values. A polled array that is too short is discarded rather than put
    * back, and an empty pool yields null and thus a fresh array.
    */
   private static synchronized int[] acquireIntArray(int size) {
      int[] arr = (int[])pool.pollLast();

      try {
         if (arr != null && arr.length >= size) {
            return arr;
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      arr = new int[size];
      return arr;
   }

   /**
    * Shares the class lock with acquireIntArray; with 10 arrays already pooled, the 11th release
    * is ignored.
    */
   public static synchronized void releaseIntArray(int[] array) {
      try {
         if (pool.size() < poolLimit) {
            pool.add(array);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }
   }

   public static void main(String[] args) throws Exception {
      int extent = 4096;
      int iterations = 500000;
      // Warm-up runs before the measured ones.
      timeNewIntArrays(extent, iterations);
      timeCloneIntArrays(extent, iterations);
      timeNewObjectArrays(extent, iterations);
      timeCloneObjectArrays(extent, iterations);
      timeReflectArrays(net.minecraft.m.k.class, extent, iterations);
      // These second runs are the timed results that get logged.
      long newInts = timeNewIntArrays(extent, iterations);
      long cloneInts = timeCloneIntArrays(extent, iterations);
      long newObjects = timeNewObjectArrays(extent, iterations);
      long cloneObjects = timeCloneObjectArrays(extent, iterations);
      long reflectObjects = timeReflectArrays(net.minecraft.m.k.class, extent, iterations);
      Util.log(new StringBuilder(strings[0]).append(newInts).toString());
      Util.log(new StringBuilder(strings[4]).append(cloneInts).toString());
      Util.log(new StringBuilder(strings[3]).append(newObjects).toString());
      Util.log(new StringBuilder(strings[2]).append(cloneObjects).toString());
      Util.log(new StringBuilder(strings[1]).append(reflectObjects).toString());
   }

   /**
    * The loop alternates between a bounds check and the body through checkBounds. With
    * Util.flowFlag at zero it checks first, so iterations 0 returns at once. With it nonzero the
    * body runs once before the first check, so even iterations 0 makes one clone.
    */
   private static long timeCloneIntArrays(int size, int iterations) {
      int flag = Util.flowFlag;
      long start = System.currentTimeMillis();
      int[] array = new int[size];
      int counter = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (counter >= iterations) {
               return System.currentTimeMillis() - start;
            }
            checkBounds = false;
            continue;
         }

         // Each pass copies all size elements and drops the copy; only the cost is measured.
         int[] copy = array.clone();
         ++counter;
         checkBounds = true;
      }
   }

   private static long timeNewIntArrays(int size, int iterations) {
      int flag = Util.flowFlag;
      long start = System.currentTimeMillis();
      int counter = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (counter >= iterations) {
               return System.currentTimeMillis() - start;
            }
            checkBounds = false;
            continue;
         }

         // Array.newInstance with the primitive int class returns an int[], which is why this cast
         // holds.
         int[] created = (int[])Array.newInstance(Integer.TYPE, size);
         ++counter;
         checkBounds = true;
      }
   }

   private static long timeCloneObjectArrays(int size, int iterations) {
      int flag = Util.flowFlag;
      long start = System.currentTimeMillis();
      // All elements are null, so each clone copies size null references.
      net.minecraft.m.k[] array = new net.minecraft.m.k[size];
      int counter = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (counter >= iterations) {
               return System.currentTimeMillis() - start;
            }
            checkBounds = false;
            continue;
         }

         net.minecraft.m.k[] copy = array.clone();
         ++counter;
         checkBounds = true;
      }
   }

   private static long timeNewObjectArrays(int size, int iterations) {
      int flag = Util.flowFlag;
      long start = System.currentTimeMillis();
      int counter = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (counter >= iterations) {
               return System.currentTimeMillis() - start;
            }
            checkBounds = false;
            continue;
         }

         net.minecraft.m.k[] created = new net.minecraft.m.k[size];
         ++counter;
         checkBounds = true;
      }
   }

   /**
    * type must be a reference class: a primitive class makes Array.newInstance return a primitive
    * array, and the cast to Object[] then throws ClassCastException.
    */
   private static long timeReflectArrays(Class type, int size, int iterations) {
      int flag = Util.flowFlag;
      long start = System.currentTimeMillis();
      int counter = 0;
      boolean checkBounds = flag == 0;

      while(true) {
         if (checkBounds) {
            if (counter >= iterations) {
               return System.currentTimeMillis() - start;
            }
            checkBounds = false;
            continue;
         }

         Object[] created = (Object[])Array.newInstance(type, size);
         ++counter;
         checkBounds = true;
      }
   }

   /**
    * Only a one-character input has its character XORed with 5 here; longer inputs pass through
    * unchanged to xorToString.
    */
   private static char[] xorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 5;
      }

      return chars;
   }

   /**
    * XORs each character with one of five keys picked by position mod 5; for example, position 7
    * gives 7 % 5 = 2 and key 16. The result is interned.
    */
   private static String xorToString(char[] chars) {
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch (i % 5) {
         case 0:
            key = 65;
            break;
         case 1:
            key = 88;
            break;
         case 2:
            key = 16;
            break;
         case 3:
            key = 74;
            break;
         default:
            key = 5;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return (new String(chars)).intern();
   }
}
